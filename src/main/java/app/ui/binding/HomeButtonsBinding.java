/*
 * Binds a coordinator layout that holds two buttons. It binds no values, so its rebind cycle only
 * clears the pending flag, and a theme view model passed in is accepted but stored nowhere. The
 * static bind method returns this binding for a view inflated from R.layout.fragment_test.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HomeButtonsBinding extends CoordinatorButtonsBinding {

    /**
     * joinBoardBtn goes to slot 1 and homeBtn to slot 2; slot 0, the root, comes from the layout's
     * binding tag.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, so hasPendingBindings is true before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.joinBoardBtn, 1);
        VIEW_IDS.put(R.id.homeBtn, 2);
    }

    public HomeButtonsBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 3, null, VIEW_IDS));
    }

    private HomeButtonsBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // homeBtn (slot 2) is passed before joinBoardBtn (slot 1), following the superclass
        // argument order.
        super(dataBindingComponent, rootView, (MaterialButton) bindings[2], (MaterialButton) bindings[1], (CoordinatorLayout) bindings[0]);
        rootLayout.setTag(null);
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
            // Bit 2 is the only flag this class uses; it keeps hasPendingBindings true until the
            // next executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (3 != variableId) {
            return false;
        }
        // The theme view model is accepted but not bound in this layout.
        ThemeViewModel themeViewModel = (ThemeViewModel) variableValue;
        // Returns true to report variable 3 as handled, even though the value is dropped.
        return true;
    }

    /** Binds a view inflated from R.layout.fragment_test, whose root carries the layout tag. */
    public static HomeButtonsBinding bind(View view) {
        // The cast fails if the view's layout is mapped to a different binding class.
        return (HomeButtonsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_test);
    }
}
