/*
 * Declares the suspend operations on boards and their messages that a network data source must
 * provide. Board calls return a Board or a list of boards, and message calls return a Message or a
 * list of them. page and limit are nullable, so each implementation decides what a null means.
 */
package com.zalmeno.ss.business.data.network.abstraction.board

import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.model.board.CreateBoardRequest
import com.zalmeno.ss.business.domain.model.board.EditBoardRequest
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.model.board.MessageData
import com.zalmeno.ss.business.domain.model.board.MessageDataWithFile

interface BoardNetworkDataSource {

    suspend fun createBoard(
        createBoardRequest: CreateBoardRequest
    ) : Board

    suspend fun editBoard(
        boardId: String,
        createBoardRequest: EditBoardRequest
    ) : Board

    suspend fun getBoard(
        boardId: String,
        page: Int?,
        limit: Int?
    ) : Board

    /**
     * Deleting takes an EditBoardRequest along with the id and returns a Board, not a status.
     */
    suspend fun deleteBoard(
        boardId: String,
        createBoardRequest: EditBoardRequest
    ) : Board

    suspend fun leaveBoard(
        boardId: String
    ) : List<Board>

    suspend fun joinBoard(
        inviteCode: String,
        page: Int?,
        limit: Int?
    ) : List<Board>

    suspend fun getBoards(
        page: Int?,
        limit: Int?
    ) : List<Board>

    suspend fun getMessages(
        boardId: String,
        page: Int?,
        limit: Int?
    ) : List<Message>

    /**
     * The two create calls differ only in the payload type, with or without a file; both take a
     * page and return a list of messages.
     */
    suspend fun createMessageNoFile(
        boardId: String,
        messageData: MessageData,
        page: Int?
    ) : List<Message>

    suspend fun createMessageWithFile(
        boardId: String,
        messageDataWithFile: MessageDataWithFile,
        page: Int?
    ) : List<Message>

    suspend fun acknowledgeMessage(
        messageId: String
    ) : Message

    suspend fun editMessage(
        messageId: String,
        messageData: MessageData
    ) : Message

    suspend fun deleteMessage(
        messageId: String
    ) : Message
}
