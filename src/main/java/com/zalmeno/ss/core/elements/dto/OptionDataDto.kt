/*
 * Gson-bound wrapper holding one optional option title, null when absent.
 */
package com.zalmeno.ss.core.elements.dto

import com.google.gson.annotations.SerializedName

data class OptionDataDto(
    @SerializedName("title") val title: String? = null
)
