/*
 * States of the news screen; each gets a random id, but data-class equality uses constructor
 * fields only, so states with equal content compare equal despite differing ids.
 */
package app.news.model

import app.state.Identifiable

import com.zalmeno.ss.business.domain.model.news.News
import com.zalmeno.ss.util.constants.DateFilter

import java.util.UUID

sealed class NewsState : Identifiable {
    final override val id: UUID = UUID.randomUUID()

    /**
     * Data objects are singletons, so their id is drawn once and never changes.
     */
    data object InitialState : NewsState()
    data object LoadingState : NewsState()
    data class NewsLoadedSuccessState(val news: List<News>) : NewsState()
    data class NewsLoadedFailedState(val error: String = "Something went wrong. Please try again later.") : NewsState()

    data object CategoryActionedState : NewsState()
    data class NewsContentActionedState(val newsId: String) : NewsState()
    /**
     * Same fields as NewsFilteredState; the two are told apart only by type.
     */
    data class NoResultsFoundState(val news: List<News>, val date: DateFilter, val category: String?) : NewsState()
    data class NewsFilteredState(val news: List<News>, val date: DateFilter, val category: String?) : NewsState()
    data object EmptyState : NewsState()
}
