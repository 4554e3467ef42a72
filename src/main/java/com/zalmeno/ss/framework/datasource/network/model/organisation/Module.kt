/*
 * Describes one module from JSON: its color, code and name strings, plus page and quiz lists whose
 * elements Gson turns into their own network models.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Module (
    @Expose
    @SerializedName("color")
    val color : String?,
    @Expose
    @SerializedName("moduleCode")
    val moduleCode : String?,
    @Expose
    @SerializedName("moduleName")
    val moduleName : String?,
    @Expose
    @SerializedName("pages")
    val pages : List<PageNetworkModel>?,
    @Expose
    @SerializedName("quiz")
    val quiz : List<QuizNetworkModel>?
)
