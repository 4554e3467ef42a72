/*
 * Connects the user cache interface to the DAO, with one mapper handling the login response, the
 * app user and the customised tile data. Reads return a combined login-response-and-user model.
 * Writes convert each domain model to its cache form first. Token updates and deletion skip the
 * mapper and pass raw values or results straight through. The class holds no state, so the order
 * in which calls are made is left to the callers and the DAO.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.user

import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModelAndAppUserModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.user.UserDaoService
import com.zalmeno.ss.framework.datasource.cache.database.UserDao
import com.zalmeno.ss.framework.datasource.cache.mappers.user.LoginResponseCacheMapper

class UserDaoServiceImpl(
    private val dao: UserDao,
    private val mapper: LoginResponseCacheMapper
) : UserDaoService {

    override suspend fun delete(): Int {
        return dao.delete()
    }

    override suspend fun get(id: String): LoginResponseModelAndAppUserModel? {
        return dao.get(id)?.let {
            // The mapper receives the DAO's combined result only when one exists for the id.
            // Otherwise null is returned.
            mapper.mapLoginResponseCacheEntityAndAppUserCache(it)
        }
    }

    override suspend fun insertAppUser(model: AppUserModel): Long {
        // Although the method is named insert, it forwards to the DAO's upsert method with the
        // mapped user.
        return dao.upsertAppUser(mapper.mapAppUserToCacheModel(model))
    }

    override suspend fun insertLoginResponseModel(model: LoginResponseModel): Long {
        // Only the login response is stored here. The app user is written separately through
        // insertAppUser.
        return dao.insertLoginResponseCacheEntity(mapper.mapToDto(model))
    }

    override suspend fun updateTokens(accessToken: String, refreshToken: String): Int {
        // Both token strings go to the DAO as given, with no mapping or checks, and the DAO's Int
        // result is returned.
        return dao.updateTokens(accessToken, refreshToken)
    }

    override suspend fun updateUserAndTiles(
        model: AppUserModel,
        customisedTileDataModels: List<CustomisedDataModel>,
    ): LongArray {
        // The user and the full tile list are mapped up front and handed to one DAO call, user
        // first and tiles second. The LongArray that call produces is returned unchanged.
        return dao.updateUserAndTiles(
            mapper.mapAppUserToCacheModel(model),
            mapper.mapCustomisedTileDataModelsToCustomisedDataCacheModel(customisedTileDataModels)
        )
    }
}
