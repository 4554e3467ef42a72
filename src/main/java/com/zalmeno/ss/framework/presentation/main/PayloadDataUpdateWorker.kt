/*
 * A WorkManager coroutine worker that refreshes the locally cached organisation layout payload
 * when the server's timestamp no longer matches the cached one. doWork first reads the network
 * timestamp, then the cached one, into fields. It compares them, and on a mismatch downloads the
 * payload, stores it, and only then stores the network timestamp. The helpers share the mutable
 * result field, which doWork returns. Dependencies are injected at construction, so the
 * application context must be a BaseApplication.
 */
package com.zalmeno.ss.framework.presentation.main

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalmeno.ss.business.data.cache.CacheResult
import com.zalmeno.ss.business.data.network.ApiResult
import com.zalmeno.ss.business.data.network.implementation.organisation.OrganisationNetworkDataSourceImpl
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadsModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.ss.framework.datasource.cache.implementation.organisation.OrganisationDaoServiceImpl
import com.zalmeno.ss.framework.presentation.BaseApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.IO
import timber.log.Timber

class PayloadDataUpdateWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    /**
     * Stays null when the timestamp request fails or returns no value.
     */
    private var networkTimeStamp: OrganisationTimeStampModel? = null

    private var cacheTimeStamp: OrganisationTimeStampModel? = null
    /**
     * Starts as success and is overwritten by the helpers. A path that sets nothing therefore
     * reports success.
     */
    private var result: Result = Result.success()

    @Inject
    lateinit var organisationNetworkDataSourceImpl: OrganisationNetworkDataSourceImpl

    @Inject
    lateinit var organisationCacheDaoServiceImpl: OrganisationDaoServiceImpl

    /**
     * Injection runs at construction, so both lateinit services are set before doWork touches
     * them.
     */
    init {
        (applicationContext as BaseApplication).appComponent.injectInto(this)
    }

    override suspend fun doWork(): Result {
        //Give up once three attempts have been made
        if (runAttemptCount >= 3) {
            result = Result.failure()
            return result
        }

        //Get network time stamp
        getNetworkPayloadTimeStamp()

        //Get cached time stamp
        getCachePayloadTimeStamp()

        val cachedTimestamp = cacheTimeStamp?.timestamp

        val networkTimestamp = networkTimeStamp?.timestamp
        //An empty cached time stamp with a network time stamp counts as different
        val isTimeStampEquals = networkTimestamp == cachedTimestamp
        //Need to update the cached payload if the timestamp are different
        if (!isTimeStampEquals) {
            // This branch also runs when the network call failed but a cached timestamp exists
            // (null versus "X"), so the payload download is still attempted.
            updateCachedPayloadFromNetwork()
        } else {
            // Both timestamps null means the timestamp request failed, so the worker retries.
            result = if (networkTimestamp == null) Result.retry() else Result.success()
        }
        return result
    }

    private suspend fun getCachePayloadTimeStamp() {

        val cacheResult = safeCacheCall(IO) {
            organisationCacheDaoServiceImpl.getTimestamp()
        }

        // A failed call or a null value leaves cacheTimeStamp null, which then compares equal only
        // to a null network timestamp.
        if (cacheResult !is CacheResult.Success) return
        cacheTimeStamp = cacheResult.value ?: return
    }

    private suspend fun getNetworkPayloadTimeStamp() {
        Timber.i("UseCase -> PayloadDataUpdateWorker - GetNetworkPayloadTimeStamp")
        val networkResult = safeApiCall(IO) {
            organisationNetworkDataSourceImpl.getTimestamp("SSSCO")
        }

        if (networkResult !is ApiResult.Success) return
        networkTimeStamp = networkResult.value ?: return
    }

    //Insert payload data into cache
    private suspend fun insertPayloadData(data: LayoutPayloadsModel) {
        val result = safeCacheCall(IO) { organisationCacheDaoServiceImpl.insertPayloadData(data) }
        // A failed insert sets retry, which also stops the timestamp write in the caller.
        this.result = when (result) {
            is CacheResult.Success -> Result.success()
            is CacheResult.GenericError -> Result.retry()
        }
    }

    private suspend fun updateCachedPayloadFromNetwork() {
        Timber.i("UseCase -> PayloadDataUpdateWorker - UpdateCachedPayload")
        val networkResult = safeApiCall(IO) { organisationNetworkDataSourceImpl.getPayloadData() }
        val payloadsModel = when (networkResult) {
            is ApiResult.Success -> networkResult.value
            is ApiResult.GenericError -> {
                result = Result.retry()
                return
            }
            // Both failure kinds ask WorkManager to retry, up to the three-attempt limit checked
            // in doWork.
            ApiResult.NetworkError -> {
                result = Result.retry()
                return
            }
        } ?: return

        // The timestamp is written only after the payload is stored, and this write's result never
        // changes the worker result.
        insertPayloadData(payloadsModel)
        // This gate prevents recording the new timestamp over a stale payload. If the timestamp
        // were stored anyway, the next run would see equal timestamps and never refetch.
        if (result == Result.success()) {
            safeCacheCall(IO) {
                if (networkTimeStamp != null) {
                    // The non-null assertion is needed because a mutable property cannot be
                    // smart-cast after the null check.
                    organisationCacheDaoServiceImpl.insertOrganisationTimeStamp(networkTimeStamp!!)
                }
            }
        }
    }
}
