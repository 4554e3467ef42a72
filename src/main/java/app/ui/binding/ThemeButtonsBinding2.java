/*
 * Tints a four-button bar and its root layout with the theme's primary colour. The constructor
 * casts a five-slot view array into NavbarBinding's fields and schedules a first pass. A theme
 * emission sets bit 0x1, setViewModel 0x2 and invalidateAll 0x4; all fall in mask 7, so each pass
 * rereads the primary colour and reapplies it to all five views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.theme.model.Interface;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("unchecked")
public final class ThemeButtonsBinding2 extends NavbarBinding {

    public long dirtyFlags = -1;

    public ThemeButtonsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No view-id map is passed, so all five slots come from binding tags: slot 0 is the root
        // layout and slots 1 to 4 are the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ThemeButtonsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent, root,
            (ImageButton) bindings[1],
            (ImageButton) bindings[2],
            (ImageButton) bindings[3],
            (ImageButton) bindings[4],
            (ConstraintLayout) bindings[0]
        );

        // These calls need every view present, since a null slot in the mapped array throws
        // NullPointerException here.
        firstButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        fourthButton.setTag(null);
        rootLayout.setTag(null);

        root.setTag(com.zalmeno.ss.scotland.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeThemeState((StateFlow<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemeState(StateFlow<Theme> ThemeState, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the base class schedule a rebind.
        if (fieldId != 0) return false;
        synchronized (this) { dirtyFlags |= 0x1L; }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable ThemeViewModel value) {
        this.mThemeViewModel = value;
        synchronized (this) { dirtyFlags |= 0x2L; }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Routing id 3 through setViewModel keeps one path for the flag and notification steps;
        // any other id returns false.
        if (3 == variableId) {
            setViewModel((ThemeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ThemeViewModel vm = this.mThemeViewModel;
        String primaryHex = null;

        if ((flags & 0x7L) != 0) {
            // Leemos color primario del tema desde el viewModel
            StateFlow<Theme> themeFlow = (vm != null) ? vm.themeState : null;
            // A null flow, from a null view model, drops any earlier registration, and primaryHex
            // then stays null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeFlow);

            Theme theme = (themeFlow != null) ? themeFlow.getValue() : null;
            Interface ui = (theme != null) ? theme.userInterface : null;
            primaryHex = (ui != null) ? ui.primaryColor : null;
        }

        if ((flags & 0x7L) != 0) {
            // The same primaryHex, possibly null, goes to all four buttons and the root
            // background.
            BindingAdapters.setImageButtonTint(firstButton, primaryHex);
            BindingAdapters.setImageButtonTint(secondButton, primaryHex);
            BindingAdapters.setImageButtonTint(thirdButton, primaryHex);
            BindingAdapters.setImageButtonTint(fourthButton, primaryHex);

            BindingAdapters.setViewBackgroundHex(rootLayout, primaryHex);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }
}
