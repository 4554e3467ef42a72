/*
 * Binds a school-adding form layout to a ThemeViewModel, styling two buttons and an input field
 * from theme data. The constructor maps the layout's views once into an indexed array, hands the
 * form views to FormBindingBase, binds any divider includes and schedules a first rebind. Two
 * StateFlows are observed: the view model's button style and its theme state. Their emissions, a
 * new view model and a full invalidation each set a bit in dirtyFlags, and executeBindings reruns
 * only the branch whose mask matches those bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Interface;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("unchecked")
public final class AddSchoolBinding extends FormBindingBase {

    /**
     * Maps layout view ids to slots 6 to 18 of the bindings array. Slots 0 to 5 are not listed
     * here and are filled by mapBindings from the views' binding tags, so these indices and the
     * casts in the constructor must stay in step.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.divider2, 6);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.divider3, 7);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.divider4, 8);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.addSchoolCv, 9);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.addSchoolDesc, 10);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.schoolListAutoComplete, 11);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.textView2, 12);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.find_School_tv, 13);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.main_cv, 14);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.userName, 15);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.heading, 16);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.rv, 17);
        viewIdMap.put(com.zalmeno.ss.scotland.R.id.guideline10, 18);
    }

    /**
     * Bit 0x1 marks a button-style emission, 0x2 a theme emission, 0x4 a new view model and 0x8 a
     * full invalidation. The field starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    public long dirtyFlags = -1;

    public AddSchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots cover indices 0 to 18, and 18 is the highest index placed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    // las vistas se mapean una sola vez y se reparten desde el mismo array
    private AddSchoolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match FormBindingBase's constructor, and each cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root,
                (MaterialButton) bindings[3],
                (MaterialTextView) bindings[13],
                (LinearLayout) bindings[4],
                (MaterialButton) bindings[5],
                (RecyclerView) bindings[17],
                (MaterialAutoCompleteTextView) bindings[11],
                (TextInputLayout) bindings[2],
                (MaterialTextView) bindings[15]
        );

        // cards / textos
        final MaterialCardView addSchoolCv = (MaterialCardView) bindings[9];
        final MaterialTextView addSchoolDesc = (MaterialTextView) bindings[10];

        // dividers
        final Object d6 = bindings[6];
        // mapBindings leaves a slot null when no matching view is found, so each divider include
        // is bound only when it exists.
        if (d6 != null) { DividerBinding.bind((View) d6); }

        final Object d7 = bindings[7];
        if (d7 != null) { DividerBinding.bind((View) d7); }

        final Object d8 = bindings[8];
        if (d8 != null) { DividerBinding.bind((View) d8); }

        final Guideline guideline10 = (Guideline) bindings[18];
        final MaterialTextView heading = (MaterialTextView) bindings[16];
        final MaterialCardView mainCard = (MaterialCardView) bindings[14];
        final MaterialTextView textView2 = (MaterialTextView) bindings[12];

        // tags base
        enterCodeBtn.setTag(null);
        // These resets clear the binding tags that let mapBindings locate the views, which the
        // fields now hold.
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        secondaryButton.setTag(null);
        inputLayout.setTag(null);

        // Registers this binding on the root view so it can be looked up from the view later;
        // invalidateAll then schedules the first executeBindings pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This assigns 0x8 instead of OR-ing it in. That bit passes both the 0xd and 0xe masks, so
        // the next pass rereads and reapplies everything.
        synchronized (this) { dirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the button-style flow and 1 the theme flow, matching the ids given to
        // updateStateFlowRegistration. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeButtonStyle((StateFlow<ComponentStyle>) object, fieldId);
            case 1:
                return onChangeThemeState((StateFlow<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButtonStyle(StateFlow<ComponentStyle> buttonStyle, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    private boolean onChangeThemeState(StateFlow<Theme> themeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it is cast to ThemeViewModel, so another object type
        // throws ClassCastException. Any other id returns false without touching the flags.
        if (3 == variableId) {
            viewModel = (ThemeViewModel) variable;
        } else {
            variableSet = false;
        }
        if (variableSet) {
            // Bit 0x4 falls in both masks, so a new view model re-registers both flows and
            // restyles every themed view.
            synchronized (this) { dirtyFlags |= 0x4L; }
            notifyPropertyChanged(3);
            requestRebind();
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means an emission during this pass
            // sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ThemeViewModel vm = this.viewModel;

        // ===== FLUJOS =====
        StateFlow<ComponentStyle> buttonStyleFlow = null;
        StateFlow<Theme> themeFlow = null;

        // ===== VALORES =====
        ComponentStyle buttonStyle = null;
        Interface themeUi = null;

        int n_btnStyle_value_cornerRadius = 0;   // usado en secondaryButton.radius
        String ui_primaryColor = null;           // usado en primaryButton.fill
        String ui_accentColor = null;            // usado en secondaryButton.fill

        int n_theme_componentStyles_cornerRadius = 0;   // usado en primaryButton.radius
        int n_theme_componentStyles_cornerRadius1 = 0;  // usado en inputLayout.radius

        // Temas por componente
        Theme theme = null;
        ComponentStyle btnDef = null;         // ComponentType.BUTTON
        ComponentStyle searchDef = null;      // ComponentType.SEARCH_BAR

        if ((flags & 0xfL) != 0) {

            // Mask 0xd covers bits 0x1, 0x4 and 0x8, and mask 0xe covers 0x2, 0x4 and 0x8. For a
            // theme emission, flags is 0x2: 0x2 & 0xd is 0, so the button-style flow is neither
            // reread nor re-registered, while 0x2 & 0xe is 2, so the theme branch runs.
            if ((flags & 0xdL) != 0) {
                if (vm != null) buttonStyleFlow = vm.observeButtonStyle();
                // This runs even when the flow is null, so setting a null view model drops the old
                // observation under local field 0, and the values keep their 0 or null defaults.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, buttonStyleFlow);
                if (buttonStyleFlow != null) buttonStyle = buttonStyleFlow.getValue();
                if (buttonStyle != null) n_btnStyle_value_cornerRadius = buttonStyle.cornerRadius;
            }

            if ((flags & 0xeL) != 0) {
                if (vm != null) themeFlow = vm.themeState;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, themeFlow);
                if (themeFlow != null) theme = themeFlow.getValue();

                if (theme != null) {
                    btnDef = theme.getComponentStyle(ComponentType.BUTTON);
                    themeUi = theme.userInterface;
                    searchDef = theme.getComponentStyle(ComponentType.SEARCH_BAR);
                }

                if (btnDef != null) n_theme_componentStyles_cornerRadius = btnDef.cornerRadius;
                if (themeUi != null) {
                    ui_accentColor = themeUi.accentColor;
                    ui_primaryColor = themeUi.primaryColor;
                }
                if (searchDef != null) {
                    n_theme_componentStyles_cornerRadius1 = searchDef.cornerRadius;
                }
            }
        }

        // This uses the same mask as the theme read above, so these adapters only receive values
        // computed in this pass and never the defaults from a skipped branch.
        if ((flags & 0xeL) != 0) {
            // Botón primario
            BindingAdapters.setButtonCornerRadius(enterCodeBtn, n_theme_componentStyles_cornerRadius);
            BindingAdapters.setButtonBackgroundHex(enterCodeBtn, ui_primaryColor);
            // Botón secundario tintado por color de acento del tema
            BindingAdapters.setButtonBackgroundHex(secondaryButton, ui_accentColor);
            // Input
            BindingAdapters.setInputCornerRadius(inputLayout, n_theme_componentStyles_cornerRadius1);
        }

        // Only the secondary button's radius follows the separately observed button-style flow;
        // its fill comes from the theme's accent colour above.
        if ((flags & 0xdL) != 0) {
            // Botón secundario (radius)
            BindingAdapters.setButtonCornerRadius(secondaryButton, n_btnStyle_value_cornerRadius);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from any flag change until executeBindings clears the bits.
        synchronized (this) { return dirtyFlags != 0; }
    }

    /** Binds a view inflated from R.layout.fragment_logged_in_add_school, whose root carries the layout tag. */
    public static AddSchoolBinding bind(View view) {
        return (AddSchoolBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_logged_in_add_school);
    }
}
