/*
 * Data binding for a layout whose only collected view is its root LinearLayout. It accepts one
 * variable id but binds nothing from it, so executeBindings only clears the dirty state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.zalmeno.ss.core.elements.model.Element;
import com.zalmeno.ss.scotland.R;
import androidx.databinding.DataBindingComponent;

public final class EmptyElementBinding extends ViewOnlyBinding {
  /**
   * Starts with every bit set, which counts as pending until the constructor's invalidateAll
   * narrows it to 0x2. Zero means up to date.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public EmptyElementBinding(final DataBindingComponent bindingComponent, final View root) {
    // Requests a single slot, filled with the tagged root at index 0, and passes no ID lookup
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private EmptyElementBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(root, bindingComponent);
    final LinearLayout linearLayout5 = (LinearLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find this view.
    linearLayout5.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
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
    // Id 2 is reported as set. Any other id returns false, telling the caller this layout has no
    // such variable.
    if (2 == variableId) {
      final Element.EmptyElement emptyElement = (Element.EmptyElement) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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
}
