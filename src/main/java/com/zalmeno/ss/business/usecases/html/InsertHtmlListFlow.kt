/*
 * Writes a list of HtmlModel entries to the cache and emits exactly one DataState describing the
 * outcome. The insertList call goes through safeCacheCall on the IO dispatcher. An anonymous
 * CacheResponseHandler turns the returned LongArray into either a success carrying the entities or
 * an error with a toast, and getResult produces the state that the collector emits.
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

suspend fun insertHtmlListFlow(
    useCases: HtmlCacheUseCases,
    entities: List<HtmlModel>,
    stateEvent: StateEvent,
    collector: FlowCollector<DataState<OrganisationViewState>>
) {

    val cacheResult = safeCacheCall(Dispatchers.IO) {
        useCases.cacheDataSource.insertList(entities)
    }

    val response = object: CacheResponseHandler<OrganisationViewState, LongArray>(
        response = cacheResult,
        stateEvent = stateEvent
    ){
        override suspend fun handleSuccess(resultObj: LongArray): DataState<OrganisationViewState> {
            // the inserted row ids are returned; none means nothing was written
            return if(resultObj.isNotEmpty()){
                // The success view state holds the entities that were passed in, not rows read
                // back from the cache.
                DataState.data(
                    response = Response(
                        message = "Successfully inserted html.",
                        uiComponentType = UIComponentType.None(),
                        messageType = MessageType.Success()
                    ),
                    data = OrganisationViewState(
                        htmlList = entities,
                    ),
                    stateEvent = stateEvent
                )
            }
            else{
                // An empty id array is still wrapped with DataState.data, so the failure shows
                // only through MessageType.Error and the Toast, with data set to null.
                DataState.data(
                    response = Response(
                        message = "Failed to insert html.",
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    data = null,
                    stateEvent = stateEvent
                )
            }
        }
    }.getResult()

    // Either outcome is emitted once, to the same collector.
    collector.emit(response)
}
