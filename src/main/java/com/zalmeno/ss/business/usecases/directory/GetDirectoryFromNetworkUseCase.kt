/*
 * Fetches a contact directory over the network and turns the outcome into one DataState for the
 * directory screen. The execute method builds a cold flow, so nothing runs until a collector
 * starts it. When collected, it logs and calls the data source through safeApiCall with the IO
 * dispatcher. It then passes that raw result and the state event to an anonymous
 * ApiResponseHandler and emits the value of getResult. The two overridden handlers set the
 * message, toast and payload for the failure, success and null-data cases.
 */
package com.zalmeno.ss.business.usecases.directory

import timber.log.Timber
import app.directory2.DirectoryStateEvent
import app.directory2.DirectoryViewState
import com.zalmeno.ss.business.domain.model.directory.DirectoryContactItem
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.directory.DirectoryNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDirectoryFromNetworkUseCase constructor(
    private val networkDataSource: DirectoryNetworkDataSource
) {
    /**
     * The four strings reach the data source unchanged and in this order, and every DataState
     * built below carries the same stateEvent.
     */
    fun execute(
        orgCode: String,
        parentCode: String,
        roleId: String,
        directoryType: String,
        stateEvent: DirectoryStateEvent.GetDirectoryFromNetworkEvent
    ): Flow<DataState<DirectoryViewState>?> = flow {
        Timber.d("UseCase -> GetDirectoryFromNetworkUseCase")
        // Dispatchers.IO is handed to safeApiCall for the request. The result is not inspected
        // here but goes straight into the handler below.
        val networkResult = safeApiCall(Dispatchers.IO) {
            networkDataSource.get(
                orgCode,
                parentCode,
                roleId,
                directoryType
            )
        }

        val response = object : ApiResponseHandler<DirectoryViewState, List<DirectoryContactItem>?>(
            response = networkResult,
            stateEvent = stateEvent
        ) {
            // The incoming message is ignored, so the user always sees this fixed connection text
            // as a toast, and no view state is attached.
            override suspend fun handleFailure(message: String?): DataState<DirectoryViewState> {
                return DataState.error(
                    response = Response(
                        message = "Network error. Unable to get directory. Please check your internet connection and try again",
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }

            override suspend fun handleSuccess(data: List<DirectoryContactItem>?): DataState<DirectoryViewState> {

                // An empty but non-null list still passes this check and yields a view state with
                // no contacts and no toast.
                if (data != null) {
                    return DataState.data(
                        response = Response(
                            message = "Network request successful.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = DirectoryViewState(
                            directory = data
                        ),
                        stateEvent = stateEvent
                    )
                }
                // Null data comes back through DataState.data rather than DataState.error, yet
                // with an Error message type, a toast and a null view state. Collectors must
                // therefore look at both the message type and the data.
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

        // Dataflow: Emit data state
        emit(response.getResult())
    }

}
