/*
 * Parcelable flowchart screen arguments, where both the title and the notification id may be null.
 */
package com.zalmeno.ss.flowchart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlowchartNavExtras(
    val title: String?,
    val notificationId: String?,
) : Parcelable
