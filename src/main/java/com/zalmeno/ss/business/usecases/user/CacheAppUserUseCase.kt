/*
 * Stores an app user in the cache and reports the outcome as a single DataState emitted by a cold
 * flow. The insert runs on the IO dispatcher through safeCacheCall. A CacheResponseHandler
 * subclass turns the Long it returns into either a view state holding the factory-built user or an
 * error message, and both messages use UIComponentType.None.
 */
package com.zalmeno.ss.business.usecases.user

import app.userstate.UserViewState
import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.UserFactory
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CacheAppUserUseCase(
    private val cacheDataSource: UserCacheDataSource,
    private val factory: UserFactory
) {

    fun cacheAppUser(
        appUserModel: AppUserModel,
        stateEvent: StateEvent
    ): Flow<DataState<UserViewState>> = flow {

        // The factory-built copy is created before the insert and is what goes into the view
        // state, while the insert itself is given the original appUserModel.
        val appUser = factory.createAppUser(appUserModel)
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.insertAppUser(appUserModel)
        }

        val handler = object : CacheResponseHandler<UserViewState, Long?>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(data: Long?): DataState<UserViewState> {
                // Only a positive result counts as success: for example 1 yields the success state
                // carrying appUser, while 0 or -1 yields an error message with null data.
                return if (data!! > 0) {
                    val viewState = UserViewState(
                        appUserModel = appUser
                    )
                    DataState.data(
                        response = Response(
                            message = "Successfully inserted user from login response.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = viewState,
                        stateEvent = stateEvent
                    )
                } else {
                    DataState.data(
                        response = Response(
                            message = "Failed to insert user from login response.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
            }
        }
        // The handler's result is the flow's only emission, so collectors receive exactly one
        // DataState per collection.
        emit(handler.getResult())
    }
}
