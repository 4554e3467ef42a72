/*
 * Abstract base for data bindings whose layout exposes a single RecyclerView; it passes zero
 * observed field slots to the superclass and leaves the binding logic to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public static final int DEFAULT_FLAG = 0;

    public RecyclerBindingBase(Object dataBindingComponent,
                               View view,
                               RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
