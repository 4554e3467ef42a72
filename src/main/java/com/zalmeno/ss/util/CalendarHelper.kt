/*
 * Builds Material date and time pickers with preset limits. The two constraint builders turn a
 * DateConstraints or a start millisecond into a CalendarConstraints.Builder. createCalendarBuilder
 * then builds that into a date picker preselected on today's UTC date. Because it calls build()
 * there, callers must finish configuring the constraints before passing them in. createTimeBuilder
 * separately returns a ready 24-hour clock picker set to the current time.
 */
package com.zalmeno.ss.util

import android.content.Context
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.zalmeno.ss.core.elements.model.ConstraintPeriod
import com.zalmeno.ss.core.elements.model.ConstraintType
import com.zalmeno.ss.core.elements.model.DateConstraints
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.extensions.toZonedDateTime

object CalendarHelper {

    fun createCalendarWithConstraints(dateConstraints: DateConstraints): CalendarConstraints.Builder {
        val builder = CalendarConstraints.Builder()

        // The period picks the UTC-millisecond point that the validator is anchored to; FIXED_DATE
        // anchors at 0L, the epoch start.
        val selectedDay = when (dateConstraints.period) {
            ConstraintPeriod.TODAY -> MaterialDatePicker.todayInUtcMilliseconds()
            ConstraintPeriod.FIXED_DATE -> 0L
            ConstraintPeriod.UNKNOWN -> MaterialDatePicker.todayInUtcMilliseconds()   // will default to today
        }

        // BEFORE limits selection to days up to that point, and AFTER to days from it onward; any
        // other type leaves every day selectable.
        when (dateConstraints.type) {
            ConstraintType.BEFORE -> builder.setValidator(DateValidatorPointBackward.before(selectedDay))
            ConstraintType.AFTER -> builder.setValidator(DateValidatorPointForward.from(selectedDay))
            else -> {}
        }

        return builder
    }

    /**
     * Validates from date and also starts the calendar at date. Days before it are therefore
     * disabled, and the month view cannot go earlier than the month that contains date.
     */
    fun createCalendarWithDateConstraints(date: Long): CalendarConstraints.Builder {
        val builder = CalendarConstraints.Builder()
        builder.setValidator(DateValidatorPointForward.from(date))
        builder.setStart(date)
        return builder
    }

    fun createCalendarBuilder(context: Context, startDateConstraints: CalendarConstraints.Builder): MaterialDatePicker.Builder<Long> {
        return MaterialDatePicker.Builder.datePicker().also { builder ->
            builder.setCalendarConstraints(startDateConstraints.build())
            builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            builder.setPositiveButtonText(context.getString(R.string.option_done))
        }
    }

    fun createTimeBuilder(title: String): MaterialTimePicker {
        // Hour and minute come from the current time after conversion by toZonedDateTime, so the
        // clock opens at now.
        val currentTime = System.currentTimeMillis().toZonedDateTime()
        val builder = MaterialTimePicker.Builder()
        builder.setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
        builder.setTimeFormat(TimeFormat.CLOCK_24H)
        builder.setHour(currentTime.hour)
        builder.setMinute(currentTime.minute)
        builder.setTitleText(title)

        // the picker's arguments are filled from the builder's settings
        return builder.build()
    }
}
