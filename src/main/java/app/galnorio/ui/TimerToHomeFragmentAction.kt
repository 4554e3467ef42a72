/*
 * Navigation directions from the timer screen to home, carrying an optional notification id that
 * drives the argument bundle, equality and hash.
 */
package app.galnorio.ui

import android.os.Bundle

import androidx.navigation.NavDirections

import com.zalmeno.ss.scotland.R

class TimerToHomeFragmentAction(notificationId: String? = null) : NavDirections {

    val notificationId: String? = notificationId

    override val actionId: Int = R.id.action_timerFragment_to_homeFragment

    /**
     * A fresh Bundle is built on each read, and a null id is still stored under notificationId.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("notificationId", this.notificationId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        val result = when {
            this === other -> true
            other !is TimerToHomeFragmentAction -> false
            notificationId != other.notificationId -> false
            else -> true
        }
        return result
    }

    override fun hashCode(): Int {
        // Null hashes to 0, consistent with equals treating two null ids as equal.
        return notificationId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionTimerFragmentToHomeFragment(notificationId=$notificationId)"
    }
}
