/*
 * Abstract data-binding holder for a dropdown element layout, keeping final references to its
 * buttons, title and helper texts, container, recycler view and the Material dropdown input with
 * its text input layout. A ThemeViewModel field holds the view model the layout binds to, and one
 * slot is reserved for an observable field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class DropdownElementBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block rather than inline, so it is not a compile-time constant and
     * callers read it at run time instead of having it inlined.
     */
    public static final int sDefaultIndex;

    public final MaterialButton button;
    public final MaterialTextView titleText;
    public final LinearLayout container;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;

    public final MaterialAutoCompleteTextView dropdownInput;
    public final TextInputLayout dropdownLayout;
    public final MaterialTextView helperText;

    public ThemeViewModel viewModel;

    static {
        sDefaultIndex = 0;
    }

    public DropdownElementBinding(
            Object obj, View view,
            MaterialButton button,
            MaterialTextView titleText,
            LinearLayout container,
            MaterialButton actionButton,
            RecyclerView recyclerView,
            MaterialAutoCompleteTextView dropdownInput,
            TextInputLayout dropdownLayout,
            MaterialTextView helperText) {
        super(obj, view, 1);
        this.button = button;
        this.titleText = titleText;
        this.container = container;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.dropdownInput = dropdownInput;
        this.dropdownLayout = dropdownLayout;
        this.helperText = helperText;
    }
}
