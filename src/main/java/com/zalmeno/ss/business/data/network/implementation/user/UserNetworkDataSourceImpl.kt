/*
 * Implements UserNetworkDataSource by handing each call to its UserRetrofitService counterpart
 * with the arguments unchanged. This class adds no mapping, caching or error handling, so
 * exceptions from the service reach the caller uncaught. Login, register, adding or removing a
 * school, re-authentication and code login all yield the same LoginResponseModel.
 */
package com.zalmeno.ss.business.data.network.implementation.user

import com.zalmeno.ss.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.ss.business.domain.model.user.AddRemoveSchoolRequestModel
import com.zalmeno.ss.business.domain.model.user.GetUserModel
import com.zalmeno.ss.business.domain.model.user.LoginRequestModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.RefreshTokenResponseModel
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.ss.framework.datasource.network.abstraction.user.UserRetrofitService
import retrofit2.Response

/**
 * Every call forwards straight to the Retrofit service, which already returns domain models.
 */
class UserNetworkDataSourceImpl
constructor(
    private val userRetrofitService: UserRetrofitService
) : UserNetworkDataSource {

    // The only method whose service counterpart has a different name: it calls login.
    override suspend fun postLoginDetails(loginRequest: LoginRequestModel): LoginResponseModel =
        userRetrofitService.login(loginRequest)

    // Both the url and the refresh token are handed to the service as given.
    override suspend fun refreshUserToken(url: String, refreshToken: String): RefreshTokenResponseModel =
        userRetrofitService.refreshUserToken(url, refreshToken)

    override suspend fun register(registerRequest: RegisterRequestModel): LoginResponseModel =
        userRetrofitService.register(registerRequest)

    // The allSchools flag is forwarded unchanged; this class does not interpret it.
    override suspend fun getUserNetwork(token: String, allSchools: Boolean): GetUserModel =
        userRetrofitService.getUserNetwork(token, allSchools)

    // addSchool and removeSchool take the same request model and differ only in the service call
    // they make.
    override suspend fun addSchool(token: String, addSchool: AddRemoveSchoolRequestModel): LoginResponseModel =
        userRetrofitService.addSchool(token, addSchool)

    override suspend fun removeSchool(token: String, removeSchool: AddRemoveSchoolRequestModel): LoginResponseModel =
        userRetrofitService.removeSchool(token, removeSchool)

    // Unlike the other methods here, this one returns the raw Retrofit Response. A non-2xx status
    // arrives as a value rather than an exception, and the caller must inspect it.
    override suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequestModel): Response<Void> =
        userRetrofitService.resetPassword(resetPasswordRequest)

    override suspend fun reAuthenticateUser(token: String): LoginResponseModel =
        userRetrofitService.reAuthenticateUser(token)

    override suspend fun loginWithCode(code: String, organisationCode: String): LoginResponseModel =
        userRetrofitService.loginWithCode(code, organisationCode)
}
