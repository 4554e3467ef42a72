package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.zalmeno.ss.scotland.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Text and button pair binding.
 */
public final class TextButtonPairBinding implements androidx.viewbinding.ViewBinding {

  public final MaterialTextView actionDeleteMessage;

  public final MaterialButton exitBtn;

  /**
   * Both views are stored as given, with no null checks.
   */
  public TextButtonPairBinding(final MaterialTextView text,
      final MaterialButton button) {
    this.actionDeleteMessage = text;
    this.exitBtn = button;
  }

  @Override
  public MaterialTextView getRoot() {
    return actionDeleteMessage;
  }

    /** Binds the views of a fragment_message_actions_bottom_sheet layout found under rootView by their ids. */
    public static TextButtonPairBinding bind(View rootView) {
        return new TextButtonPairBinding(
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.actionDeleteMessage),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.exitBtn));
    }
}
