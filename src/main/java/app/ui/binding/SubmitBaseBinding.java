package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.zalmeno.ss.core.elements.model.Element;

/**
 * Base for a submit button row. submitElement is the bound element and the button is fixed.
 */
public abstract class SubmitBaseBinding extends h3.h_2 {

    public Element.SubmitElement submitElement;

    public final MaterialButton submitButton;

    public SubmitBaseBinding(Object _bindingComponent, View _root, MaterialButton submitButton) {
        super(0, _root, _bindingComponent);
        this.submitButton = submitButton;
    }

}
