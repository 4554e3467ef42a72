/*
 * Adapts user account calls to a Retrofit-style UserApi and turns the network results into domain
 * models. Each suspend method makes one API call and hands the result to a mapper:
 * LoginResponseNetworkMapper for login, registration, school and user-fetch results,
 * RefreshTokenMapper for token refreshes. No method catches errors, so failures from the API or a
 * mapper reach the caller.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.user

import com.zalmeno.ss.business.domain.model.user.AddRemoveSchoolRequestModel
import com.zalmeno.ss.business.domain.model.user.GetUserModel
import com.zalmeno.ss.business.domain.model.user.LoginRequestModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.RefreshTokenResponseModel
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.ss.framework.datasource.network.abstraction.user.UserRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.user.UserApi
import com.zalmeno.ss.framework.datasource.network.mappers.user.LoginResponseNetworkMapper
import com.zalmeno.ss.framework.datasource.network.mappers.user.RefreshTokenMapper
import retrofit2.Response

/**
 * Holds no state beyond the injected API and mappers, so a call depends only on its arguments and
 * the API's reply.
 */
class UserRetrofitServiceImpl
constructor(
    private val api: UserApi,
    private val mapper: LoginResponseNetworkMapper,
    private val refreshTokenMapper: RefreshTokenMapper
) : UserRetrofitService {

    // The token argument is sent as the API's userId parameter, and the result is mapped as a
    // LoginResponseModel, the same way removeSchool does it.
    override suspend fun addSchool(
        token: String,
        model: AddRemoveSchoolRequestModel
    ): LoginResponseModel {
        return mapper.mapFromDto(
            api.addSchoolToUser(
                model = model,
                userId = token
            )
        )
    }

    // forceRefresh is passed through as getCustomisedData, and the reply goes through
    // mapAppUserFromEntity rather than mapFromDto.
    override suspend fun getUserNetwork(token: String, forceRefresh: Boolean): GetUserModel {
        return mapper.mapAppUserFromEntity(
            api.getUser(
                userId = token,
                getCustomisedData = forceRefresh
            )
        )
    }

    override suspend fun login(model: LoginRequestModel): LoginResponseModel {
        return mapper.mapFromDto(api.login(model))
    }

    override suspend fun loginWithCode(
        email: String,
        code: String
    ): LoginResponseModel {
        return mapper.mapFromDto(api.loginWithCode(email, code))
    }

    override suspend fun reAuthenticateUser(token: String): LoginResponseModel {
        return mapper.mapFromDto(api.reAuthenticateUser(token))
    }


    // This is the only method that uses refreshTokenMapper.
    override suspend fun refreshUserToken(
        userId: String,
        refreshToken: String,
    ): RefreshTokenResponseModel {
        return refreshTokenMapper.mapFromDto(api.refreshToken(userId, refreshToken))
    }

    override suspend fun register(model: RegisterRequestModel): LoginResponseModel {
        return mapper.mapFromDto(api.register(model))
    }

    override suspend fun removeSchool(
        token: String,
        model: AddRemoveSchoolRequestModel
    ): LoginResponseModel {
        return mapper.mapFromDto(
            api.removeSchoolToUser(
                model = model,
                userId = token
            )
        )
    }

    // Returns the Retrofit Response unmapped, so the caller reads the status code itself.
    override suspend fun resetPassword(model: ResetPasswordRequestModel): Response<Void> {
        return api.resetPassword(model)
    }
}
