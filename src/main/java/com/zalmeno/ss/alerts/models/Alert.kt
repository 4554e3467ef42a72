package com.zalmeno.ss.alerts.models

import com.zalmeno.ss.organisation.model.OrganisationDetails
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Model for an alert, with an optional callback run when it is clicked.
 */
data class Alert(
  val pathData: AlertPathData,
  val processedTime: String,
  val title: String,
  val body: String,
  val type: String,
  val colour: String,
  val id: String,
  val isUnread: MutableStateFlow<Boolean>,
  val organisationDetails: OrganisationDetails,
  private val onAlertsActioned: ((Alert) -> Unit)? = null,
) {
  /**
   * Does nothing when no callback was supplied, which is the default.
   */
  fun onClick() {
    onAlertsActioned?.invoke(this)
  }
}
