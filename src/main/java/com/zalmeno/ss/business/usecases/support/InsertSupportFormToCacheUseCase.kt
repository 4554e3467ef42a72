/*
 * Builds a support form model from raw field strings and saves it to the cache, emitting one
 * DataState when the returned flow is collected. SupportFactory creates the model, and
 * safeCacheCall runs the insert on the IO dispatcher. InsertSupportFormResponseHandler then turns
 * the returned row id into the state.
 */
package com.zalmeno.ss.business.usecases.support

import com.zalmeno.ss.business.data.cache.abstraction.support.SupportCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.support.SupportFactory
import com.zalmeno.ss.business.domain.state.DataState

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import supportstate.SupportStateEvent
import supportstate.SupportViewState

class InsertSupportFormToCacheUseCase constructor(
    private val cacheDataSource: SupportCacheDataSource,
    private val factory: SupportFactory
) {
    /**
     * Fields are passed through as given, with no checks here; email goes to the model as
     * given.
     */
    fun insert(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        schoolName: String,
        role: String,
        issue: String,
        stateEvent: SupportStateEvent
    ): Flow<DataState<SupportViewState>?> = flow {

        // The model is created before the insert so that the same instance can be handed to the
        // response handler below and reported back on success.
        val model = factory.createSupportForm(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumber = phoneNumber,
            schoolName = schoolName,
            role = role,
            issue = issue
        )

        val cacheResult = safeCacheCall(IO){
            cacheDataSource.insert(model)
        }

        val responseHandler = InsertSupportFormResponseHandler(
            response = cacheResult,
            event = stateEvent,
            model = model
        )

        // Exactly one value is emitted per collection. Collecting the flow again builds and
        // inserts another form.
        emit(responseHandler.getResult())
    }
}
