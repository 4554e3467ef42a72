/*
 * Binds a layout with a graphic, a description and one button to a SuspendedViewModel: a click on
 * the button calls the view model's onClick. setVariable stores the view model at id 5 and sets
 * dirty bit 2, while invalidateAll sets bit 4. executeBindings acts only on bit 4, where it
 * attaches the click listener. The view model is read when the click happens, so replacing it
 * takes effect without a new pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import com.zalmeno.ss.user.viewmodels.SuspendedViewModel;

import callback.ClickListener;
import androidx.databinding.DataBindingComponent;

public final class SuspendedBinding2 extends SuspendedBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final ClickListener mCallback1;

    static {
        // The graphic and the description have ids but no binding tags, so they fill slots 2 and 3
        // through this table. Slots 0 and 1 hold the tagged root and the button.
        sViewsWithIds.put(R.id.suspended_graphic, 2);
        sViewsWithIds.put(R.id.suspended_description, 3);
    }

    public SuspendedBinding2(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    // Views are mapped once and handed on to the base binding
    private SuspendedBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (MaterialButton) bindings[1]);
        // These casts check the view types the layout uses; the views are not kept afterwards.
        MaterialTextView descriptionView = (MaterialTextView) bindings[3];
        AppCompatImageView graphicView = (AppCompatImageView) bindings[2];
        this.suspendButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Id 1 is the only source this binding creates, and onClick does not look at sourceId.
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // A click before any view model is set does nothing.
        SuspendedViewModel localData = this.suspendedViewModel;
        if (localData != null) {
            localData.onClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after setVariable for id 5 the flags are 2, and 2 & 4 is zero, so only a pass
        // after invalidateAll attaches the listener.
        if ((dirtyFlags & 4L) != 0L) {
            this.suspendButton.setOnClickListener(this.mCallback1);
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
            this.mDirtyFlags = 4L;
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
        // Id 3 casts a ThemeViewModel without storing it, id 5 stores the view model, and any
        // other id returns false. A wrong type at id 3 or 5 throws ClassCastException.
        if (3 == variableId) {
            ThemeViewModel themeViewModel = (ThemeViewModel) value;
        } else if (5 == variableId) {
            this.suspendedViewModel = (SuspendedViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(5);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /** Binds a view inflated from R.layout.fragment_suspended, whose root carries the layout tag. */
    public static SuspendedBinding2 bind(View view) {
        // Binds against the fragment_suspended layout using the default component and casts the
        // result to this class.
        return (SuspendedBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_suspended);
    }
}
