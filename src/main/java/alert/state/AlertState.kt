/*
 * Models the alert screen as a closed set of states, and every instance gets its own random id.
 */
package alert.state

import app.state.Identifiable
import com.zalmeno.ss.alerts.models.Alert
import java.util.UUID

sealed class AlertState : Identifiable {

    /**
     * The id lives outside each data class constructor, so two equal LoadedSuccess values can
     * still have different ids.
     */
    final override val id: UUID = UUID.randomUUID()

    data object Initial : AlertState()

    object Idle : AlertState()

    object Loading : AlertState()

    data class LoadedSuccess(val alerts: List<Alert>) : AlertState()

    data class ContentActioned(val alerts: Alert) : AlertState()

    data class LoadedFailed(
        val error: String
    ) : AlertState() {
        constructor() : this("Something went wrong. Please try again later.")
    }

}
