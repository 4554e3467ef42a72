/*
 * One board member's id and name, decoded by Gson from the members array; either may be null.
 */
package com.zalmeno.ss.framework.datasource.network.model.board

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MemberDto(
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("name")
    @Expose
    val name: String?
)
