package com.zalmeno.ss.framework.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.StateMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Runs the jobs of a view model: one job per state event (an event whose name is already running
 * is not started again), hands each emitted data to onData, and keeps the emitted messages on a
 * stack whose first entry is published through stateMessage until the screen clears it.
 */
class DataChannelManager(
    private val scope: CoroutineScope,
    private val onData: (Any) -> Unit
) {
    private val activeStateEvents = LinkedHashMap<String, StateEvent>()
    private val jobs = ArrayList<Job>()
    private val messageStack = ArrayList<StateMessage>()

    private val _stateMessage = MutableLiveData<StateMessage?>()
    val stateMessage: LiveData<StateMessage?> = _stateMessage

    private val _shouldDisplayProgressBar = MutableLiveData(false)
    val shouldDisplayProgressBar: LiveData<Boolean> = _shouldDisplayProgressBar

    fun launchJob(stateEvent: StateEvent, jobFunction: Flow<*>) {
        // Some view models start their jobs off the main thread (MainViewModel on Dispatchers.Default):
        // the job starts on the scope's main thread, where the LiveData here are set.
        synchronized(jobs) { jobs += scope.launch {
            if (activeStateEvents.containsKey(stateEvent.eventName())) return@launch
            addStateEvent(stateEvent)
            try {
                jobFunction.collect { dataState ->
                    (dataState as DataState<*>?)?.let {
                        it.data?.let(onData)
                        it.stateMessage?.let(::appendStateMessage)
                        it.stateEvent?.let(::removeStateEvent)
                    }
                }
            } finally {
                removeStateEvent(stateEvent)
            }
        } }
    }

    /** Cancels the running jobs, so a screen that sets the channel up starts with none pending. */
    fun setupChannel() {
        synchronized(jobs) {
            jobs.forEach { it.cancel() }
            jobs.clear()
        }
        activeStateEvents.clear()
        _shouldDisplayProgressBar.value = false
    }

    fun clearStateMessage(index: Int = 0) {
        if (index in messageStack.indices) messageStack.removeAt(index)
        _stateMessage.value = messageStack.firstOrNull()
    }

    fun getMessageStackSize(): Int = messageStack.size

    private fun appendStateMessage(stateMessage: StateMessage) {
        if (stateMessage in messageStack) return
        messageStack.add(stateMessage)
        // Published when it is the only one: a message behind the shown one waits until that is cleared.
        if (messageStack.size == 1) _stateMessage.value = stateMessage
    }

    private fun addStateEvent(stateEvent: StateEvent) {
        activeStateEvents[stateEvent.eventName()] = stateEvent
        updateProgressBar()
    }

    private fun removeStateEvent(stateEvent: StateEvent) {
        if (activeStateEvents.remove(stateEvent.eventName()) != null) updateProgressBar()
    }

    private fun updateProgressBar() {
        _shouldDisplayProgressBar.value = activeStateEvents.values.any { it.isLoading() }
    }
}
