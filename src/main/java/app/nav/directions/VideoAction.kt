/*
 * Wraps video extras as NavDirections for the global video action, and the arguments getter puts
 * them into a fresh Bundle under "videoExtras".
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.video_alerts.VideoNavExtras
import java.io.Serializable

data class VideoAction(
	val videoExtras: VideoNavExtras
) : NavDirections {
	override val actionId = R.id.global_to_videoFragment
	override val arguments: Bundle
		get() {
			val result = Bundle()
			// Parcelable is preferred over Serializable, and a type with neither makes the getter
			// throw UnsupportedOperationException instead of returning a Bundle.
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

	override fun toString(): String = "GlobalToVideoFragment(videoExtras=$videoExtras)"
}
