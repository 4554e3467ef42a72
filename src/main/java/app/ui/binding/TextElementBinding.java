/*
 * Abstract binding for a text element, pairing a text view and an included text binding with the
 * element bound to them; DividedTextElementBinding extends it and does the rebinding.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.elements.model.Element;

import androidx.databinding.ViewDataBinding;

public abstract class TextElementBinding extends ViewDataBinding {
  public Element.TextElement mTextElement;

  public final MaterialTextView textView;

  public final TextBaseBinding includedBinding;

  public TextElementBinding(View _root, MaterialTextView textView,
      TextBaseBinding includedBinding, Object _bindingComponent) {
    // One local field, the included binding, is tracked for change notifications.
    super(_bindingComponent, _root, 1);
    this.textView = textView;
    this.includedBinding = includedBinding;
  }
}
