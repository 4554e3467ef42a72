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
 * Reports a message as read: the user's acknowledgement is added to it, and the message comes
 * back with its acknowledgements.
 */
class ReportMessageUseCase(
    private val networkDataSource: BoardNetworkDataSource
) {
    fun execute(
        messageId: String,
        stateEvent: StateEvent
    ): Flow<DataState<BoardsViewState>> = flow {
        Timber.d("UseCase -> ReportMessageUseCase")

        val apiResult = safeApiCall(IO) {
            networkDataSource.acknowledgeMessage(messageId)
        }

        val response = object : ApiResponseHandler<BoardsViewState, Message>(apiResult, stateEvent) {
            override suspend fun handleSuccess(data: Message): DataState<BoardsViewState> =
                DataState.data(response = null, data = BoardsViewState(message = data), stateEvent = stateEvent)
        }.getResult()

        emit(response)
    }
}
