/*
 * Routes a click on a board row to the view holder's listener, reporting which button was pressed
 * and which board the row shows.
 */
package app.board.message

import android.view.View
import app.ui.binding.BoardItemBinding
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.framework.presentation.board.BoardListAdapter

class BoardItemClickListener(
  val adapter: BoardListAdapter.BoardViewHolder,
  val binding: BoardItemBinding,
  val board: Board,
  val action: Int
): View.OnClickListener {
  override fun onClick(view: View) {
    // Action 0 reports the read button, and any other value, such as 1, reports the settings
    // button. With no listener set, the click does nothing.
    when(action) {
      0 -> {
        adapter.listener?.onBoardClick(
          binding.readBtn,
          board,
        )
      }
      else -> {
        adapter.listener?.onBoardClick(
          binding.settingsBtn,
          board,
        )
      }
    }

  }
}
