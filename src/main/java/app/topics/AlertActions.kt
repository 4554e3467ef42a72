/*
 * Possible outcomes of a notification check: an alert path to act on, already actioned, or
 * nothing.
 */
package app.topics

import com.zalmeno.ss.alerts.models.AlertPathData

sealed interface AlertActions {
    data class NotificationToAction(val alert: AlertPathData): AlertActions
    data object NotificationPreviouslyActioned: AlertActions
    data object NothingActioned: AlertActions
}
