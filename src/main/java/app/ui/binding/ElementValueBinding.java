/*
 * Binds a FormValueDto to a row of two text views. setVariable with id 2 stores the value and sets
 * dirty bit 1, and invalidateAll sets bit 2 for a full refresh. executeBindings writes the value's
 * title into the subtitle view when either bit is set. The title view is found by its
 * element_submission_value id and is held through the base class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.form.model.FormValueDto;
import com.zalmeno.ss.scotland.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class ElementValueBinding extends ElementValueBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // This view has an id but no binding tag, so this table places it in slot 2 of the mapped
        // array; slots 0 and 1 come from layout tags.
        sViewsWithIds.put(R.id.element_submission_value, 2);
    }

    public ElementValueBinding(DataBindingComponent bindingComponent, View rootView) {
        // Three slots: the root layout at 0, the subtitle at 1 and the title at 2.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }

    // Views are mapped once and handed on to the base binding
    private ElementValueBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Sets bit 2 so the first pass writes the subtitle, which stays null until a value is set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FormValueDto localFormValue = this.formValue;
        String formValueTitle = null;
        // Example: flags 1 (new value) or 2 (refresh) give a nonzero result with 3, so the text is
        // written. With a null value the subtitle receives null.
        if ((3L & dirtyFlags) != 0L && (localFormValue != null)) {
            formValueTitle = localFormValue.getTitle();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, formValueTitle);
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
        boolean variableSet = true;
        // Id 2 is the only variable. Any other id returns false and changes nothing, and a wrong
        // type throws ClassCastException.
        if (2 == variableId) {
            this.formValue = (FormValueDto) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
