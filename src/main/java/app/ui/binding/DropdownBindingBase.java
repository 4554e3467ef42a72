/*
 * Holds the views of a form with a dropdown text field inside a TextInputLayout, a container and
 * three buttons, plus a ThemeViewModel reference for subclasses. The constructor stores each view
 * once. It reserves one observed-field slot with the base binding; DEFAULT_INDEX stays 0 and the
 * constructor does not use it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("FieldCanBeLocal")
public abstract class DropdownBindingBase extends ViewDataBinding {
    // region Fields.

    public final MaterialButton submitButton;
    public final LinearLayout container;
    public final MaterialButton cancelButton;
    public final MaterialAutoCompleteTextView addSchoolFragmentDropDownTextInputEditText;
    public final TextInputLayout inputLayout;
    public final MaterialButton nextButton;

    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public ThemeViewModel viewModel;

    public static final int DEFAULT_INDEX = 0;

    // endregion
    public DropdownBindingBase(Object bindingComponent, @NonNull View root, MaterialButton submitButton, LinearLayout container, MaterialButton cancelButton, MaterialAutoCompleteTextView dropdown, TextInputLayout inputLayout, MaterialButton nextButton) {
        // 1 is the observed-field count, so the binding can register one listener, at index 0.
        super(bindingComponent, root, 1);

        this.submitButton = submitButton;
        this.container = container;
        this.cancelButton = cancelButton;
        // The dropdown parameter is stored under this longer field name, which callers must use.
        this.addSchoolFragmentDropDownTextInputEditText = dropdown;
        this.inputLayout = inputLayout;
        this.nextButton = nextButton;
    }
}
