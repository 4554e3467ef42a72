/*
 * Abstract binding for a support contact layout with two cards: one with a form heading,
 * description and fill-form button, the other with a team heading, description and chat button. It
 * holds no bound variable and passes 0 tracked local fields.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public abstract class SupportContactBinding extends ViewDataBinding {
  public static final int INIT_MARKER;

  public final MaterialButton fillFormBtn;

  public final MaterialCardView formCv;

  public final MaterialButton supportChatBtn;

  public final MaterialTextView supportFormDescription;

  public final MaterialTextView supportFormHeading;

  public final MaterialTextView supportTeamDescription;

  public final MaterialTextView supportTeamHeading;

  public final MaterialCardView teamCv;

  static {
    INIT_MARKER = 0;
  }

  /**
   * Parameter names differ from the fields they fill; each argument goes to the field of the same
   * role, e.g. fillFormButton to fillFormBtn and formCard to formCv.
   */
  public SupportContactBinding(Object _bindingComponent, View _root, MaterialButton fillFormButton,
      MaterialCardView formCard, MaterialButton supportChatButton,
      MaterialTextView formDescription, MaterialTextView formHeading,
      MaterialTextView teamDescription, MaterialTextView teamHeading,
      MaterialCardView teamCard) {
    super(_bindingComponent, _root, 0);
    this.fillFormBtn = fillFormButton;
    this.formCv = formCard;
    this.supportChatBtn = supportChatButton;
    this.supportFormDescription = formDescription;
    this.supportFormHeading = formHeading;
    this.supportTeamDescription = teamDescription;
    this.supportTeamHeading = teamHeading;
    this.teamCv = teamCard;
  }
}
