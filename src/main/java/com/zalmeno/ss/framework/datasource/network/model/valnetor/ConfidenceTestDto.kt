/*
 * Holds one true/false question as Gson parses it from JSON, with every field nullable so that
 * missing keys arrive as null.
 */
package com.zalmeno.ss.framework.datasource.network.model.valnetor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfidenceTestDto(
    @SerializedName("answer")
    @Expose
    val answer: Boolean?,
    @SerializedName("explanationText")
    @Expose
    val explanationText: String?,
    @SerializedName("imageName")
    @Expose
    val imageName: String?,
    @SerializedName("questionText")
    @Expose
    val questionText: String?
)
