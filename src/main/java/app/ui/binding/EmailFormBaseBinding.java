package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for the email form. It keeps only the submit button and the email input, both fixed at
 * construction.
 */
public abstract class EmailFormBaseBinding extends h3.h_2 {

    public static final int sDefaultId = 0;

    public final MaterialButton submitButton;

    public final TextInputEditText emailInput;

    public EmailFormBaseBinding(Object _bindingComponent, View _root, MaterialButton submitButton, TextInputEditText emailInput) {
        super(0, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
    }

}
