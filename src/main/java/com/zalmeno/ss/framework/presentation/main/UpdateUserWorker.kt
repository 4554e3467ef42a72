/*
 * Refreshes the cached user in the background. It reads the cached user's id, fetches that user
 * from the network, then writes the user and its customised data back to the cache. The methods
 * share the result and userId fields and must run in doWork's order, because the network step
 * relies on the id found by the cache read.
 */
package com.zalmeno.ss.framework.presentation.main

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalmeno.ss.business.data.cache.CacheResult
import com.zalmeno.ss.business.data.network.ApiResult
import com.zalmeno.ss.business.data.network.implementation.user.UserNetworkDataSourceImpl
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.framework.datasource.cache.implementation.user.UserDaoServiceImpl
import com.zalmeno.ss.framework.presentation.BaseApplication
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import timber.log.Timber

class UpdateUserWorker(
    context: Context,
    workerParams: WorkerParameters
): CoroutineWorker(context, workerParams) {



    /**
     * The outcome shared by every step starts as success. A run that finds no cached id, or gets
     * no network payload, still reports success.
     */
    var result: Result = Result.success()
    var userId: String? = null

    @Inject
    lateinit var userDaoServiceImpl: UserDaoServiceImpl

    @Inject
    lateinit var userNetworkDataSourceImpl: UserNetworkDataSourceImpl

    /**
     * The lateinit fields are filled here, at construction, from the application's component. This
     * only works if applicationContext is the BaseApplication.
     */
    init {

        (applicationContext as BaseApplication).appComponent.injectInto(this)

    }

    override suspend fun doWork(): Result {

        // 1) Get the cached user to find its id
        getCachePayloadTimeStamp()

        // runAttemptCount starts at 0, so attempts 0, 1 and 2 try the update. Once three retries
        // have happened, the work is marked failed.
        if(runAttemptCount < 3) {

            if(!userId.isNullOrEmpty()) {

                // 2) Use id to refresh the cached user from the network
                updateCachedPayloadFromNetwork()

            }

        }else{

            result = Result.failure()

        }

        // 3) return the outcome of the update
        return result

    }

    suspend fun getCachePayloadTimeStamp(){

        val cacheResult = safeCacheCall(Dispatchers.IO){

            // The user is always read under the fixed key "1".
            userDaoServiceImpl.get("1")

        }

        when(cacheResult){

            is CacheResult.Success ->{

                // A success with a null value leaves userId null, so doWork skips the network
                // step.
                cacheResult.value?.let { data ->

                    this.userId = data.appUser.id

                }

            }

            is CacheResult.GenericError ->{

                // nothing to do; without a cached id the network update is skipped

            }

        }

    }

    suspend fun updateCachedPayloadFromNetwork(){

        Timber.d("UseCase -> UpdateUserWorker")

        val networkResult = safeApiCall(Dispatchers.IO){

            // The !! relies on doWork calling this only after userId is checked as non-empty.
            userNetworkDataSourceImpl.getUserNetwork(userId!!, true)

        }

        when(networkResult){

            is ApiResult.Success ->{

                networkResult.value?.let { data ->

                    data.appUser.let { payload ->

                        insertUser(payload, data.customisedData)

                    }

                }

            }

            is ApiResult.GenericError, is ApiResult.NetworkError ->{

                // Retry asks WorkManager to run the work again later, which raises runAttemptCount
                // toward the cut-off in doWork.
                result = Result.retry()

            }

        }

    }

    suspend fun insertUser(
        appUserModel: AppUserModel,
        customisedDataModel: List<CustomisedDataModel>
    ) {

        val cacheResult = safeCacheCall(Dispatchers.IO){

            userDaoServiceImpl.updateUserAndTiles(appUserModel, customisedDataModel)

        }

        // This overwrites the outcome, so a successful fetch still ends in retry if the cache
        // write fails.
        result = when(cacheResult){

            is CacheResult.Success ->{

                Result.success()

            }

            is CacheResult.GenericError ->{

                Result.retry()

            }

        }

    }

}
