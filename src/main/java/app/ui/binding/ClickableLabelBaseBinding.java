package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import category.CategoryItem;

/**
 * Base for a label row. item is the bound CategoryItem and labelView is fixed.
 */
public abstract class ClickableLabelBaseBinding extends h3.h_2 {

    public CategoryItem item;

    public final MaterialTextView labelView;

    public ClickableLabelBaseBinding(Object _bindingComponent, View _root, MaterialTextView labelView) {
        super(0, _root, _bindingComponent);
        this.labelView = labelView;
    }

}
