/*
 * Declares the text fields, their input layouts, the submit and cancel buttons and the theme
 * view-model variable of a form layout; a concrete subclass fills the final view fields through
 * the constructor and does the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

public abstract class LoginFormBinding2 extends ViewDataBinding {
  // variables
  public ThemeViewModel mviewModel;

  // views
  public final MaterialButton submitButton;
  public final TextInputLayout emailLayout;
  public final TextInputLayout passwordLayout;
  public final TextInputEditText emailInput;
  public final TextInputEditText passwordInput;
  public final TextInputEditText fullNameInput;
  public final TextInputEditText confirmPasswordInput;
  public final TextInputLayout phoneLayout;
  public final TextInputLayout confirmLayout;
  public final MaterialButton cancelButton;

  /**
   * Arguments follow this parameter order, which differs from the field order above: the
   * confirm-password input comes fourth, before the email input, and the password input comes
   * seventh.
   */
  public LoginFormBinding2(Object _bindingComponent, View _root, MaterialButton submitButton, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputEditText confirmPasswordInput, TextInputEditText emailInput, TextInputEditText fullNameInput, TextInputEditText passwordInput, TextInputLayout phoneLayout, TextInputLayout confirmLayout, MaterialButton cancelButton) {
    // Reserves one observed-field slot.
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordInput = confirmPasswordInput;
    this.emailInput = emailInput;
    this.fullNameInput = fullNameInput;
    this.passwordInput = passwordInput;
    this.phoneLayout = phoneLayout;
    this.confirmLayout = confirmLayout;
    this.cancelButton = cancelButton;
  }
}
