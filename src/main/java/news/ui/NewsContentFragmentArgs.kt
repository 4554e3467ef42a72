/*
 * Rebuilds the news content screen's arguments from a Bundle. articleId must be present and
 * non-null, while notificationId is optional. The keys match those written by
 * ActionNewsFragmentToNewsContentFragment.
 */
package news.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewsContentFragmentArgs(
    val articleId: String,
    val notificationId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsContentFragmentArgs {
            // Sets the class loader before any read, so values of app classes stored in the Bundle
            // can be restored.
            bundle.setClassLoader(NewsContentFragmentArgs::class.java.classLoader)
            return if (bundle.containsKey("articleId")) {
                val articleId = bundle.getString("articleId")
                // A key present with a null value is rejected, like a missing key but with a
                // different message.
                if (articleId == null) {
                    throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.")
                }

                // A missing key gives null, the same as the constructor default.
                val notificationId: String? = if (bundle.containsKey("notificationId")) {
                    bundle.getString("notificationId")
                } else {
                    null
                }
                NewsContentFragmentArgs(articleId, notificationId)
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
