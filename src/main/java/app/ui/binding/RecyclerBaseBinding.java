package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a single RecyclerView, fixed at construction.
 */
public abstract class RecyclerBaseBinding extends h3.h_2 {

    public static final int sDefaultId = 0;

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }

}
