/*
 * Describes a file attached to a message as raw name, url and type strings, each possibly null.
 */
package com.zalmeno.ss.framework.datasource.network.model.board

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FileDataDto(
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("url")
    @Expose
    val url: String?,
    @SerializedName("type")
    @Expose
    val type: String?,
)
