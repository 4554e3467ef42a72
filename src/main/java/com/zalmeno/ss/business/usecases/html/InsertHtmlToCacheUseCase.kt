/*
 * Inserts one HtmlModel into the html cache and reports the outcome as a single
 * DataState<OrganisationViewState>. insertHtmlFlow builds a copy of the model through the factory
 * and writes it via safeCacheCall on Dispatchers.IO. A CacheResponseHandler then turns the Long
 * from the insert into a success or error Response, and the flow emits that value. The copy, not
 * the input model, is what is stored and returned to the caller.
 */
package com.zalmeno.ss.business.usecases.html

import androidx.core.text.HtmlCompat
import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.html.HtmlCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.html.HtmlFactory
import com.zalmeno.ss.business.domain.model.html.HtmlModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import organisation.OrganisationViewState

class InsertHtmlToCacheUseCase (

    private val cacheDataSource: HtmlCacheDataSource,
    private val factory: HtmlFactory

){
    /**
     * The returned flow is cold, so nothing happens until it is collected.
     */
    fun insertHtml(
        stateEvent: StateEvent
    ): Flow<DataState<OrganisationViewState>> {
        return insertHtmlFlow(null, stateEvent)
    }

    private fun insertHtmlFlow(
        html: HtmlModel?,
        stateEvent: StateEvent
    ): Flow<DataState<OrganisationViewState>> = flow {

        // If html is null, the flow completes without emitting, so collectors receive no DataState
        // at all.
        if(html == null){
            return@flow
        }

        // The stored html is reduced to plain text before caching
        val htmlResponse = factory.createHtml(
            html.title,
            html.eTag,
            html.url,
            HtmlCompat.fromHtml(html.html, 0).toString(),
            html.icon,
            html.role,
            html.headerImg
        )

        // The insert runs on Dispatchers.IO, and its Long result is wrapped for the handler below.
        val cacheResult = safeCacheCall(Dispatchers.IO){
            cacheDataSource.insert(htmlResponse)
        }

        val response = object: CacheResponseHandler<OrganisationViewState, Long>(
            response = cacheResult,
            stateEvent = stateEvent
        ){
            // handleSuccess maps the Long returned by the insert to a DataState that carries the
            // same stateEvent.
            override suspend fun handleSuccess(resultObj: Long): DataState<OrganisationViewState> {
                // Only a positive value counts as inserted. For example, 1 gives a Success with
                // the stored model, while 0 or -1 falls through to the error branch.
                return if(resultObj > 0){
                    DataState.data(
                        response = Response(
                            message = "Successfully inserted html.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = OrganisationViewState(
                            htmlModel = htmlResponse
                        ),
                        stateEvent = stateEvent
                    )
                }else{
                    // On failure the user sees a Toast with an Error type, and the view state data
                    // is null.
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

        // Exactly one DataState is emitted per collection once html is non-null.
        emit(response)
    }

}
