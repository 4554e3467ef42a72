/*
 * Binds the email field of the forward-submitted-form layout two ways: the field shows the view
 * model's forwardEmail state flow, and each user edit is written back into that flow. Setting the
 * view model or a new flow value sets a bit in dirtyFlags and requests a rebind. executeBindings
 * then copies and clears the bits under the lock and updates only what those bits cover. The
 * constructor must end with invalidateAll so the first pass installs the text watcher and loads
 * the current email.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.submitted_forms.viewmodels.ForwardSubmittedFormViewModel;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ForwardFormBinding extends ForwardSubmittedFormBinding {
    /**
     * Maps layout view IDs to their slot in the bindings array; slots 0 and 1 are not listed and
     * come from the views the layout tags for binding.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Inverse listener: reads the field's current text and stores it in forwardEmail, doing
     * nothing when the view model or its flow is null.
     */
    public final InverseBindingListener emailTextWatcher;
    /**
     * Bit 1 means forwardEmail emitted, bit 4 means the view model changed and bit 8 means a full
     * refresh; it starts with all bits set until the constructor's invalidateAll narrows it to 8.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.email_field, 2);
        VIEW_IDS.put(R.id.forward_submitted_form, 3);
        VIEW_IDS.put(R.id.rv, 4);
    }

    public ForwardFormBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // Five slots: root layout, email input, email layout, forward button and list.
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 5, null, VIEW_IDS));
    }

    private ForwardFormBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Only the email input (slot 1) and the list (slot 4) go to the superclass; a view of the
        // wrong type in any slot fails with a ClassCastException.
        super(dataBindingComponent, rootView, (TextInputEditText) bindings[1], (RecyclerView) bindings[4]);
        this.emailTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textAdapterText = TextViewBindingAdapter.getTextString(ForwardFormBinding.this.formInput);
                boolean z = ForwardFormBinding.this.mViewModel != null;
                MutableStateFlow<String> forwardEmail = null;
                if (z) {
                    forwardEmail = ForwardFormBinding.this.mViewModel.getForwardEmail();
                    z = forwardEmail != null;
                }
                if (z) {
                    forwardEmail.setValue(textAdapterText);
                }
            }
        };
        this.dirtyFlags = -1L;
        // The email field layout and the forward button are only type-checked here.
        TextInputLayout emailLayout = (TextInputLayout) bindings[2];
        MaterialButton forwardButton = (MaterialButton) bindings[3];
        // Clearing the binding tags keeps these views from being mapped again, and the root's
        // R.id.dataBinding tag lets the library find this binding from the view.
        formInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Copying and zeroing inside the lock means a change that arrives during the update
            // sets a fresh bit and gets its own later pass rather than being lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ForwardSubmittedFormViewModel viewModel = this.mViewModel;
        String viewModelGetForwardEmailGetValue = null;
        // Mask 13 covers bits 1, 4 and 8, so the text reloads on a new flow value, a new view
        // model or a full refresh; for example setVariable with a view model leaves 4, and 4 & 13
        // = 4, which is nonzero.
        long viewModelFlag = dirtyFlagsLocal & 13L;
        if (viewModelFlag != 0) {
            MutableStateFlow<String> viewModelGetForwardEmail = viewModel != null ? viewModel.getForwardEmail() : null;
            // Moves observer slot 0 onto the current flow, dropping any earlier one, so later
            // emissions arrive in onFieldChange with localFieldId 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetForwardEmail);
            viewModelGetForwardEmailGetValue = viewModelGetForwardEmail != null ? viewModelGetForwardEmail.getValue() : null;
        }
        if (viewModelFlag != 0L) {
            TextViewBindingAdapter.setText(formInput, viewModelGetForwardEmailGetValue);
        }
        // The watcher depends on no variable, so it is installed only on a full refresh (bit 8); a
        // view model change alone (bit 4) does not reinstall it.
        if ((dirtyFlagsLocal & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(formInput, null, null, null, emailTextWatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced, but bit 8 alone still
            // reaches every branch of executeBindings.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the forwardEmail flow registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelForwardEmail((MutableStateFlow<String>) object, fieldId);
    }

    private boolean onChangeViewModelForwardEmail(MutableStateFlow<String> mutableStateFlow, int fieldId) {
        // Only field ID 0 marks the text dirty; returning true tells the library to schedule a
        // rebind.
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // ID 3 is accepted and ignored, ID 5 stores the view model, and any other ID returns false
        // so the caller knows it was not handled.
        if (3 == variableId) {
            // The theme view model is accepted but not bound in this layout.
            ThemeViewModel themeViewModel = (ThemeViewModel) object;
        } else if (5 == variableId) {
            this.mViewModel = (ForwardSubmittedFormViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            // Notifies observers of this binding that variable 5 changed, then asks for a rebind.
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }
}
