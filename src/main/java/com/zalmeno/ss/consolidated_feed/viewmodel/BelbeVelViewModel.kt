/*
 * Fetches an asset's feed list on the IO dispatcher and publishes loading, results, item taps and
 * failures as BelbeVelState values through uiState. loadBelbeVel emits Loading, maps each DTO to a
 * list model wired to onFeedItemAction, then emits Empty or a Success copy; errors reach
 * FeedExceptionHandler, which emits Failed. onCleared cancels the shared SupervisorJob.
 */
package com.zalmeno.ss.consolidated_feed.viewmodel

import androidx.lifecycle.ViewModel

import app.belbevel.BelbeVelState

import com.zalmeno.ss.consolidated_feed.models.BelbeVelListModel
import com.zalmeno.ss.consolidated_feed.models.FeedType
import com.zalmeno.ss.consolidated_feed.models.toBelbeVel
import com.zalmeno.ss.theme.model.Theme

import feed.BelbeVelApi
import feed.BelbeVelParam

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

class BelbeVelViewModel(private val belbeVelApi: BelbeVelApi): ViewModel() {

    val uiState: MutableStateFlow<BelbeVelState> = MutableStateFlow(BelbeVelState.Loading)

    /**
     * Guarded by synchronized(items) because loads run on IO threads and may overlap; the UI only
     * ever receives copies of this list.
     */
    private val items: ArrayList<BelbeVelListModel> = arrayListOf()
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private val exceptionHandler = FeedExceptionHandler(CoroutineExceptionHandler, this)

    fun loadBelbeVel(assetId: String, conglomerateId: String?, theme: Theme) {
        scope.launch(exceptionHandler) {
            uiState.emit(BelbeVelState.Loading)
            synchronized(items) { items.clear() }

            val param = BelbeVelParam(conglomerateId)
            val dto = belbeVelApi.getBelbeVel(assetId, param)

            if (dto.isEmpty()) {
                uiState.emit(BelbeVelState.Empty)
                return@launch
            }

            val feedItems = dto.map {
                it.toBelbeVel(theme, ::onFeedItemAction)
            }
            // Clearing, filling and copying happen under one lock, so an overlapping load cannot
            // interleave its own clear or addAll into this Success list.
            val snapshot = synchronized(items) {
                items.clear()
                items.addAll(feedItems)
                ArrayList(items)
            }
            uiState.emit(BelbeVelState.Success(snapshot))
        }
    }

    private fun onFeedItemAction(item: BelbeVelListModel) {
        // Launched without exceptionHandler, so only loadBelbeVel failures become Failed.
        scope.launch {
            val feedType = item.feedType
            val feedCode = item.code

            when(feedType) {
                FeedType.RSS -> uiState.emit(BelbeVelState.RssActioned(item))
                FeedType.YOUTUBE -> uiState.emit(BelbeVelState.YoutubeActioned(item))
                // UNKNOWN falls back to the RSS action so the item is still actioned, and the type
                // and code are logged.
                FeedType.UNKNOWN -> {
                    uiState.emit(BelbeVelState.RssActioned(item))
                    Timber.i("An unknown feedType was used, default to webview. Feed: $feedType and Code: $feedCode")
                }
                else -> {}
            }
        }
    }

    fun setInitial() {
        scope.launch {
            uiState.emit(BelbeVelState.Initial)
        }
    }

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    // Reports a failed feed load to the UI state and logs the cause.
    private class FeedExceptionHandler(
        key: CoroutineExceptionHandler.Key, private val model: BelbeVelViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Launches a new coroutine because emit suspends and this callback does not; it uses the
         * same scope, so nothing is emitted once onCleared has cancelled the job.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            with(model) {
                scope.launch {
                    uiState.emit(BelbeVelState.Failed())
                    Timber.i("Failed to load BelbeVel. Exception: ${exception.message}")
                }
            }
        }
    }

}
