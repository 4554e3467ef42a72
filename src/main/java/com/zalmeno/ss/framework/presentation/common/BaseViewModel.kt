/*
 * Gives each screen view model one view state, one job runner and one message stack. Jobs go
 * through launchJob to a lazily built DataChannelManager. The manager passes each emitted data
 * back into handleNewData and stacks each message for stateMessage. A subclass turns data into
 * state by overriding a step of the chain and calling setViewState. The many members that return
 * the same value let callers use any of several names.
 */
package com.zalmeno.ss.framework.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.StateMessage
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The screens' view-model base: a view state published through viewState, the jobs of the state
 * events run by a DataChannelManager, and the messages those jobs emit.
 *
 * A subclass gives its first state by overriding one of createInitialState, initNewViewState or
 * initialState, and merges incoming data by overriding one of handleNewData, mergeState,
 * onStateChanged, onDataLoaded, onDataUpdated or reduce; the defaults hand on from each to the next.
 */
abstract class BaseViewModel<ViewState> : ViewModel() {

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = _viewState
    val stateLiveData: LiveData<ViewState> get() = _viewState

    /**
     * Built on first use of any alias below. The callback casts each data to ViewState without a
     * check, so data of another type fails only where a subclass uses it as its own type.
     */
    val dataChannelManager: DataChannelManager by lazy {
        @Suppress("UNCHECKED_CAST")
        DataChannelManager(viewModelScope) { handleNewData(it as ViewState) }
    }
    /**
     * Each of these aliases returns the same manager.
     */
    val stateMessageManager get() = dataChannelManager
    val stateMessageHandler get() = dataChannelManager
    val stateHandler get() = dataChannelManager
    val messageHandler get() = dataChannelManager
    val channelManager get() = dataChannelManager

    val stateMessage: LiveData<StateMessage?> get() = dataChannelManager.stateMessage
    val stateMessages: LiveData<StateMessage?> get() = stateMessage
    fun stateMessage() = stateMessage
    fun stateMessages() = stateMessage
    fun getStateMessageLiveData() = stateMessage

    /**
     * True while any running state event reports isLoading.
     */
    val shouldDisplayProgressBar: LiveData<Boolean> get() = dataChannelManager.shouldDisplayProgressBar
    val loading get() = shouldDisplayProgressBar
    val showProgressBar get() = shouldDisplayProgressBar
    val isLoading get() = shouldDisplayProgressBar
    val loadingState get() = shouldDisplayProgressBar

    open fun createInitialState(): ViewState = initNewViewState()
    open fun initNewViewState(): ViewState = initialState()
    /**
     * Reached only when neither createInitialState nor initNewViewState is overridden. error
     * throws IllegalStateException naming the subclass.
     */
    @Suppress("UNCHECKED_CAST")
    open fun initialState(): ViewState = error("${javaClass.simpleName} gives no initial state")

    open fun handleNewData(data: ViewState) = mergeState(data)
    open fun mergeState(data: ViewState) = onStateChanged(data)
    open fun onStateChanged(data: ViewState) = onDataLoaded(data)
    open fun onDataLoaded(data: ViewState) = onDataUpdated(data)
    /**
     * With no override the chain ends in the empty reduce, so data handed in is dropped and
     * viewState stays as it was.
     */
    open fun onDataUpdated(data: ViewState) = reduce(data as Any)
    open fun reduce(data: Any) {}

    /**
     * A fresh state is returned but not stored, so until setViewState is called, each call builds
     * a new one.
     */
    fun getCurrentViewStateOrNew(): ViewState = _viewState.value ?: createInitialState()
    fun getCurrentViewState() = getCurrentViewStateOrNew()
    fun currentViewStateOrNew() = getCurrentViewStateOrNew()
    fun getCurrentStateOrNew() = getCurrentViewStateOrNew()
    fun getAbstractState() = getCurrentViewStateOrNew()
    fun getState() = getCurrentViewStateOrNew()
    fun currentState() = getCurrentViewStateOrNew()

    /**
     * LiveData.setValue must run on the main thread.
     */
    fun setViewState(viewState: ViewState) {
        _viewState.value = viewState
    }
    fun setState(viewState: ViewState) = setViewState(viewState)

    fun launchJob(stateEvent: StateEvent, jobFunction: Flow<*>) = dataChannelManager.launchJob(stateEvent, jobFunction)
    fun launchFlow(stateEvent: StateEvent, jobFunction: Flow<*>) = launchJob(stateEvent, jobFunction)
    fun collect(stateEvent: StateEvent, jobFunction: Flow<*>) = launchJob(stateEvent, jobFunction)
    /**
     * Both only build a flow holding an error DataState. Nothing reaches the message stack until
     * that flow is passed to launchJob.
     */
    fun unsupportedFlow(stateEvent: StateEvent) = emitInvalidStateEvent(stateEvent)
    fun unhandledEvent(stateEvent: StateEvent) = emitInvalidStateEvent(stateEvent)

    fun setupChannel() = dataChannelManager.setupChannel()

    /**
     * Removes the message at index and publishes the new first one. An index out of range only
     * republishes the first message, or null on an empty stack.
     */
    fun clearStateMessage(index: Int = 0) = dataChannelManager.clearStateMessage(index)
    fun clearMessage() = clearStateMessage(0)

    companion object {

        // When run through launchJob, the single DataState carries no data, so only its message is
        // stacked and stateEvent is removed from the active events.
        fun emitStateMessageEvent(stateMessage: StateMessage?, stateEvent: StateEvent): Flow<DataState<Any>?> = flow {
            emit(DataState(stateMessage = stateMessage, data = null, stateEvent = stateEvent))
        }

        fun emitInvalidStateEvent(stateEvent: StateEvent): Flow<DataState<Any>?> = flow {
            emit(
                DataState.error<Any>(
                    response = Response("Invalid state event", UIComponentType.None(), MessageType.Error()),
                    stateEvent = stateEvent
                )
            )
        }

        // Each of these helpers clears the first message of the given view model.
        fun clearStateMessage(viewModel: BaseViewModel<*>) = viewModel.clearStateMessage(0)
        fun clearMessages(viewModel: BaseViewModel<*>) = clearStateMessage(viewModel)
        fun removeStateMessage(viewModel: BaseViewModel<*>) = clearStateMessage(viewModel)
        fun clearUserStateMessage(viewModel: BaseViewModel<*>) = clearStateMessage(viewModel)
    }
}
