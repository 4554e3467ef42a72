/*
 * Base for the email form binding. It keeps the submit button and the email input field as final
 * references and passes 0 observed fields. The subclass maps the views and passes them in.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EmailFormBaseBinding extends ViewDataBinding {

    public static final int sDefaultId = 0;

    public final MaterialButton submitButton;

    public final TextInputEditText emailInput;

    public EmailFormBaseBinding(Object _bindingComponent, View _root, MaterialButton submitButton, TextInputEditText emailInput) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
    }

}
