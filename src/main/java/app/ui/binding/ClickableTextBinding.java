/*
 * Binds a Filter to a single clickable text view: the filter's value becomes the text, and a click
 * hands that value to the filter's onActioned callback. setVariable stores the model and marks it
 * dirty, requestRebind schedules executeBindings, and that pass reads and clears mDirtyFlags under
 * the lock and then updates only what the set bits call for. Bit 0x1 means the model changed and
 * bit 0x2 means a full refresh.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import app.contacts.filter.Filter;
import com.zalmeno.ss.scotland.R;

import callback.ClickListener;

public final class ClickableTextBinding extends AbstractTextBinding implements ClickListener.ClickHandler {
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  // listeners
  public final ClickListener clickCallback;

  public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialTextView) bindings[1]
        );
    this.textView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickCallback = new ClickListener(this, 1);

    invalidateAll();
  }
  @Override
  public final void onClick(int sourceId) {
    Filter model = this.model;
    if (model != null) {
        // The click reads the model at click time, so it acts on whatever Filter was last set, and
        // does nothing when none is set.
        model.getOnActioned().invoke(model.getValue());
    }
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Filter model = this.model;
    java.lang.String modelValue = null;

    if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // read model.value
            modelValue = model.getValue();
    }
    // The listener is attached only on a full refresh because it never changes; for example, flags
    // of 0x3 after the first setVariable attach it and set the text, while a later setVariable
    // gives 0x1 and only resets the text.
    if ((dirtyFlags & 0x2L) != 0) {
        this.textView.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.textView, modelValue);
    }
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (2 == variableId) {
          this.model = (Filter) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(2);
          requestRebind();
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }
}
