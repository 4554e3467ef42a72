/*
 * A navigation action that passes an optional title and course group as string arguments, under
 * the same keys that CoursePageFragmentArgs.fromBundle reads.
 */
package course.nav

import android.os.Bundle

import androidx.navigation.NavDirections

import com.zalmeno.ss.scotland.R

data class ActionCourseGroupFragmentToCoursePagesFragment(
        val title: String? = null,
        val courseGroup: String? = null

) : NavDirections {

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, and null values are still stored, so both keys
            // are always present.
            val bundle = Bundle()
            bundle.putString("title", this.title)
            bundle.putString("courseGroup", this.courseGroup)
            return bundle
        }

    override val actionId: Int = R.id.action_courseGroupFragment_to_coursePagesFragment

}
