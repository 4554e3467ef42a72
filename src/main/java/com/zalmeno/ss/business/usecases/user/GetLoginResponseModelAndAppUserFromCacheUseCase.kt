/*
 * Reads the cached user record stored under id "1" on the IO dispatcher and wraps the outcome in a
 * CacheResponseHandler. The flow emits the value from getResult once for the given state event.
 * Success handling turns a found or a missing record into a success response carrying a
 * UserViewState.
 */
package com.zalmeno.ss.business.usecases.user

import app.userstate.UserViewState
import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.user.LoginResponseModelAndAppUserModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoginResponseModelAndAppUserFromCacheUseCase(
    private val cacheDataSource: UserCacheDataSource
){
    fun getUserFromCache(
        stateEvent: StateEvent
    ): Flow<DataState<UserViewState>?> = flow {
        // The user id is the literal "1", so every call reads the same single cached record,
        // whatever the state event.
        val cacheResult = safeCacheCall(Dispatchers.IO){
            cacheDataSource.get(
                userId = "1"
            )
        }

        // This anonymous handler supplies only the success branch. The value of getResult, which
        // the flow type allows to be null, is what gets emitted.
        val response = object: CacheResponseHandler<UserViewState, LoginResponseModelAndAppUserModel?>(
            response = cacheResult,
            stateEvent = stateEvent
        ){
            override suspend fun handleSuccess(resultObj: LoginResponseModelAndAppUserModel?): DataState<UserViewState> {
                // The component type is None in both branches, so the two outcomes differ only in
                // their message text.
                var uiComponentType: UIComponentType = UIComponentType.None()
                // A missing user still counts as success, giving a view state with a null
                // loginAndAppUserModel rather than an error.
                val message = if(resultObj == null){
                    uiComponentType = UIComponentType.None()
                    "There is no user matching that query."
                }else{
                    "Successfully retrieved user from cache."
                }
                return DataState.data(
                    response = Response(
                        message = message,
                        uiComponentType = uiComponentType,
                        messageType = MessageType.Success()
                    ),
                    data = UserViewState(
                        loginAndAppUserModel = resultObj
                    ),
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        // This is the only emission, and the flow completes once it is collected.
        emit(response)

    }
}
