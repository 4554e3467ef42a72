/*
 * Rebuilds the course group screen's arguments from a Bundle: courseGroup is required, while title
 * and notificationId fall back to null.
 */
package course.nav

import android.os.Bundle

import androidx.navigation.NavArgs

data class CourseGroupFragmentArgs(
        val courseGroup: String,
        val title: String?,
        val notificationId: String?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CourseGroupFragmentArgs {
            // Set before any read, so values in the Bundle are unmarshalled with this class's
            // loader.
            bundle.classLoader = CourseGroupFragmentArgs::class.java.classLoader
            val __courseGroup: String
            // A missing key and a key mapped to null fail with different IllegalArgumentException
            // messages.
            if (bundle.containsKey("courseGroup")) {
                __courseGroup = bundle.getString("courseGroup") ?: throw IllegalArgumentException("Argument \"courseGroup\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"courseGroup\" is missing and does not have an android:defaultValue")
            }
            val __title: String?
            if (bundle.containsKey("title")) {
                    __title = bundle.getString("title")

            } else {
                __title = null
            }

            // For both optional values, a missing key and a stored null give the same result; for
            // example, a Bundle holding only courseGroup "math" yields (math, null, null).
            val cGroupNotificationId = if (bundle.containsKey("notificationId"))
                bundle.getString("notificationId")
            else
                null

            return CourseGroupFragmentArgs(courseGroup = __courseGroup,title = __title, notificationId = cGroupNotificationId)
        }
    }

}
