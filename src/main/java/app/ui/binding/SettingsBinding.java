/*
 * Binds a profile settings screen whose card and button corner radii follow the current theme.
 * executeBindings reads the ThemeViewModel set through setVariable and registers its themeState
 * StateFlow for observation. It takes the radii from the button and card ComponentStyles of the
 * current Theme and applies them to three cards and one button. Bit 2 marks a new view model, bit
 * 1 marks an emission from the observed flow, and bit 4 comes from invalidateAll. Any of the three
 * triggers the full theme read. Views used only for lookup are mapped into an 18-slot array.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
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

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class SettingsBinding extends ProfileContentBindingBase {
    // region Fields.

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are slots 5 to 17. Slots 1 to 4 are not in this map and are found by their binding
        // tags, which the constructor clears afterwards; slot 0 is the root.
        sViewsWithIds.put(R.id.accountInformationHeading, 5);
        sViewsWithIds.put(R.id.accountInformationDivider, 6);
        sViewsWithIds.put(R.id.deleteUser, 7);
        sViewsWithIds.put(R.id.feedbackInformationHeading, 8);
        sViewsWithIds.put(R.id.feedBackDivider, 9);
        sViewsWithIds.put(R.id.technicalSupport, 10);
        sViewsWithIds.put(R.id.suggestion, 11);
        sViewsWithIds.put(R.id.moreInformationHeading, 12);
        sViewsWithIds.put(R.id.moreInformationDivider, 13);
        sViewsWithIds.put(R.id.privacyPolicy, 14);
        sViewsWithIds.put(R.id.termsAndConditions, 15);
        sViewsWithIds.put(R.id.version, 16);
        sViewsWithIds.put(R.id.copyright, 17);
    }

    // endregion
    public SettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    // The views are looked up once and shared by the superclass and the calls below.
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the views with binding expressions; the rest are looked up so the
        // superclass can keep them.
        super(
            bindingComponent,
            root,
            (MaterialCardView) bindings[1],
            (MaterialTextView) bindings[5],
            (MaterialButton) bindings[4],
            (MaterialTextView) bindings[7],
            (MaterialCardView) bindings[2],
            (MaterialCardView) bindings[3],
            (MaterialTextView) bindings[12],
            (MaterialTextView) bindings[14],
            (MaterialTextView) bindings[11],
            (MaterialTextView) bindings[10],
            (MaterialTextView) bindings[15],
            (MaterialTextView) bindings[16]
            );

        // Each lookup tag is cleared once its view is found, so later tag reads on these views
        // return null.
        this.primaryCard.setTag(null);
        this.actionButton.setTag(null);
        this.secondaryCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tertiaryCard.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // This sets bit 4 and schedules the first executeBindings, which reads the theme.
        invalidateAll();
    }

    // Holds bits 1, 2 and 4, each ORed in by one trigger; executeBindings copies and resets it
    // under the lock.
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // The radii stay 0 when the view model, flow, theme or style is null, so the views then
        // get a radius of 0.
        int dimension$CardCornerRadius = 0;

        int dimension$ButtonCornerRadius = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ThemeViewModel viewModel = this.viewModel;

        StateFlow<Theme> currentTheme = null;

        ComponentStyle componentStyle$Button = null;

        ComponentStyle componentStyle$Card = null;

        Theme theme = null;

        // Mask 7 covers bits 1, 2 and 4, so any pending change re-reads the whole theme. For
        // example, an emission sets bit 1, and 1 & 7 = 1 runs the block.
        long dirtyFlags$2 = dirtyFlags & 7;

        if (dirtyFlags$2 != 0L) {
            if (viewModel != null) {
                currentTheme = viewModel.themeState;
            }

            // Called even when currentTheme is null, so the registration at slot 0 is replaced
            // when the view model is cleared. Slot 0 matches the case handled in onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(
                this,
                0,
                currentTheme
            );

            if (currentTheme != null) {
                // Reads the theme current at bind time; later emissions return through
                // onFieldChange as bit 1.
                theme = currentTheme.getValue();
            }

            if (theme != null) {
                // Both styles come from the same theme snapshot, so button and card radii stay
                // consistent within one pass.
                componentStyle$Button = theme.getComponentStyle(ComponentType.BUTTON);
                componentStyle$Card = theme.getComponentStyle(ComponentType.CARD);
            }

            if (componentStyle$Button != null) {
                dimension$ButtonCornerRadius = componentStyle$Button.cornerRadius;
            }

            if (componentStyle$Card != null) {
                dimension$CardCornerRadius = componentStyle$Card.cornerRadius;
            }
        }

        // The same mask gates the view updates, so the radii are applied only on a rebind caused
        // by one of the three bits.
        if (dirtyFlags$2 != 0L) {
            BindingAdapters.setCardCornerRadius(this.primaryCard, dimension$CardCornerRadius);

            BindingAdapters.setButtonCornerRadius(this.actionButton, dimension$ButtonCornerRadius);

            BindingAdapters.setCardCornerRadius(this.secondaryCard, dimension$CardCornerRadius);

            BindingAdapters.setCardCornerRadius(this.tertiaryCard, dimension$CardCornerRadius);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result = false;

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full refresh and lies inside the mask 7 that executeBindings checks.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object o, int field) {
        // Only slot 0, the themeState flow registered in executeBindings, is handled; any other id
        // returns false.
        switch (id) {
            case 0: {
                return onLiveData$App$Ui$Binding$ThemeViewModel$ThemeState((StateFlow<Theme>) o, field);
            }
        }

        return false;
    }

    private boolean onLiveData$App$Ui$Binding$ThemeViewModel$ThemeState(StateFlow<Theme> themeState, int field) {
        // Field 0 stands for the flow's value; any other field id marks nothing dirty.
        if (field != 0) {
            return false;
        }

        synchronized (this) {
            // OR keeps bits already pending, and returning true asks the base binding to schedule
            // a rebind.
            this.dirtyFlags |= 1L;
        }

        return true;
    }

    @Override
    public final boolean setVariable(int id, @Nullable Object o) {
        boolean result = true;

        // Id 3 is the view model variable; setting bit 2 makes executeBindings re-read themeState
        // from the new model.
        if (3 == id) {
            // Cast Object to proper data type.
            com.zalmeno.ss.theme.viewmodel.ThemeViewModel viewModel = (ThemeViewModel) o;

            // Update object and dirtyFlags field.
            this.viewModel = viewModel;

            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            // Tells registered property-change callbacks that variable 3 changed.
            this.notifyPropertyChanged(3);

            // Schedules executeBindings instead of running it now, so several changes can share
            // one pass.
            requestRebind();
        } else {
            result = false;
        }

        return result;
    }

    /** Binds a view inflated from R.layout.fragment_profile_pupil, whose root carries the layout tag. */
    public static SettingsBinding bind(View view) {
        // The library checks that the view's tag matches fragment_profile_pupil before returning a
        // binding of this type.
        return (SettingsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_profile_pupil);
    }
}
