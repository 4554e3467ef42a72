/*
 * Holds the text string for a layout with one target view. Subclasses must supply setText, which
 * TextBinding implements by storing the text and scheduling a rebind.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    public String text;

    public final View textTarget;

    public TextBaseBinding(Object _bindingComponent, View _root, View textTarget) {
        super(_bindingComponent, _root, 0);
        this.textTarget = textTarget;
    }

    public abstract void setText(String text);

}
