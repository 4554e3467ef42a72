package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.elements.model.Element;

import binding.ViewBinding;

public abstract class SubHeaderBinding extends ViewBinding {
  public final TextBaseBinding listener;

  public final MaterialTextView subHeaderText;

  public Element.SubHeaderElement subHeaderElement;

  /**
   * The root comes first and the binding component last, unlike the sibling bindings. Both are
   * passed on to super in its usual order.
   */
  public SubHeaderBinding(View _root, MaterialTextView subHeaderText,
      TextBaseBinding listener, Object _bindingComponent) {
    super(1, _root, _bindingComponent);
    this.listener = listener;
    this.subHeaderText = subHeaderText;
  }
}
