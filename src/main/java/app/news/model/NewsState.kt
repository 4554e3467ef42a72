package app.news.model

import app.state.Identifiable

import com.zalmeno.ss.business.domain.model.news.News
import com.zalmeno.ss.util.constants.DateFilter

import java.util.UUID

sealed class NewsState : Identifiable {
    /**
     * The id is not a constructor property, so data-class equals and hashCode ignore it even
     * though each instance draws its own.
     */
    final override val id: UUID = UUID.randomUUID()

    data object Initial : NewsState()
    data object Loading : NewsState()
    data class NewsLoadedSuccess(val news: List<News>) : NewsState()
    data class NewsLoadedFailed(val error: String = "Something went wrong. Please try again later.") : NewsState()

    data object CategoryActioned : NewsState()
    data class NewsContentActioned(val newsId: String) : NewsState()
    data class NoResultsFound(val news: List<News>, val date: DateFilter, val category: String?) : NewsState()
    data class NewsFiltered(val news: List<News>, val date: DateFilter, val category: String?) : NewsState()
    data object Empty : NewsState()
}
