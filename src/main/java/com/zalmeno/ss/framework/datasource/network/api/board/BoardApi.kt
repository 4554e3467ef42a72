/*
 * Declares the Retrofit endpoints for boards and their messages, with paths relative to the base
 * URL of the Retrofit instance that creates this interface. Every call suspends and returns DTOs.
 * Path arguments fill the braces in each template and are URL-encoded by Retrofit, and a query
 * argument passed as null is left out of the URL. Creating, editing, deleting and fetching a board
 * each return one BoardDto. Joining and leaving return a list of BoardDto, and both message posts
 * return a list of MessageDto.
 */
package com.zalmeno.ss.framework.datasource.network.api.board

import com.zalmeno.ss.business.domain.model.board.CreateBoardRequest
import com.zalmeno.ss.business.domain.model.board.EditBoardRequest
import com.zalmeno.ss.business.domain.model.board.MessageData
import com.zalmeno.ss.business.domain.model.board.MessageDataWithFile
import com.zalmeno.ss.framework.datasource.network.model.board.BoardDto
import com.zalmeno.ss.framework.datasource.network.model.board.MessageDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BoardApi {

    @POST("boards")
    suspend fun createBoard(
        @Body request: CreateBoardRequest,
    ): BoardDto

    @PATCH("boards/{boardId}")
    suspend fun editBoard(
        @Path("boardId") boardId: String,
        @Body request: EditBoardRequest,
    ): BoardDto

    /**
     * Uses the same PATCH verb, path and request type as editBoard, so only the contents of
     * request tell the two apart.
     */
    @PATCH("boards/{boardId}")
    suspend fun deleteBoard(
        @Path("boardId") boardId: String,
        @Body request: EditBoardRequest,
    ): BoardDto

    /**
     * The join code fills the single segment after boards/. For example, code AB12 with
     * totalMessages 10 posts to boards/AB12?totalMessages=10.
     */
    @POST("boards/{boardJoinCode}")
    suspend fun joinBoard(
        @Path("boardJoinCode") boardJoinCode: String,
        @Query("totalMessages") totalMessages: Int?,
    ): List<BoardDto>

    /**
     * For example, getBoards(2, null) requests boards/list?page=2 and leaves out the null page
     * size. The query key is the lowercase resultsperpage, not the Kotlin parameter name.
     */
    @GET("boards/list")
    suspend fun getBoards(
        @Query("page") page: Int?,
        @Query("resultsperpage") resultsPerPage: Int?,
    ): List<BoardDto>

    @GET("boards/{boardId}")
    suspend fun getBoard(
        @Path("boardId") boardId: String,
        @Query("page") page: Int?,
        @Query("resultsperpage") resultsPerPage: Int?,
    ): BoardDto

    /**
     * With a Unit return, Retrofit discards any response body, and a non-2xx status surfaces as a
     * thrown HttpException.
     */
    @POST("boards/verification/{boardVerificationCode}")
    suspend fun verifyBoard(
        @Path("boardVerificationCode") boardVerificationCode: String
    ): Unit

    @DELETE("boards/{boardId}/membership")
    suspend fun leaveBoard(
        @Path("boardId") boardId: String,
    ): List<BoardDto>

    /**
     * Both message posts go to the same URL and differ only in the body type, MessageData here and
     * MessageDataWithFile below.
     */
    @POST("boards/{boardId}/messages")
    suspend fun createMessageNoFile(
        @Path("boardId") boardId: String,
        @Query("totalMessages") totalMessages: Int?,
        @Body data: MessageData,
    ): List<MessageDto>

    @POST("boards/{boardId}/messages")
    suspend fun createMessageWithFile(
        @Path("boardId") boardId: String,
        @Query("totalMessages") totalMessages: Int?,
        @Body data: MessageDataWithFile,
    ): List<MessageDto>

    /**
     * Editing, acknowledging and deleting a message address it by message id alone under
     * boards/messages, with no board id in the path.
     */
    @PUT("boards/messages/{messageId}")
    suspend fun editMessage(
        @Path("messageId") messageId: String,
        @Body data: MessageData,
    ): MessageDto

    /**
     * Sends no request body, so the message id in the path is the only argument.
     */
    @PUT("boards/messages/{messageId}/acknowledgment")
    suspend fun acknowledgeMessage(
        @Path("messageId") messageId: String
    ): MessageDto

    /**
     * Pages with the same page and resultsperpage queries as getBoards, for example
     * boards/B1/messages?page=1&resultsperpage=50.
     */
    @GET("boards/{boardId}/messages")
    suspend fun getMessages(
        @Path("boardId") boardId: String,
        @Query("page") page: Int?,
        @Query("resultsperpage") resultsPerPage: Int?,
    ): List<MessageDto>

    @DELETE("boards/messages/{messageId}")
    suspend fun deleteMessage(
        @Path("messageId") messageId: String,
    ): MessageDto
}
