/*
 * Binds a layout whose ConstraintLayout root contains a single RecyclerView with the rv id.
 * Nothing is bound to expressions, so executeBindings just clears the flags. setVariable casts a
 * ThemeViewModel at id 3 but keeps nothing, which leaves the RecyclerView field as what callers
 * use.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.DataBindingComponent;

public final class RecyclerItemBinding extends RecyclerListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // This table places the rv view, which has an id but no binding tag, in slot 1 of the
        // mapped array; the root takes slot 0.
        sViewsWithIds.put(R.id.rv, 1);
    }

    public RecyclerItemBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
    }

    // Views are mapped once and handed on to the base binding
    private RecyclerItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The RecyclerListBaseBinding base keeps slot 1 as recyclerView; the root in slot 0 is
        // only untagged.
        super(bindingComponent, rootView, (RecyclerView) bindings[1]);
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
            // Only bit 2 is ever set, so hasPendingBindings returns true between invalidateAll and
            // the next executeBindings.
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
        // Id 3 is the only accepted variable, and a value of another type there throws
        // ClassCastException. Other ids return false.
        if (localM == variableId) {
            ThemeViewModel themeViewModel = (ThemeViewModel) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Binds a view inflated from R.layout.fragment_consolidated_feed, whose root carries the layout tag. */
    public static RecyclerItemBinding bind(View view) {
        // Binds against the fragment_consolidated_feed layout using the default component and
        // casts the result to this class.
        return (RecyclerItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_consolidated_feed);
    }
}
