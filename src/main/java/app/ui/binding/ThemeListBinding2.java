/*
 * Binds the fragment_flow_chart layout, handing a root constraint layout and a recycler view to
 * the base class. It takes a theme view model under id 3 without binding it, so executeBindings
 * only resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ThemeListBinding2 extends ListContainerBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the recycler view needs an id mapping; slot 0 is the root.
    sViewsWithIds.put(R.id.rv, 1);
  }

  public long dirtyFlags = -1L;

  public ThemeListBinding2(DataBindingComponent bindingComponent, View root) {
    // 2 slots: root and recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ThemeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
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
    // Id 3 is accepted and ignored; other ids return false.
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
    // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  /** Binds a view inflated from R.layout.fragment_flow_chart, whose root carries the layout tag. */
  public static ThemeListBinding2 bind(View view) {
    // Looks the binding up through the default component and this layout id.
    return (ThemeListBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_flow_chart);
  }
}
