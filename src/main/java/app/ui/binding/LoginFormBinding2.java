package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

/**
 * Login and registration form: email, password, confirm and phone fields, each with its layout,
 * plus submit and cancel buttons.
 */
public abstract class LoginFormBinding2 extends ViewDataBinding {
  // variables
  public ThemeViewModel mviewModel;

  // views
  public final MaterialButton submitButton;
  public final TextInputLayout emailLayout;
  public final TextInputLayout passwordLayout;
  public final TextInputEditText emailInput;
  public final TextInputEditText passwordInput;
  public final TextInputEditText confirmInput;
  public final TextInputEditText phoneInput;
  public final TextInputLayout phoneLayout;
  public final TextInputLayout confirmLayout;
  public final MaterialButton cancelButton;

  /**
   * Subclasses must pass views in this parameter order. Swapping two arguments of the same type
   * compiles but binds the wrong view.
   */
  public LoginFormBinding2(Object _bindingComponent, View _root, MaterialButton submitButton, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputEditText emailInput, TextInputEditText passwordInput, TextInputEditText confirmInput, TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputLayout confirmLayout, MaterialButton cancelButton) {
    // Reserves one observed field slot.
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.confirmLayout = confirmLayout;
    this.cancelButton = cancelButton;
  }
}
