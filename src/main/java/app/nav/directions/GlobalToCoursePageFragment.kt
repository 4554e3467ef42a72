/*
 * Directions for the global action to the course-page destination; title and courseGroup both
 * default to null, so the no-argument form still writes both keys, each holding null.
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class GlobalToCoursePageFragment(
    val title: String? = null,
    val courseGroup: String? = null,
) : NavDirections {
    override val actionId = R.id.global_to_coursePageFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("courseGroup", this.courseGroup)
            return result
        }
}
