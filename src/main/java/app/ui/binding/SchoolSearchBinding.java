/*
 * Abstract binding for a school search layout that holds three Material buttons, a container
 * layout, and an auto-complete field with its input layout, plus a ThemeViewModel variable. The
 * constructor only keeps the views a subclass has already mapped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class SchoolSearchBinding extends ViewDataBinding {
    public static final int NONE;
    // variables
    public ThemeViewModel themeViewModel;
    public final MaterialButton primaryButton;
    public final LinearLayout containerLayout;
    public final MaterialButton secondaryButton;
    public final MaterialAutoCompleteTextView schoolAutoComplete;
    public final TextInputLayout schoolInputLayout;
    public final MaterialButton addButton;

    static {
        NONE = 0;
    }

    public SchoolSearchBinding(Object _bindingComponent, View _root,
        MaterialButton primaryButton, LinearLayout containerLayout,
        MaterialButton secondaryButton, MaterialAutoCompleteTextView schoolAutoComplete,
        TextInputLayout schoolInputLayout, MaterialButton addButton) {
        // One observable local field is reserved, so a subclass can register a single observed
        // value at index 0.
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.containerLayout = containerLayout;
        this.secondaryButton = secondaryButton;
        this.schoolAutoComplete = schoolAutoComplete;
        this.schoolInputLayout = schoolInputLayout;
        this.addButton = addButton;
    }
}
