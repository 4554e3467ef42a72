/*
 * Data binding for a splash layout whose views are located but never fed data. It accepts a
 * ThemeViewModel variable id yet keeps no reference to it, and executeBindings only clears the
 * dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.DataBindingComponent;

public final class SplashScreenBinding extends EmptyStateBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
   * hasPendingBindings reports true until executeBindings zeroes it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splashScreenAnimation, 1);
    sViewsWithIds.put(R.id.imageView2, 2);
  }

  public SplashScreenBinding(final DataBindingComponent bindingComponent, final View root) {
    // Three slots: the root container at 0 and the two ID-mapped views at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SplashScreenBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root);
    // The animation and image views are cast as locals only. No field keeps them.
    final ImageView imageView2 = (ImageView) bindings[2];
    final LottieAnimationView splashScreenAnimation = (LottieAnimationView) bindings[1];
    final ConstraintLayout containerCl = (ConstraintLayout) bindings[0];
    containerCl.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // Id 3 returns true without storing the value, so nothing from it reaches the views. Any other
    // id returns false.
    if (3 == variableId) {
      final ThemeViewModel themeViewModel = (ThemeViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = (long) 0x2;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /** Binds a view inflated from R.layout.fragment_splash, whose root carries the layout tag. */
  public static SplashScreenBinding bind(View view) {
    return (SplashScreenBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_splash);
  }
}
