/*
 * When a board list message leaves the stack, this asks the board view model's state message
 * handler to clear message 0.
 */
package app.board.message

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.board.BoardListFragment

class BoardListMessageCallback1(
  val fragment: BoardListFragment
  ): StateMessageCallback {


  override fun removeMessageFromStack() {
    fragment.boardViewModel.stateMessageHandler.clearStateMessage(0)
  }
}
