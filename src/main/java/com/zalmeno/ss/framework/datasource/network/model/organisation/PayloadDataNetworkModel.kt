/*
 * Holds one organisation payload as Gson parses it from JSON. Each property is filled from the
 * JSON key named in its @SerializedName, and the nested contact and survey arrays are parsed into
 * ContactNetworkModel and SurveyNetworkModel lists. The class has no behaviour of its own; callers
 * read its properties after deserialisation. Every property is nullable, so any key absent from
 * the response simply becomes null.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PayloadDataNetworkModel(

    @SerializedName("address")
    @Expose
    val address: String?,

    @SerializedName("contacts")
    @Expose
    val contactNetworkModels: List<ContactNetworkModel>?,

    @SerializedName("headerImage")
    @Expose
    val headerImage: String?,

    @SerializedName("latitude")
    @Expose
    val latitude: Double?,

    @SerializedName("longitude")
    @Expose
    val longitude: Double?,

    @SerializedName("name")
    @Expose
    val name: String?,

    @SerializedName("playlistId")
    @Expose
    val playlistId: String?,

    @SerializedName("surveys")
    @Expose
    val surveyNetworkModels: List<SurveyNetworkModel>?,

    @SerializedName("twitterId")
    @Expose
    val twitterId: String?,

    @SerializedName("url")
    @Expose
    val url: String?,

    @SerializedName("headerTitle")
    @Expose
    val headerTitle: String?,

    @SerializedName("childMenuKey")
    @Expose
    val childMenuKey: String?,

    @SerializedName("clubState")
    @Expose
    val clubState: String?,

    @SerializedName("courseGroupKey")
    @Expose
    val courseGroupKey: String?,

    @SerializedName("phoneNumber")
    @Expose
    val phoneNumber: String?,

    @SerializedName("email")
    @Expose
    val email: String?,

    @SerializedName("channelId")
    @Expose
    val channelId: String?,

    @SerializedName("roleAdminIds")
    @Expose
    val roleAdminIds: List<String>?,

    @SerializedName("pageId")
    @Expose
    val pageId: String?,

    @SerializedName("popupId")
    @Expose
    val popupId: String?,

    @SerializedName("directoryType")
    @Expose
    val directoryType: String?,

    @SerializedName("headerDescription")
    @Expose
    val headerDescription: String?,

    @SerializedName("submittedFormFilterId")
    @Expose
    val submittedFormFilterId: String?,

    @SerializedName("orderBy")
    @Expose
    val orderBy: String?,

    @SerializedName("filterBy")
    @Expose
    val filterBy: String?,

    @SerializedName("filterPlaceholder")
    @Expose
    val filterPlaceholder: String?,

    @SerializedName("headerVideoId")
    @Expose
    val headerVideoId: String?,

    @SerializedName("flowchartId")
    @Expose
    val flowchartId: String?,

    @SerializedName("renderType")
    @Expose
    val webRenderType: String?,
)
