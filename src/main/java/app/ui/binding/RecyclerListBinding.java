/*
 * Binds a layout that holds one RecyclerView under a ConstraintLayout root. It binds no values, so
 * executeBindings only clears the pending flag, and a theme view model passed as variable 3 is
 * accepted but not stored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerListBinding extends RecyclerBinding3 {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Begins with all bits set, so a pending binding is reported until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // rv goes to slot 1; slot 0, the root ConstraintLayout, comes from the layout's binding
        // tag.
        VIEW_IDS.put(R.id.rv, 1);
    }

    public RecyclerListBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 2, null, VIEW_IDS));
    }

    private RecyclerListBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // A view of another type in slot 1 fails here with a ClassCastException.
        super(dataBindingComponent, rootView, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this object lets the library return this binding for the view
        // later.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 only marks that a pass is due; executeBindings clears it without touching any
            // view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (3 != variableId) {
            return false;
        }
        // The theme view model is accepted but not bound in this layout.
        ThemeViewModel themeViewModel = (ThemeViewModel) variableValue;
        return true;
    }
}
