/*
 * Base data binding for a layout that hosts a single ComposeView, which subclasses pass in; the
 * zero given to the base class means no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract compose host binding.
 */
public abstract class AbstractComposeHostBinding extends ViewDataBinding {

  public static final int NONE;

  public final ComposeView composeView;

  static {
    NONE = 0;
  }

  public AbstractComposeHostBinding(final Object bindingComponent, final View root,
      final ComposeView composeView) {
    super(bindingComponent, root, 0);
    this.composeView = composeView;
  }
}
