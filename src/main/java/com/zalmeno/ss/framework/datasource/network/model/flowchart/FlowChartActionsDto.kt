/*
 * Holds one flowchart action as Gson parses it from JSON.
 */
package com.zalmeno.ss.framework.datasource.network.model.flowchart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when their JSON keys are absent.
 */
data class FlowChartActionsDto(
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("nextId")
    @Expose
    val nextId: String?
)
