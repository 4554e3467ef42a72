package app.ui.binding;

import android.view.View;

import h3.h_2;

/**
 * Binds only the root view, with no variables or child views.
 */
public abstract class EmptyStateBinding extends h_2 {
    public static final int NONE;

    static {
        // Assigned in a static block, so NONE is not a compile-time constant.
        NONE = 0;
    }

    public EmptyStateBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
