/*
 * Concrete binding for the course page layout: it maps two views, keeps the recycler view for its
 * base class and clears the root's tag. No binding expressions exist, so executeBindings only
 * resets the dirty flags, and setVariable accepts variable id 3 as a ThemeViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.DataBindingComponent;

public final class RecyclerContainerBinding extends RecyclerBindingBase2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public RecyclerContainerBinding(DataBindingComponent component, View view) {
        // Two slots: 0 is the tagged ConstraintLayout root, 1 the view with id rv.
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));

    }

    private RecyclerContainerBinding(DataBindingComponent dataBindingComponent, View view,
                                     Object[] objectArr) {
        super(dataBindingComponent, view, (RecyclerView) objectArr[1]);
        // -1 marks everything dirty until invalidateAll below sets the single bit 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objectArr[0]).setTag(null);
        // The root's layout tag was only needed to find it during mapBindings; the binding itself
        // is stored on the root next.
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
            this.mDirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj,
                           int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted; the value is cast to ThemeViewModel, so a wrong type
        // throws ClassCastException.
        if (3 != variableId) {
            return false;
        }
        ThemeViewModel themeViewModel = (ThemeViewModel) variable;
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv, 1);
    }

    /** Binds a view inflated from R.layout.fragment_course_page, whose root carries the layout tag. */
    public static RecyclerContainerBinding bind(View view) {
        return (RecyclerContainerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_course_page);
    }
}
