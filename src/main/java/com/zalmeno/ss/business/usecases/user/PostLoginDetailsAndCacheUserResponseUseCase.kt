/*
 * Logs a user in over the network and, when the login returns a user model, stores the returned
 * tokens, app user and tile data in the local cache. loginAndCache returns a cold flow, so each
 * collection runs the whole sequence again. Each run sends the request through safeApiCall on IO,
 * maps the result to a DataState with an ApiResponseHandler and emits it. Only if that state
 * carries a user model does it build a login record with the factory, insert the record through
 * safeCacheCall, map the insert result with a CacheResponseHandler and emit a second state.
 * Collectors therefore get one emission or two, and the instance keeps the latest login record in
 * a mutable field shared across runs.
 */
package com.zalmeno.ss.business.usecases.user

import app.userstate.UserViewState
import timber.log.Timber
import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.user.LoginRequestModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModelAndAppUserModel
import com.zalmeno.ss.business.domain.model.user.UserFactory
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostLoginDetailsAndCacheUserResponseUseCase(
    private val cacheDataSource: UserCacheDataSource,
    private val networkDataSource: UserNetworkDataSource,
    private val factory: UserFactory
) {

    /**
     * Null until a login in this instance has produced a user model.
     */
    private var loginResponse: LoginResponseModel? = null

    /**
     * stateEvent goes to both handlers and is attached to every error and cache state, but the
     * network success state carries a null stateEvent.
     */
    fun loginAndCache(
        loginRequestModel: LoginRequestModel,
        stateEvent: StateEvent?
    ): Flow<DataState<UserViewState>?> = flow {

        Timber.d("UseCase -> PostLoginDetailsAndCacheUserResponseUseCase")

        // Get Response From Network
        val apiResult = safeApiCall(IO) {
            networkDataSource.postLoginDetails(
                loginRequest = loginRequestModel
            )
        }

        val response = object : ApiResponseHandler<UserViewState, LoginResponseModel>(
            response = apiResult,
            stateEvent = stateEvent
        ) {
            // On success the response is wrapped as userModel with no message, so the UI receives
            // the data without a dialog.
            override suspend fun handleSuccess(resultObj: LoginResponseModel): DataState<UserViewState> {
                return resultObj?.let {
                    DataState.data(
                        response = null,
                        data = UserViewState(
                            userModel = resultObj
                        ),
                        stateEvent = null
                    )
                } ?: DataState.data(
                    response = Response(
                        message = "Unable to login check your internet connection.",
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Error()
                    ),
                    data = null,
                    stateEvent = stateEvent
                )
            }

            // A non-null error message is shown in a dialog as a data state with no data, while a
            // null message yields DataState.error with a generic network-error text instead.
            override suspend fun handleFailure(errorMessage: String?): DataState<UserViewState> {
                return errorMessage?.let {
                    DataState.data(
                        response = Response(
                            message = errorMessage,
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                } ?: DataState.error(
                    response = Response(
                        message = "Unable to Login.\n\nReason: network error",
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        // Emitted before any caching, so collectors see the login outcome even if the cache step
        // later fails.
        emit(response)

        // Only runs when the emitted state holds a user model, so failure states end the flow
        // after one emission. The access token, refresh token, app user and tile data must all be
        // non-null, because a null one makes the !! assertion throw out of the flow after the
        // first emission.
        response?.data?.userModel?.let { loginResponse ->

            val login = factory.createLoginResponse(
                accessToken = loginResponse.accessToken!!,
                refreshToken = loginResponse.refreshToken!!,
                appUserModel = loginResponse.appUser!!,
                customisedTileDataModel = loginResponse.customisedTileDataModel!!
            )
            // Kept in a field as the latest login; the cache handler below rebuilds the view
            // state from the local value. Each call on this instance overwrites it.
            this@PostLoginDetailsAndCacheUserResponseUseCase.loginResponse = login

            // insert into cache
            val cacheResult = safeCacheCall(IO) {
                cacheDataSource.insert(model = login)
            }

            val cacheResponse = object : CacheResponseHandler<UserViewState, Long>(
                response = cacheResult,
                stateEvent = stateEvent
            ) {
                override suspend fun handleSuccess(resultObj: Long): DataState<UserViewState> {
                    // The insert result is read as a row id, and any value above zero counts as
                    // stored. For example, 1 gives the success state, while 0 or -1 gives the
                    // error state with no data.
                    return if (resultObj > 0) {
                        // Rebuilds the view state from the locally built record rather than from
                        // the network object, pairing its tokens and tile data with an app user
                        // made by the factory.
                        val loginResponse = LoginResponseModel(
                            accessToken = login.accessToken!!,
                            refreshToken = login.refreshToken!!,
                            customisedTileDataModel = login.customisedTileDataModel!!,
                        )
                        val appUser = factory.createAppUser(login.appUser!!)
                        val viewState = UserViewState(
                            loginAndAppUserModel = LoginResponseModelAndAppUserModel(
                                loginResponseModel = loginResponse,
                                appUser = appUser
                            )
                        )

                        DataState.data(
                            response = Response(
                                message = "Successfully inserted user from network.",
                                uiComponentType = UIComponentType.None(),
                                messageType = MessageType.Success()
                            ),
                            data = viewState,
                            stateEvent = stateEvent
                        )
                    } else {
                        // UIComponentType.None means the failure is reported only as an
                        // error-typed message, with no dialog.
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

            // Second emission of the run. Only handleSuccess is overridden here, so a failed cache
            // call is mapped by the base handler's getResult.
            emit(cacheResponse)
        }

    }

}
