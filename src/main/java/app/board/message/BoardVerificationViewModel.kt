/*
 * Holds the board screens' view state and turns each board event into a job. Most events go to a
 * use case, while the adult-only check and message deletion are partly handled here. dispatchEvent
 * picks a flow for the event and passes it to launchJob. mergeState copies each non-null field of
 * incoming data into the current view state and publishes it. The verification result is kept
 * apart in the state flow, which starts at Initial, and creating the view model already requests a
 * first page of boards.
 */
package app.board.message

import timber.log.Timber
import app.board.state.BoardEvent
import app.board.state.BoardsViewState
import board.BoardUseCases
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.model.board.BoardFactory
import com.zalmeno.ss.business.domain.state.BoardVerificationState
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.framework.datasource.network.api.board.BoardApi
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.currentCoroutineContext

class BoardVerificationViewModel constructor(
  val boardUseCases: BoardUseCases,
  val boardFactory: BoardFactory,
  val boardApi: BoardApi
) : BaseViewModel<BoardsViewState>() {

    // The scope and the exception handler created here are never used
    init {
        CoroutineScope(Dispatchers.IO)
    }

    /**
     * This is separate from the BaseViewModel view state. Within this class, only the adult-only
     * verification writes to it.
     */
    val state: MutableStateFlow<BoardVerificationState> =
        MutableStateFlow(BoardVerificationState.Initial)

    init {
        // Initialisers run in declaration order, so state already exists here. The first page of
        // boards, offset 0 and limit 50, is requested as soon as the view model is built.
        dispatchEvent(BoardEvent.GetBoardsEvent(offset = 0, limit = 50))
        VerificationExceptionHandler(CoroutineExceptionHandler.Key)
    }

    /**
     * Each non-null field is applied by its own read, update and setViewState step. The state is
     * published up to four times, in the order board, boards, messages, message. A null field
     * leaves the current value as it is, so this method cannot clear a field.
     */
    override fun mergeState(data: BoardsViewState) {

        data.board?.let { board ->
            val update = getAbstractState()
            update.board = board
            setViewState(update)
        }

        data.boards?.let { boards ->
            val update = getAbstractState()
            update.boards = boards
            setViewState(update)
        }

        data.messages?.let { messages ->
            val update = getAbstractState()
            update.messages = messages
            setViewState(update)
        }

        data.message?.let { message ->
            val update = getAbstractState()
            update.message = message
            setViewState(update)
        }
    }

    /**
     * Every field takes the defaults of BoardsViewState's constructor.
     */
    override fun createInitialState(): BoardsViewState {
        return BoardsViewState()
    }

    /**
     * Replaces each entry in a copy of the boards list whose id equals the given board's id, then
     * publishes that list. For example, [A(id 1), B(id 2)] with B'(id 2) becomes [A, B']. With a
     * null board the list is republished unchanged, with no list loaded boards stays null, and if
     * no id matches nothing is replaced.
     */
    fun updateBoard(board: Board?) {
         val boardsViewState    = getAbstractState()
         // toMutableList makes a new list, so the list held in the state is not changed until
         // setViewState.
         val boardsList         = boardsViewState.boards?.toMutableList()

         board?.let { updatedBoard ->
             boardsList?.forEachIndexed { index, v ->
                 if (v.id == updatedBoard.id) {
                     // Setting an element by index keeps the size, so the loop still visits every
                     // element.
                     boardsList[index] = updatedBoard
                 }
             }
         }
        boardsViewState.boards = boardsList
        setViewState(boardsViewState)
    }

    /**
     * Returns the single board field of the view state, not an entry looked up in the boards list.
     */
    fun getBoard(): Board? {
        val boardsViewState = getAbstractState()
        return boardsViewState.board
    }


    /**
     * For example, boards [A open, B closed] gives [A]. The result is null, not an empty list,
     * when no boards are loaded.
     */
    fun getOpenBoards(): List<Board>? {
        val boardsViewState = getAbstractState()
        return boardsViewState.boards?.filter { !it.closed }
    }

    /**
     * Each branch only picks the flow for the event. launchJob then runs it together with the
     * event.
     */
    fun dispatchEvent(stateEvent: StateEvent) {

        val channel =
            when (stateEvent) {

                // The verification's answer goes to state: success, or the failure's message.
                is BoardEvent.VerifyBoardsForAdultOnlyEvent -> flow<Unit> {
                    try {
                        // The flow emits no values of its own. Its only effect is the state
                        // update, which happens when the flow is collected.
                        boardApi.verifyBoard(ADULT_ONLY_VERIFICATION)
                        state.emit(BoardVerificationState.BoardVerificationSuccess)
                    } catch (exception: Exception) {
                        // The handler only logs the message. The exception is not rethrown, so the
                        // flow ends normally after emitting the failure.
                        VerificationExceptionHandler(CoroutineExceptionHandler.Key).handleException(currentCoroutineContext(), exception)
                        // orEmpty turns a null exception message into an empty string.
                        state.emit(BoardVerificationState.BoardVerificationFailed(exception.message.orEmpty()))
                    }
                }

                is BoardEvent.GetBoardFromNetworkEvent -> {
                    boardUseCases.getBoardFromNetwork.execute(
                        boardRequest = stateEvent.createBoardRequest,
                        event = stateEvent
                    )
                }

                is BoardEvent.DeleteBoardEvent -> {
                    boardUseCases.deleteBoard.execute(
                        boardId = stateEvent.boardId,
                        editRequest = stateEvent.editBoardRequest,
                        stateEvent
                    )
                }

                is BoardEvent.EditBoardEvent -> {
                    boardUseCases.editBoard.execute(
                        boardId = stateEvent.boardId,
                        editRequest = stateEvent.editBoardRequest,
                        stateEvent
                    )
                }

                is BoardEvent.GetBoardsEvent -> {
                    // The event's offset is passed as pageIndex and its limit as pageSize. The
                    // first dispatch from init uses 0 and 50.
                    boardUseCases.getBoards.execute(
                        pageIndex = stateEvent.offset,
                        pageSize = stateEvent.limit,
                        stateEvent
                    )
                }

                is BoardEvent.GetBoardEvent -> {
                    boardUseCases.getBoard.execute(
                        boardId = stateEvent.boardId,
                        pageIndex = stateEvent.offset,
                        pageSize = stateEvent.limit,
                        stateEvent = stateEvent
                    )
                }

                is BoardEvent.CreateMessageWithFileEvent -> {
                    // A null boardId is passed on as an empty string instead of stopping the
                    // event. replyToId is always null on this path.
                    boardUseCases.createMessageWithFile.execute(
                        boardId = stateEvent.boardId.orEmpty(),
                        messageData = stateEvent.messageDataWithFile,
                        replyToId = null,
                        stateEvent = stateEvent
                    )
                }

                is BoardEvent.CreateMessageNoFileEvent -> {
                    // As with the file variant, a null boardId becomes an empty string and no
                    // reply target is set.
                    boardUseCases.createMessageNoFile.execute(
                        boardId = stateEvent.boardId.orEmpty(),
                        messageData = stateEvent.messageData,
                        replyToId = null,
                        stateEvent = stateEvent
                    )
                }

                is BoardEvent.EditMessageEvent -> {
                    boardUseCases.editMessage.execute(
                        messageId = stateEvent.messageId,
                        messageData = stateEvent.messageData,
                        stateEvent = stateEvent
                    )
                }

                is BoardEvent.JoinBoardEvent -> {
                    // The event's boardId is passed as the join code, with null turned into an
                    // empty string.
                    boardUseCases.joinBoard.execute(
                        boardJoinCode = stateEvent.boardId.orEmpty(),
                        offset = stateEvent.offset,
                        limit = stateEvent.limit,
                        event = stateEvent
                    )
                }

                is BoardEvent.LeaveBoardEvent -> {
                    boardUseCases.leaveBoard.execute(
                        event = stateEvent,
                        boardId = stateEvent.boardId
                    )
                }

                is BoardEvent.GetMessagesEvent -> {
                    boardUseCases.getMessages.execute(
                        boardId = stateEvent.boardId,
                        page = stateEvent.offset,
                        limit = stateEvent.limit,
                        stateEvent = stateEvent
                    )
                }

                is BoardEvent.DeleteMessageEvent -> {

                    val messageId = stateEvent.messageId

                    // Optimistically update the UI
                    val boardsViewState = getAbstractState()
                    // This works on a copy. If no messages are loaded, nothing is marked and
                    // messages stays null. For example, ids [1, 2, 3] with messageId 2 give 1, a
                    // deleted copy of 2, and 3.
                    val messages = boardsViewState.messages?.toMutableList()
                    messages?.replaceAll { message ->
                        if (message.id == messageId) {
                            // Matching messages are replaced by copies marked deleted. Other
                            // messages are kept as the same instances.
                            message.copy(deleted = true)
                        } else {
                            message
                        }
                    }
                    boardsViewState.messages = messages
                    setViewState(boardsViewState)

                    // The marked list is published before the use case is even called.
                    boardUseCases.deleteMessage.execute(
                        stateEvent = stateEvent,
                        messageId = messageId
                    )

                }


                is BoardEvent.AcknowledgeMessageEvent -> {
                    boardUseCases.acknowledgeMessage.execute(
                        messageId = stateEvent.messageId,
                        stateEvent = stateEvent
                    )
                }


                is BoardEvent.CreateStateMessageEvent -> {
                    // The event's own state message is emitted, and no use case is called.
                    emitStateMessageEvent(
                        stateMessage = stateEvent.stateMessage,
                        stateEvent = stateEvent
                    )

                }

                else -> {
                    // Any other StateEvent, including BoardEvent types not matched above, is
                    // reported as invalid.
                    emitInvalidStateEvent(stateEvent)
                }
            }
        // Reached once per dispatch from every branch, including the verification flow and the
        // invalid case.
        launchJob(stateEvent, channel)
    }

    companion object {
        /** The verification code that asks for the adults-only check. */
        const val ADULT_ONLY_VERIFICATION = "adult"
    }

    /**
     * A coroutine context element stored under the CoroutineExceptionHandler key. In this class,
     * handleException is called directly only from the verification catch block.
     */
    class VerificationExceptionHandler(
        key: CoroutineExceptionHandler.Key
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Logs at error level through Timber, with the message text only and no stack trace.
            Timber.e("sendBoardVerificationCode failed: ${exception.message}")
        }
    }

}
