/*
 * Removes a school from a user through the network data source and emits the outcome as one
 * DataState in a cold Flow that does nothing until it is collected. The request runs through
 * safeApiCall on Dispatchers.IO. An anonymous ApiResponseHandler then turns the result into a
 * DataState, and every Response it builds is shown as a dialog. Only a returned LoginResponseModel
 * produces data, wrapped in a UserViewState. Every DataState carries the caller's stateEvent.
 */
package com.zalmeno.ss.business.usecases.user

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
import timber.log.Timber

class RemoveSchoolFromNetworkUserUseCase(val networkDataSource: UserNetworkDataSource) {

    fun removeSchoolFromUser(
        userId: String?,
        addRemoveSchoolRequestModel: AddRemoveSchoolRequestModel,
        stateEvent: StateEvent?
    ) : Flow<DataState<UserViewState>> = flow {
        Timber.d("UseCase -> RemoveSchoolFromNetworkUserUseCase")
        // The !! is inside the safeApiCall block, so a null userId throws there when the flow is
        // collected, not when removeSchoolFromUser is called.
        val apiResult =  safeApiCall(Dispatchers.IO){
            networkDataSource.removeSchool(
                userId!!,
                addRemoveSchoolRequestModel
            )
        }
        val response =
            object : ApiResponseHandler<UserViewState, LoginResponseModel?>(
                response = apiResult,
                stateEvent = stateEvent
            ) {
                override suspend fun handleSuccess(resultObj: LoginResponseModel?): DataState<UserViewState> {
                    // A null body is reported through DataState.data with null data and a
                    // connection-error message, not through DataState.error.
                    return if(resultObj != null){
                        val viewState = UserViewState(userModel = resultObj)
                        DataState.data(
                            response = Response("Role successfully removed.", UIComponentType.Dialog(), MessageType.Success()),
                            data = viewState,
                            stateEvent = stateEvent,
                        )
                    } else {
                        DataState.data(
                            response = Response("Network Connection failed check your internet connection.", UIComponentType.Dialog(), MessageType.Error()),
                            data = null,
                            stateEvent = stateEvent,
                        )
                    }
                }

                // A server-supplied message is shown unchanged inside DataState.data. Only when
                // there is no message does this fall back to DataState.error with a fixed
                // network-error text.
                override suspend fun handleFailure(errorMessage: String?): DataState<UserViewState> {
                    return if(errorMessage != null){
                        DataState.data(
                            response = Response(errorMessage, UIComponentType.Dialog(), MessageType.Error()),
                            data = null,
                            stateEvent = stateEvent,
                        )
                    }else{
                        DataState.error(
                            response = Response("Unable to remove role.\n\nReason: network error", UIComponentType.Dialog(), MessageType.Error()),
                            stateEvent = stateEvent,
                        )
                    }
                }
            }
        // Each collection emits exactly one DataState, and then the flow completes.
        emit(response.getResult())
    }
}
