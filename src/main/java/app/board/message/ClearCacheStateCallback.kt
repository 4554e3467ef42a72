/*
 * Clears a state message like the other callbacks, then deletes the entries in the app's cache
 * directory when the message is removed.
 */
package app.board.message

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.board.BoardMessageFragment

class ClearCacheStateCallback (
    private val fragment: BoardMessageFragment
) : StateMessageCallback {

    override fun removeMessageFromStack() {
        fragment.boardViewModel.dataChannelManager.clearStateMessage(0)

        // Clear the cache
        fragment.context?.apply {
            cacheDir?.listFiles()?.let { files ->
                for (file in files) {
                    file.delete()
                }
            }
        }

    }
}
