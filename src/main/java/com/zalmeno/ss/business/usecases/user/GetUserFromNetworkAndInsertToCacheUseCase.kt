/*
 * Fetches a user from the network and, when that yields a model, writes its user and customised
 * data to the cache, emitting a DataState for each stage. The network call runs through
 * safeApiCall, and an anonymous ApiResponseHandler turns its result into a state that is emitted
 * first. Only if that state carries data does the flow run the cache update through safeCacheCall.
 * It then emits a second state built by a CacheResponseHandler, so collectors see one or two
 * emissions, in that order.
 */
package com.zalmeno.ss.business.usecases.user

import app.userstate.UserViewState
import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.user.GetUserModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class GetUserFromNetworkAndInsertToCacheUseCase(
    private val cacheDataSource: UserCacheDataSource,
    private val networkDataSource: UserNetworkDataSource
) {
    /**
     * The returned flow is cold, so nothing runs until it is collected, and each collection
     * repeats both the network call and the cache write.
     */
    fun getUserAndInsert(
        userId: String,
        forceUpdate: Boolean,
        stateEvent: StateEvent
    ): Flow<DataState<UserViewState>> = flow {
        Timber.d("UseCase -> GetUserFromNetworkAndInsertToCacheUseCase")

        val networkResult = safeApiCall(Dispatchers.IO) {
            networkDataSource.getUserNetwork(userId, forceUpdate)
        }
        val responseHandler = object : ApiResponseHandler<UserViewState, GetUserModel?>(
            response = networkResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: GetUserModel?): DataState<UserViewState> {
                // A null model on success is reported as an error shown in a Dialog with no data,
                // which also ends the flow before any cache write, because the data check further
                // down returns on null.
                return if (resultObj != null) {
                    DataState.data(
                        response = null,
                        data = UserViewState(getUserModel = resultObj),
                        stateEvent = null
                    )
                } else {
                    DataState.data(
                        response = Response(
                            message = "Network Connection failed check your internet connection.",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
            }

            override suspend fun handleFailure(failureMessage: String?): DataState<UserViewState> {

                // A failure with a message becomes a data state with null data, while one without
                // a message becomes an error state; in both cases no data is carried, so the cache
                // step is skipped.
                return if (failureMessage != null) {
                    DataState.data(
                        response = Response(
                            message = failureMessage,
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )

                } else {
                    DataState.error(
                        response = Response(
                            message = "Unable to Login.\n\nReason: network error",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                }
            }
        }.getResult()
        emit(responseHandler)

        // The result of getResult may itself be null, and either a null result or a null data
        // field ends the flow after the first emission.
        val userViewState = responseHandler?.data
        userViewState ?: return@flow

        val cacheResult = safeCacheCall(Dispatchers.IO) {
            // The cache update takes the appUser and customisedData of the fetched model, and both
            // are asserted non-null here.
            cacheDataSource.updateUserAndTiles(userViewState.getUserModel?.appUser!!
                    , userViewState.getUserModel?.customisedData!!
                )
        }
        val cacheResponse = object : CacheResponseHandler<UserViewState, LongArray>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: LongArray): DataState<UserViewState> {
                // Any element in the returned array counts as a successful insert and an empty
                // array as a failure; on success the emitted state holds an empty UserViewState
                // rather than the fetched user.
                return if (resultObj.isNotEmpty()) {
                    DataState.data(
                        response = Response(
                            message = "Successfully inserted user from network.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = UserViewState(),
                        stateEvent = stateEvent
                    )
                } else {
                    DataState.data(
                        response = Response(
                            message = "Failed to insert user from network.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
            }

        }.getResult()
        // This state is emitted after the network state, so collectors receive the cache outcome
        // last.
        emit(cacheResponse)
    }
}
