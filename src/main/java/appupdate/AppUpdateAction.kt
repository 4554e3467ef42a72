/*
 * Actions that carry a selected app update or nothing. Each instance gets a random UUID as its id,
 * and Empty, being a single object, keeps one id.
 */
package appupdate

import app.state.Identifiable
import com.zalmeno.ss.app_update.model.AppUpdate
import java.util.UUID

sealed class AppUpdateAction : Identifiable {
    data class AppUpdateSelected(val appUpdate: AppUpdate) : AppUpdateAction()
    object Empty : AppUpdateAction()

    final override val id: UUID = UUID.randomUUID()
}
