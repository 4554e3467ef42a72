/*
 * Holds the views of an action element layout, a Material button and a nested text binding,
 * together with the action element shown in them. Being abstract, it leaves the rebinding work to
 * a subclass.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.zalmeno.ss.core.elements.model.Element;

import androidx.databinding.ViewDataBinding;

public abstract class ActionElementBinding extends ViewDataBinding {
  public Element.ActionElement mActionElement;

  public final MaterialButton actionButton;

  public final TextBaseBinding contentBinding;

  public ActionElementBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
      TextBaseBinding contentBinding) {
    // The 1 passed up is the number of local fields the superclass tracks for change
    // notifications.
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.contentBinding = contentBinding;
  }
}
