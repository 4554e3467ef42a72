/*
 * Navigation direction from the splash fragment to the home page fragment, carrying an optional
 * notificationId. Equality and hashing depend on notificationId alone, so two directions with the
 * same id compare equal.
 */
package app.splash.ui

import android.os.Bundle
import com.zalmeno.ss.scotland.R
import androidx.navigation.NavDirections

class SplashToHomeArgs(
  public val notificationId: String? = null
) : NavDirections {
  public override val actionId: Int = R.id.action_splashFragment_to_homePageFragment

  public override val arguments: Bundle
    get() {
        val result = Bundle()
        // A null id is still stored under the key, so the home page receives the key with a null
        // value.
        result.putString("notificationId", this.notificationId)
        return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SplashToHomeArgs) return false

    if (notificationId != other.notificationId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = notificationId?.hashCode() ?: 0
    return result
  }

  public override fun toString(): String =
      "ActionSplashFragmentToHomePageFragment(notificationId=$notificationId)"
}
