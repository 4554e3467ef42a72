package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import h3.h_2;

/**
 * Abstract holder for two buttons inside a CoordinatorLayout. It holds no variable and passes 0 to
 * the superclass.
 */
public abstract class CoordinatorButtonsBinding extends h_2 {
  public static final int INIT_MARKER;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final CoordinatorLayout rootLayout;

  static {
    INIT_MARKER = 0;
  }

  public CoordinatorButtonsBinding(Object _bindingComponent, View _root,
      MaterialButton primaryButton, MaterialButton secondaryButton, CoordinatorLayout rootLayout) {
    super(0, _root, _bindingComponent);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
  }
}
