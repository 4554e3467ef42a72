/*
 * Opens a date picker from a fragment, with calendar limits built from the validation's type and
 * period, and passes the chosen date to the callback.
 */
package com.zalmeno.ss.core.ui

import androidx.fragment.app.Fragment
import com.zalmeno.ss.core.elements.model.DateConstraints
import com.zalmeno.ss.core.elements.model.ValidationExtras
import com.zalmeno.ss.util.CalendarHelper

fun Fragment.openDatePicker(
    validation: ValidationExtras,
    onDateSelected: (Long) -> Unit
) {
    val builder = CalendarHelper.createCalendarBuilder(
        requireContext(),
        CalendarHelper.createCalendarWithConstraints(
            DateConstraints(validation.type, validation.period)
        )
    )
    val picker = builder.build()
    picker.addOnPositiveButtonClickListener {
        // Forwards the picker's Long selection to the caller.
        onDateSelected(it!!)
    }
    picker.show(parentFragmentManager, "Element Date Picker")
}
