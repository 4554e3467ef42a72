/*
 * Abstract binding that holds only the root view and binding component, with no variables, view
 * fields or observed fields; its constructor takes the root first and passes both to
 * ViewDataBinding in that class's own order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {

    public ViewOnlyBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
