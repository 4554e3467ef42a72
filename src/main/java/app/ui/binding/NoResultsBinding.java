/*
 * Binds a results layout whose views carry no bound expressions. The constructor maps the views,
 * binds the included divider, and hands the root, card, recycler and user-name text to
 * CardListBinding. setVariable accepts variable id 3 yet keeps nothing, onFieldChange reports no
 * change, and executeBindings only clears the dirty word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NoResultsBinding extends CardListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 2 holds the included divider's root view and slots 3 to 6 are found by id. Slots 0 and
    // 1 are the root and a second ConstraintLayout.
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.noResultsCv, 4);
    sViewsWithIds.put(R.id.userNameNoResults, 5);
    sViewsWithIds.put(R.id.headingNoResults, 6);
  }
  public long dirtyFlags = -1;

  // The layout's views are mapped once and handed to the private constructor.
  public NoResultsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private NoResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (MaterialCardView) bindings[4], (RecyclerView) bindings[3], (MaterialTextView) bindings[5]);
    // the included divider layout is bound, its binding is not kept
    Object dividerView = bindings[2];
    if (dividerView != null) {
      DividerBinding.bind((View) dividerView);
    }
    MaterialTextView headingNoResults = (MaterialTextView) bindings[6];
    this.rootLayout.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // After construction 0x2 is the only bit ever set, and it only keeps hasPendingBindings true
      // until the next executeBindings.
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
    // Returns true for id 3 while keeping nothing and requesting no rebind. A non-null value that
    // is not a ThemeViewModel throws ClassCastException on the cast.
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
    synchronized(this) {
      // Nothing is written to the views; clearing the word is all a pass does.
      dirtyFlags = 0;
    }
  }

  /** Binds a view inflated from R.layout.fragment_digital_test_results, whose root carries the layout tag. */
  public static NoResultsBinding bind(View view) {
    return (NoResultsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_digital_test_results);
  }
}
