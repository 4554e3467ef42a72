/*
 * Fetches an RSS model from the network for a URL and emits exactly one DataState describing the
 * outcome. The call runs through safeApiCall on Dispatchers.IO, and an anonymous
 * ApiResponseHandler maps the wrapped result. Its handleSuccess covers a returned body, whether
 * present or null, and handleFailure supplies the error state. Nothing runs until the flow is
 * collected, and each collection makes a fresh request.
 */
package com.zalmeno.ss.business.usecases.rss

import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.rss.RssNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import app.rss.state.RssFeedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class GetRssListFromNetworkUseCase(
    private val networkDataSource: RssNetworkDataSource
) {

    fun getRssFromNetwork(
        url: String,
        stateEvent: StateEvent
    ): Flow<DataState<RssFeedState>> = flow {
        // Debug trace marking entry into this use case.
        Timber.d("UseCase -> GetRssListFromNetworkUseCase")
        val apiResult = safeApiCall(Dispatchers.IO) {
            networkDataSource.get(url)
        }

        val response = object : ApiResponseHandler<RssFeedState, RssModel?>(
            response = apiResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: RssModel?): DataState<RssFeedState> {
                // A non-null model becomes a silent success with no UI component and the model
                // wrapped in RssFeedState. A null body is shown to the user as an error dialog,
                // and no data argument is passed.
                return if (resultObj != null) {
                    DataState.data(
                        response = Response(
                            message = "Network request successful.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = RssFeedState(
                            rss = resultObj
                        ),
                        stateEvent = stateEvent
                    )
                } else {
                    DataState.data(
                        response = Response(
                            message = "No data returned from network.",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                }
            }

            // The message text is fixed, so the dialog shows the same reason whatever text arrives
            // in mssg.
            override suspend fun handleFailure(mssg: String?): DataState<RssFeedState> {
                return DataState.error(
                    response = Response(
                        message = "Unable to update NewsApi feed.\n\nReason: Network error",
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Error()
                    ), stateEvent = stateEvent
                )
            }
        }.getResult()

        // This is the flow's only emission, after which it completes.
        emit(response)
    }

}
