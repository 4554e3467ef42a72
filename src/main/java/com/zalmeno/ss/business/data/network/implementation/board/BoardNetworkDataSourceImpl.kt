/*
 * Implements BoardNetworkDataSource by handing each call to BoardRetrofitService and returning the
 * service's result unchanged, with no mapping, caching or error handling, so exceptions from the
 * service reach the caller. In getBoard, getBoards and getMessages the nullable before and limit
 * go to the service as they are, and both message-creation calls forward the nullable tid the same
 * way. Method names match the service's, except editBoard, which calls modifyBoard.
 */
package com.zalmeno.ss.business.data.network.implementation.board

import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.model.board.CreateBoardRequest
import com.zalmeno.ss.business.domain.model.board.EditBoardRequest
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.model.board.MessageData
import com.zalmeno.ss.business.domain.model.board.MessageDataWithFile
import com.zalmeno.ss.framework.datasource.network.abstraction.board.BoardRetrofitService

/**
 * Holds only the injected service and keeps no state between calls, so its methods can be called
 * in any order.
 */
class BoardNetworkDataSourceImpl(private val boardRetrofitService: BoardRetrofitService): BoardNetworkDataSource {
    override suspend fun acknowledgeMessage(mId: String): Message {
        return boardRetrofitService.acknowledgeMessage(mId)
    }

    override suspend fun createBoard(createBoardRequest: CreateBoardRequest): Board {
        return boardRetrofitService.createBoard(createBoardRequest)
    }

    /**
     * tid may be null and is forwarded unchanged; the service answers with a list of messages
     * rather than a single one.
     */
    override suspend fun createMessageNoFile(boardId: String, data: MessageData, tid: Int?): List<Message> {
        return boardRetrofitService.createMessageNoFile(boardId, data, tid)
    }

    /**
     * Same as createMessageNoFile except that the payload is a MessageDataWithFile.
     */
    override suspend fun createMessageWithFile(
        boardId: String,
        files: MessageDataWithFile,
        tid: Int?
    ): List<Message> {
        return boardRetrofitService.createMessageWithFile(boardId, files, tid)
    }

    /**
     * Deletion sends an EditBoardRequest body along with the board id and returns a Board.
     */
    override suspend fun deleteBoard(boardId: String, editBoardRequest: EditBoardRequest): Board {
        return boardRetrofitService.deleteBoard(boardId, editBoardRequest)
    }

    override suspend fun deleteMessage(mId: String): Message {
        return boardRetrofitService.deleteMessage(mId)
    }

    /**
     * Maps onto the service's modifyBoard, the only method here whose service call has a different
     * name.
     */
    override suspend fun editBoard(boardId: String, editBoardRequest: EditBoardRequest): Board {
        return boardRetrofitService.modifyBoard(boardId, editBoardRequest)
    }

    override suspend fun editMessage(mId: String, data: MessageData): Message {
        return boardRetrofitService.editMessage(mId, data)
    }

    /**
     * A null before or limit is passed on as null, so what it means is set by the service.
     */
    override suspend fun getBoard(boardId: String, before: Int?, limit: Int?): Board {
        return boardRetrofitService.getBoard(boardId, before, limit)
    }

    override suspend fun getBoards(before: Int?, limit: Int?): List<Board> {
        return boardRetrofitService.getBoards(before, limit)
    }

    override suspend fun getMessages(boardId: String, before: Int?, limit: Int?): List<Message> {
        return boardRetrofitService.getMessages(boardId, before, limit)
    }

    /**
     * Returns a list of boards rather than the single board named by boardId.
     */
    override suspend fun joinBoard(boardId: String, before: Int?, limit: Int?): List<Board> {
        return boardRetrofitService.joinBoard(boardId, limit)
    }

    /**
     * Like joinBoard, this returns a list of boards.
     */
    override suspend fun leaveBoard(boardId: String): List<Board> {
        return boardRetrofitService.leaveBoard(boardId)
    }
}
