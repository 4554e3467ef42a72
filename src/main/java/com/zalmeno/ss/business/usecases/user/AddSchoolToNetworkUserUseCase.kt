/*
 * Adds a school to a user through the network data source and reports the outcome as one DataState
 * in a cold flow, so nothing runs until the flow is collected. The call runs on the IO dispatcher
 * inside safeApiCall. Its wrapped result goes to an ApiResponseHandler whose two overrides turn
 * success or failure into a view state and dialog messages.
 */
package com.zalmeno.ss.business.usecases.user

import timber.log.Timber
import app.userstate.UserViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.user.AddRemoveSchoolRequestModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddSchoolToNetworkUserUseCase(
    private val networkDataSource: UserNetworkDataSource
) {

    fun addSchoolToUser(
        userId: String,
        addRemoveSchoolRequestModel: AddRemoveSchoolRequestModel,
        stateEvent: StateEvent
    ): Flow<DataState<UserViewState>> = flow {
        Timber.d("UseCase -> AddSchoolToNetworkUserUseCase")
        // The network call is made through safeApiCall rather than directly, and its wrapped
        // result is the handler's only input besides stateEvent.
        val apiResult =
            safeApiCall(Dispatchers.IO) { networkDataSource.addSchool(userId, addRemoveSchoolRequestModel) }

        // The handler is an anonymous subclass so both overrides can read stateEvent and attach it
        // to every DataState they build.
        val handler =
            object : ApiResponseHandler<UserViewState, LoginResponseModel?>(apiResult, stateEvent) {

                // The response body (the login response with the user's schools) becomes the
                // user model of the view state.
                override suspend fun handleSuccess(data: LoginResponseModel?): DataState<UserViewState> {
                    val viewState = UserViewState(
                        userModel = data
                    )
                    return DataState.data(
                        Response(
                            message = "Successfully added role.",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Success()
                        ),
                        data = viewState,
                        stateEvent = stateEvent
                    )
                }

                override suspend fun handleFailure(messageId: String?): DataState<UserViewState> {
                    // A message id from the failure is shown as-is in an error dialog, but the
                    // result stays a data state with null data rather than an error state.
                    return if (messageId != null) {
                        DataState.data(
                            response = Response(
                                message = messageId,
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Error()
                            ),
                            data = null,
                            stateEvent = stateEvent
                        )
                    } else {
                        // With no message id, the failure is reported as an error state with a
                        // fixed network-error text and no data at all.
                        DataState.error(
                            response = Response(
                                message = "Unable to add school.\n\nReason: network error",
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Error()
                            ),
                            stateEvent = stateEvent
                        )
                    }
                }

            }
        // Exactly one value is emitted per collection, namely whatever the handler produces from
        // apiResult.
        emit(handler.getResult())
    }
}
