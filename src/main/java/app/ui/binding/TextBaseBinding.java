package app.ui.binding;

import android.view.View;

/**
 * Base binding one string. Subclasses decide how setText applies it to textTarget.
 */
public abstract class TextBaseBinding extends h3.h_2 {

    public String text;

    public final View textTarget;

    public TextBaseBinding(Object _bindingComponent, View _root, View textTarget) {
        super(0, _root, _bindingComponent);
        this.textTarget = textTarget;
    }

    public abstract void setText(String text);

}
