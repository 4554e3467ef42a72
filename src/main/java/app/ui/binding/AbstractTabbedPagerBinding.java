/*
 * Base data binding holding a tab bar, a ViewPager2 and their ConstraintLayout container, with no
 * observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Tabbed pager binding.
 */
public abstract class AbstractTabbedPagerBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final ViewPager2 pager;

  public final TabLayout tabs;

  public AbstractTabbedPagerBinding(final Object bindingComponent, final View root,
      final ConstraintLayout root1, final ViewPager2 pager, final TabLayout tabs) {
    super(bindingComponent, root, 0);
    // The field root holds the ConstraintLayout passed as root1, not the View given to the base
    // class, so it may differ from getRoot().
    this.root = root1;
    this.pager = pager;
    this.tabs = tabs;
  }
}
