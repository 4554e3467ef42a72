/*
 * Handles app user accounts over Retrofit suspend calls: fetching a user, registering, logging in
 * by credentials or by code, re-authenticating, refreshing tokens, adding and removing schools,
 * resetting passwords and editing the profile. Calls typed with a DTO throw HttpException on a
 * non-2xx reply. Calls typed Response<Void> return the status for the caller to check.
 */
package com.zalmeno.ss.framework.datasource.network.api.user

import com.zalmeno.ss.business.domain.model.user.AddRemoveSchoolRequestModel
import com.zalmeno.ss.business.domain.model.user.LoginRequestModel
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.ss.framework.datasource.network.model.user.GetUserDto
import com.zalmeno.ss.framework.datasource.network.model.user.LoginResponseDto
import com.zalmeno.ss.framework.datasource.network.model.user.RefreshUserTokenDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response
import retrofit2.http.PATCH

interface UserApi {
    /**
     * getCustomisedData is sent as a query Boolean, so it appears in the URL as true or false.
     */
    @GET("AppUser/GetAppUser/{userId}")
    suspend fun getUser(
        @Path("userId") userId: String,
        @Query("getCustomisedData") getCustomisedData: Boolean,
        @Query("ApiKey") apiKey: String = "YOUR_API_KEY",
    ): GetUserDto

    @POST("AppUser/CreateAppUser")
    suspend fun register(
        @Body model: RegisterRequestModel,
        @Query("ApiKey") apiKey: String = "YOUR_API_KEY",
    ): LoginResponseDto

    @POST("AppUser/login")
    suspend fun login(
        @Body model: LoginRequestModel,
        @Query("ApiKey") apiKey: String = "YOUR_API_KEY",
    ): LoginResponseDto

    @GET("AppUser/login")
    suspend fun loginWithCode(
        @Query("loginCode") loginCode: String,
        @Query("organisationCode") organisationCode: String,
        @Query("ApiKey") apiKey: String = "YOUR_API_KEY",
    ): LoginResponseDto

    /**
     * The bearerToken string is sent verbatim as the Authorization header, so any scheme prefix
     * must already be part of it.
     */
    @GET("users/authenticate")
    suspend fun reAuthenticateUser(
        @Header("Authorization") bearerToken: String,
        @Query("ApiKey") apiKey: String = "YOUR_API_KEY",
    ): LoginResponseDto

    /**
     * Needs both the current auth token and the refresh token as headers, and its default ApiKey
     * differs from the other calls.
     */
    @GET("Login/refresh")
    suspend fun refreshToken(
        @Header("Authorization") authToken: String,
        @Header("x-refresh-token") refreshToken: String,
        @Query("ApiKey") apiKey: String = "YOUR_REFRESH_API_KEY",
    ): RefreshUserTokenDto

    /**
     * userId fills the path while the model goes in the body, and removeSchoolToUser below takes
     * the same pair.
     */
    @POST("AppUser/AddSchool/{userId}")
    suspend fun addSchoolToUser(
        @Body model: AddRemoveSchoolRequestModel,
        @Path("userId") userId: String,
    ): LoginResponseDto

    @POST("AppUser/RemoveSchool/{userId}")
    suspend fun removeSchoolToUser(
        @Body model: AddRemoveSchoolRequestModel,
        @Path("userId") userId: String,
    ): LoginResponseDto

    @POST("resetpassword/apps/request")
    suspend fun resetPassword(
        @Body model: ResetPasswordRequestModel,
    ): Response<Void>

    @PATCH("appuser/editappuser")
    suspend fun editAppUser(
        @Body request: EditAppUserRequest,
    ): Response<Void>
}
