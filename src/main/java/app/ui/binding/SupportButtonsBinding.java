/*
 * Binds a layout with three theme-styled buttons and keeps their corner radius in step with the
 * current theme. A ThemeViewModel arrives through setVariable, and its themeState StateFlow is
 * observed as local field 0; either change sets a dirty bit and requests a rebind. executeBindings
 * reads the theme's BUTTON style and applies its radius to the first, second and third buttons.
 * Dirty bits live in dirtyFlags under the instance lock, with the bit mapping listed after
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;

public final class SupportButtonsBinding extends ThemeButtonsBinding {

    public static final SparseIntArray viewIds;
    /**
     * All bits are set until invalidateAll, at the end of the constructor, replaces them with the
     * full-bind bit 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        // Only slots 4 and 5 are found by id; slots 0 to 3 are the root and three buttons, located
        // through their binding tags.
        viewIds = new SparseIntArray();
        viewIds.put(com.zalmeno.ss.scotland.R.id.button_container, 4);
        viewIds.put(com.zalmeno.ss.scotland.R.id.support_tv, 5);
    }

    public SupportButtonsBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root, three tagged buttons, the button container and the id-mapped view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    // the mapped views have to exist before the superclass receives them
    private SupportButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 5 is found by id and passed on as the fourth button; unlike the other three, its
        // tag is not cleared and its radius is never set here.
        super(bindingComponent, view, (MaterialButton) objects[1], (MaterialButton) objects[2],
                (MaterialButton) objects[3], (MaterialButton) objects[5]);
        // The container is cast into a local that nothing in this binding uses again.
        LinearLayout buttonContainer = (LinearLayout) objects[4];
        // Clears the binding tags of the three buttons and the root once they have been mapped.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        constraintLayout.setTag(null);
        // Stores this binding on the root view so later lookups of that root return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both 0x7 masks, so the first pass applies the radius even before a view
            // model is set.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id is reported as not set and leaves the flags
        // untouched.
        if (3 == variableId) {
            this.viewModel = (ThemeViewModel) variable;
            synchronized (this) {
                // Bit 0x2 marks a new view model, so the next pass re-reads themeState and moves
                // the flow registration to it.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the themeState flow registered in executeBindings.
                return onChangeViewModelThemeState((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelThemeState(StateFlow ViewModelThemeState, int fieldId) {
        // Field id 0 means the whole value changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks a new theme value; returning true lets ViewDataBinding schedule
                // the rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving mid-pass set bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemeViewModel viewModel = this.viewModel;
        // Stays 0 when the view model, flow, theme or BUTTON style is null, so the buttons then
        // get a zero radius.
        int buttonStyleCornerRadius = 0;

        // 0x7 covers every bit; for example, a view model change (0x2) and a theme emission (0x1)
        // each trigger the same full recomputation.
        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow viewModelThemeState = null;
            Theme viewModelThemeStateGetValue = null;
            ComponentStyle buttonStyle = null;

            if (viewModel != null) {
                viewModelThemeState = viewModel.themeState;
            }
            // Re-registers local field 0 on every pass, so a replaced view model moves observation
            // to its own flow, and a null flow drops the old registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelThemeState);
            if (viewModelThemeState != null) {
                viewModelThemeStateGetValue = (Theme) viewModelThemeState.getValue();
            }

            if (viewModelThemeStateGetValue != null) {
                buttonStyle = viewModelThemeStateGetValue.getComponentStyle(ComponentType.BUTTON);
            }

            if (buttonStyle != null) {
                buttonStyleCornerRadius = buttonStyle.cornerRadius;
            }
        }

        // Same mask as the computation, so the three buttons are written exactly when the radius
        // was recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setButtonCornerRadius(this.firstButton, buttonStyleCornerRadius);
            BindingAdapters.setButtonCornerRadius(this.secondButton, buttonStyleCornerRadius);
            BindingAdapters.setButtonCornerRadius(this.thirdButton, buttonStyleCornerRadius);
        }
    }
    // flag mapping
    //         flag 0 (0x1L): viewModel.themeState
    //         flag 1 (0x2L): viewModel
    //         flag 2 (0x4L): null
    // flag mapping end

    /** Binds a view inflated from R.layout.fragment_prelanding, whose root carries the layout tag. */
    public static SupportButtonsBinding bind(View view) {
        return (SupportButtonsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_prelanding);
    }
}
