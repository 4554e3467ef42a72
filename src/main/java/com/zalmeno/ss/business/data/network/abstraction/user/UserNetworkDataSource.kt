/*
 * Declares the suspending user-account calls: login, token refresh, registration, user fetch,
 * adding and removing a school, password reset, reauthentication and login by code. Calls on an
 * existing account (user fetch, school add and remove, reauthentication) take a token string;
 * login, registration, reset and code login do not.
 */
package com.zalmeno.ss.business.data.network.abstraction.user

import com.zalmeno.ss.business.domain.model.user.AddRemoveSchoolRequestModel
import com.zalmeno.ss.business.domain.model.user.GetUserModel
import com.zalmeno.ss.business.domain.model.user.LoginRequestModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.RefreshTokenResponseModel
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.business.domain.model.user.ResetPasswordRequestModel
import retrofit2.Response

interface UserNetworkDataSource {
    suspend fun postLoginDetails(loginRequest: LoginRequestModel): LoginResponseModel
    /**
     * Unlike the other calls, the caller supplies the url here, along with the refresh token.
     */
    suspend fun refreshUserToken(url: String, refreshToken: String): RefreshTokenResponseModel
    suspend fun register(registerRequest: RegisterRequestModel): LoginResponseModel
    /**
     * Returns GetUserModel rather than LoginResponseModel; allSchools is passed in as a plain
     * flag.
     */
    suspend fun getUserNetwork(token: String, allSchools: Boolean): GetUserModel
    /**
     * addSchool and removeSchool share AddRemoveSchoolRequestModel as their body and both return
     * LoginResponseModel.
     */
    suspend fun addSchool(token: String, addSchool: AddRemoveSchoolRequestModel): LoginResponseModel
    suspend fun removeSchool(token: String, removeSchool: AddRemoveSchoolRequestModel): LoginResponseModel
    /**
     * Returns no model, only the Response<Void> wrapper, as in the support post.
     */
    suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequestModel): Response<Void>
    suspend fun reAuthenticateUser(token: String): LoginResponseModel
    /**
     * Takes two plain strings, a code and an organisation code, instead of a request model as
     * postLoginDetails does.
     */
    suspend fun loginWithCode(code: String, organisationCode: String): LoginResponseModel
}
