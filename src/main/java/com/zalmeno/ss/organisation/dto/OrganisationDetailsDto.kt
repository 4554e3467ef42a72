/*
 * Organisation details as read by Gson, where @Expose and @SerializedName tie each property to the
 * JSON key of the same name.
 */
package com.zalmeno.ss.organisation.dto

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so an absent JSON key leaves it null.
 */
@Parcelize
data class OrganisationDetailsDto(
    @Expose @SerializedName("code") val code: String?,
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("color") val color: String?,
    @Expose @SerializedName("schoolThumbnail") val schoolThumbnail: String?,
) : Parcelable
