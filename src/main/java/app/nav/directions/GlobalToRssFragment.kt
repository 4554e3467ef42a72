/*
 * Wraps RssNavExtras as NavDirections for the global_to_rssFragment action. Whenever arguments is
 * read, the extras are copied into a new Bundle under the key "rssExtras".
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.rss.RssNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class GlobalToRssFragment(
  val rssExtras: RssNavExtras,
) : NavDirections {
  override val actionId: Int
    get() = R.id.global_to_rssFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(RssNavExtras::class.java)) {
        result.putParcelable("rssExtras", this.rssExtras as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RssNavExtras::class.java)) {
        result.putSerializable("rssExtras", this.rssExtras as Serializable)
      } else {
        throw UnsupportedOperationException(RssNavExtras::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
