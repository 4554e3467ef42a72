package board

import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.model.board.MessageData
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Replaces the text of a posted message; the edited message comes back.
 */
class UpdateMessageUseCase(
    private val networkDataSource: BoardNetworkDataSource
) {
    fun execute(
        messageId: String,
        messageData: MessageData,
        stateEvent: StateEvent
    ): Flow<DataState<BoardsViewState>> = flow {
        Timber.d("UseCase -> UpdateMessageUseCase")

        val apiResult = safeApiCall(IO) {
            networkDataSource.editMessage(messageId, messageData)
        }

        val response = object : ApiResponseHandler<BoardsViewState, Message>(apiResult, stateEvent) {
            override suspend fun handleSuccess(data: Message): DataState<BoardsViewState> =
                DataState.data(
                    response = Response("Message updated successfully.", UIComponentType.Toast(), MessageType.Success()),
                    data = BoardsViewState(message = data),
                    stateEvent = stateEvent
                )
        }.getResult()

        emit(response)
    }
}
