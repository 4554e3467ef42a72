package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Single-RecyclerView layout whose Impl writes no values into the list.
 */
public abstract class RecyclerBinding extends h3.h_2 {

    public static final int NONE;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public RecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(0, root, bindingComponent);

        this.recyclerView = recyclerView;
    }
}
