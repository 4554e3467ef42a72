/*
 * Abstract binding for a header list item. It holds a non-null header text view, an optional
 * nested TextBaseBinding and a mutable header element slot for subclasses, and declares one
 * observable local field to the base class.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.elements.model.Element;


@SuppressWarnings({"unchecked","deprecation"})
public abstract class HeaderItemBinding extends ViewDataBinding {

    public HeaderItemBinding(View _root, MaterialTextView headerText,
            TextBaseBinding elementHandler, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.elementHandler = elementHandler;
        this.headerText = headerText;
    }

    @Nullable
    public final TextBaseBinding elementHandler;
    @NonNull
    public final MaterialTextView headerText;

    @Nullable
    public Element.HeaderElement headerElement;
}
