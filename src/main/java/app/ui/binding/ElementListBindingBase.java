package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import h3.h_2;

@SuppressWarnings("FieldCanBeLocal")
public abstract class ElementListBindingBase extends h_2 {
    // region Fields.

    public final RecyclerView recyclerView;

    // endregion
    public ElementListBindingBase(Object bindingComponent, @NonNull View root, RecyclerView recyclerView) {
        // Passes 0 as the first superclass argument, as the other single-view binding bases do.
        super(0, root, bindingComponent);

        this.recyclerView = recyclerView;
    }
}
