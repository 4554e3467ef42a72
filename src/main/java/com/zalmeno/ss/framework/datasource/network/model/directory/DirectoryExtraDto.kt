/*
 * One key/value pair from a Phone or Website list, where toDirectoryExtra swaps a null or empty
 * key for a default title.
 */
package com.zalmeno.ss.framework.datasource.network.model.directory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DirectoryExtraDto(
    @SerializedName("key")
    @Expose
    val key: String?,

    @SerializedName("value")
    @Expose
    val value: String?,
)
