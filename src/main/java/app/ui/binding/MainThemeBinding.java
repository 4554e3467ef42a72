/*
 * Binds a screen layout's views and keeps one card's background colour and corner radius in step
 * with the theme held by a ThemeViewModel. Construction maps views into an array, hands them to
 * the parent and schedules a first bind. Setting the view model, a new theme from its StateFlow,
 * or invalidateAll each set a bit in pendingFlags under this object's lock. executeBindings takes
 * and clears those bits, registers the flow, reads the current theme and applies it through
 * BindingAdapters. The flow is observed only once executeBindings has run with a view model set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.theme.model.Background;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.DataBindingComponent;

public final class MainThemeBinding extends ScreenBinding {

    /**
     * Maps layout view ids to slots 2 to 32 of the array built by mapBindings; slots 0 and 1 are
     * not listed here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Dirty bits are 0x1 for a theme emission, 0x2 for a new view model and 0x4 for a full
     * invalidation. Starting at -1 sets every bit, so the binding reports pending work before the
     * constructor calls invalidateAll.
     */
    public long pendingFlags = -1L;

    static {
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.app_bar, 2);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.collapsing_toolbar, 3);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.header_extra_container, 4);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.image_container, 5);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.onboarding_image_header, 6);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.onboarding_image_barrier, 7);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.image_icon, 8);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.image_half, 9);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.image_full, 10);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.toolbar_spacer, 11);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.toolbar_organisation_name, 12);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.toolbar_title, 13);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.text_divider, 14);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.toolbar_subtitle, 15);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.bottom_divider, 16);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.toolbar, 17);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.back_title, 18);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.home_button, 19);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.spacer_1, 20);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.profile_button, 21);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.spacer_2, 22);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.search_button, 23);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.spacer_3, 24);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.alerts_button, 25);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.nested_scroll_view, 26);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.main_container, 27);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.nav_host_fragment, 28);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.main_progress_bar, 29);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.mainLoadingAnimation, 30);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.lottieAnimationView, 31);
        VIEW_ID_MAP.put(com.zalmeno.ss.scotland.R.id.materialTextView2, 32);
    }

    /**
     * mapBindings walks the view tree into a 33-slot array, indexes 0 to 32, matching the highest
     * slot in VIEW_ID_MAP; the private constructor unpacks it.
     */
    public MainThemeBinding(final DataBindingComponent _bindingComponent, final View _view) {
        this(_bindingComponent, _view,
                mapBindings(_bindingComponent, _view, 33, null, VIEW_ID_MAP));
    }

    private MainThemeBinding(final DataBindingComponent _bindingComponent, final View _view,
            final Object[] loadedVariables) {
        // Passes the mapped views in the order the parent constructor declares. Each cast must
        // match the view type in the layout, or construction throws ClassCastException.
        super(
            _bindingComponent,
            _view,
            (MaterialCardView) loadedVariables[1],
            (ImageButton) loadedVariables[25],
            (AppBarLayout) loadedVariables[2],
            (MaterialButton) loadedVariables[18],
            (View) loadedVariables[16],
            (CollapsingToolbarLayout) loadedVariables[3],
            (CoordinatorLayout) loadedVariables[0],
            (ImageButton) loadedVariables[19],
            (ConstraintLayout) loadedVariables[5],
            (AppCompatImageView) loadedVariables[10],
            (AppCompatImageView) loadedVariables[9],
            (AppCompatImageView) loadedVariables[8],
            (LottieAnimationView) loadedVariables[31],
            (ConstraintLayout) loadedVariables[27],
            (MaterialCardView) loadedVariables[30],
            (AppCompatImageView) loadedVariables[6],
            (ImageButton) loadedVariables[21],
            (ImageButton) loadedVariables[23],
            (Space) loadedVariables[20],
            (Space) loadedVariables[22],
            (Space) loadedVariables[24],
            (View) loadedVariables[14],
            (MaterialTextView) loadedVariables[12],
            (Space) loadedVariables[11],
            (MaterialTextView) loadedVariables[15],
            (MaterialTextView) loadedVariables[13]
        );
        // Removes the binding tags from the two tagged views now that mapping is done.
        this.actionsCard.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later, for example
        // by DataBindingUtil.getBinding.
        _view.setTag(com.zalmeno.ss.scotland.R.id.dataBinding, this);
        // Schedules the first bind; no view values are applied until executeBindings runs.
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

    /**
     * Called when an observable registered with this binding reports a change; returning true
     * makes the base class schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local id 0 is the theme StateFlow registered in executeBindings, and it is the only id
        // registered here, so any other id is ignored.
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

    /**
     * Sets exactly 0x4 and discards other bits. Nothing is lost, because executeBindings treats
     * all three bits the same way.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only variable id 3, the theme view model, is accepted; any other id returns false so the
     * caller knows it was not handled. A value of the wrong type for id 3 throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (3 == variableId) {
            setThemeViewModel((ThemeViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x2, notifies observers of property 3 and requests a
     * rebind. Null is accepted and later binds the default values.
     */
    @Override
    public final void setThemeViewModel(ThemeViewModel ThemeViewModel) {
        this.viewModel = ThemeViewModel;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        // Snapshot and clear the flags under the lock, so a change arriving during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        ThemeViewModel viewModel = this.viewModel;
        // All three bits lead to the same work. A theme emission alone gives themeFlags 1, and a
        // new view model after invalidateAll gives 0x6; only 0 skips the update.
        long themeFlags = pendingFlags & 0x7L;
        // These defaults apply when the view model, theme, background or menu style is missing:
        // the adapters still receive radius 0 and a null colour.
        int viewModelThemeResultCardSettingsCornerRadius = 0;
        String viewModelThemeResultBackgroundSecondaryColor = null;

        if (themeFlags != 0L) {
            StateFlow<? extends Object> viewModelThemeFlow;
            if (viewModel != null) {
                viewModelThemeFlow = viewModel.theme;
            } else {
                viewModelThemeFlow = null;
            }
            // Register the StateFlow with local field id 0
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelThemeFlow);
            // Reads the flow's value once at bind time; later emissions come back through
            // onFieldChange and set bit 0x1.
            Theme viewModelThemeResult;
            if (viewModelThemeFlow != null) {
                viewModelThemeResult = (Theme) viewModelThemeFlow.getValue();
            } else {
                viewModelThemeResult = null;
            }

            Background viewModelThemeResultBackground;
            ComponentStyle viewModelThemeResultCardSettings;
            if (viewModelThemeResult != null) {
                viewModelThemeResultBackground = viewModelThemeResult.background;
                // The card's corner radius comes from the MENU component style.
                viewModelThemeResultCardSettings = viewModelThemeResult.getComponentStyle(ComponentType.MENU);
            } else {
                viewModelThemeResultCardSettings = null;
                viewModelThemeResultBackground = null;
            }
            if (viewModelThemeResultBackground != null) {
                viewModelThemeResultBackgroundSecondaryColor = viewModelThemeResultBackground.secondaryColor;
            }
            if (viewModelThemeResultCardSettings != null) {
                viewModelThemeResultCardSettingsCornerRadius = viewModelThemeResultCardSettings.cornerRadius;
            }
        }
        // The view writes run only after every value has been resolved. With no theme, the card
        // gets a null colour and radius 0.
        if (themeFlags != 0L) {
            BindingAdapters.setCardBackgroundHex(this.actionsCard, viewModelThemeResultBackgroundSecondaryColor);
            BindingAdapters.setCardCornerRadius(this.actionsCard, viewModelThemeResultCardSettingsCornerRadius);
        }
    }
}
