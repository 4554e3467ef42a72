/*
 * Holds one organisation's branding and content as the server sends it: identifiers, a survey
 * list, image URLs, colour strings, and tile data with images. Gson fills it from JSON by matching
 * keys through each @SerializedName, so renaming a Kotlin property does not change the wire
 * format.
 */
package com.zalmeno.ss.framework.datasource.network.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.framework.datasource.network.model.organisation.SurveyNetworkModel
import com.zalmeno.ss.framework.datasource.network.model.organisation.TileImageNetwork
import com.zalmeno.ss.framework.datasource.network.model.organisation.TileNetworkModel

/**
 * Every field is nullable, so a key missing from the JSON leaves that property null and callers
 * must handle it.
 */
data class CustomisedDataDto(
        @SerializedName("organisationId")
        @Expose
        val organisationId: String?,
        @SerializedName("organisationCode")
        @Expose
        val organisationCode: String?,
        @SerializedName("organisationSurveys")
        @Expose
        val organisationSurveyNetworkModels: List<SurveyNetworkModel>?,
        @SerializedName("mainImageUrl")
        @Expose
        val mainImageUrl: String?,
        @SerializedName("headerImageUrl")
        @Expose
        val headerImageUrl: String?,
        @SerializedName("primaryColour")
        @Expose
        val primaryColour: String?,
        @SerializedName("secondaryColour")
        @Expose
        val secondaryColour: String?,
        @SerializedName("tileData")
        @Expose
        val tileDataNetworkModel: List<TileNetworkModel>?,
        @SerializedName("tileImages")
        @Expose
        val tileImages: List<TileImageNetwork>?
)
