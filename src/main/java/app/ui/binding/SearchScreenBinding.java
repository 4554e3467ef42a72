/*
 * Applies the theme's search bar corner radius to the search input layout and keeps it current as
 * the theme changes. Setting the theme view model sets a bit and requests a rebind.
 * executeBindings then registers an observer on the view model's themeState flow, so each later
 * emission returns through onFieldChange, sets bit 1 and triggers another pass. Each pass reads
 * the search bar style from the current theme and falls back to a radius of 0 when the view model,
 * flow, theme or style is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;

public final class SearchScreenBinding extends ThemeRefreshBinding {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 is a theme emission, bit 2 a new theme view model and bit 4 a full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 2 to 4 are found by ID; slot 0 (the root) and slot 1 (the search input layout)
        // come from the layout's binding tags.
        VIEW_IDS.put(R.id.search_box, 2);
        VIEW_IDS.put(R.id.swipe_refresh, 3);
        VIEW_IDS.put(R.id.rv, 4);
    }

    public SearchScreenBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 5, null, VIEW_IDS));
    }

    private SearchScreenBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Slot 1 becomes searchLayout, the only view this class writes to.
        super(dataBindingComponent, rootView, (RecyclerView) bindings[4], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (SwipeRefreshLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        searchLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            // Copying and clearing inside the lock means a change during the pass leaves a bit set
            // for the next one.
            dirtyFlags = 0L;
        }
        ThemeViewModel themeViewModel = this.mThemeViewModel;
        // Mask 7 covers all three bits; for example a theme emission leaves 1, and 1 & 7 = 1, so
        // the radius is recomputed.
        long dirtyBit0 = dirtyFlagsCopy & 7L;
        int themeComponentStyleCornerRadius = 0;
        if (dirtyBit0 != 0L) {
            StateFlow<Theme> themeState = themeViewModel != null ? themeViewModel.themeState : null;
            // Moves observer slot 0 onto the current flow, or clears it when the flow is null, so
            // a replaced view model stops driving this binding.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeState);
            Theme themeGetValue = themeState != null ? themeState.getValue() : null;
            ComponentStyle searchBarStyle = themeGetValue != null ? themeGetValue.getComponentStyle(ComponentType.SEARCH_BAR) : null;
            // A null style gives 0, and that 0 is still passed to setInputCornerRadius below.
            themeComponentStyleCornerRadius = searchBarStyle != null ? searchBarStyle.cornerRadius : 0;
        }
        if (dirtyBit0 != 0L) {
            BindingAdapters.setInputCornerRadius(this.searchLayout, themeComponentStyleCornerRadius);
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
            // Assigning 4 replaces pending bits, but 4 alone still falls inside mask 7, so the
            // radius is reapplied.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the themeState registration; no other slot is observed.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow<Theme> themeStateFlow = (StateFlow) object;
        // Only field ID 0 marks the theme dirty; returning true makes the library schedule a
        // rebind.
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (3 != variableId) {
            return false;
        }
        this.mThemeViewModel = (ThemeViewModel) variableValue;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
        return true;
    }

    /** Binds a view inflated from R.layout.fragment_rss, whose root carries the layout tag. */
    public static SearchScreenBinding bind(View view) {
        // The cast fails if the view's layout is mapped to a different binding class.
        return (SearchScreenBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_rss);
    }
}
