/*
 * Abstract data binding for a text box element: a label, a text input and its layout, plus a
 * public slot for the element shown. It reserves zero observed fields, and a subclass supplies the
 * binding logic.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.elements.model.Element;

import androidx.databinding.ViewDataBinding;

public abstract class TextBoxElementBinding extends ViewDataBinding {

    public final MaterialTextView label;

    public final TextInputEditText textInput;

    public final TextInputLayout textInputLayout;

    public Element.TextBoxElement textBoxElement;

    public TextBoxElementBinding(Object obj, View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialTextView materialTextView) {
        super(obj, view, 0);
        // The argument order (input, layout, label) differs from the field order, so callers must
        // pass the input first.
        this.textInput = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.label = materialTextView;
    }
}
