/*
 * Binds a TimeRangeElement to a row with a title, start and end labels, and two time buttons.
 * Setting the element (bit 0x4) refreshes the titles, placeholder hints, enabled state and
 * TEXT_FIELD corner radius, while its startTime and endTime StateFlows are observed as local
 * fields 0 and 1 and each refreshes only its own button text (bits 0x1 and 0x2). Clicks reach
 * onClick through two ClickListener instances with ids 1 and 2, which forward to the element's
 * start or end callback.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.core.elements.model.Element;
import com.zalmeno.ss.scotland.R;
import com.zalmeno.ss.theme.model.ComponentStyle;
import com.zalmeno.ss.theme.model.ComponentType;
import com.zalmeno.ss.theme.model.Theme;

import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TimeRangeItemBinding extends TimeRangeBinding implements ClickListener.ClickHandler {

    /**
     * All bits are set until invalidateAll, at the end of the constructor, replaces them with the
     * full-bind bit 0x8.
     */
    public long dirtyFlags = -1L;
    public final ClickListener onStartClickListener;
    /**
     * Created once in the constructor and attached on the full bind; each one carries the source
     * id that onClick switches on.
     */
    public final ClickListener onEndClickListener;

    public TimeRangeItemBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots and no id table: every view is found through its binding tag, with the root in
        // slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, null));
    }

    // the mapped views have to exist before the superclass receives them
    private TimeRangeItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order is 1 title, 2 start title, 3 end title, 4 start button, 5 end button;
        // swapping 4 and 5 would wire each listener to the other button.
        super(bindingComponent, view, (MaterialTextView) objects[3], (MaterialTextView) objects[1],
                (MaterialTextView) objects[2], (MaterialButton) objects[5], (MaterialButton) objects[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        // Clears the binding tags of all six views once they have been mapped.
        constraintLayout.setTag(null);
        this.endTitleView.setTag(null);
        this.titleView.setTag(null);
        this.startTitleView.setTag(null);
        this.endButton.setTag(null);
        this.startButton.setTag(null);
        // Stores this binding on the root view so later lookups of that root return this instance.
        view.setTag(R.id.dataBinding, this);

        // listeners
        this.onStartClickListener = new ClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values onClick maps to the start and end callbacks.
        this.onEndClickListener = new ClickListener(this, 2);
        // Must run after the listeners exist, because the first pass (bit 0x8) attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside every mask in executeBindings (0xf, 0xc, 0xd, 0xe and 0x8), so the
            // first pass writes every view and attaches the listeners.
            dirtyFlags = 0x8L;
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
        // Only variable id 2 is accepted; any other id is reported as not set.
        if (2 == variableId) {
            this.timeRange = (Element.TimeRangeElement) variable;
            synchronized (this) {
                // Bit 0x4 falls in 0xc, 0xd and 0xe but not 0x8, so a new element refreshes all
                // texts, both flow registrations and the styles, while the listeners stay
                // attached.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the start-time flow and local field 1 the end-time flow, both
            // registered in executeBindings.
            case 0:
                return onChangeTimeRangeStartTime((StateFlow) object, fieldId);
            case 1:
                return onChangeTimeRangeEndTime((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimeRangeStartTime(StateFlow TimeRangeStartTime, int fieldId) {
        // Field id 0 means the whole value changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 passes only the 0xf and 0xd masks, so a start-time emission rewrites
                // just the start button's text.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeRangeEndTime(StateFlow TimeRangeEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 passes only the 0xf and 0xe masks, so an end-time emission rewrites just
                // the end button's text.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so emissions arriving mid-pass set bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Element.TimeRangeElement timeRange = this.timeRange;
        boolean boolean1 = false;
        // The strings stay null and the radius stays 0 when the element, theme or style is null.
        int textFieldStyleCornerRadius = 0;
        String timeRangeEndTitle1 = null;
        String timeRangeTitle1 = null;
        String timeRangeStartTitle1 = null;
        String timeRangePlaceholderText1 = null;
        String timeRangeStartTime1 = null;
        String timeRangeEndTime1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Titles, hint, enabled state and radius are read only on the full bind or when the
            // element itself changed.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean booleanTimeRangeIsSubmitted1 = false;
                Theme timeRangeThemeGetValue1 = null;
                ComponentStyle textFieldStyle1 = null;

                if (timeRange != null) {
                    timeRangeEndTitle1 = timeRange.getEndTitle();
                    timeRangeTitle1 = timeRange.getTitle();
                    timeRangeStartTitle1 = timeRange.getStartTitle();
                    timeRangeThemeGetValue1 = timeRange.getTheme();
                    timeRangePlaceholderText1 = timeRange.getPlaceholderText();
                    booleanTimeRangeIsSubmitted1 = timeRange.isSubmitted();
                }

                if (timeRangeThemeGetValue1 != null) {
                    // The buttons take the TEXT_FIELD style's radius, not the BUTTON one.
                    textFieldStyle1 = timeRangeThemeGetValue1.getComponentStyle(ComponentType.TEXT_FIELD);
                }
                // A submitted element disables both buttons; with no element, isSubmitted counts
                // as false and the buttons stay enabled.
                boolean1 = !booleanTimeRangeIsSubmitted1;
                if (textFieldStyle1 != null) {
                    textFieldStyleCornerRadius = textFieldStyle1.cornerRadius;
                }
            }

            // 0xd is start time, element or full bind, so the start flow is re-read and
            // re-registered in any of those cases.
            if ((dirtyFlags & 0xdL) != 0) {
                StateFlow<String> timeRangeStartTime = null;
                if (timeRange != null) {
                    timeRangeStartTime = timeRange.getStartTime();
                }

                // Registering local field 0 again after the element changes moves observation off
                // the previous element's flow, and a null flow drops it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, timeRangeStartTime);
                if (timeRangeStartTime != null) {
                    timeRangeStartTime1 = timeRangeStartTime.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                StateFlow<String> timeRangeEndTime = null;
                if (timeRange != null) {
                    timeRangeEndTime = timeRange.getEndTime();
                }

                // Same as for the start flow, but on local field 1 for the end time.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, timeRangeEndTime);
                if (timeRangeEndTime != null) {
                    timeRangeEndTime1 = timeRangeEndTime.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text has not changed, so
            // repeated passes don't reset it.
            TextViewBindingAdapter.setText(this.endTitleView, timeRangeEndTitle1);
            TextViewBindingAdapter.setText(this.titleView, timeRangeTitle1);
            TextViewBindingAdapter.setText(this.startTitleView, timeRangeStartTitle1);
            // Both buttons share the placeholder as their hint, which shows while the button's
            // time text is empty.
            this.endButton.setHint(timeRangePlaceholderText1);
            this.endButton.setEnabled(boolean1);
            BindingAdapters.setButtonCornerRadius(this.endButton, textFieldStyleCornerRadius);
            this.startButton.setHint(timeRangePlaceholderText1);
            this.startButton.setEnabled(boolean1);
            BindingAdapters.setButtonCornerRadius(this.startButton, textFieldStyleCornerRadius);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the full bind; the click handlers read this.timeRange when clicked,
            // so a new element needs no reattachment.
            this.endButton.setOnClickListener(this.onEndClickListener);
            this.startButton.setOnClickListener(this.onStartClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The end button shows the end flow's current value and is rewritten on bits 0x2, 0x4
            // or 0x8.
            TextViewBindingAdapter.setText(this.endButton, timeRangeEndTime1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The start button shows the start flow's current value and is rewritten on bits 0x1,
            // 0x4 or 0x8.
            TextViewBindingAdapter.setText(this.startButton, timeRangeStartTime1);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // Reads the field at click time, so a click before any element is set does
                // nothing.
                Element.TimeRangeElement timeRange = this.timeRange;
                if (timeRange != null) {
                    // callback for the start button
                    timeRange.onClickStart();
                }
                break;
            }
            case 2: {
                Element.TimeRangeElement timeRange1 = this.timeRange;
                if (timeRange1 != null) {
                    // callback for the end button
                    timeRange1.onClickEnd();
                }
                break;
            }
        }
    }
    // flag mapping
    //         flag 0 (0x1L): timeRange.startTime
    //         flag 1 (0x2L): timeRange.endTime
    //         flag 2 (0x4L): timeRange
    //         flag 3 (0x8L): null
    // flag mapping end
}
