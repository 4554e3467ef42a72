/*
 * Office name and sort order from JSON, both nullable, with toModel supplying "" and 999 when they
 * are missing.
 */
package com.zalmeno.ss.framework.datasource.network.model.directory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OfficeDto(
    @SerializedName("name")
    @Expose
    val name: String?,

    @SerializedName("order")
    @Expose
    val order: Int?,
)
