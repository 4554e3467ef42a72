/*
 * Builds and observes two StateFlows that hold the fixed ranges of TimeUnit.HOURS and
 * TimeUnit.MINUTES, for a layout with an hour picker and a minute picker. setVariable marks a new
 * GalnoRioViewModel (0x8) and invalidateAll a full refresh (0x10). On either bit, executeBindings
 * builds fresh flows in the view model's scope and registers them in slots 0 and 1. Emissions from
 * those flows come back through onFieldChange as bits 0x1 and 0x2, which cause a rebind but not a
 * rebuild.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.NumberPicker
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import com.zalmeno.ss.galnorio.GalnoRioViewModel
import com.zalmeno.ss.galnorio.ui.TimeUnit
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

class TimePickerBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    array: Array<Any?>,
) : GalnoRioPickerBinding(
    bindingComponent,
    root,
    array[1] as NumberPicker,
    array[2] as NumberPicker
) {
    /**
     * Bits: 0x1 hours flow emitted, 0x2 minutes flow emitted, 0x8 new view model, 0x10 full
     * refresh; init's invalidateAll replaces the starting -1 with 0x10.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds),
    )

    init {
        array[3] as Barrier?
        array[4] as MaterialButton?
        (array[0] as ConstraintLayout).tag = null
        hourPicker.tag = null
        minutePicker.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variable = true
        if (3 == variableId) {
            value as ThemeViewModel?
        } else if (5 == variableId) {
            // The view model is kept so executeBindings can build flows in its viewModelScope.
            this.viewModel = value as GalnoRioViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(5)
            requestRebind()
        } else {
            variable = false
        }
        return variable
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            val flags = mDirtyFlags
            if (flags != 0L) {
                return true
            }
            return false
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slot 0 is the hours flow and slot 1 the minutes flow, as registered in executeBindings;
        // other slots return false.
        when (localFieldId) {
            0 -> return onChangeGalnoRioViewModelHours(`object` as StateFlow<*>?, fieldId)
            1 -> return onChangeGalnoRioViewModelMins(`object` as StateFlow<*>?, fieldId)
        }
        return false
    }

    private fun onChangeGalnoRioViewModelHours(
        galnoRioViewModelHours: StateFlow<*>?,
        fieldId: Int,
    ): Boolean {
        // Only field id 0, the flow's value, sets the bit and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeGalnoRioViewModelMins(galnoRioViewModelMins: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Copying and clearing happen under the lock, so a change that arrives during the pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val galnoRioViewModel = viewModel
        // 0x1b covers both flows, the view model and a full refresh. 0x18 covers only the view
        // model and a full refresh, so a flow's own emission does not rebuild it.
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x18L != 0L) {
                var galnoRioViewModelHours: StateFlow<List<Int>>? = null
                if (galnoRioViewModel != null) {
                    val unit: TimeUnit = TimeUnit.HOURS
                    // A new view model or full refresh builds a new StateFlow from the fixed hour range, scoped to the
                    // view model. Its initial value is the same range.
                    galnoRioViewModelHours = flowOf(unit.range)
                        .stateIn(galnoRioViewModel.viewModelScope, SharingStarted.Lazily, unit.range)
                }
                // Registration replaces the flow held in slot 0, so an earlier view model's flow
                // is no longer observed; a null view model passes null and empties the slot.
                // Emissions are collected only while the binding has a lifecycle owner.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, galnoRioViewModelHours)
                galnoRioViewModelHours?.value
            }
            // The minutes branch also checks 0x18 rather than 0x1a, so a minutes emission (0x2)
            // alone rebuilds nothing either.
            if (dirtyFlags and 0x18L != 0L) {
                var galnoRioViewModelMins: StateFlow<List<Int>>? = null
                if (galnoRioViewModel != null) {
                    val unit1: TimeUnit = TimeUnit.MINUTES
                    galnoRioViewModelMins = flowOf(unit1.range)
                        .stateIn(galnoRioViewModel.viewModelScope, SharingStarted.Lazily, unit1.range)
                }
                // Slot 1 takes the new minutes flow in the same way, or becomes empty when there
                // is no view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, galnoRioViewModelMins)
                galnoRioViewModelMins?.value
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The barrier and the button carry no bound data and are found by id into slots 3 and
            // 4 of the five-slot array.
            sViewsWithIds.put(R.id.barrier_two, 3)
            sViewsWithIds.put(R.id.materialButton, 4)
        }
    }
}
