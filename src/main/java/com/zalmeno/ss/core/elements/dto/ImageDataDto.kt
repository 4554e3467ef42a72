/*
 * Gson-bound wrapper holding one optional image URL, null when absent.
 */
package com.zalmeno.ss.core.elements.dto

import com.google.gson.annotations.SerializedName

data class ImageDataDto(
    @SerializedName("imageUrl") val imageUrl: String? = null
)
