/*
 * Drives the RSS screen. setStateEvent maps each event to a flow from the RSS use cases and
 * launches it, and handleNewData merges any returned feed into the current view state.
 */
package app.rss

import app.rss.state.RssFeedState
import app.rss.state.RssStateEvent
import com.zalmeno.ss.business.domain.model.rss.RssFactory
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import app.rss2.RssDependencies
import kotlinx.coroutines.flow.Flow

class RssViewModel(
    val rssUseCases: RssDependencies,
    rssFactory: RssFactory
) : BaseViewModel<RssFeedState>() {

    override fun initNewViewState(): RssFeedState {
        return RssFeedState()
    }

    override fun handleNewData(data: RssFeedState) {
        // Data without a feed is ignored, so the current view state stays as it is.
        data.rss?.let { rss ->
            getCurrentViewStateOrNew().also {
                it.rss = rss
            }.let {
                setViewState(
                    it
                )
            }
        }
    }

    fun setStateEvent(event: StateEvent) {
        val job: Flow<*>
        // Any event of an unlisted type goes to emitInvalidStateEvent, so every event still yields
        // a job to launch.
        when (event) {
            is RssStateEvent.GetRssFromCache -> job = rssUseCases.feed.getRssFromCache(event)
            is RssStateEvent.GetRssFromNetwork -> job = rssUseCases.store.getRssFromNetwork(event.url, event)
            is RssStateEvent.InsertRssIntoCacheAndReturn -> job = rssUseCases.sync.insertRssToCache(event.rss, event)
            is RssStateEvent.StateMessageEvent -> {
                job = emitStateMessageEvent(null, event)
            }
            else -> job = emitInvalidStateEvent(event)
        }

        launchJob(event,job)
    }

}
