/*
 * Registers a new account over the network and, when that succeeds, saves the returned login data
 * to the local cache, reporting each step as a state for the UI. The single public method returns
 * a flow that makes the network call through safeApiCall and maps its outcome to a DataState with
 * an anonymous ApiResponseHandler. It emits that state first. Only if the state carries a user
 * model does it build a login response through the factory and insert it through safeCacheCall.
 * The insert's outcome is then mapped by a CacheResponseHandler and emitted as a second state.
 */
package com.zalmeno.ss.business.usecases.user

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModelAndAppUserModel
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.business.domain.model.user.UserFactory
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import app.userstate.UserViewState

// Registers a user on the network and caches the returned login response
class CreateAccountAndCacheLoginResponseUseCase(
    private val cacheDataSource: UserCacheDataSource,
    private val networkDataSource: UserNetworkDataSource,
    private val factory: UserFactory,
) {

    /**
     * Holds the model built from the most recent network result. Each call uses its own local copy
     * for caching and the success state. It is instance state, so every call of this use case overwrites it.
     */
    private var loginResponse: LoginResponseModel? = null

    /**
     * The flow is cold, so nothing runs until it is collected. Each collection emits the network
     * state and then, only when that state holds a user model, one cache state, so a collector
     * sees either one or two emissions.
     */
    fun postCreateAccountInfoToNetwork(
        registerRequest: RegisterRequestModel,
        event: StateEvent): Flow<DataState<UserViewState>?> =
        flow {

            Timber.v("UseCase -> CreateAccountAndCacheLoginResponseUseCase")

            // The register call runs on Dispatchers.IO inside safeApiCall, and its wrapped outcome
            // is what the handler below receives as its response.
            val apiResultResponse = safeApiCall(Dispatchers.IO) {
                networkDataSource.register(registerRequest)
            }

            val apiResultStatus = object: ApiResponseHandler<UserViewState, LoginResponseModel?>(
                response = apiResultResponse,
                stateEvent = event
            ) {
                // A non-null model becomes a data state with userModel set and no message. A null
                // model becomes a data state that carries only a dialog error and no view state,
                // so the flow stops after emitting it.
                override suspend fun handleSuccess(resultObj: LoginResponseModel?): DataState<UserViewState> {
                    return resultObj?.let { loginResponseModel ->
                        DataState.data(
                            null,
                            UserViewState(userModel = loginResponseModel),
                            null
                        )
                    } ?: DataState.data(
                        Response(
                            message = "Network Connection failed check your internet connection.",
                            messageType = MessageType.Error(),
                            uiComponentType = UIComponentType.Dialog()
                        ),
                        null,
                        stateEvent = event
                    )
                }

                // A failure with a message is reported as a data state carrying that message in a
                // dialog. Without a message it becomes an error state with a generic registration
                // text. Neither carries a view state, so no cache step follows either one.
                override suspend fun handleFailure(message: String?): DataState<UserViewState> {
                    return if (message != null) {
                        DataState.data(
                            Response(
                                message = message,
                                messageType = MessageType.Error(),
                                uiComponentType = UIComponentType.Dialog()
                            ),
                            null,
                            stateEvent = event
                        )
                    } else {
                        DataState.error(
                            Response(
                                message = "Unable to Register.\n\nReason: network error",
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Error(),
                            ),
                            stateEvent = event
                        )
                    }
                }
            }

            // The network state is emitted before anything is cached, so collectors see the
            // registration outcome even when the cache step later reports a failure.
            val apiResult = apiResultStatus.getResult()
            emit(apiResult)

            // Nothing to cache when the network returned no login response
            if (apiResult?.data?.userModel == null) return@flow

            // A fresh model is built from the network model's tokens, app user and tile data. This
            // local value, not the shared field, is what gets inserted and returned, so another
            // call that overwrites the field cannot change it.
            val createdLoginResponse = factory.createLoginResponse(
                accessToken = apiResult.data?.userModel?.accessToken!!,
                refreshToken = apiResult.data?.userModel?.refreshToken!!,
                appUserModel = apiResult.data?.userModel?.appUser!!,
                customisedTileDataModel = apiResult.data?.userModel?.customisedTileDataModel!!
            )
            loginResponse = createdLoginResponse


            /**
             * Insert data that received from network into cache
             */

            val cacheResultResponse = safeCacheCall(Dispatchers.IO) {
                cacheDataSource.insert(createdLoginResponse)
            }

            // Maps the Long returned by the insert to the second state emitted for this event.
            val cacheResultStatus = object: CacheResponseHandler<UserViewState, Long>(
                response = cacheResultResponse,
                stateEvent = event
            ) {
                override suspend fun handleSuccess(resultObj: Long): DataState<UserViewState> {
                    // Only a result above zero counts as inserted. For example, 5 yields a success
                    // state pairing the login response with its app user, while 0 or -1 yields an
                    // error message with null data. Both messages use UIComponentType.None, so
                    // neither shows a dialog.
                    return if (resultObj > 0){
                        DataState.data(
                            response = Response(
                                message = "Successfully inserted user from network.",
                                uiComponentType = UIComponentType.None(),
                                messageType = MessageType.Success()
                            ),
                            data = UserViewState(loginAndAppUserModel = LoginResponseModelAndAppUserModel(createdLoginResponse, createdLoginResponse.appUser!!)),
                            stateEvent = event
                        )
                    } else {
                        DataState.data(
                            response = Response(
                                message = "Failed to insert user from network.",
                                uiComponentType = UIComponentType.None(),
                                messageType = MessageType.Error()
                            ),
                            data = null,
                            stateEvent = event
                        )
                    }
                }
            }
            // This is the final emission, and it always follows the network state from the same
            // collection.
            emit(cacheResultStatus.getResult())
        }
}
