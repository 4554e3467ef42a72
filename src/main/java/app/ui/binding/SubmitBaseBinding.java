/*
 * Holds the SubmitElement drawn by a layout with one submit button and keeps that button as a
 * final reference. It passes 0 observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.zalmeno.ss.core.elements.model.Element;
import androidx.databinding.ViewDataBinding;

public abstract class SubmitBaseBinding extends ViewDataBinding {

    public Element.SubmitElement submitElement;

    public final MaterialButton submitButton;

    public SubmitBaseBinding(Object _bindingComponent, View _root, MaterialButton submitButton) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
    }

}
