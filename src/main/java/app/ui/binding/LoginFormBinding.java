/*
 * Abstract data-binding base for a login form. It keeps the sign-in, register and forgot-password
 * buttons, the email and password fields with their input layouts, and a theme view model that
 * subclasses set and bind.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {

    public static final int NONE;
    public final MaterialButton signInButton;
    public final MaterialButton registerButton;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailField;
    public final TextInputEditText passwordField;
    public final MaterialButton forgotPasswordButton;
    public final TextInputLayout passwordLayout;
    /**
     * Not final: it is replaced through setVariable and is null until then.
     */
    public ThemeViewModel themeViewModel;

    static {
        NONE = 0;
    }

    public LoginFormBinding(Object bindingComponent, View root, MaterialButton signInButton, MaterialButton registerButton, TextInputLayout emailLayout, TextInputEditText emailField, TextInputEditText passwordField, MaterialButton forgotPasswordButton, TextInputLayout passwordLayout) {
        // One local field slot is reserved; the implementation uses slot 0 to observe the theme
        // view model's state flow.
        super(bindingComponent, root, 1);
        this.signInButton = signInButton;
        this.registerButton = registerButton;
        this.emailLayout = emailLayout;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.forgotPasswordButton = forgotPasswordButton;
        this.passwordLayout = passwordLayout;
    }
}
