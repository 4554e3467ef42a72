/*
 * The board owner's id and name, decoded by Gson from the owner object; either may be null.
 */
package com.zalmeno.ss.framework.datasource.network.model.board

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OwnerDto(
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("name")
    @Expose
    val name: String?,
)
