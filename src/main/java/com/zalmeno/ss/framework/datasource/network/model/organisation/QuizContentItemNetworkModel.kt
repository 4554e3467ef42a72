/*
 * Gson fills two nullable strings from the JSON keys questionsURL and role; missing keys leave
 * null.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuizContentItemNetworkModel(

    @SerializedName("questionsURL")
    @Expose
    val questionsURL: String?,

    @SerializedName("role")
    @Expose
    val role: String?
)
