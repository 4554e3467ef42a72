/*
 * Rebuilds course page arguments from a Bundle; title and courseGroup are both optional and become
 * null when absent.
 */
package course.nav

import android.os.Bundle

import androidx.navigation.NavArgs

data class CoursePageFragmentArgs(
        val title: String? = null,
        val courseGroup: String? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CoursePageFragmentArgs {
            // Assigned before reading, so the Bundle unmarshals with this class's loader.
            bundle.classLoader = CoursePageFragmentArgs::class.java.classLoader
            val __actionbarTitle : String?
            if (bundle.containsKey("title")) {
                __actionbarTitle = bundle.getString("title")
            } else {
                __actionbarTitle = null
            }

            val __cGroup : String?
            if (bundle.containsKey("courseGroup")) {
                __cGroup = bundle.getString("courseGroup")
            } else {
                __cGroup = null
            }

            // The arguments are positional, title first and course group second; a Bundle holding
            // only courseGroup "a" gives (null, a).
            return CoursePageFragmentArgs(__actionbarTitle,__cGroup)
        }
    }

}
