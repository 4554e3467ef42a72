package app.ui.binding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Text and button pair binding.
 */
public final class TextButtonPairBinding implements androidx.viewbinding.ViewBinding {

  public final MaterialTextView text;

  public final MaterialButton button;

  /**
   * Both views are stored as given, with no null checks.
   */
  public TextButtonPairBinding(final MaterialTextView text,
      final MaterialButton button) {
    this.text = text;
    this.button = button;
  }

  @Override
  public MaterialTextView getRoot() {
    return text;
  }
}
