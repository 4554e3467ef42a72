/*
 * Abstract base for data bindings of a layout with a RecyclerView and a SwipeRefreshLayout; it
 * exposes both views, observes no fields and leaves the binding logic to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeRefreshBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public static final int DEFAULT_FLAG = 0;

    public SwipeRefreshBinding(Object dataBindingComponent, View view, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }
}
