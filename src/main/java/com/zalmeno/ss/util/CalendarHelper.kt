package com.zalmeno.ss.util

import android.content.Context
import android.os.Bundle
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.timepicker.MaterialTimePicker
import com.zalmeno.ss.core.elements.model.ConstraintPeriod
import com.zalmeno.ss.core.elements.model.ConstraintType
import com.zalmeno.ss.core.elements.model.DateConstraints
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.extensions.toZonedDateTime

object CalendarHelper {

    fun createCalendarWithConstraints(dateConstraints: DateConstraints): CalendarConstraints.Builder {
        val builder = CalendarConstraints.Builder()

        val selectedDay = when (dateConstraints.period) {
            ConstraintPeriod.TODAY -> MaterialDatePicker.K()
            // 0L is the epoch start in milliseconds, so the validator's point falls in 1970.
            ConstraintPeriod.FIXED_DATE -> 0L
            ConstraintPeriod.UNKNOWN -> MaterialDatePicker.K()   // will default to today
        }

        when (dateConstraints.type) {
            ConstraintType.BEFORE -> builder.e = DateValidatorPointBackward(selectedDay)
            ConstraintType.AFTER -> builder.e = DateValidatorPointForward(selectedDay)
            else -> {}
        }

        return builder
    }

    /**
     * DateValidatorPointForward accepts date itself and later days. The same date is also stored
     * in the builder's a field.
     */
    fun createCalendarWithDateConstraints(date: Long): CalendarConstraints.Builder {
        val builder = CalendarConstraints.Builder()
        builder.e = DateValidatorPointForward(date)
        builder.a = date
        return builder
    }

    fun createCalendarBuilder(context: Context, startDateConstraints: CalendarConstraints.Builder): MaterialDatePicker.Builder<Long> {
        return MaterialDatePicker.Builder(SingleDateSelector()).also { builder ->
            builder.b = startDateConstraints.build()
            builder.f = 0
            builder.e = MaterialDatePicker.K()
            builder.d = context.getString(R.string.option_done)
        }
    }

    fun createTimeBuilder(title: String): MaterialTimePicker {
        // The picker opens at the current hour and minute.
        val currentTime = System.currentTimeMillis().toZonedDateTime()
        val builder = MaterialTimePicker.Builder()
        builder.b = 0
        builder.c()
        builder.a(currentTime.hour)
        builder.b(currentTime.minute)
        builder.c = title

        // the picker's arguments are filled from the builder's settings
        val picker = MaterialTimePicker()
        val args = Bundle()
        args.putParcelable("TIME_PICKER_TIME_MODEL", builder.a)
        // Input mode and title text are written only when the builder holds them.
        builder.b?.let { args.putInt("TIME_PICKER_INPUT_MODE", it) }
        // A resource ID of 0 means none, so the title comes from TIME_PICKER_TITLE_TEXT.
        args.putInt("TIME_PICKER_TITLE_RES", 0)
        builder.c?.let { args.putCharSequence("TIME_PICKER_TITLE_TEXT", it) }
        args.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0)
        args.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0)
        args.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0)
        picker.arguments = args

        return picker
    }
}
