/*
 * Describes the navigation action from the add-school screen to the home screen, passing an
 * optional notification id.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class ActionAddSchoolFragmentToHomeFragment(
    val notificationId: String? = null
) : NavDirections {
    override val actionId = R.id.action_addSchoolFragment_to_homeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null id is still stored under the key, with a null value.
            result.putString("notificationId", this.notificationId)
            return result
        }
}
