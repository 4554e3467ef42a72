/*
 * Data binding implementation for the account sign-up form. It rounds the submit button with the
 * theme's BUTTON style radius and four input layouts with the TEXT_FIELD style radius. A
 * ThemeViewModel is the only variable. Its themeState StateFlow is observed under local field 0,
 * so a new theme value reaches onFieldChange, sets a dirty bit and schedules executeBindings. That
 * pass clears the bits under lock, re-registers the observer and restyles all five views together.
 * No text or click listener is bound here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.DataBindingComponent;

public final class SignUpFormBinding extends LoginFormBinding2 {
    /**
     * Fifteen-slot map: views without binding tags are found by id and stored in slots 6 to 14,
     * covering four headings, four text fields and the support view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the theme value changed, 2 the view model was set and 4 a full rebind.
     * The constructor's invalidateAll turns the all-ones start into 4.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();

        sparseIntArray.put(R.id.name_heading, 6);
        sparseIntArray.put(R.id.et_full_name, 7);
        sparseIntArray.put(R.id.email_heading, 8);
        sparseIntArray.put(R.id.et_email, 9);
        sparseIntArray.put(R.id.password_heading, 10);
        sparseIntArray.put(R.id.et_password, 11);
        sparseIntArray.put(R.id.confirm_password_heading, 12);
        sparseIntArray.put(R.id.et_confirm_password, 13);
        sparseIntArray.put(R.id.support_tv, 14);
        sViewsWithIds = sparseIntArray;

    }

    public SignUpFormBinding(DataBindingComponent df, View view) {
        this(df, view, mapBindings(df, view, 15, null, sViewsWithIds));
    }

    private SignUpFormBinding(DataBindingComponent df, View view, Object[] bindings) {
        // Slots 1 to 5 come from binding tags and are the views this class restyles. The casts
        // follow the order of the superclass constructor's parameters, so reordering them hands
        // views to the wrong fields or fails a cast.
        super(df, view, (MaterialButton) bindings[5], (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[2],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[11],
                (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[3],
                (MaterialButton) bindings[14]);
        // Views mapped by the layout but not kept as fields
        MaterialTextView confirmPasswordHeading = (MaterialTextView) bindings[12];
        MaterialTextView emailHeading = (MaterialTextView) bindings[8];
        MaterialTextView nameHeading = (MaterialTextView) bindings[6];
        MaterialTextView passwordHeading = (MaterialTextView) bindings[10];
        // Only the tagged views, slots 0 to 5, carry a binding marker to clear.
        this.submitButton.setTag(null);
        this.phoneLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.confirmLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emailLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ComponentStyle buttonStyle = null;
        ComponentStyle textFieldStyle = null;
        int cornerRadius = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ThemeViewModel themeViewModel = this.mviewModel;
        Theme theme = null;
        int textFieldCornerRadius = 0;
        // Mask 7 covers all three bits, so a new theme value, a new view model or a full rebind
        // each restyle the same five views.
        if ((dirtyFlags & 7) != 0) {
            StateFlow themeState = themeViewModel != null ? themeViewModel.themeState : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeState);
            if (themeState != null) {
                theme = (Theme) themeState.getValue();
            }
            if (theme != null) {
                buttonStyle = theme.getComponentStyle(ComponentType.BUTTON);
                textFieldStyle = theme.getComponentStyle(ComponentType.TEXT_FIELD);
            }
            // The two radii fall back to 0 separately. For example, a theme with a BUTTON style
            // but no TEXT_FIELD style gives the button its radius and gives the four input layouts
            // 0.
            cornerRadius = buttonStyle != null ? buttonStyle.cornerRadius : 0;
            if (textFieldStyle != null) {
                textFieldCornerRadius = textFieldStyle.cornerRadius;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setButtonCornerRadius(this.submitButton, cornerRadius);
            BindingAdapters.setInputCornerRadius(this.phoneLayout, textFieldCornerRadius);
            BindingAdapters.setInputCornerRadius(this.passwordLayout, textFieldCornerRadius);
            BindingAdapters.setInputCornerRadius(this.confirmLayout, textFieldCornerRadius);
            BindingAdapters.setInputCornerRadius(this.emailLayout, textFieldCornerRadius);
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the themeState registration; other ids are not observed.
        return onChangeViewModelThemeState((StateFlow) object, fieldId);
    }

    private boolean onChangeViewModelThemeState(StateFlow stateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 3, the theme view model, is accepted. Bit 2 then makes the next pass
        // read the new view model's flow and move the observer to it.
        if (3 != variableId) {
            return false;
        }
        this.mviewModel = (ThemeViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
        return true;
    }

    /** Binds a view inflated from R.layout.fragment_register_account, whose root carries the layout tag. */
    public static SignUpFormBinding bind(View view) {
        return (SignUpFormBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_register_account);
    }
}
