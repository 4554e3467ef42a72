/*
 * Abstract data-binding base that keeps six views of a pager layout, among them a ViewPager2,
 * header and icon images, and title and subtitle text. Subclasses supply the views, and no
 * observable local fields are declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBindingBase extends ViewDataBinding {
  public static final int layoutVariant;

  public final ImageView headerImage;

  public final MaterialTextView titleText;

  public final ConstraintLayout contentLayout;

  public final ViewPager2 pager;

  public final ImageView iconImage;

  public final MaterialTextView subtitleText;

  public ViewPagerBindingBase(final Object bindingComponent, final View root,
      final ImageView headerImage, final MaterialTextView titleText,
      final ConstraintLayout contentLayout, final ViewPager2 pager, final ImageView iconImage,
      final MaterialTextView subtitleText) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so field changes never
    // trigger a rebind by themselves.
    super(bindingComponent, root, 0);
    this.headerImage = headerImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.pager = pager;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  static {
    layoutVariant = 0;
  }
}
