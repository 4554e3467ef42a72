/*
 * Abstract holder for just the root ConstraintLayout; it passes 0 to ViewDataBinding, so it
 * observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
  public LayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
  public final ConstraintLayout rootLayout;

}
