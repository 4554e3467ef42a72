/*
 * Holds one flowchart step as Gson parses it, with its text, final flag, nested actions and two
 * URL strings.
 */
package com.zalmeno.ss.framework.datasource.network.model.flowchart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a step with missing keys still parses and is defaulted later by
 * toFlowchartContent.
 */
data class FlowChartContentDto(
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("text")
    @Expose
    val text: String?,
    @SerializedName("isFinal")
    @Expose
    val isFinal: Boolean?,
    @SerializedName("actions")
    @Expose
    val actions: List<FlowChartActionsDto>?,
    @SerializedName("finalPageUrl")
    @Expose
    val finalPageUrl: String?,
    @SerializedName("flowchartImageUrl")
    @Expose
    val flowchartImageUrl: String?
)
