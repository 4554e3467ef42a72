/*
 * Both lists are read from the capitalised JSON keys "Phone" and "Website". Either may be absent,
 * and toDirectoryExtras then gives an empty list.
 */
package com.zalmeno.ss.framework.datasource.network.model.directory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DirectoryExtrasDto(
    @SerializedName("Phone")
    @Expose
    val phones: List<DirectoryExtraDto>?,

    @SerializedName("Website")
    @Expose
    val websites: List<DirectoryExtraDto>?,
)
