/*
 * Binds the timer fragment layout: two buttons that start and end location sharing, themed from
 * the current theme. setVariable stores the ThemeViewModel or the TimerViewModel; executeBindings
 * subscribes to the theme StateFlow and colors the start button with the interface primary color
 * and the stop button with the default red, both with the BUTTON style corner radius. Clicks reach
 * onClick through two ClickListener callbacks and call the TimerViewModel held at that moment.
 * Dirty bits: 1 theme change, 2 theme view model, 4 timer view model, 8 full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import callback.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Interface;
import com.zalmeno.ss.theme.model.Other;
import com.zalmeno.ss.theme.model.Theme;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import com.zalmeno.ss.galnorio.TimerViewModel;

import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.DataBindingComponent;

public final class TimerButtonsBinding2 extends TimerButtonsBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final ClickListener mCallback5;

    public final ClickListener mCallback6;

    public TimerButtonsBinding2(DataBindingComponent component, View view) {
        // Nine slots: 0 root, 1 start button and 2 stop button by layout tag; 3 to 8 from
        // sViewsWithIds, with the remaining-time text at 8.
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));

    }

    private TimerButtonsBinding2(DataBindingComponent dataBindingComponent, View view,
                                 Object[] objectArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objectArr[0], (MaterialButton) objectArr[1], (MaterialButton) objectArr[2], (MaterialTextView) objectArr[8]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.startButton.setTag(null);
        this.stopButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Codes 1 and 2 are the values onClick receives from these listeners.
        this.mCallback5 = new ClickListener(this, 1);
        this.mCallback6 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int code) {
        TimerViewModel timerViewModel;
        // Code 1 starts sharing, code 2 ends it; a null TimerViewModel or any other code does
        // nothing.
        if (code != 1) {
            if (code == 2 && (timerViewModel = this.timerViewModel) != null) {
                timerViewModel.endLocationSharing();
            }
        } else {
            TimerViewModel timerViewModel2 = this.timerViewModel;
            if (timerViewModel2 != null) {
                timerViewModel2.shareLocation();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Corner radius stays 0 unless a BUTTON component style is found.
        int i = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ThemeViewModel themeViewModel = this.themeViewModel;
        ComponentStyle componentStyle = null;
        String str3 = null;
        String str4 = null;

        // Mask 11 is bits 1, 2 and 8; a new TimerViewModel (bit 4) needs no restyle because
        // onClick reads the field when clicked.
        if ((j & 11L) != 0) {
            StateFlow<Theme> themeState = themeViewModel != null ? themeViewModel.themeState : null;

            // Local field 0 follows the current view model's flow, or is cleared when there is
            // none.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, themeState);

            Theme value = themeState != null
                    ? themeState.getValue()
                    : null;
            if (value != null) {

                Other other = value.other;

                Interface anInterface = value.userInterface;

                componentStyle = value.getComponentStyle(ComponentType.BUTTON);

                // Each color stays null when its section is missing, and that null is still passed
                // to the adapters.
                if (other != null) {
                    str4 = other.defaultRed;
                }

                if (anInterface != null) {
                    str3 = anInterface.primaryColor;
                }
            }
            // Example: a theme without a BUTTON style gives radius 0 for both buttons while its
            // colors still apply.
            if (componentStyle != null) {
                i = componentStyle.cornerRadius;
            }
        }

        // Listeners are attached only on a full invalidate: startButton gets code 1 (share
        // location) and stopButton code 2 (end sharing).
        if ((j & 8L) != 0) {
            this.startButton.setOnClickListener(this.mCallback5);
            this.stopButton.setOnClickListener(this.mCallback6);
        }
        if ((j & 11L) != 0) {

            BindingAdapters.setButtonBackgroundHex(this.startButton, str3);
            BindingAdapters.setButtonCornerRadius(this.startButton, i);
            BindingAdapters.setButtonBackgroundHex(this.stopButton, str4);
            BindingAdapters.setButtonCornerRadius(this.stopButton, i);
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
            // Bit 8 alone marks a full rebind and is part of mask 11.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj,
                           int localFieldId) {
        // Index 0 is the only local field, the theme StateFlow.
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
            // Returning true after setting bit 1 lets the framework schedule a rebind.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 3 sets the theme view model with bit 2 and id 5 the TimerViewModel with bit 4; each
        // notifies its property and requests a rebind, and other ids return false.
        if (3 == variableId) {
            this.themeViewModel = (ThemeViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        if (5 != variableId) {
            return false;
        }
        this.timerViewModel = (TimerViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.main_cv, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.divider2, 6);
        sViewsWithIds.put(R.id.timerCv, 7);
        sViewsWithIds.put(R.id.timeRemaining, 8);
    }

    /** Binds a view inflated from R.layout.fragment_timer, whose root carries the layout tag. */
    public static TimerButtonsBinding2 bind(View view) {
        return (TimerButtonsBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_timer);
    }
}
