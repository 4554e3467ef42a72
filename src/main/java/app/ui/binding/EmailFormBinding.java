/*
 * Binds a form layout with a heading, an email input inside a TextInputLayout, and a submit
 * button, all found by id. Only the input and the button are exposed through the base class. The
 * heading and the input layout are cast in the constructor and not kept. No expressions are bound,
 * so executeBindings only clears the flags, and setVariable accepts a ThemeViewModel at id 3
 * without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.DataBindingComponent;

public final class EmailFormBinding extends EmailFormBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 come from ids, not tags; slot 0 is the tagged ConstraintLayout root.
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.email_cv, 2);
        sViewsWithIds.put(R.id.etEmail, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    public EmailFormBinding(DataBindingComponent bindingComponent, View rootView) {
        // Five slots: the root, the heading, the input layout, the input field and the submit
        // button.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }

    // Views are mapped once and handed on to the base binding
    private EmailFormBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The base receives the button from slot 4 before the input from slot 3, which matches its
        // parameter order.
        super(bindingComponent, rootView, (MaterialButton) bindings[4], (TextInputEditText) bindings[3]);
        // These casts check the view types and throw ClassCastException if the layout uses other
        // types.
        TextInputLayout emailLayout = (TextInputLayout) bindings[2];
        MaterialTextView heading = (MaterialTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; hasPendingBindings returns true until executeBindings
            // clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        int localM = 3;
        boolean variableSet = true;
        // Any id other than 3 returns false. A value at id 3 that is not a ThemeViewModel throws
        // ClassCastException.
        if (localM == variableId) {
            ThemeViewModel themeViewModel = (ThemeViewModel) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Binds a view inflated from R.layout.fragment_reset_password, whose root carries the layout tag. */
    public static EmailFormBinding bind(View view) {
        // Uses the default component for the fragment_reset_password layout and casts the result
        // to this class.
        return (EmailFormBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_reset_password);
    }
}
