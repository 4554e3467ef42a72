/*
 * Checks how the network interceptor handles a refused request. Ann creates a board, then Bob
 * signs in and tries to edit it, and the server refuses. Afterwards the cached authorisation token
 * must differ, and Bob's next call to join the board must still succeed.
 */
package com.zalmeno.ss.framework.datasource.network.interceptor

import app.board.state.BoardEvent
import com.zalmeno.ss.business.domain.model.board.CreateBoardRequest
import com.zalmeno.ss.business.domain.model.board.EditBoardRequest
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.usecases.user.AppNetwork
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomInterceptorTest {

    private val app = AppNetwork()

    /**
     * Reads the cached authorisation token, the value compared before and after the refusal.
     */
    private suspend fun token() = app.userUseCases.getUserAuthorizationTokenFromCache.getAuthorisationToken()

    @After
    fun stop() = app.close()

    @Test
    fun aRefusedCallRefreshesTheCachedTokensThatLaterCallsCarry() = runBlocking {
        app.signIn("ann")
        val request = CreateBoardRequest("HIGH1", "Trip", "The school trip")
        // single() needs the use case's flow to emit exactly one state; its board supplies the id
        // and join code used below.
        val board = app.boards.getBoardFromNetwork.execute(request, BoardEvent.GetBoardFromNetworkEvent(request)).single().data!!.board!!
        app.signIn("bob")
        // Taken after Bob signs in, so any later change comes from the refused edit.
        val before = token()

        // Only the owner edits a board: the server answers 403, the interceptor refreshes once and retries.
        val edit = EditBoardRequest(null, "Mine now", null)
        val refused = app.boards.editBoard.execute(board.id, edit, BoardEvent.EditBoardEvent(board.id, edit)).single()

        assertTrue(refused.stateMessage!!.response.messageType is MessageType.Error)
        assertNotEquals(before, token())
        val joined = app.boards.joinBoard.execute(board.joinCode, 0, 50, BoardEvent.JoinBoardEvent(board.joinCode)).single()
        assertTrue(joined.stateMessage!!.response.messageType is MessageType.Success)
    }
}
