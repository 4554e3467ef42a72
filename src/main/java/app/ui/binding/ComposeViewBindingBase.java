/*
 * Holds a single ComposeView reference for bindings of layouts that host Compose content. The
 * constructor sets it once and registers no observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("FieldCanBeLocal")
public abstract class ComposeViewBindingBase extends ViewDataBinding {
    // region Fields.

    public final ComposeView composeView;

    public static final int DEFAULT_INDEX = 0;

    // endregion
    public ComposeViewBindingBase(Object bindingComponent, @NonNull View root, ComposeView composeView) {
        super(bindingComponent, root, DEFAULT_INDEX);

        this.composeView = composeView;
    }
}
