/*
 * Binds a layout whose root ConstraintLayout hosts a ComposeView, which is passed to
 * ComposeViewBindingBase. No field is observed: onFieldChange always returns false and
 * executeBindings only clears dirtyFlags. setVariable returns true only for id 3, casting the
 * value to ThemeViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public final class ComposeHostBinding extends ComposeViewBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The ComposeView fills slot 1 of a two-slot array; slot 0, the root ConstraintLayout, is
        // found through its binding tag.
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.compose_view, 1);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x2, so hasPendingBindings is true from
     * construction until the first executeBindings pass clears it.
     */
    public long dirtyFlags = -1;

    public ComposeHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ComposeHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ComposeView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(com.zalmeno.ss.scotland.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 3 returns false; for id 3, a value that is not a ThemeViewModel throws
        // ClassCastException.
        if (3 == variableId) {
            ThemeViewModel themeViewModel = (ThemeViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    /** Binds a view inflated from R.layout.fragment_dev_settings, whose root carries the layout tag. */
    public static ComposeHostBinding bind(View view) {
        return (ComposeHostBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_dev_settings);
    }
}
