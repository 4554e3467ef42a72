/*
 * Data binding implementation for the app update screen: it shows an AppUpdate's body text, button
 * text and image URL, and sends update button clicks to the view model's onClick. setVariable
 * stores the AppUpdateViewModel. executeBindings observes that view model's appUpdateState
 * StateFlow under local field 0, so each new value comes back through onFieldChange. Both paths
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the same lock and refreshes only the views the bits cover.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.app_update.model.AppUpdate;
import com.zalmeno.ss.app_update.viewmodels.AppUpdateViewModel;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class AppUpdateBinding2 extends AppUpdateBinding implements callback.ClickListener.ClickHandler {

    /**
     * Dirty bits: 1 means the appUpdateState value changed, 2 means the view model was replaced
     * and 4 means a full rebind. The all-ones starting value is replaced with 4 by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final callback.ClickListener mCallback;

    public AppUpdateBinding2(DataBindingComponent df, View view) {
        // mapBindings fills four slots from the layout's binding tags: slot 0 is the root
        // ConstraintLayout, and slots 1 to 3 are the image, text and button views passed to the
        // superclass.
        this(df, view, mapBindings(df, view, 4, null, null));
    }

    private AppUpdateBinding2(DataBindingComponent df, View view, Object[] bindings) {
        super(df, view, (MaterialTextView) bindings[2], (MaterialButton) bindings[3], (ImageView) bindings[1]);
        // Each tag held the marker that mapBindings used to find the view, and it is cleared once
        // the view is captured.
        this.titleView.setTag(null);
        this.updateButton.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets later lookups from the view
        // return this instance.
        view.setTag(R.id.dataBinding, this);
        // One callback with source id 1 serves the update button, so onClick has no need to branch
        // on the id.
        this.mCallback = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        AppUpdateViewModel appUpdateViewModel = this.mviewModel;
        // The view model may still be unset when the button is tapped; in that case the click is
        // dropped.
        if ((appUpdateViewModel != null ? 1 : 0) != 0) {
            appUpdateViewModel.onClick();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Assigning exactly 4 marks a full rebind, which in executeBindings both refreshes the
        // three views (4 & 7) and attaches the click listener (4 & 4).
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the appUpdateState registration made in executeBindings; this binding
        // observes no other field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelAppUpdateState((StateFlow) object, fieldId);
    }

    private boolean onChangeViewModelAppUpdateState(StateFlow stateFlow, int fieldId) {
        // Field id 0 stands for a change of the whole flow value. Returning true after setting bit
        // 1 tells the base class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        AppUpdate appUpdate;
        synchronized (this) {
            // The bits are read and cleared in one locked step. Changes flagged while the views
            // are being updated set fresh bits and trigger a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String bodyText = null;
        AppUpdateViewModel appUpdateViewModel = this.mviewModel;
        String imageUrl = null;
        String buttonText = null;
        if ((dirtyFlags & 7) != 0) {
            // Registering on every pass moves the observer to the current view model's flow. With
            // a null view model the registration is dropped and all three views receive null.
            StateFlow appUpdateState = appUpdateViewModel != null ? appUpdateViewModel.appUpdateState : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, appUpdateState);
            if (appUpdateState != null) {
                appUpdate = (AppUpdate) appUpdateState.getValue();
            } else {
                appUpdate = null;
            }
            if (appUpdate != null) {
                imageUrl = appUpdate.getImageUrl();
                buttonText = appUpdate.getButtonText();
                bodyText = appUpdate.getBodyText();
            }
        }
        // Any of the three bits refreshes the title, button label and icon together: for example
        // flags 1 after a new flow value, 2 after setVariable or 4 after invalidateAll.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleView, bodyText);
            TextViewBindingAdapter.setText(this.updateButton, buttonText);
            BindingAdapters.setImageUrl(this.iconView, imageUrl);
        }
        // The listener is attached only on a full rebind. After setVariable the flags are 2, and 2
        // & 4 is 0, so the existing listener stays; onClick reads the view model at click time
        // anyway.
        if ((dirtyFlags & 4) != 0) {
            this.updateButton.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 5 is the view model; any other id returns false and leaves the flags
        // untouched.
        if (5 != variableId) {
            return false;
        }
        this.mviewModel = (AppUpdateViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 set above makes the scheduled executeBindings read the flow from the new view
        // model.
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /** Binds a view inflated from R.layout.fragment_app_update, whose root carries the layout tag. */
    public static AppUpdateBinding2 bind(View view) {
        return (AppUpdateBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_app_update);
    }
}
