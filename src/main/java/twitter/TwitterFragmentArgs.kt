/*
 * Reads the Twitter screen's navigation arguments from a Bundle: twitterId is required and must be
 * non-null, and title is optional.
 */
package twitter

import android.os.Bundle
import androidx.navigation.NavArgs

data class TwitterFragmentArgs(
    val twitterId: String,
    val title: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TwitterFragmentArgs {
            // The bundle is pointed at this class's loader before any value is read from it.
            bundle.classLoader = TwitterFragmentArgs::class.java.classLoader
            val __twitterId : String?
            if (bundle.containsKey("twitterId")) {
                __twitterId = bundle.getString("twitterId")
                // A key that is present but holds null is rejected like a missing key, only with a
                // different message.
                if (__twitterId == null) {
                    throw IllegalArgumentException("Argument \"twitterId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"twitterId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                // A missing title gives null, the same result as a title stored as null.
                __title = null
            }
            return TwitterFragmentArgs(__twitterId, __title)
        }
    }
}
