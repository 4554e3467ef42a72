/*
 * Writes an app user and its customised tiles to the cache in one data-source call on the IO
 * dispatcher, then emits one DataState carrying a UserViewState. Before the write, the factory
 * builds the user model that the success state will hold. The write's LongArray result goes
 * through an anonymous CacheResponseHandler, and its handleSuccess picks success or error by
 * whether that array has any entries. Collecting the flow triggers the work.
 */
package com.zalmeno.ss.business.usecases.user

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.business.domain.model.user.UserFactory
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.userstate.UserViewState

class UpdateAppUserAndCustomisedTilesUseCase(
    private val cacheDataSource: UserCacheDataSource,
    private val factory: UserFactory
) {
    fun updateAppUserAndCustomisedTilesCache(
        appUserModel: AppUserModel,
        customisedDataModels: List<CustomisedDataModel>,
        stateEvent: StateEvent
    ): Flow<DataState<UserViewState>> = flow {
        // The factory runs before the write and whatever the write's outcome, but only the
        // non-empty branch below puts its result into the state.
        val userFactory = factory.createAppUser(appUserModel = appUserModel)

        val cacheResult = safeCacheCall(Dispatchers.IO) {
            // The user and the whole tile list go to the data source together, and the returned
            // LongArray is what the success check inspects.
            cacheDataSource.updateUserAndTiles(appUserModel, customisedDataModels)
        }

        val userTilesResponse = object : CacheResponseHandler<UserViewState, LongArray>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: LongArray): DataState<UserViewState> {
                // Any non-empty array counts as success. For example, two entries give the success
                // message and a state holding the factory-built user.
                return if (resultObj.isNotEmpty()) {
                    DataState.data(
                        response = Response(
                            message = "Successfully inserted user and tiles from login response.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = UserViewState(appUserModel = userFactory),
                        stateEvent = stateEvent
                    )
                } else {
                    // An empty array is still returned through DataState.data rather than as a
                    // separate error result, tagged MessageType.Error and carrying null data.
                    DataState.data(
                        response = Response(
                            message = "Failed to insert user and tiles from login response.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
            }
        }.getResult()

        emit(userTilesResponse)
    }
}
