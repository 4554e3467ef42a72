/*
 * Carries a named group of courses read from JSON by Gson, along with a group key string.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each element of courses is parsed as a CourseNetworkModel, and a missing array leaves null
 * rather than an empty list.
 */
data class CourseGroupNetworkModel(

    @SerializedName("courses")
    @Expose
    val courses: List<CourseNetworkModel> ?,

    @SerializedName("name")
    @Expose
    val name: String ?,

    @SerializedName("courseGroupKey")
    @Expose
    val courseGroupKey: String?
)
