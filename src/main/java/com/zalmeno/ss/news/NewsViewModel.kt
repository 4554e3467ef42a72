/*
 * Loads news items from the API into an in-memory list and reports the screen's progress as
 * NewsState values on a state flow. getNews clears the list, fetches items, maps each one with a
 * tap callback, stores the result and emits it. The filter methods read that stored list and emit
 * either a filtered state or a no-results state, so they only see what the latest load stored. All
 * work runs on a Default-dispatcher scope, and getNews failures become a failed state through the
 * nested handler.
 */
package com.zalmeno.ss.news

import androidx.lifecycle.ViewModel
import com.zalmeno.ss.business.domain.model.news.News
import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi
import com.zalmeno.ss.framework.datasource.network.model.news.toNews
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.util.constants.DateFilter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.news.model.NewsState
import java.time.ZonedDateTime
import java.util.Calendar
import timber.log.Timber

class NewsViewModel(private val newsApi: NewsApi) : ViewModel() {

    val state = MutableStateFlow<NewsState>(NewsState.LoadingState)

    /**
     * Marked volatile because coroutines on Default threads write it and filter coroutines may
     * read it from other threads. It is replaced as a whole rather than changed in place.
     */
    @Volatile var newsList = arrayListOf<News>()
    /**
     * Holds the category last passed to onDateFilterChanged so that onFilterChanged can reuse it.
     * It stays null until that call.
     */
    private var category: String? = null
    /**
     * A supervisor job lets one launched coroutine fail without cancelling the scope or its other
     * coroutines.
     */
    private val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.Default + job)
    val exceptionHandler = NewsExceptionHandler(this)

    fun getNews(category: String?, organisationCode: String, theme: Theme) {
        scope.launch(exceptionHandler) {
            // Emit initial loading state

            state.emit(NewsState.LoadingState)
            Timber.d("Loading")

            // Cleared before the fetch, so a filter run during loading sees an empty list instead
            // of old items.
            newsList = arrayListOf()

            val preferredContentTypes = newsApi.getNews(
                organisationCode,
                category.orEmpty()
            )

            // An empty response leaves newsList empty and stops before any success state.
            if (preferredContentTypes.isEmpty()) {
                state.emit(NewsState.EmptyState)
                return@launch
            }

            val loaded = ArrayList(preferredContentTypes.map {
                // The callback is not a suspend function, so it launches a coroutine to emit the
                // actioned state with the item's id.
                val news = it.toNews(theme) { news ->
                    scope.launch {
                        state.emit(NewsState.NewsContentActionedState(news.id))
                    }
                    Timber.d("News Content Actioned")
                }
                news
            })
            newsList = loaded

            // Emit state for when news is loaded successfully
            state.emit(NewsState.NewsLoadedSuccessState(loaded))
            Timber.d("Loaded")
        }
    }

    fun onCategoryActioned() {
        scope.launch {
            state.emit(NewsState.CategoryActionedState)
        }
        Timber.d("Category Actioned")
    }

    fun onDateFilterChanged(filterDate: DateFilter, category: String?) {
        this.category = category
        scope.launch {
            filterNews(category, filterDate)
        }
    }

    fun onFilterChanged(filter: DateFilter) {
        scope.launch {
            filterNews(category, filter)
        }
    }

    fun setInitial() {
        scope.launch {
            state.emit(NewsState.InitialState)
        }
    }

    private suspend fun filterNews(category: String?, filter: DateFilter) {
        // A blank category or one starting with "All", such as "All news", means no category
        // filter.
        val isValidCategory = !(category.isNullOrBlank() || category.startsWith("All"))
        // With "Sports" and NONE, only the category filter applies. With null and YEAR, only the
        // date filter applies. With "Sports" and WEEK, items are filtered by date first and then
        // by category.
        val filteredList = if (isValidCategory || filter != DateFilter.NONE) {

            // Filter by category, by date or by both
            if (isValidCategory || filter == DateFilter.NONE) {
                val initialList = if (filter == DateFilter.NONE) newsList else filterByDate(filter)
                initialList.filter {
                    it.categories.contains(category)
                }
            } else
                filterByDate(filter)
        } else newsList

        // Emit state for when not found
        if (filteredList.isEmpty()) {
            // The empty list goes out together with the filter and category that produced it.
            state.emit(NewsState.NoResultsFoundState(filteredList, filter, category))
            Timber.d("No Results found")
            return
        }

        // Emit state for when filtering is successful
        state.emit(
            NewsState.NewsFilteredState(
                filteredList,
                filter,
                category,
            )
        )

        Timber.d("Filtered")
    }

    private fun filterByDate(filter: DateFilter) = when (filter) {
        DateFilter.WEEK, DateFilter.NONE -> {
            // Finds midnight on the locale's first day of the current week. On a Thursday at 15:30
            // with weeks starting Monday, this gives Monday 00:00, and only items published after
            // it are kept.
            val date = Calendar.getInstance()
            date[Calendar.HOUR_OF_DAY] = 0
            date.clear(Calendar.MINUTE)
            date.clear(Calendar.SECOND)
            date.clear(Calendar.MILLISECOND)
            date[Calendar.DAY_OF_WEEK] = date.firstDayOfWeek
            newsList.filter { it.publicLocalDateTime.toInstant().toEpochMilli() > date.timeInMillis }
        }

        DateFilter.MONTH -> {
            // Keeps items whose month and year match the current time in the default zone.
            newsList.filter { it.publicLocalDateTime.month == ZonedDateTime.now().month && it.publicLocalDateTime.year == ZonedDateTime.now().year }
        }

        DateFilter.YEAR -> newsList.filter { it.publicLocalDateTime.year == ZonedDateTime.now().year }
    }

    class NewsExceptionHandler(private val model: NewsViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // handleException cannot suspend, so it launches a new coroutine on the scope, which
            // the supervisor job keeps active after the failure.
            model.scope.launch {
                model.state.emit(NewsState.NewsLoadedFailedState())
                Timber.d("Failed to load news")
            }
        }
    }
}
