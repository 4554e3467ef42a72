/*
 * Clears a state message by calling clearStateMessage with 0 on the dataChannelManager of the
 * fragment's board view model.
 */
package app.board.message

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.board.BoardMessageFragment

class BoardMessageStateCallback(
    val fragment: BoardMessageFragment
) : StateMessageCallback {

    override fun removeMessageFromStack() {
        fragment.boardViewModel.dataChannelManager.clearStateMessage(0)
    }
}
