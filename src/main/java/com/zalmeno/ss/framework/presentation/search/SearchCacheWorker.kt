/*
 * Fills the HTML cache used by search: it walks the stored organisation payload, collects each
 * content item whose role equals the ROLE input, downloads that item's page and stores it as plain
 * text. doWork first injects the four data sources through the application's component, then does
 * all reading, fetching and inserting on the IO dispatcher. Entries are fetched and inserted one
 * after another, in payload order.
 */
package com.zalmeno.ss.framework.presentation.search

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalmeno.ss.business.data.cache.abstraction.html.HtmlCacheDataSource
import com.zalmeno.ss.business.data.network.abstraction.html.HtmlNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.html.HtmlFactory
import com.zalmeno.ss.business.domain.model.html.HtmlModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.organisation.OrganisationDaoService
import com.zalmeno.ss.framework.presentation.BaseApplication
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.text.HtmlCompat
import timber.log.Timber

class SearchCacheWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Set only by injectInto in doWork; if the application is not a BaseApplication or has no
     * component, the first use of these fields throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var organisationDaoService: OrganisationDaoService
    @Inject lateinit var htmlNetworkDataSource: HtmlNetworkDataSource
    @Inject lateinit var htmlDataSource: HtmlCacheDataSource
    @Inject lateinit var htmlFactory: HtmlFactory

    override suspend fun doWork(): Result {

        (applicationContext as? BaseApplication)?.appComponent?.injectInto(this)

        // This runs on the IO dispatcher, and doWork waits for it before returning. Failures
        // in here end the work as failed.
        withContext(Dispatchers.IO) {

            Timber.d("UseCase -> SearchCacheWorker")

            /**
             * Cache Search Results
             */
            val layoutPayload = organisationDaoService.getPayloadData()?.courseGroups ?: return@withContext
            // Null when ROLE is absent from the input data or is not a String.
            val preferredRole = inputData.keyValueMap["ROLE"] as? String
            val searchCache = mutableListOf<SearchCacheEntry>()
            layoutPayload.forEach { courseGroupsModel ->
                courseGroupsModel?.courses?.forEach { courseModel ->
                    courseModel.moduleModels.forEach { moduleModel ->
                        moduleModel.pageModels.forEach { pageModel ->
                            val moduleIcon = pageModel.icon
                            // Each entry takes the page's title and icon; only url, role and
                            // header image come from the content item.
                            val moduleTitle = pageModel.title
                            pageModel.contentItemModels.map {
                                // Roles are compared with ==, so the match is exact and
                                // case-sensitive.
                                if(preferredRole == it.role) {
                                    searchCache.add(
                                        SearchCacheEntry(
                                            title = moduleTitle,
                                            icon = moduleIcon,
                                            url = it.url,
                                            role = it.role,
                                            headerImg = it.headerImageUrl
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            searchCache.forEach {
                // Each entry is fetched and stored before the next begins, so an error thrown here
                // leaves the remaining entries uncached.
                val html = getHtmlModelToCache(it)
                htmlDataSource.insert(html)
            }
        }
        return Result.Success()
    }

    private suspend fun getHtmlModelToCache(searchEntry: SearchCacheEntry): HtmlModel {
        val response = safeApiCall(Dispatchers.IO) { htmlNetworkDataSource.get(searchEntry.url) }
        // The string form of whatever safeApiCall returns is parsed as HTML in legacy mode (0) and
        // reduced to its text, so the cache holds no markup; the eTag is always the fixed "0".
        return htmlFactory.createHtml(
            title = searchEntry.title,
            eTag = "0",
            url = searchEntry.url,
            html = HtmlCompat.fromHtml(response.toString(), 0).toString(),
            icon = searchEntry.icon,
            role = searchEntry.role,
            headerImg = searchEntry.headerImg
        ) as HtmlModel
    }

    /**
     * Holds the fields one cached page needs, gathered from the payload before any network call.
     */
    class SearchCacheEntry(
        val title: String,
        val icon: String,
        val url: String,
        val role: String,
        val headerImg: String
    )
}
