/*
 * Declares suspend cache operations for user data: a login response and an app user are inserted
 * separately but read back together by user id, alongside token updates, a combined user-and-tiles
 * update and a delete.
 */
package com.zalmeno.ss.business.data.cache.abstraction.user

import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModelAndAppUserModel

interface UserCacheDataSource {

    /**
     * Returns the login response paired with its app user, or null.
     */
    suspend fun get(userId: String): LoginResponseModelAndAppUserModel?

    suspend fun insert(model: LoginResponseModel): Long

    suspend fun insertAppUser(appUser: AppUserModel): Long

    /**
     * Takes both tokens in one call, so callers change them together.
     */
    suspend fun updateTokens(accessToken: String, refreshToken: String): Int

    /**
     * Writes the app user and its tile list together, returning a LongArray.
     */
    suspend fun updateUserAndTiles(
        appUser: AppUserModel,
        tiles: List<CustomisedDataModel>
    ): LongArray

    suspend fun delete(): Int

}
