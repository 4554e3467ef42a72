/*
 * Abstract binding holding typed references to a coordinator layout and its two Material buttons;
 * it declares no bound variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorButtonsBinding extends ViewDataBinding {
  public static final int INIT_MARKER;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final CoordinatorLayout rootLayout;

  static {
    INIT_MARKER = 0;
  }

  public CoordinatorButtonsBinding(Object _bindingComponent, View _root,
      MaterialButton primaryButton, MaterialButton secondaryButton, CoordinatorLayout rootLayout) {
    // Passes 0 tracked local fields, unlike the bindings here that pass 1, since this layout
    // observes no bound object.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
  }
}
