/*
 * Base binding that holds a ConstraintLayout container and a RecyclerView list as final view
 * references, both given to its constructor. It passes 0 observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBaseBinding extends ViewDataBinding {

    public static final int sDefaultId = 0;

    public final ConstraintLayout container;

    public final RecyclerView list;

    public ListContainerBaseBinding(Object _bindingComponent, View _root, ConstraintLayout container, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.list = list;
    }

}
