/*
 * Binds a directory list layout and keeps the search field container's corner radius in step with
 * the SEARCH_BAR style of the theme from a ThemeViewModel. Setting the view model, a theme
 * emission or invalidateAll each mark pendingFlags. executeBindings clears them, registers the
 * theme StateFlow under local id 0 and applies the radius.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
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

public final class SearchBarBinding extends FormBinding {

    /**
     * Maps view ids to slots 2 to 10 of the 11-slot mapBindings array; slots 0 and 1 are not
     * listed here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Bits are 0x1 for a theme emission, 0x2 for a new view model and 0x4 for a full invalidation;
     * -1 starts with all of them set.
     */
    public long pendingFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.search_box, 2);
        VIEW_ID_MAP.put(R.id.filter_cv, 3);
        VIEW_ID_MAP.put(R.id.filter_title, 4);
        VIEW_ID_MAP.put(R.id.directoryChipGroup, 5);
        VIEW_ID_MAP.put(R.id.officeChip, 6);
        VIEW_ID_MAP.put(R.id.titleChip, 7);
        VIEW_ID_MAP.put(R.id.directoryRecycler, 8);
        VIEW_ID_MAP.put(R.id.content_coming_image, 9);
        VIEW_ID_MAP.put(R.id.content_coming_text, 10);
    }

    public SearchBarBinding(final DataBindingComponent _bindingComponent, final View _view) {
        this(_bindingComponent, _view,
                mapBindings(_bindingComponent, _view, 11, null, VIEW_ID_MAP));
    }

    private SearchBarBinding(final DataBindingComponent _bindingComponent, final View _view,
            final Object[] loadedVariables) {
        // The casts must follow the parent constructor's order; slot 1 is the TextInputLayout and
        // slot 2 its TextInputEditText.
        super(
            _bindingComponent,
            _view,
            (AppCompatImageView) loadedVariables[9],
            (MaterialTextView) loadedVariables[10],
            (RecyclerView) loadedVariables[8],
            (MaterialCardView) loadedVariables[3],
            (MaterialTextView) loadedVariables[4],
            (ConstraintLayout) loadedVariables[0],
            (Chip) loadedVariables[6],
            (TextInputEditText) loadedVariables[2],
            (TextInputLayout) loadedVariables[1],
            (Chip) loadedVariables[7]
        );
        // Clears the tags on the two tagged views and links the root to this binding before the
        // first bind is scheduled.
        this.rootLayout.setTag(null);
        this.searchContainer.setTag(null);
        _view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local id 0, the theme flow, is registered; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        // The theme flow changed as a whole
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        // Any of the three bits triggers the same rebind, so resetting to 0x4 loses nothing.
        synchronized (this) {
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Stores the value, marks 0x2, notifies property 3 and requests a rebind. A value that is
        // not a ThemeViewModel throws ClassCastException.
        if (3 == variableId) {
            viewModel = (ThemeViewModel) variable;
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        // Take and clear the bits under the lock so that updates made during binding schedule
        // another pass.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        ThemeViewModel viewModel = this.viewModel;
        long themeFlags = pendingFlags & 0x7L;
        // Stays 0 when the view model, its theme or the SEARCH_BAR style is missing, and 0 is then
        // applied to the container.
        int viewModelThemeResultSearchBarSettingsCornerRadius = 0;

        if (themeFlags != 0L) {
            ComponentStyle viewModelThemeResultSearchBarSettings = null;
            StateFlow<? extends Object> viewModelThemeFlow;
            if (viewModel != null) {
                viewModelThemeFlow = viewModel.theme;
            } else {
                viewModelThemeFlow = null;
            }
            // Register the StateFlow with local field id 0
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelThemeFlow);
            // Reads the value current at bind time; later emissions return through onFieldChange
            // with field id 0 and set bit 0x1.
            Theme viewModelThemeResult;
            if (viewModelThemeFlow != null) {
                viewModelThemeResult = (Theme) viewModelThemeFlow.getValue();
            } else {
                viewModelThemeResult = null;
            }

            if (viewModelThemeResult != null) {
                viewModelThemeResultSearchBarSettings = viewModelThemeResult.getComponentStyle(ComponentType.SEARCH_BAR);
            }
            if (viewModelThemeResultSearchBarSettings != null) {
                viewModelThemeResultSearchBarSettingsCornerRadius = viewModelThemeResultSearchBarSettings.cornerRadius;
            }
        }
        // For example, after invalidateAll alone themeFlags is 4, and the radius is written even
        // when it is still the default 0.
        if (themeFlags != 0L) {
            BindingAdapters.setInputCornerRadius(this.searchContainer, viewModelThemeResultSearchBarSettingsCornerRadius);
        }
    }

    /** Binds a view inflated from R.layout.fragment_directory_list, whose root carries the layout tag. */
    public static SearchBarBinding bind(View view) {
        // Casts the binding that the default component builds for fragment_directory_list; the
        // view must come from that layout.
        return (SearchBarBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_directory_list);
    }
}
