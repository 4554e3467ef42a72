/*
 * Binds the report-absence form to two view models and keeps views and view model in step in both
 * directions. executeBindings takes a snapshot of dirty bits, re-registers the StateFlows it
 * needs, then pushes text, dates and theme colours into the views. The text watchers and click
 * listeners work the other way: they write typed text into view-model flows and send clicks to
 * onClick. Flow changes arrive in onFieldChange, which sets dirty bits and so schedules the next
 * pass. The seven included divider bindings share this binding's theme colours, lifecycle owner,
 * invalidation and pending checks, and mDirtyFlags is only touched under a lock on this object.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.core.binding.BindingAdapters
import com.zalmeno.ss.report_absence.model.AbsenceDatePicker
import com.zalmeno.ss.report_absence.viewmodels.ReportAbsenceViewModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import com.zalmeno.ss.util.constants.DateFormat
import com.zalmeno.ss.util.extensions.toFormattedDate
import com.zalmeno.ss.util.extensions.toZonedDateTime
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.DataBindingComponent

/**
 * The private constructor takes the 29-slot array built by mapBindings and hands fixed slots to
 * the base class. Slots 2 to 6 and 11 are the EditTexts, 13 to 19 the included divider bindings,
 * and 7 to 10 and 12 the layouts, texts and button. Slots 0 and 1 are only used in init, and slots
 * 20 to 28 are id-only views that are not passed on.
 */
class ReportAbsenceBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ReportAbsenceBinding(
    bindingComponent,
    root,
    bindings[5] as EditText?,
    bindings[3] as EditText?,
    bindings[4] as EditText?,
    bindings[16] as TextBaseBinding?,
    bindings[14] as TextBaseBinding?,
    bindings[15] as TextBaseBinding?,
    bindings[13] as TextBaseBinding?,
    bindings[19] as TextBaseBinding?,
    bindings[18] as TextBaseBinding?,
    bindings[17] as TextBaseBinding?,
    bindings[2] as EditText?,
    bindings[11] as EditText?,
    bindings[10] as MaterialTextView?,
    bindings[9] as ConstraintLayout?,
    bindings[12] as MaterialButton?,
    bindings[8] as MaterialTextView?,
    bindings[7] as ConstraintLayout?,
    bindings[6] as EditText?
), ClickListener.ClickHandler {

    // callbacks
    val firstNameWatcher: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            /*
             * Read the text of the first input into a local variable,
             * then fetch the year group state flow from the view model
             * and, if it is not null, set the text as its value
             */
            val textValue = TextViewBindingAdapter.getTextString(firstInput)
            // Typed text is dropped when no view model is set or its yearGroup flow is null.
            // Otherwise the new value reaches onFieldChange under local id 13, and the next pass
            // writes the same text back into firstInput.
            val viewModel = reportAbsenceViewModel
            if (viewModel != null) {
                val yearGroup = viewModel.yearGroup
                if (yearGroup != null) {
                    yearGroup.value = textValue
                }
            }
        }
    }
    /**
     * Copies secondInput's text into childLastName, the flow registered under local id 11 and
     * shown back through bit 0x800.
     */
    val lastNameWatcher: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            /*
             * Get input value and store in local variable
             * Check view model exists then fetch the last name stateflow object
             * set text value of stateflow as value of local variable
             */
            val textValue = TextViewBindingAdapter.getTextString(secondInput)
            val viewModel = reportAbsenceViewModel
            if (viewModel != null) {
                val childLastName = viewModel.childLastName
                if (childLastName != null) {
                    childLastName.value = textValue
                }
            }
        }
    }
    /**
     * Copies thirdInput's text into childClass, which uses local id 1 and bit 0x2. With no view
     * model or a null flow, the edit stays only in the view.
     */
    val parentCarerWatcher: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            /* Read the input text into a local variable
             * Get view model to access the child class stateflow
             * set value of the stateflow as value of the local variable */
            val textValue = TextViewBindingAdapter.getTextString(thirdInput)
            val viewModel = reportAbsenceViewModel
            if (viewModel != null) {
                val childClass = viewModel.childClass
                if (childClass != null) {
                    childClass.value = textValue
                }
            }
        }
    }
    /**
     * Copies eighthInput's text into childFirstName, which uses local id 3 and bit 0x8.
     */
    val eighthInputWatcher: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val textValue = TextViewBindingAdapter.getTextString(eighthInput)
            val viewModel = reportAbsenceViewModel
            if (viewModel != null) {
                val childFirstName = viewModel.childFirstName
                if (childFirstName != null) {
                    childFirstName.value = textValue
                }
            }
        }
    }
    /**
     * Copies ninthInput's text into guardianEmail, which uses local id 2 and bit 0x4.
     */
    val yearGroupWatcher: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val textValue = TextViewBindingAdapter.getTextString(ninthInput)
            val viewModel = reportAbsenceViewModel
            if (viewModel != null) {
                val guardianEmail = viewModel.guardianEmail
                if (guardianEmail != null) {
                    guardianEmail.value = textValue
                }
            }
        }
    }
    /**
     * Copies reasonInput's text into reason (local id 8, bit 0x100), the same flow that
     * executeBindings writes back into reasonInput.
     */
    val reasonWatcher: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val textValue = TextViewBindingAdapter.getTextString(reasonInput)
            val viewModel = reportAbsenceViewModel
            if (viewModel != null) {
                val reason = viewModel.reason
                if (reason != null) {
                    reason.value = textValue
                }
            }
        }
    }

    // variables
    var mDirtyFlags: Long = -1L

    // click listeners
    val startDateClickListener: ClickListener
    /**
     * Each ClickListener carries a source id (1, 2 or 3) that it passes back to onClick, which
     * chooses the action from the id alone. executeBindings decides which view gets which
     * listener.
     */
    val returnDateClickListener: ClickListener
    val clearDatesClickListener: ClickListener

    /**
     * Runs after the base constructor has assigned the view fields. It clears the tag on each
     * bound view, registers each non-null included row as a child binding, and tags the root with
     * this binding under R.id.dataBinding. The listeners must exist before invalidateAll, because
     * the pass it schedules attaches them.
     */
    init {
        firstInput.setTag(null)
        secondInput.setTag(null)
        thirdInput.setTag(null)
        val fifth = fifthRow
        if (fifth != null) {
            setContainedBinding(fifth)
        }
        val second = secondRow
        if (second != null) {
            setContainedBinding(second)
        }
        val third = thirdRow
        if (third != null) {
            setContainedBinding(third)
        }
        val sixth = sixthRow
        if (sixth != null) {
            setContainedBinding(sixth)
        }
        val fourth = fourthRow
        if (fourth != null) {
            setContainedBinding(fourth)
        }
        val first = firstRow
        if (first != null) {
            setContainedBinding(first)
        }
        val seventh = seventhRow
        if (seventh != null) {
            setContainedBinding(seventh)
        }
        eighthInput.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        ninthInput.setTag(null)
        headerText.setTag(null)
        footerLayout.setTag(null)
        submitButton.setTag(null)
        statusText.setTag(null)
        statusLayout.setTag(null)
        reasonInput.setTag(null)
        root.setTag(R.id.dataBinding, this)
        startDateClickListener = ClickListener(this, 1)
        returnDateClickListener = ClickListener(this, 2)
        clearDatesClickListener = ClickListener(this, 3)
        // Replaces the starting all-ones flags with 0x80000. That bit makes the first pass attach
        // watchers and listeners and read every flow.
        invalidateAll()
    }

    /**
     * Public entry point. mapBindings walks the root view into a 29-slot array, using sIncludes to
     * place the divider includes at slots 13 to 19 and sViewsWithIds to place id-only views at
     * slots 20 to 28.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds)
    )

    /**
     * 1 opens the start-date picker, 2 the return-date picker and 3 submits. Each case does
     * nothing while reportAbsenceViewModel is null, and unknown ids are ignored.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                // start date
                val viewModel = reportAbsenceViewModel
                if (viewModel != null) {
                    viewModel.showPicker(AbsenceDatePicker.START)
                }
            }
            2 -> {
                // return date
                val viewModel1 = reportAbsenceViewModel
                if (viewModel1 != null) {
                    viewModel1.showPicker(AbsenceDatePicker.RETURN)
                }
            }
            3 -> {
                // submit
                val viewModel2 = reportAbsenceViewModel
                if (viewModel2 != null) {
                    viewModel2.submit()
                }
            }
        }
    }

    override fun executeBindings() {
        // Reading and clearing happen together under the lock, so a bit set by another thread
        // during this pass is kept for the next pass instead of being lost.
        val dirtyFlagsLocal: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val themeViewModelLocal = themeViewModel
        val reportAbsenceViewModelLocal = reportAbsenceViewModel
        val accentColor: String?
        val primaryColor: String?

        if ((dirtyFlagsLocal and 0x90020L) != 0L) {
            // Bit 0x80000 comes from invalidateAll, 0x10000 from a new themeViewModel and 0x20
            // from a change in its themeState flow. Re-registering under local id 5 moves
            // observation to the current flow, or drops it when the view model is null. Both
            // colours stay null when there is no userInterface.
            val interfaceStyling = themeViewModelLocal?.themeState
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, interfaceStyling)

            val theme = interfaceStyling?.value
            val interfaceUi = theme?.userInterface

            if (interfaceUi != null) {
                accentColor = interfaceUi.accentColor
                primaryColor = interfaceUi.primaryColor
            } else {
                primaryColor = null
                accentColor = null
            }
        } else {
            primaryColor = null
            accentColor = null
        }

        // Each value is read only when its own bit, the invalidate bit 0x80000 or the
        // new-view-model bit 0x20000 is set. For example, a reason change alone gives flags 0x100.
        // That matches 0xa0100, so reason is read, but not 0xa0001, so returnDate is neither
        // re-registered nor read.
        var returnDateLong: Long? = null
        var childClassString: String? = null
        var guardianEmailString: String? = null
        var childFirstNameString: String? = null
        var startDateLong: Long? = null
        var reasonString: String? = null
        var childLastNameString: String? = null
        var yearGroupString: String? = null

        // This outer mask is the OR of all the inner masks below, so a pass with none of those
        // bits skips the whole block.
        if ((dirtyFlagsLocal and 0xa291fL) != 0L) {
            if ((dirtyFlagsLocal and 0xa0001L) != 0L) {
                val returnDate = reportAbsenceViewModelLocal?.returnDate
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, returnDate)
                returnDateLong = returnDate?.value
            }
            if ((dirtyFlagsLocal and 0xa0002L) != 0L) {
                val childClass = reportAbsenceViewModelLocal?.childClass
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, childClass)
                childClassString = childClass?.value
            }
            if ((dirtyFlagsLocal and 0xa0004L) != 0L) {
                val guardianEmail = reportAbsenceViewModelLocal?.guardianEmail
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, guardianEmail)
                guardianEmailString = guardianEmail?.value
            }
            if ((dirtyFlagsLocal and 0xa0008L) != 0L) {
                val childFirstName = reportAbsenceViewModelLocal?.childFirstName
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, childFirstName)
                childFirstNameString = childFirstName?.value
            }
            if ((dirtyFlagsLocal and 0xa0010L) != 0L) {
                val startDate = reportAbsenceViewModelLocal?.startDate
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, startDate)
                startDateLong = startDate?.value
            }
            if ((dirtyFlagsLocal and 0xa0100L) != 0L) {
                val reason = reportAbsenceViewModelLocal?.reason
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, reason)
                reasonString = reason?.value
            }
            if ((dirtyFlagsLocal and 0xa0800L) != 0L) {
                val childLastName = reportAbsenceViewModelLocal?.childLastName
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, childLastName)
                childLastNameString = childLastName?.value
            }
            if ((dirtyFlagsLocal and 0xa2000L) != 0L) {
                val yearGroup = reportAbsenceViewModelLocal?.yearGroup
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, yearGroup)
                yearGroupString = yearGroup?.value
            }
        }

        if ((dirtyFlagsLocal and 0xa2000L) != 0L) {
            // The yearGroup text goes into firstInput, whose watcher writes back to yearGroup.
            TextViewBindingAdapter.setText(this.firstInput, yearGroupString)
        }
        // set after invalidateAll: attach the text watchers and click listeners
        if ((dirtyFlagsLocal and 0x80000L) != 0L) {
            // Only the invalidate bit attaches these, so they are set once per invalidateAll
            // rather than on each flow change. footerLayout gets source id 2 (return-date picker),
            // submitButton id 3 (submit) and statusLayout id 1 (start-date picker).
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstNameWatcher)
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, lastNameWatcher)
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, parentCarerWatcher)
            TextViewBindingAdapter.setTextWatcher(this.eighthInput, null, null, null, eighthInputWatcher)
            TextViewBindingAdapter.setTextWatcher(this.ninthInput, null, null, null, yearGroupWatcher)
            this.footerLayout.setOnClickListener(returnDateClickListener)
            this.submitButton.setOnClickListener(clearDatesClickListener)
            this.statusLayout.setOnClickListener(startDateClickListener)
            TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, null, null, reasonWatcher)
        }
        if ((dirtyFlagsLocal and 0xa0800L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, childLastNameString)
        }
        if ((dirtyFlagsLocal and 0xa0002L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdInput, childClassString)
        }
        if ((dirtyFlagsLocal and 0x90020L) != 0L) {
            // All seven divider rows receive the accent colour through setText, and the button
            // background takes the primary colour as a hex string. When the theme bits are set but
            // no userInterface exists, both are passed as null.
            this.fifthRow.setText(accentColor)
            this.secondRow.setText(accentColor)
            this.thirdRow.setText(accentColor)
            this.sixthRow.setText(accentColor)
            this.fourthRow.setText(accentColor)
            this.firstRow.setText(accentColor)
            this.seventhRow.setText(accentColor)
            with(BindingAdapters) { submitButton.setButtonBackgroundHex(primaryColor) }
        }
        if ((dirtyFlagsLocal and 0xa0008L) != 0L) {
            TextViewBindingAdapter.setText(this.eighthInput, childFirstNameString)
        }
        if ((dirtyFlagsLocal and 0xa0004L) != 0L) {
            TextViewBindingAdapter.setText(this.ninthInput, guardianEmailString)
        }
        if ((dirtyFlagsLocal and 0xa0001L) != 0L) {
            // A null return date leaves headerText as it was rather than clearing it. A set value
            // is converted from its Long to a zoned date-time and formatted with DateFormat.UK.
            if (returnDateLong != null) {
                this.headerText.setText(returnDateLong.toZonedDateTime().toFormattedDate(DateFormat.UK))
            }
        }
        if ((dirtyFlagsLocal and 0xa0010L) != 0L) {
            // The start date follows the same rule for statusText.
            if (startDateLong != null) {
                this.statusText.setText(startDateLong.toZonedDateTime().toFormattedDate(DateFormat.UK))
            }
        }
        if ((dirtyFlagsLocal and 0xa0100L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonInput, reasonString)
        }
        // The included bindings run after this binding's own updates, so the accent colour they
        // were just given is applied in this same pass.
        executeBindingsOn(this.sixthRow)
        executeBindingsOn(this.secondRow)
        executeBindingsOn(this.thirdRow)
        executeBindingsOn(this.fifthRow)
        executeBindingsOn(this.seventhRow)
        executeBindingsOn(this.firstRow)
        executeBindingsOn(this.fourthRow)
    }

    /**
     * Pending means this binding has any dirty bit, or any of the seven rows has pending work. The
     * lock covers only the check of this binding's own flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (sixthRow.hasPendingBindings()) {
            return true
        }
        if (secondRow.hasPendingBindings()) {
            return true
        }
        if (thirdRow.hasPendingBindings()) {
            return true
        }
        if (fifthRow.hasPendingBindings()) {
            return true
        }
        if (seventhRow.hasPendingBindings()) {
            return true
        }
        if (firstRow.hasPendingBindings()) {
            return true
        }
        if (fourthRow.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are replaced by 0x80000. Each mask
            // tested in executeBindings contains that bit, so the next pass still refreshes every
            // value.
            mDirtyFlags = 0x80000L
        }
        sixthRow.invalidateAll()
        secondRow.invalidateAll()
        thirdRow.invalidateAll()
        fifthRow.invalidateAll()
        seventhRow.invalidateAll()
        firstRow.invalidateAll()
        fourthRow.invalidateAll()
        requestRebind()
    }

    /**
     * Only a fieldId of 0 ORs the bit in and returns true. Any other id leaves the flags unchanged
     * and returns false, reporting no change.
     */
    private fun markDirty(fieldId: Int, dirtyFlag: Long): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or dirtyFlag
        }
        return true
    }

    /**
     * Maps each registration slot to its dirty bit, where the bit is 1 shl localFieldId. For
     * example, slot 8 (reason) gives 0x100 and slot 13 (yearGroup) gives 0x2000. Slots not listed
     * return false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            14 -> return markDirty(fieldId, 0x4000L)
            3 -> return markDirty(fieldId, 0x8L)
            6 -> return markDirty(fieldId, 0x40L)
            11 -> return markDirty(fieldId, 0x800L)
            5 -> return markDirty(fieldId, 0x20L)
            0 -> return markDirty(fieldId, 0x1L)
            1 -> return markDirty(fieldId, 0x2L)
            4 -> return markDirty(fieldId, 0x10L)
            9 -> return markDirty(fieldId, 0x200L)
            2 -> return markDirty(fieldId, 0x4L)
            8 -> return markDirty(fieldId, 0x100L)
            10 -> return markDirty(fieldId, 0x400L)
            7 -> return markDirty(fieldId, 0x80L)
            15 -> return markDirty(fieldId, 0x8000L)
            13 -> return markDirty(fieldId, 0x2000L)
            12 -> return markDirty(fieldId, 0x1000L)
        }
        return false
    }

    /**
     * Passes the same lifecycle owner to each of the seven rows, so they observe with the owner
     * this binding uses.
     */
    override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        sixthRow.setLifecycleOwner(lifecycleOwner)
        secondRow.setLifecycleOwner(lifecycleOwner)
        thirdRow.setLifecycleOwner(lifecycleOwner)
        fifthRow.setLifecycleOwner(lifecycleOwner)
        seventhRow.setLifecycleOwner(lifecycleOwner)
        firstRow.setLifecycleOwner(lifecycleOwner)
        fourthRow.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Ids 3 and 5 store the theme or report view model, set bit 0x10000 or 0x20000 and request a
     * rebind. Id 1 stores nothing; it only sets 0x40000 and requests a rebind. Any other id
     * returns false. A new report view model makes executeBindings re-register every form flow,
     * because 0x20000 is in each of those masks.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (3 == variableId) {
            themeViewModel = variable as ThemeViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            notifyPropertyChanged(3)
            requestRebind()
        } else if (5 == variableId) {
            reportAbsenceViewModel = variable as ReportAbsenceViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            notifyPropertyChanged(5)
            requestRebind()
        } else if (1 != variableId) {
            variableSet = false
        } else {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
            }
            notifyPropertyChanged(1)
            requestRebind()
        }
        return variableSet
    }

    companion object {
        /**
         * Holds the include data for all 29 binding slots.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(29)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The seven divider_themed layouts are included under the view at slot 1 and land in
            // slots 13 to 19, the slots the constructor casts to TextBaseBinding.
            sIncludes.setIncludes(
                1,
                arrayOf(
                    "divider_themed", "divider_themed", "divider_themed", "divider_themed", "divider_themed",
                    "divider_themed", "divider_themed"
                ),
                intArrayOf(13, 14, 15, 16, 17, 18, 19),
                intArrayOf(
                    R.layout.divider_themed, R.layout.divider_themed,
                    R.layout.divider_themed, R.layout.divider_themed,
                    R.layout.divider_themed, R.layout.divider_themed,
                    R.layout.divider_themed
                )
            )
            // Views with ids but no binding expressions go in slots 20 to 28, beyond every index
            // the constructor passes to the base class.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.main_cv, 20)
            sViewsWithIds.put(R.id.parentCarerHeading, 21)
            sViewsWithIds.put(R.id.child_first_name_heading, 22)
            sViewsWithIds.put(R.id.child_last_name_heading, 23)
            sViewsWithIds.put(R.id.child_class_heading, 24)
            sViewsWithIds.put(R.id.year_group_heading, 25)
            sViewsWithIds.put(R.id.start_date_heading, 26)
            sViewsWithIds.put(R.id.return_date_heading, 27)
            sViewsWithIds.put(R.id.reason_heading, 28)
        }
    }
}
