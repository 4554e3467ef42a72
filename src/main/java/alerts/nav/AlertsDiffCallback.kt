/*
 * A diff callback that adds nothing to DiffCallback, for any item type.
 */
package alerts.nav

import com.zalmeno.ss.core.ui.adapter.DiffCallback

class AlertsDiffCallback<T>: DiffCallback<T>() {
}
