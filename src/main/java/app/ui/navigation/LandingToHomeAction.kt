/*
 * Navigation direction from the landing screen to home, carrying an optional notification id. The
 * nav controller reads actionId and arguments to make the move, and equality compares only that
 * id.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

class LandingToHomeAction(
    val notificationId: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_landingFragment_to_homeFragment

    /**
     * Builds a new Bundle on each read. A null notificationId is still put under the key, as a
     * null value.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("notificationId", this.notificationId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LandingToHomeAction) return false

        if (notificationId != other.notificationId) return false

        return true
    }

    /**
     * A null id hashes to 0, in line with equals treating two null ids as equal.
     */
    override fun hashCode(): Int = notificationId?.hashCode() ?: 0

    override fun toString(): String = "ActionLandingFragmentToHomeFragment(notificationId=$notificationId)"
}
