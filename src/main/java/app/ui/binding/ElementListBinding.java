/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView for form elements. The public
 * constructor maps the two views once, hands the RecyclerView to the superclass, tags the root and
 * schedules a rebind. No view takes its value from a variable: executeBindings only clears the
 * dirty flag. setVariable recognises only id 2, which it reads as an Element.FormElement.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.ss.core.elements.model.Element;
import com.zalmeno.ss.scotland.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class ElementListBinding extends ElementListBindingBase {
    // region Fields.

    // Views.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the mapBindings array; slot 0 is the root ConstraintLayout, hence the length
        // of 2 below.
        sViewsWithIds.put(R.id.form_element_list, 1);
    }

    // endregion
    public ElementListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The looked-up views are passed straight to the private constructor so the tree is walked
        // only once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are looked up once and shared by the superclass and the calls below.
    private ElementListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            (RecyclerView) bindings[1]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    // Non-zero means a rebind is pending; invalidateAll sets it to 2 and executeBindings resets it
    // to 0.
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
            // Bit 2 is the only flag set, so any pending state comes from this call.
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

        // Id 2 returns true early and any other id returns false. A value of another type throws
        // ClassCastException, while null passes the cast.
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
