/*
 * Represents one board message decoded by Gson: text, an optional attached FileDataDto, the ids of
 * acknowledging users, and edited and deleted flags. Every field is nullable, so a missing flag is
 * null rather than false, and dates stay unparsed.
 */
package com.zalmeno.ss.framework.datasource.network.model.board

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MessageDto(
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("acknowledgementUserIds")
    @Expose
    val acknowledgementUserIds: List<String>?,
    @SerializedName("createdDate")
    @Expose
    val createdDate: String?,
    @SerializedName("edited")
    @Expose
    val edited: Boolean?,
    @SerializedName("textContent")
    @Expose
    val textContent: String?,
    @SerializedName("fileData")
    @Expose
    val fileData: FileDataDto?,
    @SerializedName("deleted")
    @Expose
    val deleted: Boolean?,
)
