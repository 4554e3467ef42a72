/*
 * Carries one course's data as decoded by Gson, with each property bound to the JSON key named in
 * its SerializedName.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, including the entries of modules, so absent keys or null elements stay
 * null.
 */
data class CourseNetworkModel(
    @Expose
    @SerializedName("color")
    val color: String?,
    @Expose
    @SerializedName("courseName")
    val courseName: String?,
    @Expose
    @SerializedName("icon")
    val icon: String?,
    @Expose
    @SerializedName("modules")
    val modules: List<Module?>?,
    @Expose
    @SerializedName("courseCode")
    val courseCode: String?,

    @SerializedName("is_full_screen")
    @Expose
    val isFullScreen: Boolean?
)
