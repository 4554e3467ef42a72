/*
 * Maps one JSON result record onto a Gson data class whose properties are all nullable, so an
 * absent key yields null. A record describes one test attempt through its course, module, score
 * and certificate data, the user's role and organisation, and who submitted it and when.
 */
package com.zalmeno.ss.framework.datasource.network.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * testName accepts either "test_name" or "testName", and questionUrl accepts either "questionUrl"
 * or "questions_url", through the alternate names. This lets payloads with either spelling fill
 * the same property. The score arrives as an Int, while certificateScore is kept as a String.
 */
data class ResultResponseDto(

    @Expose @SerializedName("course")
    val course: String?,

    @Expose @SerializedName("course_name")
    val courseName: String?,

    @Expose @SerializedName("module")
    val module: String?,

    @Expose @SerializedName("module_name")
    val moduleName: String?,

    @Expose
    @SerializedName(value = "test_name", alternate = ["testName"])
    val testName: String?,

    @Expose
    @SerializedName("score")
    val score: Int?,

    @Expose
    @SerializedName("certificate_score")
    val certificateScore: String?,

    @Expose
    @SerializedName("certificate_url")
    val certificateUrl: String?,

    @Expose
    @SerializedName(value = "questionUrl", alternate = ["questions_url"])
    val questionUrl: String?,

    @Expose
    @SerializedName("userId")
    val userId: String?,

    @Expose
    @SerializedName("role_name")
    val roleName: String?,

    @Expose
    @SerializedName("role_colour")
    val roleColour: String?,

    @Expose
    @SerializedName("organisation_name")
    val organisationName: String?,

    @Expose
    @SerializedName("organisation_code")
    val organisationCode: String?,

    @Expose
    @SerializedName("submitted_name")
    val submittedName: String?,

    @Expose
    @SerializedName("submit_time")
    val submitTime: String?,

    @Expose
    @SerializedName("isCPD")
    val isCPD: Boolean?,
)
