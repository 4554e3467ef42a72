/*
 * Abstracts the user cache. Login responses and app users are stored separately, a user is updated
 * together with their customised tiles, and both records are looked up as one joined result by
 * email id. updateUserAndTiles returns an array of results rather than a single row id, and
 * updateTokens returns a count.
 */
package com.zalmeno.ss.framework.datasource.cache.abstraction.user

import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModelAndAppUserModel

interface UserDaoService {
    suspend fun insertLoginResponseModel(loginResponseModel: LoginResponseModel): Long
    suspend fun insertAppUser(appUserModel: AppUserModel): Long
    suspend fun updateUserAndTiles(
        appUserModel: AppUserModel,
        customisedDataModels: List<CustomisedDataModel>
    ): LongArray
    suspend fun get(emailId: String): LoginResponseModelAndAppUserModel?
    suspend fun delete(): Int
    suspend fun updateTokens(accessToken: String, refreshToken: String): Int
}
