/*
 * Drives a small BaseViewModel subclass on Robolectric's paused main looper. launchJob gets a
 * StateEvent and a flow of DataState, and each test idles the looper before it reads viewState,
 * stateMessage or the progress flags. CountViewModel merges incoming CountState field by field, so
 * the tests can tell an overwrite from a merge. The message checks depend on order: stateMessage
 * shows the oldest queued response until it is cleared, and only then does the next one show.
 */
package com.zalmeno.ss.framework.presentation.common

import android.os.Looper
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The view-model rules every screen rests on: merging data, the message stack and one job per event. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /**
     * Both fields are nullable so that a DataState can carry just one of them; to CountViewModel a
     * null field means no change.
     */
    class CountState(var count: Int? = null, var label: String? = null)

    /** Like the screens' view models: only non-null fields of incoming data overwrite the state. */
    class CountViewModel : BaseViewModel<CountState>() {
        override fun createInitialState() = CountState()
        override fun onStateChanged(data: CountState) {
            // Each non-null field is written onto the current state, or a new one, and set on its
            // own, so a later emission that holds only a label keeps count 3.
            data.count?.let { setState(getCurrentStateOrNew().apply { count = it }) }
            data.label?.let { setState(getCurrentStateOrNew().apply { label = it }) }
        }
    }

    /**
     * launchJob uses the event name to refuse a second job for the same event, and loading decides
     * whether the progress bar rises while the job runs.
     */
    class Event(private val name: String, private val loading: Boolean = true) : StateEvent {
        override fun errorInfo() = "error in $name"
        override fun eventName() = name
        override fun isLoading() = loading
    }

    /**
     * These are success responses with no UI component, so they only queue as messages that the
     * test reads back by their text.
     */
    private fun message(text: String) = Response(text, UIComponentType.None(), MessageType.Success())

    /**
     * Robolectric pauses the main looper, so without idling, collected emissions would not reach
     * viewState or stateMessage before the assertions run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun dataIsMergedAndMessagesQueueUntilCleared() {
        val viewModel = CountViewModel()
        val event = Event("load")
        // The first emission carries count 3 and the event; the second carries only a label and no
        // event.
        viewModel.launchJob(event, flowOf(
            DataState.data(message("first"), CountState(count = 3), event),
            DataState.data(message("second"), CountState(label = "three"), null)
        ))
        idle()
        // a later emission without a count keeps the count already merged
        assertEquals(3, viewModel.getCurrentViewState().count)
        assertEquals("three", viewModel.viewState.value?.label)
        // Both responses are queued, and the first stays visible until it is cleared.
        assertEquals("first", viewModel.stateMessage.value?.response?.message)
        viewModel.clearStateMessage()
        assertEquals("second", viewModel.stateMessage.value?.response?.message)
        // The companion form clears the one message left, so the stack is empty and stateMessage
        // reads null.
        BaseViewModel.clearStateMessage(viewModel)
        assertNull(viewModel.stateMessage.value)
    }

    @Test
    fun anEventAlreadyRunningIsNotStartedTwiceAndShowsProgress() {
        val viewModel = CountViewModel()
        // This channel is never closed, so the first job keeps running until the test sends into
        // it.
        val results = Channel<DataState<CountState>>()
        viewModel.launchJob(Event("refresh"), results.consumeAsFlow())
        idle()
        assertTrue(viewModel.shouldDisplayProgressBar.value!!)
        // the same event name while the first job runs is dropped
        viewModel.launchJob(Event("refresh"), flowOf(DataState.data(null, CountState(count = 99), null)))
        idle()
        // The state is still null, so the dropped job's count 99 never arrived.
        assertNull(viewModel.viewState.value)
        // Once a DataState naming the event arrives, the count is merged and the progress bar
        // comes down, even though the channel stays open.
        results.trySend(DataState.data(null, CountState(count = 1), Event("refresh")))
        idle()
        assertEquals(1, viewModel.getCurrentViewState().count)
        assertFalse(viewModel.shouldDisplayProgressBar.value!!)
    }

    @Test
    fun eventsWithoutLoadingAndSetupChannelLeaveNoProgress() {
        val viewModel = CountViewModel()
        // An open channel keeps this job running, yet with loading false no progress shows.
        viewModel.launchJob(Event("quiet", loading = false), Channel<DataState<CountState>>().consumeAsFlow())
        idle()
        assertFalse(viewModel.shouldDisplayProgressBar.value!!)
        viewModel.launchJob(Event("busy"), Channel<DataState<CountState>>().consumeAsFlow())
        idle()
        assertTrue(viewModel.isLoading.value!!)
        // setupChannel is expected to clear loading even while the busy job's channel is still
        // open.
        viewModel.setupChannel()
        assertFalse(viewModel.loading.value!!)
    }

    @Test
    fun anUnknownEventBecomesAnErrorMessage() {
        val viewModel = CountViewModel()
        val event = Event("unknown")
        // unhandledEvent gives the flow for an event that a screen does not handle; launched like
        // any other flow, it ends as an error response.
        viewModel.launchJob(event, viewModel.unhandledEvent(event))
        idle()
        val response = viewModel.stateMessage.value?.response
        assertEquals("Invalid state event", response?.message)
        assertTrue(response?.messageType is MessageType.Error)
    }
}
