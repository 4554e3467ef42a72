/*
 * Directions for the global action to the newsFragmentNew destination, passing one NewsNavExtras
 * value in the Bundle under the key "newsExtras".
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.news.nav.NewsNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class GlobalToNewsFragmentNew(
    val newsExtras: NewsNavExtras,
) : NavDirections {
    override val actionId = R.id.global_to_newsFragmentNew

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(NewsNavExtras::class.java)) {
                // The cast cannot fail here, since the check above has shown that NewsNavExtras
                // implements Parcelable.
                result.putParcelable("newsExtras", this.newsExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NewsNavExtras::class.java)) {
                result.putSerializable("newsExtras", this.newsExtras as Serializable)
            } else {
                // The exception is raised from the getter, so it surfaces when navigation reads
                // arguments, not when the directions object is created.
                throw UnsupportedOperationException(NewsNavExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
