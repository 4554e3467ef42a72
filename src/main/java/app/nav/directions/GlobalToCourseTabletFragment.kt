/*
 * Same three string arguments and keys as GlobalToCourseGroupFragment, but bound to the
 * courseTablet action; a null title or notificationId is written as a null entry, not left out.
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class GlobalToCourseTabletFragment(
    val courseGroup: String,
    val title: String?,
    val notificationId: String?,
) : NavDirections {
    override val actionId = R.id.global_to_courseTabletFragment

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
