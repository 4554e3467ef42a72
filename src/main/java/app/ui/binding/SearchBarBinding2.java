/*
 * Binds the search fragment layout and styles the search input from the current theme. setVariable
 * stores the ThemeViewModel; executeBindings then subscribes to its theme StateFlow in local field
 * 0, looks up the SEARCH_BAR component style and applies its corner radius to searchLayout. When
 * the flow emits, onFieldChange marks the binding dirty so the next rebind reapplies the radius.
 * Dirty bits are 1 for a theme change, 2 for a new view model and 4 for a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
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

public final class SearchBarBinding2 extends ThemeSearchBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public SearchBarBinding2(DataBindingComponent component, View view) {
        // Twelve slots: the ids in sViewsWithIds fix slots 2 to 11, and tagged views fill slots 0
        // and 1.
        this(component, view, mapBindings(component, view, 12, null, sViewsWithIds));

    }

    private SearchBarBinding2(DataBindingComponent dataBindingComponent, View view,
                              Object[] objectArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objectArr[3], (ConstraintLayout) objectArr[0], (LottieAnimationView) objectArr[11], (ConstraintLayout) objectArr[7], (TextInputEditText) objectArr[2], (TextInputLayout) objectArr[1], (RecyclerView) objectArr[6]);
        this.mDirtyFlags = -1;
        this.headerSearchResults.setTag(null);
        this.searchLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int i;
        long j;
        synchronized (this) {
            // Flags are copied and cleared under the lock so changes arriving during the bind set
            // fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ThemeViewModel themeViewModel = this.themeViewModel;
        ComponentStyle componentStyle = null;

        // Mask 7 covers all three bits, so any change re-reads the theme.
        if ((j & 7L) != 0) {
            StateFlow<Theme> themeState = themeViewModel != null ? themeViewModel.themeState : null;

            // Registers the flow in local field 0, replacing any earlier registration; with a null
            // flow the old subscription is dropped.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeState);

            Theme value = themeState != null
                    ? themeState.getValue()
                    : null;
            if (value != null) {
                componentStyle = value.getComponentStyle(
                        ComponentType.SEARCH_BAR);
            }
        }
        if ((j & 7L) != 0) {
            // Example: no view model, or a theme with no SEARCH_BAR style, leaves componentStyle
            // null and applies radius 0.
            if (componentStyle != null) {
                i = componentStyle.cornerRadius;
            } else {
                i = 0;
            }

            BindingAdapters.setInputCornerRadius(this.searchLayout, i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone marks a full rebind; it falls inside mask 7.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj,
                           int localFieldId) {
        // Index 0 is the only local field, the theme StateFlow registered in executeBindings.
        if (index != 0) {
            return false;
        }
        return onChangeThemeViewModelThemeState((StateFlow<Theme>) obj, localFieldId);
    }

    private boolean onChangeThemeViewModelThemeState(StateFlow<Theme> themeState, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true lets the binding framework schedule a rebind for this flag.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Setting the view model sets bit 2 and requests a rebind so the new flow gets registered;
        // other ids return false.
        if (3 == variableId) {
            this.themeViewModel = (ThemeViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots for views addressed by id; each number is where mapBindings stores that view.
        sparseIntArray.put(R.id.search_box, 2);
        sViewsWithIds.put(R.id.header_search_results, 3);
        sViewsWithIds.put(R.id.results_heading, 4);
        sViewsWithIds.put(R.id.results_subheading, 5);
        sViewsWithIds.put(R.id.searchRecycler, 6);
        sViewsWithIds.put(R.id.noResultsFoundContainer, 7);
        sViewsWithIds.put(R.id.searchNoResultsTv, 8);
        sViewsWithIds.put(R.id.searchNoResultsFoundTv, 9);
        sViewsWithIds.put(R.id.searchAnimationCv, 10);
        sViewsWithIds.put(R.id.noResultsAnim, 11);
    }

    /** Binds a view inflated from R.layout.fragment_search, whose root carries the layout tag. */
    public static SearchBarBinding2 bind(View view) {
        return (SearchBarBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_search);
    }
}
