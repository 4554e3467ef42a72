/*
 * Holds one organisation entry as Gson reads it from JSON, with each property filled from the key
 * named in its SerializedName annotation.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing or null in the JSON leaves that property
 * null.
 */
data class OrganisationListDto (
    @SerializedName("code")
    @Expose
    val code: String?,
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("image_url")
    @Expose
    val image_url: String?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("parentId")
    @Expose
    val parentId: String?,
)
