/*
 * Navigation direction from the terms screen to home that carries an optional notificationId in
 * its arguments. Equality and hashing depend only on that id, so two actions with the same id
 * compare equal.
 */
package app.webview

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

class TermsToHomeAction @JvmOverloads constructor(
    public val notificationId: String? = null
) : NavDirections {
  override public val actionId: Int = R.id.action_termsFragment_to_homeFragment

  override public val arguments: Bundle
    get() {
      // A fresh Bundle is built on every read, and a null notificationId is still stored under its
      // key.
      val result = Bundle()
      result.putString("notificationId", this.notificationId)
      return result
    }

  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The classes must match exactly, so an instance of a subclass is never equal to this action.
    if (other == null || other::class.java != javaClass) return false

    other as TermsToHomeAction

    if (notificationId != other.notificationId) return false

    return true
  }

  override public fun hashCode(): Int {
    return notificationId?.hashCode() ?: 0
  }

  override public fun toString(): String =
    "ActionTermsFragmentToHomeFragment(notificationId=$notificationId)"
}
