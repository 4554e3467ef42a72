/*
 * Binds a pager screen made of a ViewPager2, back and next buttons with arrow icons, a button
 * container and an included divider. The public constructor maps the root's views into an 8-slot
 * array once and passes six of them to the superclass in its parameter order. It then binds the
 * divider view if present, tags the root and schedules a rebind. No expressions are evaluated: the
 * dirty flag only records that a rebind is pending, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CoursesPagerBinding extends ViewPagerBindingBase {
    // region Fields.

    // Views.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are slots 1 to 7 of the mapBindings array. Slot 0 is the root, so the array size
        // below is 8.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.buttonContainer, 2);
        sViewsWithIds.put(R.id.backArrow, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.nextBtn, 5);
        sViewsWithIds.put(R.id.forwardArrow, 6);
        sViewsWithIds.put(R.id.coursesViewPager, 7);
    }

    // endregion
    public CoursesPagerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Each id in sViewsWithIds is looked up once and stored at its slot, so the private
        // constructor can cast by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The views are looked up once and shared by the superclass and the calls below.
    private CoursesPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 3, 4, 2, 7, 6, 5, which follows the superclass
        // constructor's parameters rather than the slot numbers; keep both in step when editing.
        super(
            bindingComponent,
            root,
            (ImageView) bindings[3],
            (MaterialTextView) bindings[4],
            (ConstraintLayout) bindings[2],
            (ViewPager2) bindings[7],
            (ImageView) bindings[6],
            (MaterialTextView) bindings[5]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 stays null when no view with the divider id was found, and then no DividerBinding
        // is created.
        if ((View) bindings[1] != null) {
            DividerBinding.bind((View) bindings[1]);
        }
        // Tagging the root under R.id.dataBinding lets a later bind on the same view return this
        // instance.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result = false;

        synchronized (this) {
            if (dirtyFlags != 0) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used; it makes hasPendingBindings true until executeBindings
            // runs.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object o, int field) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, @Nullable Object o) {
        boolean result = true;

        // Only id 3 is recognised. A value that is not a ThemeViewModel throws ClassCastException,
        // while null passes the cast.
        if (3 == id) {
            // Cast Object to proper data type.
            com.zalmeno.ss.theme.viewmodel.ThemeViewModel viewModel = (ThemeViewModel) o;
        } else {
            result = false;
        }

        return result;
    }

    /** Binds a view inflated from R.layout.fragment_course_view_pager, whose root carries the layout tag. */
    public static CoursesPagerBinding bind(View view) {
        // The library checks that the view's tag matches fragment_course_view_pager before
        // returning a binding of this type.
        return (CoursesPagerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_course_view_pager);
    }
}
