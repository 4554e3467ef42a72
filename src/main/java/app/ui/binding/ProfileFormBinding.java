package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

/**
 * Profile form: name, email, phone and notes inputs, address card and labels, and a save button.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
  // variables
  public ThemeViewModel mviewModel;

  // views
  public final EditText firstNameInput;
  public final MaterialTextView firstNameLabel;
  public final EditText lastNameInput;
  public final MaterialTextView lastNameLabel;
  public final EditText emailInput;
  public final EditText phoneInput;
  public final MaterialTextView addressLabel;
  public final MaterialCardView addressCard;
  public final MaterialTextView cityLabel;
  public final MaterialTextView postcodeLabel;
  public final MaterialTextView countryLabel;
  public final MaterialTextView stateLabel;
  public final MaterialButton saveButton;
  public final EditText notesInput;
  public final MaterialTextView notesLabel;

  /**
   * Views of the same type sit next to each other. Callers must keep this exact order, because a
   * swap still compiles.
   */
  public ProfileFormBinding(Object _bindingComponent, View _root, EditText firstNameInput, MaterialTextView firstNameLabel, EditText lastNameInput, MaterialTextView lastNameLabel, EditText emailInput, EditText phoneInput, MaterialTextView addressLabel, MaterialCardView addressCard, MaterialTextView cityLabel, MaterialTextView postcodeLabel, MaterialTextView countryLabel, MaterialTextView stateLabel, MaterialButton saveButton, EditText notesInput, MaterialTextView notesLabel) {
    // Reserves one observed field slot.
    super(_bindingComponent, _root, 1);
    this.firstNameInput = firstNameInput;
    this.firstNameLabel = firstNameLabel;
    this.lastNameInput = lastNameInput;
    this.lastNameLabel = lastNameLabel;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressLabel = addressLabel;
    this.addressCard = addressCard;
    this.cityLabel = cityLabel;
    this.postcodeLabel = postcodeLabel;
    this.countryLabel = countryLabel;
    this.stateLabel = stateLabel;
    this.saveButton = saveButton;
    this.notesInput = notesInput;
    this.notesLabel = notesLabel;
  }
}
