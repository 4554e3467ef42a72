/*
 * Holds one directory contact as Gson parses it from JSON, with each property read from the key
 * named in its @SerializedName. Every field is nullable because Gson leaves a field null when its
 * key is missing. toDirectory in DirectoryDtoKt turns this into a DirectoryContactItem and fills
 * in the defaults.
 */
package com.zalmeno.ss.framework.datasource.network.model.directory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * extras nests a DirectoryExtrasDto whose Phone and Website lists become action entries, and order
 * is the only numeric field.
 */
data class DirectoryDto(
    @SerializedName("organisationCode")
    @Expose
    val organisationCode: String?,

    @SerializedName("office")
    @Expose
    val office: String?,

    @SerializedName("location")
    @Expose
    val location: String?,

    @SerializedName("title")
    @Expose
    val title: String?,

    @SerializedName("telephone")
    @Expose
    val telephone: String?,

    @SerializedName("department")
    @Expose
    val department: String?,

    @SerializedName("name")
    @Expose
    val name: String?,

    @SerializedName("imageName")
    @Expose
    val imageName: String?,

    @SerializedName("email")
    @Expose
    val email: String?,

    @SerializedName("link")
    @Expose
    val link: String?,

    @SerializedName("description")
    @Expose
    val description: String?,

    @SerializedName("topic")
    @Expose
    val topic: String?,

    @SerializedName("order")
    @Expose
    val order: Int?,

    @SerializedName("extras")
    @Expose
    val extras: DirectoryExtrasDto?,
)
