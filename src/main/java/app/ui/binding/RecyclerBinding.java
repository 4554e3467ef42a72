/*
 * Abstract holder for a single RecyclerView that passes 0 to ViewDataBinding, so it observes no
 * local fields; NONE is the constant 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int NONE;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public RecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;
    }
}
