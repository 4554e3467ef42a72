/*
 * Parcelable arguments for a single flowchart item screen: a title, the full content list and the
 * selected item.
 */
package com.zalmeno.ss.flowchart

import android.os.Parcelable
import com.zalmeno.ss.business.domain.model.flowchart.FlowChartContent
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlowchartItemNavExtras(
    val title: String,
    val flowchartContent: List<FlowChartContent>,
    val flowchartContentItem: FlowChartContent,
) : Parcelable
