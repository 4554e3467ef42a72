package board

import com.zalmeno.ss.business.usecases.board.CreateBoardUseCase
import com.zalmeno.ss.business.usecases.board.CreateMessageNoFileUseCase
import com.zalmeno.ss.business.usecases.board.CreateMessageWithFileUseCase
import com.zalmeno.ss.business.usecases.board.DeleteBoardUseCase
import com.zalmeno.ss.business.usecases.board.DeleteMessageUseCase
import com.zalmeno.ss.business.usecases.board.EditBoardUseCase
import com.zalmeno.ss.business.usecases.board.GetBoardUseCase
import com.zalmeno.ss.business.usecases.board.GetBoardsUseCase
import com.zalmeno.ss.business.usecases.board.JoinBoardUseCase
import com.zalmeno.ss.business.usecases.board.LeaveBoardUseCase

/**
 * The board use cases in one holder. BoardModule hands them in under the use case names; the
 * board view model reads them under the names of what they do.
 */
class BoardUseCases(
    getMessagesUseCase: GetMessagesUseCase,
    createBoardUseCase: CreateBoardUseCase,
    createMessageNoFileUseCase: CreateMessageNoFileUseCase,
    createMessageWithFileUseCase: CreateMessageWithFileUseCase,
    deleteBoardUseCase: DeleteBoardUseCase,
    deleteMessageUseCase: DeleteMessageUseCase,
    editBoardUseCase: EditBoardUseCase,
    updateMessageUseCase: UpdateMessageUseCase,
    getBoardsUseCase: GetBoardsUseCase,
    getBoardUseCase: GetBoardUseCase,
    reportMessageUseCase: ReportMessageUseCase,
    joinBoardUseCase: JoinBoardUseCase,
    leaveBoardUseCase: LeaveBoardUseCase
) {
    val getMessages = getMessagesUseCase
    val getBoardFromNetwork = createBoardUseCase
    val createMessageNoFile = createMessageNoFileUseCase
    val createMessageWithFile = createMessageWithFileUseCase
    val deleteBoard = deleteBoardUseCase
    val deleteMessage = deleteMessageUseCase
    val editBoard = editBoardUseCase
    val editMessage = updateMessageUseCase
    val getBoards = getBoardsUseCase
    val getBoard = getBoardUseCase
    val acknowledgeMessage = reportMessageUseCase
    val joinBoard = joinBoardUseCase
    val leaveBoard = leaveBoardUseCase
}
