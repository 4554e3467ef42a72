/*
 * Turns the result of posting a support form, a Retrofit Response with no body, into a DataState.
 * handleSuccess sorts the result into three outcomes: a null result, a response Retrofit does not
 * mark as successful, and a successful one. The unsuccessful case is routed into handleFailure, so
 * it shares the error state built there.
 */
package com.zalmeno.ss.business.usecases.support

import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.ApiResult
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType


class PostSupportFormResponseHandler(
    response: ApiResult<retrofit2.Response<Void>?>,
    private val event: StateEvent
): ApiResponseHandler<retrofit2.Response<Void>, retrofit2.Response<Void>?>(response, event){

    /**
     * The message argument is not used. The error text always gives the same fixed network-error
     * reason and shows no UI component.
     */
    override suspend fun handleFailure(message: String?): DataState<retrofit2.Response<Void>> {

        return DataState.error(
            response = Response(
                message = "Error posting support form to network.\n\nReason: Network error",
                uiComponentType = UIComponentType.None(),
                messageType = MessageType.Error()
            ),
            stateEvent = event
        )
    }

    override suspend fun handleSuccess(resultObj: retrofit2.Response<Void>?): DataState<retrofit2.Response<Void>> {

        return if(resultObj == null){
            DataState.data(
                response = Response(
                    message = "No data returned from network.",
                    uiComponentType = UIComponentType.None(),
                    messageType = MessageType.Error()
                ),
                stateEvent = event
            )
        }
        else if(!resultObj.isSuccessful){
            // isSuccessful is true only for HTTP codes 200 to 299. For example, a 404 ends up here
            // along with its status message.
            handleFailure(resultObj.message())
        }
        else{
            // A successful response only produces a success Dialog; the body itself is not passed on as
            // data.
            DataState.data(
                response = Response(
                    message = "Network request successful.",
                    uiComponentType = UIComponentType.Dialog(),
                    messageType = MessageType.Success()
                ),
                data = null,
                stateEvent = event
            )
        }
    }
}
