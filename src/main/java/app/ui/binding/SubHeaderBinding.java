/*
 * Abstract holder for a sub-header text view, a nested TextBaseBinding and a replaceable
 * Element.SubHeaderElement. It takes the binding component last but passes it first to
 * ViewDataBinding, with 1 observed local field.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.elements.model.Element;

import androidx.databinding.ViewDataBinding;

public abstract class SubHeaderBinding extends ViewDataBinding {
  public final TextBaseBinding listener;

  public final MaterialTextView subHeaderText;

  public Element.SubHeaderElement subHeaderElement;

  public SubHeaderBinding(View _root, MaterialTextView subHeaderText,
      TextBaseBinding listener, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.listener = listener;
    this.subHeaderText = subHeaderText;
  }
}
