package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout whose elements list sits in a scroll view. Both views are fixed at
 * construction.
 */
public abstract class ElementsScrollBaseBinding extends h3.h_2 {

    public static final int sDefaultId = 0;

    public final RecyclerView elementsList;

    public final NestedScrollView scrollView;

    public ElementsScrollBaseBinding(Object _bindingComponent, View _root, RecyclerView elementsList, NestedScrollView scrollView) {
        super(0, _root, _bindingComponent);
        this.elementsList = elementsList;
        this.scrollView = scrollView;
    }

}
