/*
 * Downloads a PDF from a URL and emits one DataState describing the result. The download runs via
 * safeApiCall on the IO dispatcher, and the wrapped result feeds an ApiResponseHandler that
 * overrides both outcomes. A non-null body is placed in a PdfViewState, a null body becomes a
 * dialog-style error, and any failure becomes a fixed network-error message. The nullable
 * stateEvent is passed unchanged into every DataState.
 */
package com.zalmeno.ss.business.usecases.pdf

import timber.log.Timber
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.pdf.PdfNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType
import okhttp3.ResponseBody
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pdfstate.PdfStateEvent
import pdfstate.PdfViewState

class DownloadPdfUseCases (
    private val networkDataSource: PdfNetworkDataSource,
) {
    fun downloadPdf(
        stateEvent: PdfStateEvent?,
        url: String,
    ): Flow<DataState<PdfViewState>> = flow {
        Timber.d("UseCase -> DownloadPdfUseCases")

        val networkResult = safeApiCall(IO) {
            networkDataSource.downloadPdf(url)
        }

        val response = object : ApiResponseHandler<PdfViewState, ResponseBody?>(
            response = networkResult,
            stateEvent = stateEvent
        ) {
            // A successful call can still carry no body, so null is checked here rather than
            // treated as a failure. That case sends no view state, only a Dialog message typed as
            // an error, and any follow-up action is left to the collector.
            override suspend fun handleSuccess(resultObj: ResponseBody?): DataState<PdfViewState> {
                //if we received a pdf ResponseBody object from backend, send to view model
                return if (resultObj != null) {
                    // Only the raw body is set; pdfResponse and pdfHeaderResponse stay null, so
                    // collectors must read pdfResponseBody.
                    val viewState = PdfViewState(
                        pdfResponse = null,
                        pdfResponseBody = resultObj,
                        pdfHeaderResponse = null
                    )
                    DataState.data(
                        response = Response(
                            message = "Network request successful.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = viewState,
                        stateEvent = stateEvent
                    )
                } else {
                    //if no response body returned, open url in browser
                    DataState.data(
                        response = Response(
                            message = "No data returned from network, opening certificate in browser",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                }
            }

            // The incoming message is ignored, so every failure shows the same fixed text whatever
            // its cause.
            override suspend fun handleFailure(message: String?): DataState<PdfViewState> {
                return DataState.error(
                    response = Response(
                        "Error downloading pdf.\n\nReason: Network error",
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }

        }.getResult()

        emit(response)
    }
}
