/*
 * Binds a layout whose ComposeView sits inside a ConstraintLayout root and that has no bound
 * expressions. executeBindings therefore only clears the dirty flags, and setVariable reports
 * variable id 3 as set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Compose.
 */
public final class ComposeScreenBinding2 extends AbstractComposeViewBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // compose_view fills slot 1 of the two-slot bindings array; slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.compose_view, 1);
  }

  public long dirtyFlags = -1L;

  /**
   * Compose constructor.
   *
   * @param bindingComponent Binding component.
   * @param root Root.
   */
  public ComposeScreenBinding2(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapViews(bindingComponent, root));
  }

  private ComposeScreenBinding2(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root,
        (ComposeView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets the data binding library find it
    // again from this view.
    root.setTag(R.id.dataBinding, this);
    // Sets bit 2, leaving one pending pass that does nothing but clear the flags.
    invalidateAll();
  }

  private static Object[] mapViews(final DataBindingComponent bindingComponent,
      final View view) {
    return mapBindings(bindingComponent, view, 2, null, sViewsWithIds);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // With nothing to bind, clearing the flags is all that makes hasPendingBindings report false
      // afterwards.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // No fields are observed, so every change report is declined.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this layout does not use the variable.
    if (3 == variableId) {
      // The theme is accepted but not bound in this layout.
      final ThemeViewModel theme = (ThemeViewModel) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /** Binds a view inflated from R.layout.fragment_app_info, whose root carries the layout tag. */
  public static ComposeScreenBinding2 bind(View view) {
    return (ComposeScreenBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_app_info);
  }
}
