package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import u4.AppViewBinding;

/**
 * Plain holder for four views. Each is stored once, as given, with no null checks.
 */
public final class SceneTransitionViews implements AppViewBinding {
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
}
