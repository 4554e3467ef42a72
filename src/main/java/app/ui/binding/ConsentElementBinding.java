/*
 * Abstract data binding for a consent element: a check box with title and description text, plus a
 * public slot for the consent element shown; a subclass supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.elements.model.Element;

import androidx.databinding.ViewDataBinding;

public abstract class ConsentElementBinding extends ViewDataBinding {

    public final MaterialCheckBox checkBox;

    public final MaterialTextView titleText;

    public final MaterialTextView descriptionText;

    /**
     * Not final and null until something assigns it.
     */
    public Element.ConsentElement consentElement;

    public ConsentElementBinding(Object obj, View view, MaterialCheckBox materialCheckBox, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        // Reserves zero local observable field slots, so this binding registers no observers
        // itself.
        super(obj, view, 0);
        this.checkBox = materialCheckBox;
        this.titleText = materialTextView;
        this.descriptionText = materialTextView2;
    }
}
