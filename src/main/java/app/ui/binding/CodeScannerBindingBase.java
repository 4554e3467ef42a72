/*
 * Keeps the root ConstraintLayout and the code scanner view of a scanner layout as final fields.
 * The constructor sets both once and registers no observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.budiyev.android.codescanner.CodeScannerView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("FieldCanBeLocal")
public abstract class CodeScannerBindingBase extends ViewDataBinding {
    // region Fields.

    public final ConstraintLayout rootLayout;
    public final CodeScannerView scannerView;

    public static final int DEFAULT_INDEX = 0;

    // endregion
    public CodeScannerBindingBase(Object bindingComponent, @NonNull View root, ConstraintLayout rootLayout, CodeScannerView scannerView) {
        // DEFAULT_INDEX is 0 and is passed as the observed-field count, so the base binding tracks
        // no listeners for this layout.
        super(bindingComponent, root, DEFAULT_INDEX);

        this.rootLayout = rootLayout;
        this.scannerView = scannerView;
    }
}
