/*
 * Converts form input values to and from strings. castSubmittedValue makes the strings that
 * toSubmittedElementEntity stores and setSubmittedValue reads back. castFormInputForFormSubmission
 * differs only in turning date milliseconds into seconds.
 */
package com.zalmeno.ss.core.elements.model

import com.zalmeno.ss.core.elements.entities.DividerEntity
import com.zalmeno.ss.core.elements.extensions.toConsentAccepted
import com.zalmeno.ss.submitted_forms.entities.SubmittedElementEntity

fun FormInputElement<*>.castFormInputForFormSubmission(): String {

    return when (this.elementType) {
        ElementType.CONSENT -> {
            val value = this.value as Boolean?
            value.toConsentAccepted()
        }
        ElementType.DATEPICKER -> {
            val date = this.value as String?
            date?.let {
                // Date values are millisecond strings, and integer division drops the remainder,
                // so "90500" becomes "90". A non-numeric or null date gives an empty string.
                try {
                    val seconds = it.toLong() / 1000
                    seconds.toString()
                } catch (exception: NumberFormatException) {
                    ""
                }
            } ?: ""
        }
        else -> {
            // Other types must hold a String or null, or the cast throws.
            this.value as String? ?: ""
        }
    }
}

fun FormInputElement<*>.castSubmittedValue(): String {

    return  when(this.elementType) {
         ElementType.CONSENT -> {
             val value = this.value as Boolean?
             value.toConsentAccepted()
         }
        else -> {
            this.value as String? ?: ""
        }
    }
}

fun FormInputElement<*>.setSubmittedValue(input: String) {

    // Types not listed here are left unchanged.
    when(this) {
        is Element.TextFieldElement -> {
            this.value = input
        }
        is Element.TextBoxElement -> {
            this.value = input
        }
        is Element.DatePickerElement -> {

            // Empty input means 0; non-numeric input makes toLong throw.
            val date : Long = if (input.isEmpty()) {
                0
            } else {
                input.toLong()
            }
            this.updateValue(date)
        }
        is Element.TimeRangeElement -> {

            if (input.isEmpty()) {

                this.onStartChanged("00:00")
                this.onEndChanged("00:00")
            } else {

                // Start and end are joined by an underscore, so "09:00_17:30" sets 09:00 and
                // 17:30. Without an underscore, split[1] throws.
                val split = input.split("_")

                this.onStartChanged(split[0])
                this.onEndChanged(split[1])
            }

        }
        is Element.OptionsElement -> {
            this.value = input
        }
        is Element.ConsentElement -> {

            // Only the exact strings true and false are accepted.
            val boolean = when(input) {
                "true" -> true
                "false" -> false
                else -> throw IllegalArgumentException("The string doesn't represent a boolean value: $input")
            }
            this.value = boolean
        }
    }
}

fun Divider.toDividerEntity(): DividerEntity {
    return DividerEntity(
        isVisible = this.isVisible,
        color = this.color
    )
}

fun FormInputElement<*>.toSubmittedElementEntity() : SubmittedElementEntity {
    // Stores the raw value, not seconds, so setSubmittedValue can read it back.
    return SubmittedElementEntity(
        id = this.id,
        order = this.order,
        title = this.formattedTitle,
        divider = this.divider.toDividerEntity(),
        elementType = this.elementType,
        submittedValue = this.castSubmittedValue()
    )
}
