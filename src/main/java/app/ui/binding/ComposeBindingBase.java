package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Base for a layout that hosts a single ComposeView.
 */
public abstract class ComposeBindingBase extends h3.h_2 {
  /**
   * Set once in the static block to 0.
   */
  public static final int layoutVariant;

  public final ComposeView composeView;

  public ComposeBindingBase(final Object bindingComponent, final View root,
      final ComposeView composeView) {
    super(0, root, bindingComponent);
    this.composeView = composeView;
  }

  static {
    layoutVariant = 0;
  }
}
