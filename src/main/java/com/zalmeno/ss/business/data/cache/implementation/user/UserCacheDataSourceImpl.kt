/*
 * Implements UserCacheDataSource by forwarding each call unchanged to one UserDaoService, so every
 * result and failure comes from that service. insert maps to the DAO's insertLoginResponseModel,
 * so login responses and app users are written through separate methods.
 */
package com.zalmeno.ss.business.data.cache.implementation.user

import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModelAndAppUserModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.user.UserDaoService

class UserCacheDataSourceImpl(
    private val daoService: UserDaoService
) : UserCacheDataSource {

    override suspend fun delete(): Int = daoService.delete()

    override suspend fun get(email: String): LoginResponseModelAndAppUserModel? =
        daoService.get(email)

    override suspend fun insert(model: LoginResponseModel): Long =
        daoService.insertLoginResponseModel(model)

    override suspend fun insertAppUser(model: AppUserModel): Long =
        daoService.insertAppUser(model)

    override suspend fun updateTokens(accessToken: String, refreshToken: String): Int =
        daoService.updateTokens(accessToken, refreshToken)

    /**
     * Passes the user and its tile list to the DAO in a single call and returns the DAO's
     * LongArray as it is; the DAO decides what values it holds.
     */
    override suspend fun updateUserAndTiles(
        model: AppUserModel,
        tiles: List<CustomisedDataModel>
    ): LongArray =
        daoService.updateUserAndTiles(model, tiles)
}
