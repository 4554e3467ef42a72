/*
 * Holds the course tablet screen's navigation arguments and rebuilds them from a Bundle, requiring
 * a non-null courseGroup while title and notificationId may come back null.
 */
package app.course

import android.os.Bundle

import androidx.navigation.NavArgs

data class CourseTabletFragmentArgs(
    val courseGroup: String,

    val title: String?,

    val notificationId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CourseTabletFragmentArgs {
            // Setting the class loader first lets the bundle unpack its values with this class's
            // loader.
            bundle.classLoader = CourseTabletFragmentArgs::class.java.classLoader
            return CourseTabletFragmentArgs(
                    if (bundle.containsKey("courseGroup")) {
                        // A courseGroup key that is present but holds null is rejected just like a
                        // missing key, each with its own message.
                        bundle.getString("courseGroup") ?: throw IllegalArgumentException("Argument \"courseGroup\" is marked as non-null but was passed a null value.")
                    } else {
                        throw IllegalArgumentException("Required argument \"courseGroup\" is missing and does not have an android:defaultValue")
                    },
                    if (bundle.containsKey("title")) {
                        bundle.getString("title")
                    } else {
                        null
                    },
                    if (bundle.containsKey("notificationId")) {
                        bundle.getString("notificationId")
                    } else {
                        null
                    }
            )
        }
    }
}
