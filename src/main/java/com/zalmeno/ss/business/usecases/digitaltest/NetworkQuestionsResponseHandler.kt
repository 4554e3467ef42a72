/*
 * Maps the network fetch of digital test questions into a DataState for the collector. As a side
 * effect on success, it stores the model in the holder so the later cache step can insert it. A
 * non-null model becomes a success state wrapping the questions. A null model becomes an
 * error-typed response shown as a dialog, and a failed call becomes DataState.error.
 */
package com.zalmeno.ss.business.usecases.digitaltest

import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.ApiResult
import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import digitalteststate.ValneTorResultsData as FileDataChunkLoader

class NetworkQuestionsResponseHandler(
    result: ApiResult<DigitalTestQuestionsModel?>,
    private val event: StateEvent,
    private val holder: GetDigitalTestQuestionsFromNetworkAndCacheResultUseCase
) : ApiResponseHandler<FileDataChunkLoader, DigitalTestQuestionsModel?> (result, event) {
    override suspend fun handleSuccess(resultObj: DigitalTestQuestionsModel?): DataState<FileDataChunkLoader> {
        // A null model skips this block and reaches the elvis branch, which returns the no-data
        // response without any questions.
        resultObj?.let {
            // collectDigitalTestQuestions reads this later and copies it into networkQuestions
            // before inserting into the cache.
            holder.cachedQuestions = it
            // The collector matches this exact message text to decide whether to cache, so the
            // wording must stay identical in both places.
            return DataState.data(
                response = Response(
                    message = "Network request successful.",
                    messageType = MessageType.Success(),
                    uiComponentType = UIComponentType.None()
                ),
                data = FileDataChunkLoader(
                    questions = it
                ),
                stateEvent = event
            )
        }?: return DataState.data(
            response = Response(
                message = "No data returned from network.",
                messageType = MessageType.Error(),
                uiComponentType = UIComponentType.Dialog()
            ),
            stateEvent = event
        )
    }

    /**
     * The reason shown is fixed text, and the error string e is not included in the message.
     */
    override suspend fun handleFailure(e: String?): DataState<FileDataChunkLoader> {
        return DataState.error(
            response = Response(
                message = "Error getting questions from network.\n\n" +
                        "Reason: Network error",
                uiComponentType = UIComponentType.Dialog(),
                messageType = MessageType.Error()
            ),
            event
        )
    }
}
