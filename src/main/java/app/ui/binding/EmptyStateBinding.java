/*
 * Abstract binding for an empty-state layout with no variables, view fields or observed fields; it
 * only hands the root and component to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public EmptyStateBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
