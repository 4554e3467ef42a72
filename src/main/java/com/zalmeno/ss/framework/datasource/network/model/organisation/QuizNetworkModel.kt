/*
 * Holds a quiz as Gson reads it from JSON: an icon, title and type plus a list of content items,
 * all nullable so absent keys become null.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuizNetworkModel(
    @Expose
    @SerializedName("icon")
    val icon: String?,

    @Expose
    @SerializedName("quizContentItems")
    val quizContentItems: List<QuizContentItemNetworkModel>?,

    @Expose
    @SerializedName("title")
    val title: String?,

    @Expose
    @SerializedName("type")
    val type: String?
)
