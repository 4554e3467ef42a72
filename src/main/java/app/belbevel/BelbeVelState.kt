/*
 * Sealed set of screen states: a failure with a default message, a loaded list, an RSS or YouTube
 * action on one model, and three stateless objects.
 */
package app.belbevel

import app.state.Identifiable
import com.zalmeno.ss.consolidated_feed.models.BelbeVelListModel
import java.util.UUID

sealed class BelbeVelState : Identifiable {

    /**
     * Each instance draws a new random id, but data class equality ignores it; the data objects
     * are single instances, so their id stays fixed.
     */
    override val id = UUID.randomUUID()

    data class Failed(val message: String = "Something went wrong. Please try again later"): BelbeVelState()

    data class Success(
        val models: List<BelbeVelListModel>
    ): BelbeVelState()

    data class RssActioned(
        val feedModel: BelbeVelListModel
    ): BelbeVelState()

    data class YoutubeActioned(
        val feedModel: BelbeVelListModel
    ): BelbeVelState()

    data object Loading: BelbeVelState()
    data object Initial: BelbeVelState()
    data object Empty: BelbeVelState()
}
