/*
 * Deletes a board through the network data source and reports the outcome as one DataState for the
 * board screen. execute builds a cold flow that runs only when collected. It logs, calls
 * deleteBoard with the board id and an EditBoardRequest inside safeApiCall on Dispatchers.IO,
 * passes the result to an anonymous ApiResponseHandler and emits the value of getResult.
 * handleSuccess separates a returned board from a null one. handleFailure always gives the same
 * fixed error text, and the caller's stateEvent is attached to every state.
 */
package com.zalmeno.ss.business.usecases.board

import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.model.board.EditBoardRequest
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class DeleteBoardUseCase(
    private val networkDataSource: BoardNetworkDataSource
) {
    /**
     * editRequest is forwarded to deleteBoard unchanged alongside boardId, and this method neither
     * reads nor checks it.
     */
    fun execute(
        boardId: String,
        editRequest: EditBoardRequest,
        stateEvent: StateEvent
    ): Flow<DataState<BoardsViewState>> = flow {

        Timber.d("UseCase -> DeleteBoardUseCase")

        val apiResult = safeApiCall(Dispatchers.IO) {
            networkDataSource.deleteBoard(boardId, editRequest)
        }

        val handleApiResponse = object : ApiResponseHandler<BoardsViewState, Board?>(
            response = apiResult,
            stateEvent = stateEvent
        ) {

            override suspend fun handleSuccess(resultObj: Board?): DataState<BoardsViewState> {

                // Success is reported only when a board comes back. It is carried in board
                // and announced with a dialog.
                if (resultObj != null) {
                    return DataState.data(
                        response = Response(
                            message = "Board deleted successfully.",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Success()),
                        data = BoardsViewState(
                            board = resultObj
                        ),
                        stateEvent = stateEvent
                    )
                }
                else {
                    // A null board gets an Error message type and a toast, but it is still built
                    // with DataState.data and null data, not DataState.error, so observers must
                    // read messageType to tell it from a real deletion.
                    return DataState.data(
                        response = Response(
                            message = "No data returned from network.",
                            uiComponentType = UIComponentType.Toast(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
            }

            // The message argument is ignored, so any reason given by the failure path never
            // reaches the toast, and the user always sees this fixed connection text.
            override suspend fun handleFailure(message: String?): DataState<BoardsViewState> {
                return DataState.error(
                    response = Response(
                        message = "Network error. Unable to delete board. Please check your internet connection and try again",
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }

        // The flow emits exactly once per collection, and collecting it again repeats the delete
        // request.
        emit(handleApiResponse.getResult())
    }
}
