/*
 * Holds the CategoryItem and the one label view of a clickable label layout. The subclass fills
 * the item through setVariable and draws it in executeBindings.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import com.zalmeno.ss.news.model.CategoryItem;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableLabelBaseBinding extends ViewDataBinding {

    public CategoryItem item;

    public final MaterialTextView labelView;

    public ClickableLabelBaseBinding(Object _bindingComponent, View _root, MaterialTextView labelView) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
    }

}
