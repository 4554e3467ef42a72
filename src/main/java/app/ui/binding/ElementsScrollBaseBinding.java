/*
 * Base for the page layout binding. It holds the elements RecyclerView and the NestedScrollView
 * root as final references and passes 0 observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class ElementsScrollBaseBinding extends ViewDataBinding {

    public static final int sDefaultId = 0;

    public final RecyclerView elementsList;

    public final NestedScrollView scrollView;

    public ElementsScrollBaseBinding(Object _bindingComponent, View _root, RecyclerView elementsList, NestedScrollView scrollView) {
        super(_bindingComponent, _root, 0);
        this.elementsList = elementsList;
        this.scrollView = scrollView;
    }

}
