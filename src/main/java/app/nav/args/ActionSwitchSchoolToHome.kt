/*
 * Navigation directions from the logged-in switch-school screen to the home screen, optionally
 * carrying a notification id. The Bundle always contains the "notificationId" key, even when the
 * value is null.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

public class ActionSwitchSchoolToHome(
    public val notificationId: String? = null
) : NavDirections {
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // putString accepts null, so a default instance still writes the key with a null
            // value.
            result.putString("notificationId", this.notificationId)
            return result
        }

    public override val actionId: Int = R.id.action_loggedInSwitchSchoolFragment_to_homeFragment

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as ActionSwitchSchoolToHome

        if (notificationId != other.notificationId) return false

        return true
    }

    public override fun hashCode(): Int {
        // A null id maps to 0, which matches equals treating two null ids as equal.
        var result = notificationId?.hashCode() ?: 0
        return result
    }

    public override fun toString(): String {
        return "ActionLoggedInSwitchSchoolFragmentToHomeFragment(notificationId=" +
                "$notificationId" + ")"
    }
}
