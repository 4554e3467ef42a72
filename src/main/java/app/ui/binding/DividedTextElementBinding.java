/*
 * Binds a text element to a constraint layout holding a text view and an included themed divider
 * layout. setVariable stores the element and marks it dirty; executeBindings later reads the
 * element's text and divider, sets the text, sets the divider root's visibility flag and passes
 * the divider colour to the included binding. Invalidation, pending-binding checks and lifecycle
 * owners are forwarded to the included binding so both rebind together. Dirty bits: 0x1 included
 * binding changed, 0x2 element set, 0x4 full invalidation.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.core.elements.model.Divider;
import com.zalmeno.ss.core.elements.model.Element;
import com.zalmeno.ss.scotland.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class DividedTextElementBinding extends TextElementBinding {
  /**
   * The divider_themed layout is included in slot 2 under the view in slot 0, out of 3 slots in
   * all.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  static {
    sIncludes.setIncludes(0,
      new String[] {"divider_themed"},
      new int[] {2},
      new int[] {R.layout.divider_themed});
  }

  /**
   * Bit set of pending changes; the initial -1 is narrowed to 0x4 by the constructor's
   * invalidateAll.
   */
  public long dirtyFlags = -1L;

  public DividedTextElementBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 3 slots: 0 the root constraint layout, 1 the text view, 2 the included
    // divider binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private DividedTextElementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (MaterialTextView) bindings[1], (TextBaseBinding) bindings[2], bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);
    // register this binding as the container of the included divider
    ViewDataBinding includedBinding = this.includedBinding;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    root.setTag(R.id.dataBinding, this);
    // With flags 0x4 the first pass still runs the text branch, so with no element set it applies
    // null text and passes false as the divider's visibility flag.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // The included divider is invalidated too, so it rebinds in the same pass as this layout.
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (this.includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 2 is the only accepted variable; any other id returns false and changes nothing.
    if (2 == variableId) {
      this.mTextElement = (Element.TextElement) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the included divider binding, is observed; fieldId 0 sets bit 0x1 and
    // any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    TextBaseBinding changedBinding = (TextBaseBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared under the lock so changes arriving during this pass mark the
    // binding dirty again.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Divider textElementDivider = null;
    boolean textElementDividerVisibleBoolean = false;
    Element.TextElement textElement = mTextElement;
    String textElementText = null;
    String textElementDividerColor = null;

    // Bits 0x2 or 0x4 trigger the reads; bit 0x1 alone skips straight to the included binding. A
    // null element or divider leaves text and colour null and passes false as the visibility flag.
    if ((dirtyFlags & 0x6L) != 0) {

          if (textElement != null) {
            // read textElement.text
            textElementText = textElement.getText();
            // read textElement.divider
            textElementDivider = textElement.getDivider();
          }

          if (textElementDivider != null) {
            // read textElement.divider.visible
            textElementDividerVisibleBoolean = textElementDivider.isVisible();
            // read textElement.divider.color
            textElementDividerColor = textElementDivider.getColor();
          }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.textView, textElementText);
      BindingAdapters.setVisibilityFlag(this.includedBinding.getRoot(), textElementDividerVisibleBoolean);
      this.includedBinding.setText(textElementDividerColor);
    }
    // The included binding's pending work runs on every pass, which is what handles the 0x1-only
    // case.
    executeBindingsOn(this.includedBinding);
  }
}
