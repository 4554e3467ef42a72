/*
 * Sends a support form to the network and emits one DataState when the returned flow is collected.
 * The post runs through safeApiCall on the IO dispatcher. PostSupportFormResponseHandler then maps
 * the wrapped Retrofit response to the emitted state.
 */
package com.zalmeno.ss.business.usecases.support

import com.zalmeno.ss.business.data.network.abstraction.support.SupportNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.business.domain.state.DataState

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response

import supportstate.SupportStateEvent

import timber.log.Timber

class PostSupportFormToNetworkUseCase constructor(
    private val networkDataSource: SupportNetworkDataSource
){

    fun postSupportFormToNetwork(
        supportForm: SupportModel,
        stateEvent: SupportStateEvent
    ): Flow<DataState<Response<Void>>?> = flow {

        // Logs at debug level on every collection, before the request is made.
        Timber.d("UseCase -> PostSupportFormToNetworkUseCase")

        val apiResult = safeApiCall(IO){
             networkDataSource.post(supportForm)
        }

        val apiResponse = PostSupportFormResponseHandler(
            response = apiResult,
            event = stateEvent
        )

        emit(apiResponse.getResult())
    }

}
