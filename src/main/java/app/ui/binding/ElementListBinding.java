package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.ss.core.elements.model.Element;
import com.zalmeno.ss.scotland.R;

import h3.d_2;
import h3.h_2;

/**
 * Form element list screen. Only the RecyclerView is referenced and no expressions are bound.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class ElementListBinding extends ElementListBindingBase {
    // region Fields.

    // Views.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.form_element_list, 1);
    }

    // endregion
    public ElementListBinding(d_2 bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 the form_element_list RecyclerView.
        this(bindingComponent, root, h_2.k(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are looked up once and shared by the superclass and the calls below.
    private ElementListBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            (RecyclerView) bindings[1]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        i();
    }

    // Every bit is set until i() in the constructor sets it to 2.
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void d() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        boolean result = false;

        synchronized (this) {
            if (dirtyFlags != 0) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        n();
    }

    @Override
    public final boolean l(int id, int field, Object o) {
        return false;
    }

    @Override
    public final boolean p(int id, @Nullable Object o) {
        boolean result = true;

        if (2 == id) {
            // Cast Object to proper data type.
            Element.FormElement element = (Element.FormElement) o;

            return result;
        } else {
            result = false;
        }

        return result;
    }
}
