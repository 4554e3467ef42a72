/*
 * Binds a string to a single view. setText, or setVariable with id 4, stores it and sets dirty bit
 * 1. executeBindings then hands the string and the target view to
 * BindingAdapters.setViewBackgroundHex. Bit 2 from invalidateAll makes the first pass run the
 * adapter too, with null text until one is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import androidx.databinding.DataBindingComponent;

public final class TextBinding extends TextBaseBinding {

    public long mDirtyFlags = -1L;

    public TextBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, null));
    }

    // Views are mapped once and handed on to the base binding
    private TextBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 1 is the tagged target view, typed only as View, and slot 0 is the ConstraintLayout
        // root.
        super(bindingComponent, rootView, (View) bindings[1]);
        this.textTarget.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String localText = this.text;
        // Either a new text (bit 1) or a full refresh (bit 2) calls the adapter. The text is read
        // after the lock is released, so a setText made during this pass sets bit 1 again and is
        // applied by the next pass.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setViewBackgroundHex(this.textTarget, localText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Routing id 4 through setText keeps a single path for storing, flagging and notifying.
        if (4 == variableId) {
            setText((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of this binding are told that variable 4 changed before the rebind is queued.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }
}
