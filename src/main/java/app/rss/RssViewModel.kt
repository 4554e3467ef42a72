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
        // Incoming data without rss is ignored, and the current view state is left unchanged.
        data.rss?.let { rss ->
            getCurrentViewStateOrNew().also {
                // This mutates the current state in place, then re-sets it so observers are
                // notified.
                it.rss = rss
            }.let {
                setViewState(
                    it
                )
            }
        }
    }

    /**
     * Every event launches exactly one job, and unrecognised events go to emitInvalidStateEvent.
     */
    fun handleEvent(event: StateEvent) {
        val job: Flow<*>
        when (event) {
            is RssStateEvent.GetRssFeedEvent -> job = rssUseCases.feed.canActivateFormCases(event)
            is RssStateEvent.GetRssFromNetworkEvent -> job = rssUseCases.store.getRssFromNetwork(event, event.url)
            is RssStateEvent.SyncRssFromLocalEvent -> job = rssUseCases.sync.syncFromLocal(event.rssId, event)
            is RssStateEvent.StateMessageEvent -> {
                // A null is passed as the data for a pure state-message event.
                job = emitStateMessageEvent(null, event)
            }
            else -> job = emitInvalidStateEvent(event)
        }

        launchJob(event,job)
    }

}
