/*
 * Defines the closed set of board requests a screen can raise. Each subclass carries the inputs
 * its request needs and answers the three StateEvent methods with a fixed error text, a name equal
 * to its class name, and whether loading should show. Because the class is sealed, a when over
 * BoardEvent can cover every case without an else branch.
 */
package app.board.state

import com.zalmeno.ss.business.domain.model.board.CreateBoardRequest
import com.zalmeno.ss.business.domain.model.board.EditBoardRequest
import com.zalmeno.ss.business.domain.model.board.MessageData
import com.zalmeno.ss.business.domain.model.board.MessageDataWithFile
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.StateMessage

sealed class BoardEvent : StateEvent {

    /** Asks whether this user may create boards, which adults alone may; the answer comes as BoardVerificationState. */
    object VerifyBoardsForAdultOnlyEvent : BoardEvent() {
        override fun errorInfo(): String = "Error verifying the user for creating boards."
        override fun eventName(): String = "VerifyBoardsForAdultOnlyEvent"
        override fun isLoading(): Boolean = true
    }

    /**
     * Paging defaults to offset 0 and limit 50, so a bare GetBoardsEvent() asks for the first 50
     * boards; both values are nullable, so null may be passed too.
     */
    class GetBoardsEvent(
        val offset: Int? = 0,
        val limit: Int? = 50
    ) : BoardEvent() {

        override fun errorInfo(): String {
            return "Error getting boards from network."
        }

        override fun eventName(): String {
            return "GetBoardsEvent"
        }

        override fun isLoading(): Boolean =
            true
    }

    /**
     * Unlike GetBoardsEvent, offset and limit are fixed body properties at 0 and 50, so callers
     * choose only the board id.
     */
    class GetBoardEvent(
        val boardId: String
    ) : BoardEvent() {
        val offset: Int? = 0
        val limit: Int? = 50

        override fun errorInfo(): String {
            return "Error getting board from network."
        }

        override fun eventName(): String {
            return "GetBoardEvent"
        }

        override fun isLoading(): Boolean =
            true
    }

    /**
     * boardId is nullable here, unlike in LeaveBoardEvent; paging is again fixed at offset 0 and
     * limit 50.
     */
    class JoinBoardEvent(
        val boardId: String?
    ) : BoardEvent() {
        val offset: Int? = 0
        val limit: Int? = 50

        override fun errorInfo(): String {
            return "Error joining board from network."
        }

        override fun eventName(): String {
            return "JoinBoardEvent"
        }

        override fun isLoading(): Boolean =
            true
    }

    class LeaveBoardEvent(
        val boardId: String
    ) : BoardEvent() {

        override fun errorInfo(): String {
            return "Error leaving board from network."
        }

        override fun eventName(): String {
            return "LeaveBoardEvent"
        }

        override fun isLoading(): Boolean =
            true
    }

    /**
     * Names the message by id alone, with no board id.
     */
    class AcknowledgeMessageEvent(
        val messageId: String
    ) : BoardEvent() {

        override fun errorInfo(): String {
            return "Error acknowledging message."
        }

        override fun eventName(): String {
            return "AcknowledgeMessageEvent"
        }

        override fun isLoading(): Boolean =
            true
    }

    /**
     * Paging is per board and set by the caller; with the defaults, GetMessagesEvent(id) asks for
     * the first 50 messages of that board.
     */
    class GetMessagesEvent(
        val boardId: String,
        val offset: Int? = 0,
        val limit: Int? = 50
    ) : BoardEvent() {

        override fun errorInfo(): String {
            return "Error getting messages."
        }

        override fun eventName(): String {
            return "GetMessagesEvent"
        }

        override fun isLoading(): Boolean =
            true
    }

    /**
     * Carries a CreateBoardRequest rather than a board id; its error text equals GetBoardEvent's,
     * so only eventName tells the two apart.
     */
    class GetBoardFromNetworkEvent(
        val createBoardRequest: CreateBoardRequest
    ) : BoardEvent() {

        override fun errorInfo(): String {
            return "Error getting board from network."
        }

        override fun eventName(): String {
            return "GetBoardFromNetworkEvent"
        }

        override fun isLoading(): Boolean =
            true
    }

    /**
     * The only event whose isLoading returns false; it wraps a StateMessage that may be null
     * instead of request inputs.
     */
    class CreateStateMessageEvent(
        val stateMessage: StateMessage?
    ) : BoardEvent() {

        override fun errorInfo(): String {
            return "Error creating a new state message."
        }

        override fun eventName(): String {
            return "CreateStateMessageEvent"
        }

        override fun isLoading(): Boolean =
            false
    }

    /**
     * The board id and the requested changes travel as separate fields.
     */
    class EditBoardEvent(
        val boardId: String,
        val editBoardRequest: EditBoardRequest
    ) : BoardEvent() {

        override fun errorInfo(): String {
            return "Error editing board from network."
        }

        override fun eventName(): String {
            return "EditBoardEvent"
        }

        override fun isLoading(): Boolean =
            true
    }

    /**
     * Takes the same EditBoardRequest type as EditBoardEvent, alongside the board id.
     */
    class DeleteBoardEvent(
        val boardId: String,
        val editBoardRequest: EditBoardRequest
    ) : BoardEvent() {

        override fun errorInfo(): String {
            return "Error deleting board from network."
        }

        override fun eventName(): String {
            return "DeleteBoardEvent"
        }

        override fun isLoading(): Boolean =
            true
    }

    /**
     * boardId may be null; limit is fixed at 50 and, unlike the paging events, there is no offset.
     */
    class CreateMessageNoFileEvent(
        val boardId: String?,
        val messageData: MessageData
    ) : BoardEvent() {
        val limit: Int? = 50

        override fun errorInfo(): String {
            return "Error posting message."
        }

        override fun eventName(): String {
            return "CreateMessageNoFileEvent"
        }

        override fun isLoading(): Boolean =
            true
    }

    /**
     * Shares its error text with CreateMessageNoFileEvent, so eventName is what distinguishes a
     * failed post that had a file.
     */
    class CreateMessageWithFileEvent(
        val boardId: String?,
        val messageDataWithFile: MessageDataWithFile
    ) : BoardEvent() {
        val limit: Int? = 50

        override fun errorInfo(): String {
            return "Error posting message."
        }

        override fun eventName(): String {
            return "CreateMessageWithFileEvent"
        }

        override fun isLoading(): Boolean =
            true
    }

    /**
     * Addresses the message by id only and reuses the MessageData type used for posting without a
     * file.
     */
    class EditMessageEvent(
        val messageId: String,
        val messageData: MessageData
    ) : BoardEvent() {

        override fun errorInfo(): String {
            return "Error editing message."
        }

        override fun eventName(): String {
            return "EditMessageEvent"
        }

        override fun isLoading(): Boolean =
            true
    }

    /**
     * Only the message id is needed to delete.
     */
    class DeleteMessageEvent(
        val messageId: String
    ) : BoardEvent() {

        override fun errorInfo(): String {
            return "Error deleting message."
        }

        override fun eventName(): String {
            return "DeleteMessageEvent"
        }

        override fun isLoading(): Boolean =
            true
    }

}
