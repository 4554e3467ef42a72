/*
 * Wraps an Organisation together with its parent and its children from a single network response.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because children is List<Any>, Gson decodes nested objects as LinkedTreeMap and numbers as
 * Double instead of typed models.
 */
data class OrganisationDto(
    @SerializedName("children")
    @Expose
    val children: List<Any>?,
    @SerializedName("organisation")
    @Expose
    val organisation: Organisation?,
    @SerializedName("parent")
    @Expose
    val parentNetworkModel: ParentNetworkModel?
)
