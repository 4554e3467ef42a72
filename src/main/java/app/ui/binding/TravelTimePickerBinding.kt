/*
 * Drives a screen with an hours picker, a minutes picker and a save button. Picker changes are
 * written to the tracker view model's selected hours and minutes, the save button starts the
 * tracker, and the button takes its colour and corner radius from the theme. Six dirty bits record
 * what changed: 1 and 2 for the hours and minutes flows (local fields 0 and 1), 4 for the theme
 * state flow (field 2), 8 and 16 for the theme and tracker view models, and 32 for a full
 * invalidate. executeBindings takes the bits under a lock, and each block runs only when its mask
 * matches, with the listeners attached only on bit 32.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.viewModelScope
import callback.ClickListener
import callback.ValueChangeCallback
import com.google.android.material.button.MaterialButton
import com.zalmeno.ss.core.binding.BindingAdapters
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import com.zalmeno.ss.galnorio.GalnoRioViewModel
import com.zalmeno.ss.galnorio.ui.TimeUnit
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

class TravelTimePickerBinding : TravelPickerBinding, ClickListener.ClickHandler, ValueChangeCallback.Listener {
    val clickCallback: ClickListener
    val hoursChangeCallback: ValueChangeCallback
    val minutesChangeCallback: ValueChangeCallback
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 32.
     */
    var dirtyFlags: Long = -1

    private constructor(
        d: DataBindingComponent?,
        view: View,
        os: Array<Any?>
    ) : super(d, view, os[2] as NumberPicker, os[1] as NumberPicker, os[3] as MaterialButton) {
        // Slots 0 to 3 of the nine mapped views are the root, the two pickers and the save button;
        // their tags are cleared once they have been found.
        firstPicker.tag = null
        (os[0] as ConstraintLayout).tag = null
        secondPicker.tag = null
        saveButton.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(
        d: DataBindingComponent?,
        view: View
    ) : this(d, view, ViewDataBinding.mapBindings(d, view, 9, null, sIdsToViews))

    /**
     * Ids 3, 2 and 1 let the shared onClick tell apart the save button, the hours picker and the
     * minutes picker.
     */
    init {
        clickCallback = ClickListener(this, 3)
        hoursChangeCallback = ValueChangeCallback(this, 2)
        minutesChangeCallback = ValueChangeCallback(this, 1)
    }

    // Shared by the click callback and both value-change callbacks.
    override fun onClick(i: Int) {
        // A picker's new value (its index, as the pickers start at 0) goes to the view model's
        // selection; the save button (id 3) starts the tracker with it.
        val trackerViewModel = galnoRioViewModel
        // The else branch catches id 3, and with no tracker view model set, every branch does
        // nothing.
        when (i) {
            2 -> trackerViewModel?.selectedHours = firstPicker.value
            1 -> trackerViewModel?.selectedMinutes = secondPicker.value
            else ->
                trackerViewModel?.onStartTrackerClicked()
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copy and clear under the lock, so a change arriving mid-pass keeps its bit for a later
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val themeViewModel = themeViewModel
        val trackerViewModel = galnoRioViewModel
        // 44 is 32 + 8 + 4, so the theme part runs on a full invalidate, a new theme view model or
        // a theme emission.
        val l = dirtyFlags and 44L
        val cornerRadius: Int
        val colour: String?
        if (l != 0L) {
            val themeState = if (themeViewModel == null) null else themeViewModel.themeState
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, themeState)
            val value = if (themeState == null) null else themeState.value
            val userInterface = if (value == null) null else value.userInterface
            // Colour and radius come from the same snapshot of the theme state; with no theme view
            // model, the colour is null and the radius is 0.
            val style = if (value == null) null else value.getComponentStyle(ComponentType.BUTTON)
            colour = if (userInterface == null) null else userInterface.primaryColor
            cornerRadius = if (style == null) 0 else style.cornerRadius
        } else {
            cornerRadius = 0
            colour = null
        }
        // 51 is 32 + 16 + 2 + 1. Inside it, 49 (32 + 16 + 1) covers the hours flow and 50 (32 + 16
        // + 2) covers the minutes flow. Example: a minutes emission (flags 2) rebuilds only the
        // minutes flow.
        if (dirtyFlags and 51L != 0L) {
            if (dirtyFlags and 49L != 0L) {
                val hoursFlow = if (trackerViewModel == null) null else {
                    val unit = TimeUnit.HOURS
                    // A new StateFlow, started with the unit's values, is built in the tracker
                    // view model's scope each time this block runs.
                    flowOf(unit.values).stateIn(trackerViewModel.viewModelScope, SharingStarted.Lazily, unit.values)
                }
                // Registered as local field 0, so its emissions set bit 1; the flow is null when
                // no tracker view model is set.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, hoursFlow)
                if (hoursFlow != null) {
                    hoursFlow.value
                }
            }
            if (dirtyFlags and 50L != 0L) {
                val minutesFlow = if (trackerViewModel == null) null else {
                    val unit = TimeUnit.MINUTES
                    flowOf(unit.values).stateIn(trackerViewModel.viewModelScope, SharingStarted.Lazily, unit.values)
                }
                // Registered as local field 1, so its emissions set bit 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, minutesFlow)
                if (minutesFlow != null) {
                    minutesFlow.value
                }
            }
        }
        // Attached only on a full invalidate (bit 32). The handlers read galnoRioViewModel
        // when an event fires.
        if (dirtyFlags and 32L != 0L) {
            firstPicker.setOnValueChangedListener(hoursChangeCallback)
            secondPicker.setOnValueChangedListener(minutesChangeCallback)
            saveButton.setOnClickListener(clickCallback)
        }
        // With flags 8 from a new theme view model, only this block and the theme part above run.
        if (l != 0L) {
            with(BindingAdapters) { saveButton.setButtonBackgroundHex(colour) }
            with(BindingAdapters) { saveButton.setButtonCornerRadius(cornerRadius) }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Bit 32 alone passes every mask in executeBindings (44, 51, 49, 50 and 32), so the next
        // pass redoes all blocks.
        synchronized(this) { dirtyFlags = 32L }
        requestRebind()
    }

    /**
     * Local field ids 0, 1 and 2 match the registrations made in executeBindings; any other id
     * does not belong to this binding.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        return when (i) {
            0 -> {
                onFieldChangeHoursValues(obj as StateFlow<*>?, i2)
            }
            1 -> {
                onFieldChangeMinutesValues(obj as StateFlow<*>?, i2)
            }
            2 -> {
                onFieldChangeThemeState(obj as StateFlow<*>?, i2)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Only a whole-value change (id 0) counts. Each of the three handlers sets its own bit and
     * returns true, so the caller requests a rebind.
     */
    private fun onFieldChangeHoursValues(flow: StateFlow<*>?, i2: Int): Boolean {
        if (i2 != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        return true
    }

    private fun onFieldChangeMinutesValues(flow: StateFlow<*>?, i2: Int): Boolean {
        if (i2 != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        return true
    }

    private fun onFieldChangeThemeState(flow: StateFlow<*>?, i2: Int): Boolean {
        if (i2 != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        return true
    }

    /**
     * Variable id 3 is the theme view model (bit 8) and id 5 is the tracker view model (bit 16);
     * any other id returns false.
     */
    override fun setVariable(index: Int, variable: Any?): Boolean {
        val bR = 5
        val bR2 = 3
        if (bR2 == index) {
            themeViewModel = variable as ThemeViewModel?
            synchronized(this) { dirtyFlags = dirtyFlags or 8L }
            notifyPropertyChanged(bR2)
            requestRebind()
        } else if (bR != index) {
            return false
        } else {
            galnoRioViewModel = variable as GalnoRioViewModel?
            synchronized(this) { dirtyFlags = dirtyFlags or 16L }
            notifyPropertyChanged(bR)
            requestRebind()
        }
        return true
    }

    companion object {

        /** Binds a view inflated from R.layout.fragment_tracker, whose root carries the layout tag. */

        @JvmStatic

        fun bind(view: View): TravelTimePickerBinding = androidx.databinding.DataBindingUtil.bind(view)!!

        /**
         * Maps five layout ids to slots 4 to 8 of the nine-slot array, so mapBindings finds those
         * views by id.
         */
        val sIdsToViews = SparseIntArray()

        init {
            sIdsToViews.put(R.id.heading, 4)
            sIdsToViews.put(R.id.description, 5)
            sIdsToViews.put(R.id.divider, 6)
            sIdsToViews.put(R.id.hours, 7)
            sIdsToViews.put(R.id.minutes, 8)
        }
    }
}
