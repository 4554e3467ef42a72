/*
 * Data binding implementation for the digital test screen. It accepts two variables: a
 * ThemeViewModel whose themeState StateFlow is observed under local field 0, and a
 * DigitalTestViewModel that is read only when a click arrives. setVariable and onFieldChange only
 * set dirty bits and ask for a rebind. executeBindings clears the bits under lock and applies the
 * corner radius and click listener that those bits call for.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.digital_tests.viewmodels.DigitalTestViewModel;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.DataBindingComponent;

/**
 * Styles the start button from the theme and sends its clicks to
 * DigitalTestViewModel.onSubmitClick.
 */
public final class DigitalTestBinding2 extends DigitalTestBinding implements callback.ClickListener.ClickHandler {
    /**
     * Views without a binding tag are found by id and placed in fixed slots: the subtitle in 2,
     * the divider in 3 and the RecyclerView in 4.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the theme value changed, 2 the theme view model was set, 4 the test view
     * model was set and 8 a full rebind. The constructor replaces the all-ones start with 8.
     */
    public long mDirtyFlags = -1L;

    public final callback.ClickListener mCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();

        sparseIntArray.put(R.id.digital_test_subtitle, 2);
        sparseIntArray.put(R.id.digital_test_divider, 3);
        sparseIntArray.put(R.id.rv, 4);
        sViewsWithIds = sparseIntArray;

    }

    public DigitalTestBinding2(DataBindingComponent df, View view) {
        // Five slots: 0 and 1, the root layout and the button, come from binding tags, and slots 2
        // to 4 come from sViewsWithIds.
        this(df, view, mapBindings(df, view, 5, null, sViewsWithIds));
    }

    private DigitalTestBinding2(DataBindingComponent df, View view, Object[] bindings) {
        super(df, view, (MaterialButton) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4]);
        // Views mapped by the layout but not kept as fields
        MaterialDivider divider = (MaterialDivider) bindings[3];
        MaterialTextView subtitleText = (MaterialTextView) bindings[2];
        this.startButton.setTag(null);
        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The single callback uses source id 1, and onClick does not branch on it.
        this.mCallback = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        DigitalTestViewModel digitalTestViewModel = this.mdigitalTestViewModel;
        // With no test view model set, the tap is ignored.
        if ((digitalTestViewModel != null ? 1 : 0) != 0) {
            digitalTestViewModel.onSubmitClick();
        }
    }

    @Override
    public final void executeBindings() {
        ComponentStyle componentStyle = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ThemeViewModel themeViewModel = this.mthemeViewModel;
        Theme theme = null;
        int cornerRadius = 0;
        // Mask 11 is bits 1, 2 and 8 and leaves out 4. Setting only the test view model gives
        // flags 4, and 4 & 11 is 0, so the theme styling and flow registration are not redone.
        if ((dirtyFlags & 11) != 0) {
            StateFlow themeState = themeViewModel != null ? themeViewModel.themeState : null;
            // Registering on each styling pass follows the current theme view model's flow. A null
            // view model drops the observer, and the radius falls back to 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeState);
            if (themeState != null) {
                theme = (Theme) themeState.getValue();
            }
            if (theme != null) {
                componentStyle = theme.getComponentStyle(ComponentType.BUTTON);
            }
            // With no theme value or no BUTTON style the radius stays 0, and that 0 is still
            // applied to the button.
            if (componentStyle != null) {
                cornerRadius = componentStyle.cornerRadius;
            }
        }
        if ((dirtyFlags & 11) != 0) {
            BindingAdapters.setButtonCornerRadius(this.startButton, cornerRadius);
        }
        // Only a full rebind attaches the listener. It holds the callback, which reads the test
        // view model at click time, so swapping view models needs no new listener.
        if ((dirtyFlags & 8) != 0) {
            this.startButton.setOnClickListener(this.mCallback);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the themeState registration; no other field is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeThemeViewModelThemeState((StateFlow) object, fieldId);
    }

    private boolean onChangeThemeViewModelThemeState(StateFlow stateFlow, int fieldId) {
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
        // Id 3 stores the theme view model with bit 2, and id 5 stores the test view model with
        // bit 4. Any other id returns false without a rebind.
        if (3 == variableId) {
            this.mthemeViewModel = (ThemeViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else if (5 != variableId) {
            return false;
        } else {
            this.mdigitalTestViewModel = (DigitalTestViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        return true;
    }

    /** Binds a view inflated from R.layout.fragment_digital_test, whose root carries the layout tag. */
    public static DigitalTestBinding2 bind(View view) {
        return (DigitalTestBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_digital_test);
    }
}
