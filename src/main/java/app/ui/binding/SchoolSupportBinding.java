/*
 * Binds a school-support form to a ThemeViewModel. Its two buttons get the theme's button corner
 * radius, and its input layout gets the search-bar corner radius. The constructor maps a 12-slot
 * view array, passes the form views to DropdownBindingBase, binds any divider includes and
 * schedules the first pass. A theme emission sets bit 0x1, a new view model 0x2 and a full
 * invalidation 0x4; all three fall in mask 7, so every pass rereads the whole theme and reapplies
 * all three radii.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("unchecked")
public final class SchoolSupportBinding extends DropdownBindingBase {

    /**
     * Slots 5 to 11 come from this map, and slots 0 to 4 are found by their binding tags. The
     * constructor's casts depend on both.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.divider2, 5);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.divider3, 6);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.main_cv, 7);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.heading, 8);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.schoolListAutoComplete, 9);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.textView2, 10);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.support_tv, 11);
    }

    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    public SchoolSupportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    // las vistas se mapean una sola vez y se reparten desde el mismo array
    private SchoolSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match DropdownBindingBase's constructor, and each cast throws
        // ClassCastException if the view in that slot has another type.
        super(
            bindingComponent, root,
            (MaterialButton) bindings[2],
            (LinearLayout) bindings[3],
            (MaterialButton) bindings[4],
            (MaterialAutoCompleteTextView) bindings[9],
            (TextInputLayout) bindings[1],
            (MaterialButton) bindings[11]
        );

        final Object o5 = bindings[5];
        // A slot is null when mapBindings found no matching view, so a divider include is bound
        // only when present.
        if (o5 != null) {
            DividerBinding.bind((View) o5);
        }

        final Object o6 = bindings[6];
        if (o6 != null) {
            DividerBinding.bind((View) o6);
        }

        final MaterialTextView heading = (MaterialTextView) bindings[8];
        final MaterialCardView mainCard = (MaterialCardView) bindings[7];
        final MaterialTextView textView2 = (MaterialTextView) bindings[10];

        // Clears the binding tags mapBindings used to find these views, now that the fields hold
        // them.
        submitButton.setTag(null);
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        cancelButton.setTag(null);
        inputLayout.setTag(null);

        root.setTag(com.zalmeno.ss.scotland.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This assigns rather than OR-ing, replacing any pending bits with 0x4, which mask 7
        // includes.
        synchronized (this) { dirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the theme StateFlow registered in executeBindings; any other local
        // field id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeThemeState((StateFlow<Theme>) object, fieldId);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 3 returns false before the flags are touched. For id 3, a value that
        // is not a ThemeViewModel throws ClassCastException.
        if (3 == variableId) {
            viewModel = (ThemeViewModel) variable;
        } else return false;
        synchronized (this) { dirtyFlags |= 0x2L; }
        notifyPropertyChanged(3);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock keeps an emission that arrives mid-pass as
        // a pending bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ThemeViewModel themeViewModel = this.viewModel;
        StateFlow<Theme> themeViewModelThemeState = null;
        int buttonDefaultComponentStyleCornerRadius = 0;
        Theme themeViewModelThemeStateValue = null;
        int searchBarDefaultComponentStyleCornerRadius = 0;
        ComponentStyle buttonDefaultComponentStyle = null;
        ComponentStyle searchBarDefaultComponentStyle = null;

        // Every flag bit falls in mask 7. For example, a theme emission gives flags 0x1, and 0x1 &
        // 7 is 1, so the theme is reread in full.
        if ((dirtyFlags & 7L) != 0) {
            if (themeViewModel != null) {
                themeViewModelThemeState = themeViewModel.themeState;
            }

            // When the view model is null the flow is null too, which drops any earlier theme
            // registration, and both radii fall back to 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeViewModelThemeState);

            if (themeViewModelThemeState != null) {
                themeViewModelThemeStateValue = themeViewModelThemeState.getValue();
            }

            if (themeViewModelThemeStateValue != null) {
                buttonDefaultComponentStyle = themeViewModelThemeStateValue.getComponentStyle(ComponentType.BUTTON);
                searchBarDefaultComponentStyle = themeViewModelThemeStateValue.getComponentStyle(ComponentType.SEARCH_BAR);
            }

            if (buttonDefaultComponentStyle != null) {
                buttonDefaultComponentStyleCornerRadius = buttonDefaultComponentStyle.cornerRadius;
            }

            if (searchBarDefaultComponentStyle != null) {
                searchBarDefaultComponentStyleCornerRadius = searchBarDefaultComponentStyle.cornerRadius;
            }
        }

        // Same mask as the read above, so the radii applied here were computed in this pass.
        if ((dirtyFlags & 7L) != 0) {
            BindingAdapters.setButtonCornerRadius(submitButton, buttonDefaultComponentStyleCornerRadius);
            BindingAdapters.setButtonCornerRadius(cancelButton, buttonDefaultComponentStyleCornerRadius);
            BindingAdapters.setInputCornerRadius(inputLayout, searchBarDefaultComponentStyleCornerRadius);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    /** Binds a view inflated from R.layout.fragment_add_school, whose root carries the layout tag. */
    public static SchoolSupportBinding bind(View view) {
        return (SchoolSupportBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_add_school);
    }
}
