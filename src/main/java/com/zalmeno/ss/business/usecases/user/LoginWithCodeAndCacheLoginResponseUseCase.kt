/*
 * Logs a user in over the network with a login code and an organisation code, emits the result as
 * a DataState, and then caches that login. The single flow runs both steps in order. safeApiCall
 * wraps the network call and an ApiResponseHandler turns its result into a state. Only when that
 * state holds a user model is a login response built from it, inserted through safeCacheCall and a
 * CacheResponseHandler, and emitted as a second state. The loginResponse field carries the built
 * model from the insert step into the cache success handler.
 */
package com.zalmeno.ss.business.usecases.user

import app.userstate.UserViewState
import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.UserFactory
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class LoginWithCodeAndCacheLoginResponseUseCase(
    private val cacheDataSource: UserCacheDataSource,
    private val networkDataSource: UserNetworkDataSource,
    private val factory: UserFactory,
) {
    /**
     * Set just before each cache insert and read back in the cache success handler, so it is
     * shared across every collection of flows made by this instance.
     */
    private var loginResponse: LoginResponseModel? = null

    /**
     * Cold flow: nothing runs until it is collected, and each collection repeats the network call
     * and the cache insert.
     */
    fun loginWithCodeAndCache(loginCode: String, organisationCode: String, stateEvent: StateEvent?): Flow<DataState<UserViewState>> = flow {
        Timber.d("UseCase -> LoginWithCodeAndCacheLoginResponseUseCase")
        val networkOperation =
            safeApiCall(IO) { networkDataSource.loginWithCode(loginCode, organisationCode) }
        val response = object : ApiResponseHandler<UserViewState, LoginResponseModel?>(
            networkOperation, stateEvent
        ) {
            override suspend fun handleFailure(message: String?): DataState<UserViewState> {
                // A non-null failure message goes to the UI as an error dialog inside a data state
                // with no data. A null message falls back to a generic DataState.error.
                return if (message != null) {
                    DataState.data(
                        Response(message, UIComponentType.Dialog(), MessageType.Error()), null, stateEvent
                    )
                } else DataState.error(
                    Response(
                        "Unable to login with code.\n\nReason: network error"
                        , UIComponentType.Dialog(), MessageType.Error()
                    ), stateEvent
                )
            }

            override suspend fun handleSuccess(model: LoginResponseModel?): DataState<UserViewState> {
                // With a model, the state carries it with no response and a null stateEvent. A
                // success with a null model is still shown as a connection-failure dialog.
                return if (model != null) {
                    DataState.data(
                        data = UserViewState(
                            userModel = model
                        ), response = null, stateEvent = null)
                } else {
                    DataState.data(
                        Response(
                            "Network Connection failed check your internet connection.",
                            UIComponentType.Dialog(),
                            MessageType.Error()
                        ), null, stateEvent
                    )
                }
            }
        }.getResult()
        emit(response)

        // insert into cache
        val userResponse = response?.data?.userModel
        if (userResponse != null) {
            // All four fields are asserted non-null; a null in any of them throws from the flow
            // after the login state has already been emitted.
            loginResponse = factory.createLoginResponse(
                userResponse.accessToken!!,
                userResponse.refreshToken!!,
                userResponse.appUser!!,
                userResponse.customisedTileDataModel!!
            )

            val cacheOperation = safeCacheCall(IO) {
                cacheDataSource.insert(loginResponse!!)
            }
            val cacheResponse = object: CacheResponseHandler<UserViewState, Long>(
                response = cacheOperation,
                stateEvent = stateEvent
            ) {
                override suspend fun handleSuccess(value: Long): DataState<UserViewState> {
                    val message: DataState<UserViewState> =
                        if (value > 0) {
                            DataState.data(
                                Response(
                                    message = "Successfully inserted user from network.",
                                    uiComponentType = UIComponentType.None(),
                                    messageType = MessageType.Success()
                                ),
                                data = UserViewState(userModel = loginResponse),
                                stateEvent = stateEvent,
                            )
                        } else {
                            DataState.data(
                                Response(
                                    message = "Failed to insert user from network.",
                                    uiComponentType = UIComponentType.None(),
                                    messageType = MessageType.Error()
                                ),
                                data = null,
                                stateEvent = stateEvent
                            )
                        }
                    return message
                }

            }.getResult()
            // This second emission follows the login state only on the cache path.
            emit(cacheResponse)
        }
    }


}
