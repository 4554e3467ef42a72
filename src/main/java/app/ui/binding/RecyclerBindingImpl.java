/*
 * Concrete binding for a layout whose root constraint layout holds one recycler view found by id.
 * The constructor passes that view to the base class, clears the root's tag and stores this
 * binding on the root. setVariable accepts id 3 as a ThemeViewModel and id 5 as a
 * SubmittedFormsViewModel; no expressions use them, so executeBindings only clears the dirty
 * flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.submitted_forms.viewmodels.SubmittedFormsViewModel;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.DataBindingComponent;

public final class RecyclerBindingImpl extends RecyclerBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 marks everything pending until the first executeBindings; invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1L;

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root at 0 and the recycler view at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, RecyclerBindingImpl.viewsWithIds));
    }

    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((RecyclerView) bindings[1]));

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        if(3 == variableId) {
            ThemeViewModel themeViewModel = (ThemeViewModel) variable;
            result = true;
        }
        else if(5 == variableId) {
            SubmittedFormsViewModel submittedFormsViewModel = (SubmittedFormsViewModel) variable;
            result = true;
        }
        else {
            // Any other id returns false, telling the caller this layout declares no such
            // variable. A value of the wrong type for id 3 or 5 throws ClassCastException.
            result = false;
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        RecyclerBindingImpl.viewsWithIds.put(R.id.rv, 1);
    }
}
