package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Abstract compose host binding.
 */
public abstract class AbstractComposeHostBinding extends h3.h_2 {

  public static final int NONE;

  /**
   * Stored as passed, with no null check, and fixed for the binding's lifetime.
   */
  public final ComposeView composeView;

  static {
    NONE = 0;
  }

  public AbstractComposeHostBinding(final Object bindingComponent, final View root,
      final ComposeView composeView) {
    super(0, root, bindingComponent);
    this.composeView = composeView;
  }
}
