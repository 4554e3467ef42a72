package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single RecyclerView in a ConstraintLayout. No expressions are bound.
 */
public final class RecyclerBinding4 extends RecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv, 1);
  }
  public long dirtyFlags = -1;

  // The layout's views are mapped once and handed to the private constructor.
  public RecyclerBinding4(DataBindingComponent bindingComponent, View root) {
    // 2 slots: slot 0 is the root layout and slot 1 is the list from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RecyclerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Once executeBindings clears this, hasPendingBindings reports false.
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
  public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 returns true so setting the shared view model succeeds, but no rebind is requested.
    // Other ids return false.
    if (3 == variableId) {
      ThemeViewModel viewModel = (ThemeViewModel) variable;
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
    // There is nothing to evaluate; a pass only clears the pending bits.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /** Binds a view inflated from R.layout.fragment_remove_school, whose root carries the layout tag. */
  public static RecyclerBinding4 bind(View view) {
    return (RecyclerBinding4) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_remove_school);
  }
}
