package app.ui.binding;

import android.view.View;

import h3.h_2;

public abstract class ViewOnlyBinding extends h_2 {

    /**
     * Takes the root view first, the reverse of bindings that take the component first.
     */
    public ViewOnlyBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }
}
