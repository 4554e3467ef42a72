/*
 * Navigation directions for action_alertsFragment_to_newsContentFragment. Each read of arguments
 * builds a new Bundle holding both ids.
 */
package alerts.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class ActionAlertsFragmentToNewsContentFragment(
    val articleId: String,
    val notificationId: String?
) : NavDirections {
    override val actionId = R.id.action_alertsFragment_to_newsContentFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("articleId", this.articleId)
            // A null notificationId is still put under its key.
            result.putString("notificationId", this.notificationId)
            return result
        }
}
