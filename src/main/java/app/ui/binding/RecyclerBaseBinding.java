/*
 * Base binding that keeps the one RecyclerView of its layout as a final reference and passes 0
 * observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public static final int sDefaultId = 0;

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
