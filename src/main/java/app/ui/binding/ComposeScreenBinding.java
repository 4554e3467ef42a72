/*
 * Binds a layout whose only looked-up child is a ComposeView and which has no binding expressions
 * to evaluate. The public constructor maps the views by id into an array and hands slot 1 to the
 * superclass. It then tags the root with this binding and calls invalidateAll, which schedules a
 * rebind. The dirty flag only records whether a rebind is pending: executeBindings clears it
 * without touching a view. setVariable returns true for id 3 and false for any other id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ComposeScreenBinding extends ComposeBindingBase {
    // region Fields.

    // Views.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Stored at slot 1 of the array that mapBindings builds. Slot 0 is the layout root, so the
        // array length passed below is 2.
        sViewsWithIds.put(R.id.compose_view, 1);
    }

    // endregion
    public ComposeScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 2-slot array: slot 0 gets the root
        // ConstraintLayout and slot 1 gets the compose_view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are looked up once and shared by the superclass and the calls below.
    private ComposeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            (ComposeView) bindings[1]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets later bind calls on this root find this
        // instance instead of building another one.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * Any non-zero value means a rebind is pending. invalidateAll sets this to 2 and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes its value from a variable, so clearing the flag is all a rebind does.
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
            // Bit 2 is the only flag this class sets, and any non-zero value makes
            // hasPendingBindings return true.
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

        // Id 3 is the only variable id this binding recognises. The return value tells the caller
        // whether the id belongs to this layout, and a non-ThemeViewModel value throws
        // ClassCastException.
        if (3 == id) {
            // Cast Object to proper data type.
            com.zalmeno.ss.theme.viewmodel.ThemeViewModel viewModel = (ThemeViewModel) o;
        } else {
            result = false;
        }

        return result;
    }

    /** Binds a view inflated from R.layout.fragment_log, whose root carries the layout tag. */
    public static ComposeScreenBinding bind(View view) {
        // Passes the default component and the layout id, so the library checks the view's layout
        // tag and returns a binding of this type.
        return (ComposeScreenBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_log);
    }
}
