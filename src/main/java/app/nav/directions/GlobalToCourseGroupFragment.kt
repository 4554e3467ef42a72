/*
 * Directions for the global action to the course-group destination: courseGroup is required, title
 * and notificationId may be null, and each goes into a new Bundle under its property name.
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class GlobalToCourseGroupFragment(
    val courseGroup: String,
    val title: String?,
    val notificationId: String?,
) : NavDirections {
    override val actionId = R.id.global_to_courseGroupFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("courseGroup", this.courseGroup)
            result.putString("title", this.title)
            result.putString("notificationId", this.notificationId)
            return result
        }
}
