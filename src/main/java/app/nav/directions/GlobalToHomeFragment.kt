/*
 * Directions for the global action to the home destination; notificationId defaults to null, and
 * even then the key is written with a null value.
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class GlobalToHomeFragment(
    val notificationId: String? = null,
) : NavDirections {
    override val actionId = R.id.global_to_homeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("notificationId", this.notificationId)
            return result
        }
}
