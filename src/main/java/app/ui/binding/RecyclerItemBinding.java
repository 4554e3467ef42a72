package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

/**
 * Binds a layout with one RecyclerView. No view depends on a bound variable.
 */
public final class RecyclerItemBinding extends RecyclerListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rv, 1);
    }

    public RecyclerItemBinding(h3.d_2 bindingComponent, View rootView) {
        this(bindingComponent, rootView, h3.h_2.k(bindingComponent, rootView, 2, null, sViewsWithIds));
    }

    // Views are mapped once and handed on to the base binding
    private RecyclerItemBinding(h3.d_2 bindingComponent, View rootView, Object[] bindings) {
        // Index 1 is the list and index 0 the root layout.
        super(bindingComponent, rootView, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.i();
    }

    /**
     * Only clears the pending flags.
     */
    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p(int variableId, Object value) {
        // Only id 3 counts as handled. Its value must be a ThemeViewModel or the cast throws, and
        // it is not stored.
        int localM = 3;
        boolean variableSet = true;
        if (localM == variableId) {
            ThemeViewModel themeViewModel = (ThemeViewModel) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
