/*
 * Carries the code, id, image URL and name of a parent entry as Gson reads it from JSON.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Its properties and JSON keys match OrganisationListDto, except that there is no parentId key
 * here.
 */
data class ParentNetworkModel(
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
    val name: String?
)
