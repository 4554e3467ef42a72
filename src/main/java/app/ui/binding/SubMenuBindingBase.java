/*
 * Holds the RecyclerView of a sub-menu layout and offers a static bind that returns the binding
 * for a view inflated from fragment_sub_menu. It registers no observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("FieldCanBeLocal")
public abstract class SubMenuBindingBase extends ViewDataBinding {
    // region Fields.

    public final RecyclerView recyclerView;

    public static final int DEFAULT_INDEX = 0;

    // endregion
    public SubMenuBindingBase(Object bindingComponent, @NonNull View root, RecyclerView recyclerView) {
        super(bindingComponent, root, DEFAULT_INDEX);

        this.recyclerView = recyclerView;
    }

    /** Binds a view inflated from R.layout.fragment_sub_menu, whose root carries the layout tag. */
    public static SubMenuBindingBase bind(android.view.View view) {
        // The library checks the root's layout tag and returns the concrete binding class, which
        // is why the result can be cast to this base type.
        return (SubMenuBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_sub_menu);
    }
}
