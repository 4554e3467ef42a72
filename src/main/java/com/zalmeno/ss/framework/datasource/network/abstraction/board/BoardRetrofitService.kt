/*
 * Declares the board and message operations in domain types (Board, Message), while BoardApi
 * declares the same calls with DTO types. Every BoardApi call except verifyBoard has a matching
 * method here with the same parameters, and editBoard appears under the name modifyBoard. Joining
 * or leaving a board returns a list of boards, and posting a message returns a list of messages.
 * Every method suspends, so it must be called from a coroutine.
 */
package com.zalmeno.ss.framework.datasource.network.abstraction.board

import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.model.board.CreateBoardRequest
import com.zalmeno.ss.business.domain.model.board.EditBoardRequest
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.model.board.MessageData
import com.zalmeno.ss.business.domain.model.board.MessageDataWithFile

interface BoardRetrofitService {
    suspend fun createBoard(request: CreateBoardRequest): Board
    /**
     * Matches editBoard in BoardApi.
     */
    suspend fun modifyBoard(boardId: String, request: EditBoardRequest): Board
    suspend fun deleteBoard(boardId: String, request: EditBoardRequest): Board
    /**
     * totalMessages may be null, and the result is a list of boards rather than the single board
     * joined.
     */
    suspend fun joinBoard(boardJoinCode: String, totalMessages: Int?): List<Board>
    suspend fun getBoards(page: Int?, resultsPerPage: Int?): List<Board>
    suspend fun getBoard(boardId: String, page: Int?, resultsPerPage: Int?): Board
    suspend fun leaveBoard(boardId: String): List<Board>
    suspend fun createMessageNoFile(boardId: String, data: MessageData, totalMessages: Int?): List<Message>
    suspend fun createMessageWithFile(boardId: String, data: MessageDataWithFile, totalMessages: Int?): List<Message>
    suspend fun editMessage(messageId: String, data: MessageData): Message
    suspend fun acknowledgeMessage(messageId: String): Message
    suspend fun getMessages(boardId: String, page: Int?, resultsPerPage: Int?): List<Message>
    suspend fun deleteMessage(messageId: String): Message
}
