/*
 * Binds a CategoryItem to one text label. setVariable stores the item and sets dirty bit 1, and
 * executeBindings later writes the item's title into the label. A click on the label calls the
 * item's onClick with that title. Bit 2 comes from invalidateAll and marks a full refresh. The
 * click listener is attached only on a full refresh, while the text follows either bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

import callback.ClickListener;
import com.zalmeno.ss.news.model.CategoryItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class ClickableLabelBinding extends ClickableLabelBaseBinding implements ClickListener.ClickHandler {

    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll reports
     * pending work; invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener mCallback1;

    public ClickableLabelBinding(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings gathers the two tagged views into a two-slot array: the root layout at index
        // 0 and the label at index 1.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, null));
    }

    // Views are mapped once and handed on to the base binding
    private ClickableLabelBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (MaterialTextView) bindings[1]);
        // The layout tags are needed only while the views are mapped, so they are cleared once the
        // views are held.
        this.labelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under the dataBinding id lets later lookups on the same
        // view return this instance instead of mapping again.
        rootView.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        // Sets dirty bit 2, so the first pass attaches the listener and writes the text; the text
        // is null until an item is set.
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // The item is read at click time, so a click after setVariable sees the new item. With no
        // item set, the click does nothing.
        CategoryItem localItem = this.item;
        if (localItem != null) {
            localItem.getOnClick().invoke(localItem.getTitle());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setVariable that races with
            // this pass keeps its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryItem localItem = this.item;
        String localItemTitle = null;
        // Example: after only setVariable the flags are 1; 1 & 3 is nonzero, so the title is
        // refreshed, but 1 & 2 is zero, so the listener is left as it was.
        if ((dirtyFlags & 3L) != 0L && (localItem != null)) {
            localItemTitle = localItem.getTitle();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, localItemTitle);
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.labelView.setOnClickListener(this.mCallback1);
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
        int localM = 2;
        // Only id 2 is accepted; any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException before the field changes.
        if (localM == variableId) {
            this.item = (CategoryItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(localM);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
