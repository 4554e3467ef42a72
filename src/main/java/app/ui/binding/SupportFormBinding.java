/*
 * Data binding implementation for the support form. It rounds the main card with the theme's CARD
 * style radius and the send button with the BUTTON style radius. A ThemeViewModel set through
 * setVariable supplies a themeState StateFlow, which executeBindings observes under local field 0.
 * Each new theme value sets a dirty bit through onFieldChange and schedules another pass. The
 * form's inputs, headings and dividers are only captured for the superclass; nothing here binds
 * their content or handles the button's clicks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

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
import androidx.databinding.DataBindingComponent;

public final class SupportFormBinding extends ProfileFormBinding {
    /**
     * Twenty-three slot map: slots 3 to 22 are found by id. Each form row takes a heading, an
     * input and a divider in turn, and the map ends with the issue heading and input.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the theme value changed, 2 the view model was set and 4 a full rebind.
     * invalidateAll in the constructor replaces the all-ones start with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();

        sparseIntArray.put(R.id.firstNameHeading, 3);
        sparseIntArray.put(R.id.firstName, 4);
        sparseIntArray.put(R.id.divider1, 5);
        sparseIntArray.put(R.id.lastNameHeading, 6);
        sparseIntArray.put(R.id.lastName, 7);
        sparseIntArray.put(R.id.divider2, 8);
        sparseIntArray.put(R.id.emailHeading, 9);
        sparseIntArray.put(R.id.email, 10);
        sparseIntArray.put(R.id.divider3, 11);
        sparseIntArray.put(R.id.telephoneHeading, 12);
        sparseIntArray.put(R.id.telephone, 13);
        sparseIntArray.put(R.id.divider4, 14);
        sparseIntArray.put(R.id.schoolNameHeading, 15);
        sparseIntArray.put(R.id.schoolName, 16);
        sparseIntArray.put(R.id.divider5, 17);
        sparseIntArray.put(R.id.roleHeading, 18);
        sparseIntArray.put(R.id.role, 19);
        sparseIntArray.put(R.id.divider6, 20);
        sparseIntArray.put(R.id.issueHeading, 21);
        sparseIntArray.put(R.id.issue, 22);
        sViewsWithIds = sparseIntArray;

    }

    public SupportFormBinding(DataBindingComponent df, View view) {
        this(df, view, mapBindings(df, view, 23, null, sViewsWithIds));
    }

    private SupportFormBinding(DataBindingComponent df, View view, Object[] bindings) {
        // Slot 0 is the root, 1 the main card and 2 the send button, the three views with binding
        // tags. The rest go to the superclass in the order its constructor takes them, so the
        // casts must keep that order.
        super(df, view, (EditText) bindings[10], (MaterialTextView) bindings[9], (EditText) bindings[4],
                (MaterialTextView) bindings[3], (EditText) bindings[22],
                (EditText) bindings[7], (MaterialTextView) bindings[6],
                (MaterialCardView) bindings[1], (MaterialTextView) bindings[19],
                (MaterialTextView) bindings[18], (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[15], (MaterialButton) bindings[2],
                (EditText) bindings[13], (MaterialTextView) bindings[12]);
        // Views mapped by the layout but not kept as fields
        View divider1 = (View) bindings[5];
        View divider2 = (View) bindings[8];
        View divider3 = (View) bindings[11];
        View divider4 = (View) bindings[14];
        View divider5 = (View) bindings[17];
        View divider6 = (View) bindings[20];
        MaterialTextView issueHeading = (MaterialTextView) bindings[21];
        // Only the tagged views, slots 0 to 2, have a binding marker to clear.
        this.mainCv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sendFormBtn.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int cardCornerRadius = 0;
        int buttonCornerRadius;
        ComponentStyle buttonStyle = null;
        ComponentStyle cardStyle;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ThemeViewModel themeViewModel = this.mviewModel;
        Theme theme = null;
        // Mask 7L covers every dirty bit, so any change restyles both the card and the button.
        if ((dirtyFlags & 7L) != 0) {
            StateFlow themeState = themeViewModel != null ? themeViewModel.themeState : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeState);
            if (themeState != null) {
                theme = (Theme) themeState.getValue();
            }
            if (theme != null) {
                buttonStyle = theme.getComponentStyle(ComponentType.BUTTON);
                cardStyle = theme.getComponentStyle(ComponentType.CARD);
            } else {
                cardStyle = null;
            }
            buttonCornerRadius = buttonStyle != null ? buttonStyle.cornerRadius : 0;
            if (cardStyle != null) {
                cardCornerRadius = cardStyle.cornerRadius;
            }
        } else {
            // buttonCornerRadius has no initializer, so this branch gives it a value on the path
            // where the block is skipped. Java requires it to be definitely assigned before it is
            // read below.
            buttonCornerRadius = 0;
        }
        if ((dirtyFlags & 7L) != 0) {
            BindingAdapters.setCardCornerRadius(mainCv, cardCornerRadius);
            BindingAdapters.setButtonCornerRadius(sendFormBtn, buttonCornerRadius);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the themeState registration; no other field is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelThemeState((StateFlow) object, fieldId);
    }

    private boolean onChangeViewModelThemeState(StateFlow stateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the theme view model; other ids return false and leave the flags
        // untouched.
        if (3 != variableId) {
            return false;
        }
        this.mviewModel = (ThemeViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
        return true;
    }

    /** Binds a view inflated from R.layout.fragment_support_form, whose root carries the layout tag. */
    public static SupportFormBinding bind(View view) {
        return (SupportFormBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_support_form);
    }
}
