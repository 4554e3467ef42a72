package board

import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.StateEvent
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Loads one page of a board's messages.
 */
class GetMessagesUseCase(
    private val networkDataSource: BoardNetworkDataSource
) {
    fun execute(
        boardId: String,
        page: Int?,
        limit: Int?,
        stateEvent: StateEvent
    ): Flow<DataState<BoardsViewState>> = flow {
        Timber.d("UseCase -> GetMessagesUseCase")

        val apiResult = safeApiCall(IO) {
            networkDataSource.getMessages(boardId, page, limit)
        }

        val response = object : ApiResponseHandler<BoardsViewState, List<Message>>(apiResult, stateEvent) {
            override suspend fun handleSuccess(data: List<Message>): DataState<BoardsViewState> =
                DataState.data(response = null, data = BoardsViewState(messages = data), stateEvent = stateEvent)
        }.getResult()

        emit(response)
    }
}
