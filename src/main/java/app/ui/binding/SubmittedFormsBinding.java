/*
 * Binds a submitted-forms layout whose only mapped view is its root ConstraintLayout. No view-id
 * map is passed, so the single slot is filled from the root's binding tag. No fields are observed
 * and executeBindings only clears dirtyFlags, so hasPendingBindings is true only between
 * invalidateAll and the next pass. setVariable returns true only for id 5, casting the value to
 * SubmittedFormsViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmeno.ss.submitted_forms.viewmodels.SubmittedFormsViewModel;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubmittedFormsBinding extends BaseSubmittedFormsBinding {

    public long dirtyFlags = -1;

    public SubmittedFormsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SubmittedFormsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root comes before the binding component here, the order BaseSubmittedFormsBinding's
        // constructor takes.
        super(root, bindingComponent);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);

        root.setTag(com.zalmeno.ss.scotland.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object value) {
        boolean variableSet = true;
        if (5 == variable) {
            SubmittedFormsViewModel viewModel = (SubmittedFormsViewModel) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
