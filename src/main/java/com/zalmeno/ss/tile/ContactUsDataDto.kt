/*
 * Gson maps the JSON keys named in each @SerializedName onto these fields; @Expose only matters
 * when Gson is built with excludeFieldsWithoutExposeAnnotation.
 */
package com.zalmeno.ss.tile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, since a key absent from the JSON leaves its field null.
 */
data class ContactUsDataDto(
    @Expose
    @SerializedName("email")
    val email: String?,

    @Expose
    @SerializedName("emailDisplayName")
    val emailDisplayName: String?,

    @Expose
    @SerializedName("phone")
    val phone: String?,

    @Expose
    @SerializedName("phoneDisplayName")
    val phoneDisplayName: String?,

    @Expose
    @SerializedName("url")
    val url: String?,

    @Expose
    @SerializedName("urlDisplayName")
    val urlDisplayName: String?,
)
