/*
 * Abstract data-binding holder for a text field element layout: an input edit text inside its text
 * input layout, a label, the binding of an included layout, and the bound text field element.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.elements.model.Element;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldElementBinding extends ViewDataBinding {

    public final TextBaseBinding includedBinding;

    public final TextInputEditText inputEditText;

    public final TextInputLayout inputLayout;

    public final MaterialTextView labelText;

    public Element.TextFieldElement textFieldElement;

    public TextFieldElementBinding(Object obj, View view, TextInputEditText textInputEditText, TextBaseBinding textBaseBinding, TextInputLayout textInputLayout, MaterialTextView materialTextView) {
        // One observable field slot is reserved; arguments arrive as edit text, included binding,
        // input layout, then label.
        super(obj, view, 1);
        this.inputEditText = textInputEditText;
        this.includedBinding = textBaseBinding;
        this.inputLayout = textInputLayout;
        this.labelText = materialTextView;
    }
}
