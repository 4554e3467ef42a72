/*
 * Abstract data-binding holder for an options layout made of a label and two buttons, plus the
 * Element.OptionsElement it displays.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.elements.model.Element;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsBinding extends ViewDataBinding {

    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final MaterialTextView labelText;
    public Element.OptionsElement mOptions;


    public OptionsBinding(Object _bindingComponent, View _root, MaterialButton materialButton,
                             MaterialButton materialButton2, MaterialTextView labelText) {
        // 0 means this binding tracks no observable fields of its own.
        super(_bindingComponent, _root, 0);

        // The first button argument becomes positiveButton and the second becomes negativeButton.
        negativeButton = materialButton2;
        positiveButton = materialButton;
        this.labelText = labelText;
    }
}
