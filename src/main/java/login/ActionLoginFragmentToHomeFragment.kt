/*
 * Navigation action from the login screen to home that carries an optional notification id.
 */
package login

import android.os.Bundle

import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class ActionLoginFragmentToHomeFragment(
    val notificationId: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_homeFragment

    /**
     * A new Bundle is built on each read, and a null id is still put under the key.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("notificationId", this.notificationId)
            return result
        }
}
