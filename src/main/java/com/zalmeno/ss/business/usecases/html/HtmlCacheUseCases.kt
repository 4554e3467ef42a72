/*
 * Exposes two cold flows of DataState<OrganisationViewState> whose bodies are handed to
 * getHtmlFromCacheFlow and insertHtmlListFlow, each given this instance, whose internal
 * cacheDataSource is the only state it keeps.
 */
package com.zalmeno.ss.business.usecases.html

import com.zalmeno.ss.business.data.cache.abstraction.html.HtmlCacheDataSource
import com.zalmeno.ss.business.domain.model.html.HtmlFactory
import com.zalmeno.ss.business.domain.model.html.HtmlModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.StateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import organisation.OrganisationViewState

class HtmlCacheUseCases(
    internal val cacheDataSource: HtmlCacheDataSource
) {
    // The factory is accepted but not kept
    constructor(
        cacheDataSource: HtmlCacheDataSource,
        factory: HtmlFactory
    ) : this(cacheDataSource)

    fun getHtmlFromCache(
        stateEvent: StateEvent,
        roleId: String
    ): Flow<DataState<OrganisationViewState>>{
        // The body runs again on each collection; inside the builder, this is the FlowCollector,
        // passed last along with roleId and stateEvent.
        return flow { getHtmlFromCacheFlow(this@HtmlCacheUseCases, roleId, stateEvent, this) }
    }
    /**
     * Passes an empty list, so callers supply only the state event.
     */
    fun insertHtmlList(
        stateEvent: StateEvent
    ): Flow<DataState<OrganisationViewState>>{
        return flow { insertHtmlListFlow(this@HtmlCacheUseCases, emptyList(), stateEvent, this) }
    }
}
