/*
 * Records the latest player events in public fields that other code can read at any time, without
 * reacting to them.
 */
package app.network2

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YouTubePlayerTracker : AbstractYouTubePlayerListener() {

    var isPlaying = false
    var isReady = false
    var videoId: String? = null
    var error: PlayerError? = null

    var currentSecond: Float = 0f

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        // Only HTML 5 player errors are kept and other errors are ignored. Nothing here clears the
        // field once it is set.
        if (error == PlayerError.HTML_5_PLAYER) this.error = error
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        // Ended and paused clear the flag and playing sets it. Any other state returns early and
        // leaves the previous value in place.
        isPlaying = when (state) {
            PlayerState.ENDED,
            PlayerState.PAUSED -> false
            PlayerState.PLAYING -> true
            else -> return
        }
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }
}
