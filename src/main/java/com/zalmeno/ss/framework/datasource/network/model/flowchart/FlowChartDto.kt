/*
 * Holds the top-level flowchart as Gson parses it: id, title, startId and a nullable list of step
 * DTOs.
 */
package com.zalmeno.ss.framework.datasource.network.model.flowchart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlowChartDto(
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("content")
    @Expose
    val content: List<FlowChartContentDto>?,
    @SerializedName("startId")
    @Expose
    val startId: String?,
    @SerializedName("title")
    @Expose
    val title: String?
)
