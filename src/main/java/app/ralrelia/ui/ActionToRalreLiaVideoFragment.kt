/*
 * Packs a VideoNavExtras into the navigation arguments for the action from the RalreLia screen to
 * its video screen. RalreLiaVideoFragmentArgs.fromBundle reads the same "videoExtras" key back
 * out.
 */
package app.ralrelia.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.video_alerts.VideoNavExtras
import java.io.Serializable

data class ActionToRalreLiaVideoFragment(
  val videoExtras: VideoNavExtras
) : NavDirections {
  /**
   * Every instance uses this same id; only the bundle depends on videoExtras.
   */
  override val actionId: Int = R.id.action_ralreLiaFragment_to_ralreLiaVideoFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // A new Bundle is built on every read. Parcelable is tested before Serializable, so a type
      // that implements both is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(VideoNavExtras::class.java)) {
        result.putParcelable("videoExtras", this.videoExtras as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VideoNavExtras::class.java)) {
        result.putSerializable("videoExtras", this.videoExtras as Serializable)
      } else {
        throw UnsupportedOperationException(VideoNavExtras::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
    "ActionRalreLiaFragmentToRalreLiaVideoFragment(videoExtras=$videoExtras)"
}
