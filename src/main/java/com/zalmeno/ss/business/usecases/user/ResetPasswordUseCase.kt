/*
 * Requests a password reset through the network data source and emits one DataState with the
 * outcome in a cold Flow that runs only when collected. The call goes through safeApiCall on
 * Dispatchers.IO. An anonymous ApiResponseHandler maps the raw Retrofit response, whose body is
 * Void, to a DataState that carries only a message; no path here returns user data. Success is
 * decided by the HTTP status code alone, not by body content.
 */
package com.zalmeno.ss.business.usecases.user

import app.userstate.UserViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class ResetPasswordUseCase(val networkDataSource: UserNetworkDataSource) {

    fun resetPassword(resetPasswordRequestModel: ResetPasswordRequestModel, stateEvent: StateEvent?): Flow<DataState<UserViewState>> = flow{
        Timber.d("UseCase -> ResetPasswordUseCase")
        val apiResult = safeApiCall(Dispatchers.IO){
            networkDataSource.resetPassword(resetPasswordRequestModel)
        }
        val response = object : ApiResponseHandler<UserViewState, retrofit2.Response<Void>>(
            response =  apiResult,
            stateEvent = stateEvent
        ){
            override suspend fun handleSuccess(resultObj: retrofit2.Response<Void>): DataState<UserViewState> {
                val code = resultObj.code()
                // Only status 200 counts as success. For example, 200 gives the check-your-email
                // message with UIComponentType.None and no dialog. Any other code that reaches
                // this handler, such as 204 or 404, gives the invalid-credentials dialog.
                return if(code == HttpURLConnection.HTTP_OK){
                    DataState.data(
                        response = Response("Please check your email to reset your password.", UIComponentType.None(), MessageType.Success()),
                        data = null,
                        stateEvent = stateEvent,
                    )
                } else{
                    DataState.data(
                        response = Response("Invalid email or username. Please check your credentials and try again.", UIComponentType.Dialog(), MessageType.Error()),
                        data = null,
                        stateEvent = stateEvent,
                    )
                }
            }
            // A provided error message is shown as-is through DataState.data. A missing one falls
            // back to DataState.error with a fixed network-error text.
            override suspend fun handleFailure(errorMessage: String?): DataState<UserViewState> {
                return if(errorMessage != null){
                    DataState.data(
                        response = Response(errorMessage, UIComponentType.Dialog(), MessageType.Error()),
                        data = null,
                        stateEvent = stateEvent,
                    )
                }else{
                    DataState.error(
                        response = Response("Unable to reset your password.\n\nReason: network error", UIComponentType.Dialog(), MessageType.Error()),
                        stateEvent = stateEvent,
                    )
                }

            }

        }
        // Each collection emits exactly one DataState and then completes, so the caller should not
        // expect further updates.
        emit(response.getResult())
    }
}
