/*
 * Concrete binding for the home fragment layout: the constructor maps the view tree, keeps the
 * swipe-refresh root and recycler view, and marks everything dirty. It has no binding expressions,
 * so executeBindings only clears the dirty flags, and setVariable accepts just variable id 3 as a
 * ThemeViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.DataBindingComponent;

public final class HomeBinding extends SwipeRefreshBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public HomeBinding(DataBindingComponent component, View view) {
        // mapBindings fills three slots: 0 is the tagged root, 1 the nested scroll view and 2 the
        // recycler view, per sViewsWithIds; null means no included layouts.
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));

    }

    private HomeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
        super(dataBindingComponent, view, (RecyclerView) objectArr[2], (SwipeRefreshLayout) objectArr[0]);
        this.mDirtyFlags = -1;
        this.swipeRefresh.setTag(null);
        // Storing the binding under R.id.dataBinding lets a later lookup on the root return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj,
                           int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a value for id 3 that is not a ThemeViewModel throws
        // ClassCastException.
        if (3 != variableId) {
            return false;
        }
        ThemeViewModel themeViewModel = (ThemeViewModel) variable;
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.homeNestedScrollView, 1);
        sViewsWithIds.put(R.id.rv_home, 2);
    }

    /** Binds a view inflated from R.layout.fragment_home, whose root carries the layout tag. */
    public static HomeBinding bind(View view) {
        return (HomeBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_home);
    }
}
