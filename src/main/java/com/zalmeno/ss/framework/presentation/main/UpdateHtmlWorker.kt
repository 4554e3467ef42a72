package com.zalmeno.ss.framework.presentation.main

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalmeno.ss.business.data.cache.abstraction.html.HtmlCacheDataSource
import com.zalmeno.ss.business.data.network.abstraction.html.HtmlNetworkDataSource
import com.zalmeno.ss.business.domain.model.html.HtmlModel
import com.zalmeno.ss.framework.presentation.BaseApplication
import javax.inject.Inject

/**
 * The daily refresh that MainViewModel.scheduleWorkers sets up: every page cached for the ROLE
 * input is fetched again and stored with its new content. A page that can't be fetched keeps its
 * cached copy, and the work is retried later.
 */
class UpdateHtmlWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject lateinit var htmlCacheDataSource: HtmlCacheDataSource
    @Inject lateinit var htmlNetworkDataSource: HtmlNetworkDataSource

    override suspend fun doWork(): Result {
        (applicationContext as BaseApplication).appComponent.injectInto(this)
        val role = inputData.getString("ROLE") ?: return Result.success()
        var failed = false
        htmlCacheDataSource.get(role).forEach { page ->
            runCatching { htmlNetworkDataSource.get(page.url) }
                .onSuccess { html -> htmlCacheDataSource.insert(HtmlModel(page.title, page.eTag, page.url, html, page.icon, page.role, page.headerImg)) }
                .onFailure { failed = true }
        }
        return if (failed) Result.retry() else Result.success()
    }
}
