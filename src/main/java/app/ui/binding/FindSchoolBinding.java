/*
 * Binds the school-selection layout and keeps the corner radii of its buttons and dropdown input
 * in step with the current theme. A ThemeViewModel arrives through setVariable, and its themeState
 * StateFlow is observed as local field 0; either change sets a dirty bit and requests a rebind.
 * executeBindings then reads the theme's BUTTON and SEARCH_BAR styles and passes their radii to
 * BindingAdapters. Dirty bits live in dirtyFlags under the instance lock, with the bit mapping
 * listed after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;

public final class FindSchoolBinding extends DropdownElementBinding {

    public static final SparseIntArray viewIds;
    /**
     * All bits are set until invalidateAll, run at the end of the constructor, replaces them with
     * the full-bind bit 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 6 to 17 are found by id; slots 0 to 5 have no entry here, and those are exactly
        // the views whose tags the constructor clears.
        viewIds = new SparseIntArray();
        viewIds.put(com.zalmeno.ss.scotland.R.id.divider2, 6);
        viewIds.put(com.zalmeno.ss.scotland.R.id.divider3, 7);
        viewIds.put(com.zalmeno.ss.scotland.R.id.divider4, 8);
        viewIds.put(com.zalmeno.ss.scotland.R.id.nestedScrollView, 9);
        viewIds.put(com.zalmeno.ss.scotland.R.id.addSchoolCv, 10);
        viewIds.put(com.zalmeno.ss.scotland.R.id.schoolListAutoComplete, 11);
        viewIds.put(com.zalmeno.ss.scotland.R.id.textView2, 12);
        viewIds.put(com.zalmeno.ss.scotland.R.id.find_School_tv, 13);
        viewIds.put(com.zalmeno.ss.scotland.R.id.main_cv, 14);
        viewIds.put(com.zalmeno.ss.scotland.R.id.heading, 15);
        viewIds.put(com.zalmeno.ss.scotland.R.id.rv, 16);
        viewIds.put(com.zalmeno.ss.scotland.R.id.userName, 17);
    }

    public FindSchoolBinding(DataBindingComponent bindingComponent, View view) {
        // 18 is the slot count: six tagged views plus the twelve id-mapped ones.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, viewIds));
    }

    // the mapped views have to exist before the superclass receives them
    private FindSchoolBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (MaterialButton) objects[3], (MaterialTextView) objects[13],
                (LinearLayout) objects[4], (MaterialButton) objects[5], (RecyclerView) objects[16],
                (MaterialAutoCompleteTextView) objects[11], (TextInputLayout) objects[2],
                (MaterialTextView) objects[17]);
        MaterialCardView addSchoolCv = (MaterialCardView) objects[10];
        // Each divider slot can be null, and a DividerBinding is created only when its view is
        // present; the returned binding is not stored.
        Object divider2 = objects[6];
        if (divider2 != null) {
            DividerBinding.bind((View) divider2);
        }
        Object divider3 = objects[7];
        if (divider3 != null) {
            DividerBinding.bind((View) divider3);
        }
        Object divider4 = objects[8];
        if (divider4 != null) {
            DividerBinding.bind((View) divider4);
        }
        // These id-mapped views are cast into locals that nothing in this binding uses again.
        MaterialTextView heading = (MaterialTextView) objects[15];
        MaterialCardView mainCv = (MaterialCardView) objects[14];
        NestedScrollView nestedScrollView = (NestedScrollView) objects[9];
        MaterialTextView textView2 = (MaterialTextView) objects[12];
        // Clears the binding tags of slots 0 to 5 after they have been mapped.
        this.button.setTag(null);
        this.container.setTag(null);
        this.actionButton.setTag(null);
        this.dropdownLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objects[1];
        constraintLayout2.setTag(null);
        // Stores this binding on the root view so later lookups of that root return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both 0x7 masks in executeBindings, so the first pass applies every radius
            // even before a view model is set.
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
            // Notifies observers of this binding that variable 3 changed, before the rebind is
            // queued.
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
            // Local field 0 is the themeState flow registered in executeBindings; its emissions
            // arrive here.
            case 0:
                return onChangeViewModelThemeState((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelThemeState(StateFlow ViewModelThemeState, int fieldId) {
        // Field id 0 means the whole value changed; any other field id is ignored and returns
        // false.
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both radii stay 0 when the view model, its flow, the theme or the style is null.
        int buttonStyleCornerRadius = 0;
        ThemeViewModel viewModel = this.viewModel;
        int searchBarStyleCornerRadius = 0;

        // 0x7 covers all three bits, so any change recomputes both radii; for example, a theme
        // emission sets only 0x1 and still passes.
        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow viewModelThemeState = null;
            Theme viewModelThemeStateGetValue = null;
            ComponentStyle buttonStyle = null;
            ComponentStyle searchBarStyle = null;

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
                searchBarStyle = viewModelThemeStateGetValue.getComponentStyle(ComponentType.SEARCH_BAR);
            }

            if (buttonStyle != null) {
                buttonStyleCornerRadius = buttonStyle.cornerRadius;
            }

            if (searchBarStyle != null) {
                searchBarStyleCornerRadius = searchBarStyle.cornerRadius;
            }
        }

        // Uses the same mask as the computation above, so the views are written exactly when the
        // radii were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setButtonCornerRadius(this.button, buttonStyleCornerRadius);
            BindingAdapters.setButtonCornerRadius(this.actionButton, buttonStyleCornerRadius);
            // The dropdown input takes the SEARCH_BAR radius, while both buttons take the BUTTON
            // radius.
            BindingAdapters.setInputCornerRadius(this.dropdownLayout, searchBarStyleCornerRadius);
        }
    }
    // flag mapping
    //         flag 0 (0x1L): viewModel.themeState
    //         flag 1 (0x2L): viewModel
    //         flag 2 (0x4L): null
    // flag mapping end

    /** Binds a view inflated from R.layout.fragment_select_school, whose root carries the layout tag. */
    public static FindSchoolBinding bind(View view) {
        return (FindSchoolBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_select_school);
    }
}
