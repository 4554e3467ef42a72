/*
 * Plays one board exchange through AppNetwork's use cases: ann creates a board and posts a text
 * message and a file message, then bob joins by the board's code, reads both messages, fetches the
 * attachment and acknowledges the text. Each use case returns a flow collected with single, which
 * throws unless exactly one state is emitted.
 */
package com.zalmeno.ss.business.usecases.board

import app.board.state.BoardEvent
import com.zalmeno.ss.business.domain.model.board.CreateBoardRequest
import com.zalmeno.ss.business.domain.model.board.FileType
import com.zalmeno.ss.business.domain.model.board.MessageData
import com.zalmeno.ss.business.domain.model.board.MessageDataWithFile
import com.zalmeno.ss.business.domain.model.board.MessageFile
import com.zalmeno.ss.business.usecases.user.AppNetwork
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BoardUseCasesTest {

    private val app = AppNetwork()

    @After
    fun stop() = app.close()

    @Test
    fun aMemberWhoJoinsByCodeReadsAndAcknowledgesTheOwnersMessage() = runBlocking {
        // As AppNetwork describes, signIn caches the session whose token the interceptor reads, so
        // the next calls act as ann.
        app.signIn("ann")
        val request = CreateBoardRequest("HIGH1", "Trip", "The school trip")
        // The board returned here supplies the id and joinCode used by every call below.
        val board = app.boards.getBoardFromNetwork.execute(request, BoardEvent.GetBoardFromNetworkEvent(request)).single().data!!.board!!
        val text = MessageData("Bring a packed lunch")
        app.boards.createMessageNoFile.execute(board.id, text, null, BoardEvent.CreateMessageNoFileEvent(board.id, text)).single()
        val file = MessageDataWithFile("The form", MessageFile("form.pdf", "application/pdf", "JVBERi0="))
        app.boards.createMessageWithFile.execute(board.id, file, null, BoardEvent.CreateMessageWithFileEvent(board.id, file)).single()

        // Signing in again replaces the cached session, so joining, reading and acknowledging are
        // done as bob.
        app.signIn("bob")
        val joined = app.boards.joinBoard.execute(board.joinCode, 0, 50, BoardEvent.JoinBoardEvent(board.joinCode)).single()
        // Members are listed with the owner first, then the joiner.
        assertEquals(listOf("ann", "bob"), joined.data!!.boards!!.single().members.map { it.name })
        val (message, withFile) = app.boards.getMessages.execute(board.id, 0, 50, BoardEvent.GetMessagesEvent(board.id)).single()
            .data!!.messages!!
        assertEquals("Bring a packed lunch", message.textContent)
        assertEquals(FileType.PDF, withFile.fileData.type)
        // The file's URL is read with a bare OkHttpClient, without the app's interceptor, and must
        // return the asserted body.
        assertEquals("%PDF-", OkHttpClient().newCall(Request.Builder().url(withFile.fileData.url).build()).execute().body!!.string())
        val acknowledged = app.boards.acknowledgeMessage.execute(message.id, BoardEvent.AcknowledgeMessageEvent(message.id)).single()
        // One acknowledge call leaves exactly one id in acknowledgementUserIds.
        assertEquals(1, acknowledged.data!!.message!!.acknowledgementUserIds.size)
    }
}
