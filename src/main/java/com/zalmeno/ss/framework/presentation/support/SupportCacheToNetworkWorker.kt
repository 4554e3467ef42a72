/*
 * Moves a support form from local cache to the server as background work. doWork injects the two
 * data sources, then getSupportFormFromCache loads the form and, if one exists,
 * postSupportFormToNetwork sends it. The HTTP status is recorded in responseCode by the response
 * handler built in post. doWork reads the supportForm and responseCode fields that these helpers
 * fill, then decides among success, failure and retry.
 */
package com.zalmeno.ss.framework.presentation.support

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalmeno.ss.business.data.cache.abstraction.support.SupportCacheDataSource
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.ApiResult
import com.zalmeno.ss.business.data.network.abstraction.support.SupportNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType
import com.zalmeno.ss.framework.presentation.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import retrofit2.Response as Request
import javax.inject.Inject
import timber.log.Timber

/**
 * Background worker that posts a support form saved in the cache to the network
 * and removes it from the cache once the post succeeded.
 */
class SupportCacheToNetworkWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Filled by injectInto in doWork; if the application is not a BaseApplication, these stay
     * uninitialized and the first access throws.
     */
    @Inject
    lateinit var supportNetworkDataSource: SupportNetworkDataSource

    @Inject
    lateinit var supportCacheDataSource: SupportCacheDataSource

    private var supportForm: SupportModel? = null

    /**
     * Written only by handleSuccess, with the raw HTTP status.
     */
    private var responseCode: Int? = null

    override suspend fun doWork(): Result {

        (applicationContext as? BaseApplication)?.appComponent?.injectInto(this)

        // Runs the whole read-and-post chain; the results come back through the two fields, not a
        // return value.
        getSupportFormFromCache()
        Log.d("SupportWorker", "resp code is ${responseCode}")
        // Only 200 and 204 count as sent. The code stays null when the cache was empty or the post
        // failed; an empty cache returns failure and a failed post asks for a retry.
        if (responseCode == 200 || responseCode == 204) {
            Log.d("SupportWorker", "success")
            // The delete runs in its own scope and is not awaited, so success is returned before
            // the cache is cleared.
            CoroutineScope(IO).launch {
                supportCacheDataSource.delete()
            }
            return Result.success()
        } else {
            Log.d("SupportWorker", "failed")
            // A null form means there was nothing to send, so repeating the work would not help.
            return if (supportForm == null) Result.failure() else Result.retry()
        }
    }

    private suspend fun getSupportFormFromCache() {
        // The wrapper's result is discarded; if the read fails, supportForm stays null and the
        // post is skipped.
        safeCacheCall(IO) {
            supportForm = supportCacheDataSource.get()
        }

        if (supportForm != null) {
            postSupportFormToNetwork()
        }
    }

    private suspend fun postSupportFormToNetwork(): Int? {
        Log.d("SupportWorker", "posting")
        Timber.i("UseCase -> SupportCacheToNetworkWorker")

        // make network call
        val result = safeApiCall(IO) {
            // Non-null here because the caller checked supportForm first.
            supportNetworkDataSource.post(supportForm!!)
        }

        // getResult dispatches to handleSuccess or handleFailure; the returned DataState is
        // discarded, and only the responseCode side effect matters.
        post(
            result = result
        ).getResult()

        return responseCode
    }

    private fun post(
        result: ApiResult<Request<Void>>
    ): ApiResponseHandler<Request<Void>, Request<Void>> {
        return object: ApiResponseHandler<Request<Void>, Request<Void>>(
            result,
            null
        ) {
            override suspend fun handleSuccess(resultObj: Request<Void>): DataState<Request<Void>> {
                // Any success the handler accepts lands here, e.g. a 201 is stored as 201, and
                // doWork then returns retry.
                responseCode = resultObj.raw().code
                return DataState.data(null, resultObj, null)
            }
            /**
             * responseCode is left unset here, which makes doWork ask for a retry.
             */
            override suspend fun handleFailure(errorMessage: String?): DataState<Request<Void>> {
                return DataState.error(
                    response = Response(
                        message = "Error posting support form to network.\n\nReason: Network error",
                        uiComponentType = UIComponentType.None(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = null
                )
            }
        }
    }
}
