package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import com.google.android.material.textview.MaterialTextView;

import app.valnetor.model.MultipleChoiceAnswer;

/**
 * Base for one answer row. option is the bound MultipleChoiceAnswer, and the radio button and
 * label are fixed at construction.
 */
public abstract class RadioOptionBaseBinding extends h3.h_2 {

    public MultipleChoiceAnswer option;

    public final RadioButton radioButton;

    public final MaterialTextView labelView;

    public RadioOptionBaseBinding(Object _bindingComponent, View _root, RadioButton radioButton, MaterialTextView labelView) {
        super(0, _root, _bindingComponent);
        this.radioButton = radioButton;
        this.labelView = labelView;
    }

}
