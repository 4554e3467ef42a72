/*
 * Base data binding that exposes one ComposeView from a layout and observes nothing, as the zero
 * local field count passed to the base class shows.
 */
package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Compose view binding.
 */
public abstract class AbstractComposeViewBinding extends ViewDataBinding {

  public static final int NONE;

  public final ComposeView composeView;

  static {
    NONE = 0;
  }

  public AbstractComposeViewBinding(final Object bindingComponent, final View root,
      final ComposeView composeView) {
    super(bindingComponent, root, 0);
    this.composeView = composeView;
  }
}
