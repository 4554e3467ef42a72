/*
 * Declares the input fields, their headings, a card and a send button of a profile form layout,
 * plus the theme view-model variable; a concrete subclass passes the views into the constructor
 * and does the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

public abstract class ProfileFormBinding extends ViewDataBinding {
  // variables
  public ThemeViewModel mviewModel;

  // views
  public final EditText firstNameInput;
  public final MaterialTextView emailHeading;
  public final EditText lastNameInput;
  public final MaterialTextView firstNameHeading;
  public final EditText emailInput;
  public final EditText phoneInput;
  public final MaterialTextView lastNameHeading;
  public final MaterialCardView mainCv;
  /**
   * roleInput and schoolInput are MaterialTextViews, not EditTexts, so those two values are shown
   * rather than typed by the user.
   */
  public final MaterialTextView roleInput;
  public final MaterialTextView roleHeading;
  public final MaterialTextView schoolInput;
  public final MaterialTextView schoolNameHeading;
  public final MaterialButton sendFormBtn;
  public final EditText issueInput;
  public final MaterialTextView telephoneHeading;

  /**
   * Fifteen views are passed in, and each of the fifteen final view fields declared above is
   * assigned exactly once here, as Java requires for final fields set in a constructor.
   */
  public ProfileFormBinding(Object _bindingComponent, View _root, EditText firstNameInput, MaterialTextView firstNameLabel, EditText lastNameInput, MaterialTextView lastNameLabel, EditText emailInput, EditText phoneInput, MaterialTextView addressLabel, MaterialCardView addressCard, MaterialTextView cityLabel, MaterialTextView postcodeLabel, MaterialTextView countryLabel, MaterialTextView stateLabel, MaterialButton saveButton, EditText notesInput, MaterialTextView notesLabel) {
    // Reserves one observed-field slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.emailInput = firstNameInput;
    this.emailHeading = firstNameLabel;
    this.firstNameInput = lastNameInput;
    this.firstNameHeading = lastNameLabel;
    this.issueInput = emailInput;
    this.lastNameInput = phoneInput;
    this.lastNameHeading = addressLabel;
    this.mainCv = addressCard;
    this.roleInput = cityLabel;
    this.roleHeading = postcodeLabel;
    this.schoolInput = countryLabel;
    this.schoolNameHeading = stateLabel;
    this.sendFormBtn = saveButton;
    this.phoneInput = notesInput;
    this.telephoneHeading = notesLabel;
  }
}
