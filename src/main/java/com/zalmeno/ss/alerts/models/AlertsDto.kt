/*
 * The shape of one alert as Gson reads it from JSON, with nested path data and organisation
 * details that the converter functions turn into list and cache models.
 */
package com.zalmeno.ss.alerts.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.organisation.dto.OrganisationDetailsDto

/**
 * Every field is nullable because any key may be missing, and the converters replace the nulls.
 */
data class AlertsDto(
    @SerializedName("payload_data")
    @Expose
    val pathData: AlertsPath?,
    @SerializedName("processed_time")
    @Expose
    val processedTime: String?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("body")
    @Expose
    val body: String?,
    @SerializedName("type")
    @Expose
    val type: String?,
    @SerializedName("colour")
    @Expose
    val colour: String?,
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("organisation_details")
    @Expose
    val organisationDetails: OrganisationDetailsDto?
)
