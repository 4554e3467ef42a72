/*
 * Binds one FormValueDto to a row. It turns the item's raw string into display text according to
 * its element type, then writes that text to the subtitle view.
 */
package com.zalmeno.ss.form.ui

import com.zalmeno.ss.core.elements.model.ElementType
import com.zalmeno.ss.core.ui.adapter.BaseViewHolder
import com.zalmeno.ss.form.model.FormValueDto
import com.zalmeno.ss.util.constants.DateFormat
import com.zalmeno.ss.util.extensions.toFormattedDate
import com.zalmeno.ss.util.extensions.toZonedDateTime
import app.ui.binding.ElementValueBaseBinding

class FormSubmissionViewHolder(
    private val binding: ElementValueBaseBinding
) : BaseViewHolder<FormValueDto, ElementValueBaseBinding>(binding) {

    override fun bind(value: FormValueDto) {
        super.bind(value)
        // Depending on what type we have, need to update the value accordingly
        val text = when (value.type) {
            ElementType.DATEPICKER -> {
                // For example, a stored value of 86400 seconds becomes 86400000 ms, which is one
                // day after the epoch, and is then formatted in the UK date format.
                value.value?.toLong()?.let {
                    // Value is held in seconds, the conversion expects milliseconds
                    val dt = (it * 1000).toZonedDateTime()
                    dt?.toFormattedDate(DateFormat.UK) ?: ""
                }
            }
            // For example, "09:00_17:00" becomes "09:00 - 17:00".
            ElementType.TIMERANGE -> value.value?.replace("_", " - ")
            else -> value.value
        }
        // A null from a missing value or a failed date conversion becomes an empty string, so a
        // recycled row never keeps its previous text.
        binding.subtitleView.text = text ?: ""
    }
}
