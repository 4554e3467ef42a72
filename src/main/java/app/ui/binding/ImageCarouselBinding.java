/*
 * Binds a carousel layout made of a ViewPager2 and a TabLayout under a ConstraintLayout, finding
 * the pager and the tabs by id. The image-carousel element variable is accepted, but no view is
 * updated from data, so executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalmeno.ss.core.elements.model.Element;
import com.zalmeno.ss.scotland.R;

public final class ImageCarouselBinding extends AbstractTabbedPagerBinding {
  /**
   * Maps rv_carousel to slot 1 and tabLayout to slot 2 of the three-entry array from mapBindings;
   * slot 0 is the root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv_carousel, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
  }

  public long mDirtyFlags = -1L;

  public ImageCarouselBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ImageCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (ViewPager2) bindings[1]
        , (TabLayout) bindings[2]
        );
    // mapBindings has already read the root's tag, so the tag is cleared.
    this.root.setTag(null);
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only id 2 is accepted, and its value must be an Element.ImageCarouselElement or null for
      // the cast to pass.
      if (2 == variableId) {
          Element.ImageCarouselElement element = (Element.ImageCarouselElement) variable;
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }
}
