/*
 * Navigation action that carries a VideoNavExtras to the RalreLia video destination: actionId
 * names the nav-graph action, and arguments builds a new Bundle on each read, storing the extras
 * under the key "videoExtras" with putParcelable or putSerializable depending on which interface
 * VideoNavExtras implements.
 */
package belbevel

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.video_alerts.VideoNavExtras
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionBelbeVelToRalreLia(
  val videoExtras: VideoNavExtras
) : NavDirections {
  override val actionId: Int =
    R.id.action_belbeVelFragment_to_ralreLiaVideoFragment

  override val arguments: Bundle
    get() {
      val args = Bundle()
      // The class check runs on every read of arguments; if VideoNavExtras implements neither
      // interface, that read throws UnsupportedOperationException instead of returning a Bundle.
      if (Parcelable::class.java.isAssignableFrom(VideoNavExtras::class.java)) {
        args.putParcelable("videoExtras", videoExtras as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VideoNavExtras::class.java)) {
        args.putSerializable("videoExtras", videoExtras as Serializable)
      } else {
        throw UnsupportedOperationException(
          "${VideoNavExtras::class.java.name} must implement " +
            "Parcelable or Serializable or must be an Enum."
        )
      }
      return args
    }

  override fun toString(): String {
    return """ActionBelbeVelFragmentToRalreLiaVideoFragment(videoExtras=${videoExtras})"""
  }
}
