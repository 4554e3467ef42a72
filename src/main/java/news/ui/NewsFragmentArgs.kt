/*
 * Rebuilds the news screen's single required argument, a NewsNavExtras, from a Bundle. It checks
 * that the key exists and that NewsNavExtras is Parcelable or Serializable. It then reads the
 * value with untyped Bundle.get and a cast, and rejects null. Each failure throws instead of
 * falling back to a default.
 */
package news.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.news.nav.NewsNavExtras
import java.io.Serializable

data class NewsFragmentArgs(
    val newsExtras: NewsNavExtras
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsFragmentArgs {
            // The class loader must be set before reading, so a Parcelable or Serializable app
            // class can be restored.
            bundle.setClassLoader(NewsFragmentArgs::class.java.classLoader)
            return if (bundle.containsKey("newsExtras")) {
                // The check is on the class, not on the stored value, so every call gives the same
                // result. If it fails, UnsupportedOperationException is thrown even though a value
                // is present.
                val newsExtras: NewsNavExtras? = if (Parcelable::class.java.isAssignableFrom(
                        NewsNavExtras::class.java
                    ) || Serializable::class.java.isAssignableFrom(NewsNavExtras::class.java)
                ) {
                    // If the key holds a value of another type, the cast throws
                    // ClassCastException; a stored null passes and is caught below.
                    bundle.get("newsExtras") as NewsNavExtras?
                } else {
                    throw UnsupportedOperationException(
                        NewsNavExtras::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (newsExtras == null) {
                    throw IllegalArgumentException("Argument \"newsExtras\" is marked as non-null but was passed a null value.")
                }
                NewsFragmentArgs(newsExtras)
            } else {
                throw IllegalArgumentException("Required argument \"newsExtras\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
