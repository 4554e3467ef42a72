package com.zalmeno.ss.alerts.nav

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Navigation args for Alerts carrying an optional title and notification id
 */
@Parcelize
data class AlertsNavExtras(
    val title: String?,
    val notificationId: String?
) : Parcelable
