package app.belbevel

import app.state.Identifiable
import com.zalmeno.ss.consolidated_feed.models.BelbeVelListModel
import java.util.UUID

sealed class BelbeVelState : Identifiable {

    /**
     * A fresh UUID per instance, outside the data-class constructor, so equal states still carry
     * different ids; each data object keeps one id.
     */
    override val id = UUID.randomUUID()

    /**
     * Defaults to a generic user-facing message when no error text is given.
     */
    data class BelbeVelFailed(val error: String = "Something went wrong. Please try again later"): BelbeVelState()

    data class BelbeVelSuccess(
        val belbeVelListModel: List<BelbeVelListModel>
    ): BelbeVelState()

    data class RssActioned(
        val belbeVelId: BelbeVelListModel
    ): BelbeVelState()

    data class YoutubeActioned(
        val belbeVelId: BelbeVelListModel
    ): BelbeVelState()

    data object Loading: BelbeVelState()
    data object Initial: BelbeVelState()
    data object Empty: BelbeVelState()
}
