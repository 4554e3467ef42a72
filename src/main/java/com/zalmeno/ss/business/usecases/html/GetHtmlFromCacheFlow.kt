/*
 * Reads the HTML list stored under a key from the cache and emits exactly one DataState to the
 * collector. The lookup is wrapped by safeCacheCall on the IO dispatcher. Its result goes to an
 * anonymous CacheResponseHandler, whose handleSuccess builds an OrganisationViewState from the
 * list, and getResult yields the state that is emitted.
 */
package com.zalmeno.ss.business.usecases.html

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.html.HtmlModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import organisation.OrganisationViewState

suspend fun getHtmlFromCacheFlow(
    useCases: HtmlCacheUseCases,
    key: String,
    stateEvent: StateEvent,
    collector: FlowCollector<DataState<OrganisationViewState>>
) {

    // The cache read is wrapped by safeCacheCall and runs on Dispatchers.IO, so the handler below
    // receives the wrapped outcome rather than the list itself.
    val cacheResult = safeCacheCall(Dispatchers.IO) {
        useCases.cacheDataSource.get(key)
    }

    val response = object: CacheResponseHandler<OrganisationViewState, List<HtmlModel>?>(
        response = cacheResult,
        stateEvent = stateEvent
    ){
        override suspend fun handleSuccess(resultObj: List<HtmlModel>?): DataState<OrganisationViewState> {
            // The list is placed in the view state as it arrived, so a null result leaves htmlList
            // null instead of turning it into an empty list.
            val viewState = OrganisationViewState(
                htmlList = resultObj
            )

            // a missing or empty list is still reported as a success
            var message: String? = "Successfully retrieved htmllist from cache."
            var uiComponentType: UIComponentType = UIComponentType.None()
            // Null and empty lists get the same message, and uiComponentType is None on every
            // branch, so the message never produces a visible UI component.
            if(resultObj == null){
                message = "There is no htmllist matching that query."
                uiComponentType = UIComponentType.None()
            }
            else{
                if(resultObj.isEmpty()){
                    message = "There is no htmllist matching that query."
                    uiComponentType = UIComponentType.None()
                }
            }

            return DataState.data(
                response = Response(
                    message = message,
                    uiComponentType = uiComponentType,
                    messageType = MessageType.Success()
                ),
                data = viewState,
                stateEvent = stateEvent
            )
        }
    }.getResult()

    // The collector gets one emission per call.
    collector.emit(response)
}
