/*
 * Navigation direction from school selection to home, carrying an optional notification id under
 * the notificationId bundle key. Equality and hashing use that id alone.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

class SelectSchoolToHomeAction(val notificationId: String? = null) : NavDirections {
    override val actionId = R.id.action_selectSchoolFragment_to_homeFragment

    /**
     * Built anew on each read. The labelled this is needed because plain this inside apply refers
     * to the Bundle.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putString("notificationId", this@SelectSchoolToHomeAction.notificationId) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SelectSchoolToHomeAction) return false

        return notificationId == other.notificationId
    }

    /**
     * A null id hashes to 0, consistent with equals.
     */
    override fun hashCode(): Int = notificationId?.hashCode() ?: 0

    override fun toString(): String = "ActionSelectSchoolFragmentToHomeFragment(notificationId=$notificationId)"
}
