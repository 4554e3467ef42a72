/*
 * Declares the user account calls: registration, login by credentials or by code, password reset,
 * fetching the user, adding or removing a school, re-authentication and token refresh. Most of
 * them return a LoginResponseModel. resetPassword returns a Retrofit Response with no body, so its
 * outcome is read from the status, and getUserNetwork and refreshUserToken each have their own
 * model. register, login and resetPassword take no token, and the other calls take one as a plain
 * String.
 */
package com.zalmeno.ss.framework.datasource.network.abstraction.user

import com.zalmeno.ss.business.domain.model.user.AddRemoveSchoolRequestModel
import com.zalmeno.ss.business.domain.model.user.GetUserModel
import com.zalmeno.ss.business.domain.model.user.LoginRequestModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.RefreshTokenResponseModel
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.business.domain.model.user.ResetPasswordRequestModel
import retrofit2.Response

interface UserRetrofitService {

  suspend fun register(request: RegisterRequestModel): LoginResponseModel

  suspend fun login(request: LoginRequestModel): LoginResponseModel

  suspend fun loginWithCode(loginCode: String, token: String): LoginResponseModel

  suspend fun resetPassword(request: ResetPasswordRequestModel): Response<Void>

  suspend fun getUserNetwork(token: String, run: Boolean): GetUserModel

  suspend fun addSchool(token: String, request: AddRemoveSchoolRequestModel): LoginResponseModel

  suspend fun removeSchool(token: String, request: AddRemoveSchoolRequestModel): LoginResponseModel

  suspend fun reAuthenticateUser(token: String): LoginResponseModel

  /**
   * Takes an authorization header value and a nonce in place of a token parameter.
   */
  suspend fun refreshUserToken(
    authorizationHeader: String,
    nonce: String
  ): RefreshTokenResponseModel

}
