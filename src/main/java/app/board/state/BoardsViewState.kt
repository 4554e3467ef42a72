/*
 * Board screen data: a board list, a single board, a single message and a message list, each null
 * until set.
 */
package app.board.state

import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.state.ViewState

data class BoardsViewState(

    var boards: List<Board>? = null,

    var board: Board? = null,

    var message: Message? = null,

    var messages: List<Message>? = null

) : ViewState
