/*
 * Adapts the board network API to the BoardRetrofitService abstraction. Each override makes
 * exactly one suspend call on BoardApi and passes the raw response to BoardNetworkMapper, which
 * turns it into domain Board or Message objects. No state is kept apart from the two injected
 * collaborators, so the methods can be called in any order. Exceptions from the API call or the
 * mapper are not caught here and reach the caller unchanged.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.board

import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.model.board.CreateBoardRequest
import com.zalmeno.ss.business.domain.model.board.EditBoardRequest
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.model.board.MessageData
import com.zalmeno.ss.business.domain.model.board.MessageDataWithFile
import com.zalmeno.ss.framework.datasource.network.abstraction.board.BoardRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.board.BoardApi
import com.zalmeno.ss.framework.datasource.network.mappers.board.BoardNetworkMapper

/**
 * Both collaborators come in through the constructor, so a test can supply fakes of BoardApi and
 * BoardNetworkMapper.
 */
class BoardRetrofitServiceImpl constructor(
    private val api: BoardApi,
    private val mapper: BoardNetworkMapper,
) : BoardRetrofitService {

    override suspend fun acknowledgeMessage(msgId: String): Message {
        // Endpoints that act on one message (acknowledge, delete, edit) map their response with
        // mapMessageFromDto. Message creation and listing map a list instead.
        return mapper.mapMessageFromDto(api.acknowledgeMessage(msgId))
    }

    override suspend fun createBoard(request: CreateBoardRequest): Board {
        return mapper.mapFromDto(api.createBoard(request))
    }

    /**
     * Creating a message returns a list of messages, not just the new one. The nullable timeToLive
     * is forwarded as is, with no default applied here.
     */
    override suspend fun createMessageNoFile(boardId: String, data: MessageData, timeToLive: Int?): List<Message> {
        return mapper.mapMessageListDtoToList(api.createMessageNoFile(boardId = boardId, data = data, totalMessages = timeToLive))
    }

    /**
     * Works like createMessageNoFile but sends a MessageDataWithFile body, for messages that carry
     * an attachment.
     */
    override suspend fun createMessageWithFile(boardId: String, file: MessageDataWithFile, timeToLive: Int?): List<Message> {
        return mapper.mapMessageListDtoToList(api.createMessageWithFile(boardId = boardId, data = file, totalMessages = timeToLive))
    }

    /**
     * Deletion sends an EditBoardRequest body and maps the returned board DTO, just as modifyBoard
     * does.
     */
    override suspend fun deleteBoard(boardId: String, request: EditBoardRequest): Board {
        return mapper.mapFromDto(api.deleteBoard(boardId = boardId, request = request))
    }

    override suspend fun deleteMessage(msgId: String): Message {
        return mapper.mapMessageFromDto(api.deleteMessage(msgId))
    }

    override suspend fun editMessage(msgId: String, data: MessageData): Message {
        return mapper.mapMessageFromDto(api.editMessage(messageId = msgId, data = data))
    }

    /**
     * The nullable paging arguments are forwarded without defaults, and mapping runs in let after
     * the request returns.
     */
    override suspend fun getBoard(boardId: String, limit: Int?, offset: Int?): Board {
        return api.getBoard(boardId = boardId, page = limit, resultsPerPage = offset).let { mapper.mapFromDto(it) }
    }

    override suspend fun getBoards(limit: Int?, offset: Int?): List<Board> {
        return api.getBoards(page = limit, resultsPerPage = offset).let { mapper.entityListToList(it) }
    }

    override suspend fun getMessages(boardId: String, limit: Int?, offset: Int?): List<Message> {
        return api.getMessages(boardId = boardId, page = limit, resultsPerPage = offset).let { mapper.mapMessageListDtoToList(it) }
    }

    /**
     * Joining and leaving a board each return a list of boards, mapped with entityListToList,
     * rather than a single board.
     */
    override suspend fun joinBoard(boardId: String, timeToLive: Int?): List<Board> {
        return mapper.entityListToList(api.joinBoard(boardJoinCode = boardId, totalMessages = timeToLive))
    }

    override suspend fun leaveBoard(boardId: String): List<Board> {
        return mapper.entityListToList(api.leaveBoard(boardId = boardId))
    }

    /**
     * The name differs from the API call: modifyBoard calls the editBoard endpoint.
     */
    override suspend fun modifyBoard(boardId: String, request: EditBoardRequest): Board {
        return mapper.mapFromDto(api.editBoard(boardId = boardId, request = request))
    }
}
