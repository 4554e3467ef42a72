/*
 * Keeps the RecyclerView of an element-list layout as a final field. The constructor sets it once
 * and registers no observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("FieldCanBeLocal")
public abstract class ElementListBindingBase extends ViewDataBinding {
    // region Fields.

    public final RecyclerView recyclerView;

    // endregion
    public ElementListBindingBase(Object bindingComponent, @NonNull View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;
    }
}
