/*
 * Navigation directions for action_alertsFragment_to_videoFragment that carry one VideoNavExtras
 * value under the key videoExtras. Each read of arguments builds a new Bundle.
 */
package alerts.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.video_alerts.VideoNavExtras
import java.io.Serializable

data class ActionAlertsFragmentToVideoFragment(
    val videoExtras: VideoNavExtras
) : NavDirections {
    override val actionId = R.id.action_alertsFragment_to_videoFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(VideoNavExtras::class.java)) {
                result.putParcelable("videoExtras", this.videoExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VideoNavExtras::class.java)) {
                result.putSerializable("videoExtras", this.videoExtras as Serializable)
            } else {
                // Reached only when VideoNavExtras implements neither interface. Every read of
                // arguments then throws, so the failure appears when navigating, not when the
                // directions are built.
                throw UnsupportedOperationException(VideoNavExtras::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
