/*
 * Plain view-binding holder for two view groups and two views, with no data binding or observers.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class SceneTransitionViews implements ViewBinding {
  public final ViewGroup firstGroup;
  public final ViewGroup secondGroup;
  public final View firstView;
  public final View secondView;
  public SceneTransitionViews(final ViewGroup firstGroup, final ViewGroup secondGroup,
      final View firstView, final View secondView) {
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  /**
   * Reports firstGroup as the root, so code that attaches this binding uses that group.
   */
  @Override
  public ViewGroup getRoot() {
    return firstGroup;
  }
}
