/*
 * Binds the certificate result layout and styles its certificate button and two cards with corner
 * radii from the current theme. A theme view model set through setVariable marks the binding
 * dirty. executeBindings then subscribes to the model's theme state flow, looks up the card and
 * button styles and applies their radii. Each new flow value comes back through onFieldChange as
 * dirty bit 0x1 and triggers the same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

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

import kotlinx.coroutines.flow.StateFlow;

import me.tankery.lib.circularseekbar.CircularSeekBar;
import androidx.databinding.DataBindingComponent;

public final class ResultCardBindingImpl extends ResultCardBinding {

    /**
     * Lists indices 4 to 12. Indices 0 to 3 (the root, both cards and the certificate button) are
     * not listed and have their tags cleared in the constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 is a theme emission, 0x2 a new view model and 0x4 a full invalidation; -1 starts
     * with every bit set.
     */
    public long dirtyFlags = -1L;

    public ResultCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, ResultCardBindingImpl.viewsWithIds));
    }

    private ResultCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots by parameter: 3 certificate button, 5 logo, 4 date, 9 heading, 10 course heading,
        // 0 root, 1 first card, 2 second card, 7 progress bar, 12 retake text, 8 score.
        super(bindingComponent, view, (MaterialButton) bindings[3], (ImageView) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (ConstraintLayout) bindings[0], (MaterialCardView) bindings[1], (MaterialCardView) bindings[2], (CircularSeekBar) bindings[7], (MaterialTextView) bindings[12], (MaterialTextView) bindings[8]);
        // The two dividers are mapped but stored in no field.
        View divider1 = (View) bindings[6];
        View divider2 = (View) bindings[11];

        // Drops the layout tags these four views carried during mapping.
        this.certificateBtn.setTag(null);
        this.rootLayout.setTag(null);
        this.mainCv.setTag(null);
        this.secondCard.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        if(3 == variableId) {
            // The new model's flow is subscribed only in the next executeBindings, which the
            // rebind request schedules.
            this.themeViewModel = (ThemeViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(3);
            this.requestRebind();
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    /**
     * Handles local field 0, the theme state flow: field id 0 sets bit 0x1 and reports the change
     * handled, and other ids return false.
     */
    private boolean onChangeThemeViewModel(StateFlow themeViewModelThemeState, int fieldId) {
        boolean result;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0: {
                result = this.onChangeThemeViewModel(((StateFlow) object), fieldId);
                break;
            }
            default: {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take and clear the flags under the lock, so a change arriving mid-run marks the binding
        // again instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ThemeViewModel themeViewModel = this.themeViewModel;
        int buttonRadius = 0;
        int cardRadius = 0;
        // Any of the three bits recomputes both radii. Example: after invalidateAll the flags are
        // 0x4, and 0x4 & 7 = 4.
        if((dirtyFlags & 7L) != 0L) {
            ComponentStyle cardStyle = null;
            ComponentStyle buttonStyle = null;
            StateFlow themeState = null;
            if(themeViewModel != null) {
                themeState = themeViewModel.themeState;
            }
            // Points local field 0 at the current model's flow, or clears it when the model is
            // null, so a replaced model's flow no longer triggers rebinds.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeState);
            // The theme is read after registering, so the value applied is the flow's current one.
            Theme theme = themeState == null ? null : ((Theme) themeState.getValue());
            if(theme != null) {
                cardStyle = theme.getComponentStyle(ComponentType.CARD);
                buttonStyle = theme.getComponentStyle(ComponentType.BUTTON);
            }
            // A theme without a card or button style leaves that radius at 0.
            if(cardStyle != null) {
                cardRadius = cardStyle.cornerRadius;
            }
            if(buttonStyle != null) {
                buttonRadius = buttonStyle.cornerRadius;
            }
        }
        if((dirtyFlags & 7L) != 0L) {
            // The button radius is set directly on the MaterialButton, while both cards go through
            // the shared card adapter with the card radius.
            this.certificateBtn.setCornerRadius(buttonRadius);
            BindingAdapters.setCardCornerRadius(this.mainCv, cardRadius);
            BindingAdapters.setCardCornerRadius(this.secondCard, cardRadius);
        }
    }

    static {
        ResultCardBindingImpl.viewsWithIds.put(R.id.date, 4);
        ResultCardBindingImpl.viewsWithIds.put(R.id.cpdLogo, 5);
        ResultCardBindingImpl.viewsWithIds.put(R.id.divider1, 6);
        ResultCardBindingImpl.viewsWithIds.put(R.id.results_progress_bar, 7);
        ResultCardBindingImpl.viewsWithIds.put(R.id.score, 8);
        ResultCardBindingImpl.viewsWithIds.put(R.id.heading, 9);
        ResultCardBindingImpl.viewsWithIds.put(R.id.headingCourse, 10);
        ResultCardBindingImpl.viewsWithIds.put(R.id.divider2, 11);
        ResultCardBindingImpl.viewsWithIds.put(R.id.retake_test_btn, 12);
    }

    /** Binds a view inflated from R.layout.fragment_digital_certificate, whose root carries the layout tag. */
    public static ResultCardBindingImpl bind(View view) {
        return (ResultCardBindingImpl) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_digital_certificate);
    }
}
