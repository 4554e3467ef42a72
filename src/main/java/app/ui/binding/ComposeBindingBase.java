/*
 * Abstract data-binding base that keeps one ComposeView taken from the inflated layout, passed in
 * by subclasses, and declares no observable local fields to the library.
 */
package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBindingBase extends ViewDataBinding {
  public static final int layoutVariant;

  public final ComposeView composeView;

  public ComposeBindingBase(final Object bindingComponent, final View root,
      final ComposeView composeView) {
    super(bindingComponent, root, 0);
    this.composeView = composeView;
  }

  static {
    layoutVariant = 0;
  }
}
