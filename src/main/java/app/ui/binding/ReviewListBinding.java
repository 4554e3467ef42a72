/*
 * Binds the fragment_review_digital_test layout: maps a root constraint layout, subtitle, divider
 * and recycler view into slots and hands the container and list to its base class. It accepts a
 * theme view model under id 3 but binds nothing, so executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ReviewListBinding extends ListPanelBaseBinding {
  /**
   * Maps each view id to its slot for mapBindings; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.review_subtitle, 1);
    sViewsWithIds.put(R.id.review_divider, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  public long dirtyFlags = -1L;

  public ReviewListBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: root, subtitle, divider and recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[3]);
    // Divider and subtitle are cast, so a wrong view type fails here, but they are kept only as
    // locals.
    MaterialDivider divider = (MaterialDivider) bindings[2];
    MaterialTextView subtitle = (MaterialTextView) bindings[1];
    this.container.setTag(null);
    // Tagging the root lets the binding be found from its view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 3 reports success; other ids return false.
    if (3 == variableId) {
      // the view model is accepted but not bound to any view
      ThemeViewModel themeViewModel = (ThemeViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so a pass only resets the flags, after which hasPendingBindings returns
    // false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  /** Binds a view inflated from R.layout.fragment_review_digital_test, whose root carries the layout tag. */
  public static ReviewListBinding bind(View view) {
    // Looks the binding up through the default component and this layout id.
    return (ReviewListBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_review_digital_test);
  }
}
