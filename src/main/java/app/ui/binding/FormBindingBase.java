/*
 * Holds the views of a form screen: a title, a dropdown inside a TextInputLayout, a RecyclerView
 * list, two buttons, a container and footer text. It also keeps a ThemeViewModel reference for
 * subclasses. The constructor stores each view once and reserves two observed-field slots with the
 * base binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("FieldCanBeLocal")
public abstract class FormBindingBase extends ViewDataBinding {
    // region Fields.

    public final MaterialButton enterCodeBtn;
    public final MaterialTextView titleText;
    public final LinearLayout container;
    public final MaterialButton secondaryButton;
    public final RecyclerView schoolsRecyclerView;
    public final MaterialAutoCompleteTextView dropdown;
    public final TextInputLayout inputLayout;
    public final MaterialTextView footerText;

    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public ThemeViewModel viewModel;

    public static final int DEFAULT_INDEX = 0;

    // endregion
    public FormBindingBase(Object bindingComponent, @NonNull View root, MaterialButton primaryButton, MaterialTextView titleText, LinearLayout container, MaterialButton secondaryButton, RecyclerView itemList, MaterialAutoCompleteTextView dropdown, TextInputLayout inputLayout, MaterialTextView footerText) {
        // 2 is the observed-field count; DEFAULT_INDEX is not used by this constructor.
        super(bindingComponent, root, 2);

        // The primaryButton parameter is stored as enterCodeBtn, and itemList is stored as
        // schoolsRecyclerView below; callers must read them under these field names.
        this.enterCodeBtn = primaryButton;
        this.titleText = titleText;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.schoolsRecyclerView = itemList;
        this.dropdown = dropdown;
        this.inputLayout = inputLayout;
        this.footerText = footerText;
    }
}
