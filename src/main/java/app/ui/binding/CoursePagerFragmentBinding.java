/*
 * Concrete binding for the course pager layout. The public constructor maps the root's views into
 * a six-slot array keyed by the viewIds table, and the private constructor casts those slots into
 * the superclass fields. No expressions are bound, so the dirty-flag cycle only runs once:
 * invalidateAll sets one bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CoursePagerFragmentBinding extends CoursePagerBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the
     * layout root, which is found without an id entry.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.zalmeno.ss.scotland.R.id.groupViewPager, 1);
        viewIds.put(com.zalmeno.ss.scotland.R.id.previousCourseBtn, 2);
        viewIds.put(com.zalmeno.ss.scotland.R.id.nextCourseBtn, 3);
        viewIds.put(com.zalmeno.ss.scotland.R.id.tabLayout, 4);
        viewIds.put(com.zalmeno.ss.scotland.R.id.rvCoursePages, 5);
    }

    public CoursePagerFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root in slot 0 plus the five id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    // the mapped views have to exist before the superclass receives them
    private CoursePagerFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order differs from parameter order: slot 3 (nextCourseBtn) goes to nextButton and
        // slot 2 (previousCourseBtn) to previousButton, so swapping the two indices would wire the
        // arrows backward.
        super(bindingComponent, view, (ViewPager2) objects[1], (ImageView) objects[3],
                (ImageView) objects[2], (RecyclerView) objects[5], (TabLayout) objects[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        // Clears the binding tag left on the root during inflation once it has been mapped.
        constraintLayout.setTag(null);
        // Stores this binding on the root view so later lookups of that root return this instance
        // rather than building another.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this binding uses; it marks the initial full bind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (3 == variableId) {
            ThemeViewModel themeViewModel = (ThemeViewModel) variable;
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views; clearing the flags is what makes
            // hasPendingBindings turn false after the first pass.
            this.dirtyFlags = 0;
        }
    }
}
