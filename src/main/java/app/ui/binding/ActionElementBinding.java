package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.zalmeno.ss.core.elements.model.Element;

import h3.h_2;

/**
 * Abstract holder pairing an action button with an included text binding. mActionElement is null
 * until assigned.
 */
public abstract class ActionElementBinding extends h_2 {
  public Element.ActionElement mActionElement;

  public final MaterialButton actionButton;

  public final TextBaseBinding contentBinding;

  public ActionElementBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
      TextBaseBinding contentBinding) {
    super(1, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.contentBinding = contentBinding;
  }
}
