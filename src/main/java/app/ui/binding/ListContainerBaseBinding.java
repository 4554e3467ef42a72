package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a container layout and its list, both fixed at construction.
 */
public abstract class ListContainerBaseBinding extends h3.h_2 {

    public static final int sDefaultId = 0;

    public final ConstraintLayout container;

    public final RecyclerView list;

    public ListContainerBaseBinding(Object _bindingComponent, View _root, ConstraintLayout container, RecyclerView list) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.list = list;
    }

}
