/*
 * Binds a layout whose root ConstraintLayout hosts a ComposeView, which is looked up by its id and
 * handed to the superclass. No view is updated from data: executeBindings only clears the dirty
 * flags, so a rebind pass just marks the binding as no longer pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

public final class ComposeViewBinding extends AbstractComposeHostBinding {
  /**
   * Maps R.id.compose_view to slot 1 of the array that mapBindings returns; slot 0 holds the root
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.compose_view, 1);
  }

  public long mDirtyFlags = -1L;

  public ComposeViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ComposeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ComposeView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Bit 0x2 marks a full refresh; any non-zero value makes hasPendingBindings report true
        // until executeBindings runs.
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
      // Returns true only for id 3, whose value must be a ThemeViewModel or null to pass the cast;
      // other ids return false so callers can tell the variable is not part of this layout.
      if (3 == variableId) {
          ThemeViewModel viewModel = (ThemeViewModel) variable;
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /** Binds a view inflated from R.layout.fragment_subscriptions_helper, whose root carries the layout tag. */
  public static ComposeViewBinding bind(View view) {
    return (ComposeViewBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_subscriptions_helper);
  }
}
