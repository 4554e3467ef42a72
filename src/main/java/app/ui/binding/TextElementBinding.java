package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.elements.model.Element;

import h3.h_2;

public abstract class TextElementBinding extends h_2 {
  public Element.TextElement mTextElement;

  public final MaterialTextView textView;

  public final TextBaseBinding includedBinding;

  public TextElementBinding(View _root, MaterialTextView textView,
      TextBaseBinding includedBinding, Object _bindingComponent) {
    // Unlike the other bindings, this constructor takes the binding component last. The superclass
    // still receives 1, the root and the component.
    super(1, _root, _bindingComponent);
    this.textView = textView;
    this.includedBinding = includedBinding;
  }
}
