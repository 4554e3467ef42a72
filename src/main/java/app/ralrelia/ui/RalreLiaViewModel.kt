package app.ralrelia.ui

import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import state.VideoAlertsState
import unnamed.VideoAlertsEvent
import app.ralrelia.pair.VideoAlertPair

class RalreLiaViewModel(

    private val ralreLiaUseCases: VideoAlertPair

): BaseViewModel<VideoAlertsState>() {

    fun search(query: String) {
        val event = VideoAlertsEvent.SearchEvent(query)
        handleEvent(event)
    }


    override fun onStateChanged(data: VideoAlertsState) {
        val previousState = data

        // Each non-null field is written by its own setState, so a state with both fields causes
        // two updates.
        previousState.videoAlert?.let { videoAlert ->
            setState(getCurrentStateOrNew().apply { this.videoAlert = videoAlert })
        }

        // A null list leaves the current list in place.
        previousState.videoAlertList?.let { ralreLia ->
            setState(getCurrentStateOrNew().apply { this.videoAlertList = ralreLia })
        }
    }

    override fun createInitialState(): VideoAlertsState {
        return VideoAlertsState()
    }

    fun handleEvent(event: StateEvent) {
        // Every branch produces a flow for launchJob; an unknown event becomes an invalid-state
        // emission.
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
                // ClearEvent calls no use case and goes straight to emitStateMessageEvent with
                // null.
                BaseViewModel.emitStateMessageEvent(null, event)
            }

            else -> BaseViewModel.emitInvalidStateEvent(event)
        }

        launchJob(event, flow)
    }

}
