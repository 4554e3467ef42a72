/*
 * Binds a scanner layout, passing its root ConstraintLayout and code scanner view to
 * CodeScannerBindingBase. onFieldChange always returns false and executeBindings only clears
 * mDirtyFlags, so hasPendingBindings stays false after the first pass. setVariable returns true
 * only for id 3, casting the value to ThemeViewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.budiyev.android.codescanner.CodeScannerView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings({"unchecked","deprecation"})
public final class QrScannerBinding extends CodeScannerBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The scanner view fills slot 1 of a two-slot array; slot 0, the root layout, is located
        // by its binding tag.
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.scannerView, 1);
    }

    // All 64 bits are set until the constructor's invalidateAll replaces them with 0x2.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public QrScannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private QrScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (CodeScannerView) bindings[1]);

        // Clears the root layout's binding tag now that the view has been mapped.
        rootLayout.setTag(null);

        root.setTag(com.zalmeno.ss.scotland.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object value) {
        boolean variableSet = true;
        if (3 == variable) {
            ThemeViewModel themeViewModel = (ThemeViewModel) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    /** Binds a view inflated from R.layout.fragment_qr_code, whose root carries the layout tag. */
    public static QrScannerBinding bind(View view) {
        return (QrScannerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_qr_code);
    }
}
