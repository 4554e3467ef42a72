package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;

public abstract class LayoutBinding extends ViewBinding {
  public LayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
    // This passes a count of 0, where the themed bindings pass 1.
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
  }
  public final ConstraintLayout rootLayout;

}
