/*
 * Holds the MultipleChoiceAnswer shown by a radio option row, together with its radio button and
 * label. The subclass updates both from the answer's selected, enabled and answer values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import com.google.android.material.textview.MaterialTextView;

import app.valnetor.model.MultipleChoiceAnswer;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBaseBinding extends ViewDataBinding {

    public MultipleChoiceAnswer option;

    public final RadioButton radioButton;

    public final MaterialTextView labelView;

    public RadioOptionBaseBinding(Object _bindingComponent, View _root, RadioButton radioButton, MaterialTextView labelView) {
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
        this.labelView = labelView;
    }

}
