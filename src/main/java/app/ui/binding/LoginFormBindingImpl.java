/*
 * Binds the login layout and styles its buttons and input fields with corner radii from the
 * current theme. Setting the theme view model through setVariable marks the binding dirty.
 * executeBindings then subscribes to the model's theme state flow, reads the button and text-field
 * styles from the theme and applies their corner radii. Later emissions of that flow arrive
 * through onFieldChange, set another dirty bit and lead to the same recomputation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.DataBindingComponent;

public final class LoginFormBindingImpl extends LoginFormBinding {

    /**
     * Lists the main card and the form controls at indices 5 to 8. The views at indices 0 to 4 are
     * not listed and have their tags cleared in the constructor instead.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 is a new theme emission, 0x2 a new view model and 0x4 a full invalidation; -1 sets
     * every bit, so the first executeBindings runs everything.
     */
    public long dirtyFlags = -1L;

    public LoginFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 slots cover indices 0 to 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, LoginFormBindingImpl.viewsWithIds));
    }

    private LoginFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots by parameter: 4 sign-in, 3 register, 1 email layout, 6 email field, 7 password
        // field, 8 forgot-password button, 2 password layout.
        super(bindingComponent, view, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (TextInputLayout) bindings[1], (TextInputEditText) bindings[6], (TextInputEditText) bindings[7], (MaterialButton) bindings[8], (TextInputLayout) bindings[2]);
        // The main card is mapped but kept in no field.
        MaterialCardView mainCard = (MaterialCardView) bindings[5];

        // These views carried layout tags used during mapping; the tags are dropped once the views
        // are found.
        this.signInButton.setTag(null);
        this.registerButton.setTag(null);
        this.emailLayout.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.passwordLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root.
        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        if(3 == variableId) {
            // Storing the model does not read its flow. That happens in executeBindings, so the
            // new model's state is observed only after the rebind.
            this.themeViewModel = (ThemeViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            // Tells observers of this binding that property id 3 changed.
            this.notifyPropertyChanged(3);
            this.requestRebind();
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    /**
     * Called for local field 0, the theme state flow. Field id 0 sets bit 0x1, so the next
     * executeBindings reapplies the radii from the new theme.
     */
    private boolean onChangeThemeViewModel(StateFlow themeViewModelThemeState, int fieldId) {
        boolean result;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0: {
                result = this.onChangeThemeViewModel(((StateFlow) object), fieldId);
                break;
            }
            default: {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ThemeViewModel themeViewModel = this.themeViewModel;
        int buttonRadius = 0;
        int textFieldRadius = 0;
        // Mask 7 covers all three bits, so any change recomputes both radii. Example: a flow
        // emission sets 0x1, 0x1 & 7 = 1, and the theme is read again.
        if((dirtyFlags & 7L) != 0L) {
            ComponentStyle buttonStyle = null;
            ComponentStyle textFieldStyle = null;
            StateFlow themeState = null;
            if(themeViewModel != null) {
                themeState = themeViewModel.themeState;
            }
            // Moves the observer for local field 0 to the current model's flow, or removes it when
            // there is no model, so emissions from a replaced model's flow stop reaching this
            // binding.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeState);
            // Without a model or a theme, every style stays null and both radii stay 0.
            Theme theme = themeState == null ? null : ((Theme) themeState.getValue());
            if(theme != null) {
                buttonStyle = theme.getComponentStyle(ComponentType.BUTTON);
                textFieldStyle = theme.getComponentStyle(ComponentType.TEXT_FIELD);
            }
            if(buttonStyle != null) {
                buttonRadius = buttonStyle.cornerRadius;
            }
            if(textFieldStyle != null) {
                textFieldRadius = textFieldStyle.cornerRadius;
            }
        }
        if((dirtyFlags & 7L) != 0L) {
            // Both buttons share the button radius and both input layouts share the text-field
            // radius; a radius of 0 is passed through like any other.
            BindingAdapters.setButtonCornerRadius(this.signInButton, buttonRadius);
            BindingAdapters.setButtonCornerRadius(this.registerButton, buttonRadius);
            BindingAdapters.setInputCornerRadius(this.emailLayout, textFieldRadius);
            BindingAdapters.setInputCornerRadius(this.passwordLayout, textFieldRadius);
        }
    }

    static {
        LoginFormBindingImpl.viewsWithIds.put(R.id.main_cv, 5);
        LoginFormBindingImpl.viewsWithIds.put(R.id.et_login_email, 6);
        LoginFormBindingImpl.viewsWithIds.put(R.id.et_password, 7);
        LoginFormBindingImpl.viewsWithIds.put(R.id.login_forgot_password, 8);
    }

    /** Binds a view inflated from R.layout.fragment_login, whose root carries the layout tag. */
    public static LoginFormBindingImpl bind(View view) {
        return (LoginFormBindingImpl) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_login);
    }
}
