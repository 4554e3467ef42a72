/*
 * Drives the RalreLia screen state. Search queries and other VideoAlertsEvent values become flows
 * from the VideoAlertPair use cases, and launchJob runs each one. onStateChanged then merges
 * incoming ralreLia data into the current state.
 */
package app.ralrelia.ui

import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import lg.RalreLiaState
import unnamed.VideoAlertsEvent
import app.ralrelia.pair.VideoAlertPair

class RalreLiaViewModel(

    private val ralreLiaUseCases: VideoAlertPair

): BaseViewModel<RalreLiaState>() {

    fun search(query: String) {
        val event = VideoAlertsEvent.SearchEvent(query)
        setStateEvent(event)
    }


    override fun onStateChanged(data: RalreLiaState) {
        // Only a non-null ralreLia is copied. Other fields of the incoming state are ignored, and
        // a null keeps the current value.
        val previousState = data

        previousState.ralreLia?.let { ralreLia ->
            setState(getCurrentStateOrNew().apply { this.ralreLia = ralreLia })
        }
    }

    override fun createInitialState(): RalreLiaState {
        return RalreLiaState()
    }

    fun setStateEvent(event: StateEvent) {
        // Each event selects one flow. Any event type not listed here goes to
        // emitInvalidStateEvent, and the result is still passed to launchJob.
        val flow = when (event) {
            is VideoAlertsEvent.SearchEvent -> {
                ralreLiaUseCases.videoAlert.getVideosAndInsert(
                    event, event.query
                )
            }

            is VideoAlertsEvent.ChannelIdRequest -> {
                ralreLiaUseCases.videoAlertSettings.getAllVideosFromCache(
                    event,
                    event.channelId
                )
            }

            is VideoAlertsEvent.ClearEvent -> {
                BaseViewModel.emitStateMessageEvent(null, event)
            }

            else -> BaseViewModel.emitInvalidStateEvent(event)
        }

        launchJob(event, flow)
    }

}
