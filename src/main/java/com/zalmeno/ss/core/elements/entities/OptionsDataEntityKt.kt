/*
 * Maps option entities to OptionData, carrying only each title and keeping the list order.
 */
package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.core.elements.model.OptionData

const val OPTION_ID_COLUMN_NAME = "option_id"

fun List<OptionDataEntity>.toOptionData(): List<OptionData> {
    return map { OptionData(it.title) }
}
