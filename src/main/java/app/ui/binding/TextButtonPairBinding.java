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

  private final View rootView;

  public final MaterialTextView actionDeleteMessage;

  public final MaterialButton exitBtn;

  /**
   * The views are stored as given, with no null checks.
   */
  public TextButtonPairBinding(final View rootView, final MaterialTextView text,
      final MaterialButton button) {
    this.rootView = rootView;
    this.actionDeleteMessage = text;
    this.exitBtn = button;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

    /** Binds the views of a fragment_message_actions_bottom_sheet layout found under rootView by their ids. */
    public static TextButtonPairBinding bind(View rootView) {
        return new TextButtonPairBinding(rootView,
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.actionDeleteMessage),
                (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.exitBtn));
    }
}
