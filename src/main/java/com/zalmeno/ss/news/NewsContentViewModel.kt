/*
 * Loads one article's content and turns the outcome into events on uiState, which starts at
 * NewsResetEvent. The call runs through executeApiCall on a private scope made of the IO
 * dispatcher and its own SupervisorJob, while the result is emitted from viewModelScope. Errors
 * emit NewsErrorEvent with the result's message, and successes emit mapped content.
 */
package com.zalmeno.ss.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmeno.ss.core.helper.executeApiCall
import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi
import com.zalmeno.ss.framework.datasource.network.model.news.NewsContentDto
import com.zalmeno.ss.framework.datasource.network.model.news.toNewsContent
import app.state.UiResult
import app.news.model.NewsEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class NewsContentViewModel(private val newsApi: NewsApi) : ViewModel() {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * A supervisor job keeps one failed call from cancelling the scope for later loads.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(dispatcher + job)

    val uiState = MutableStateFlow<NewsEvent>(NewsEvent.NewsResetEvent)

    /**
     * Uncaught exceptions in the private scope are dropped without reporting.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    fun loadNewsContent(articleId: String) {
        viewModelScope.launch {
            val result = executeApiCall(
                scope = scope,
                exceptionHandler = exceptionHandler
            ) {
                newsApi.getNewsContent(articleId)
            }

            // Any other result type emits nothing, so uiState keeps its previous event.
            if (result is UiResult.Error) {
                uiState.emit(NewsEvent.NewsErrorEvent(result.message))
            } else if (result is UiResult.Success) {
                // Success data must be a NewsContentDto; any other type fails the cast.
                uiState.emit(NewsEvent.NewsContentEvent((result.data as NewsContentDto).toNewsContent()))
            }
        }
    }

    override fun onCleared() {
        // Only viewModelScope is cancelled by the framework, so the private scope's job is
        // cancelled here.
        job.cancel()
        super.onCleared()
    }
}
