/*
 * Returns the access token from the cached record under id "1". It returns null if the read fails,
 * the record or its login response is absent, or the token is empty.
 */
package com.zalmeno.ss.business.usecases.user

import com.zalmeno.ss.business.data.cache.CacheResult
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import kotlinx.coroutines.Dispatchers

class GetUserAuthorizationTokenFromCacheUseCase(
    private val cacheDataSource: UserCacheDataSource
) {
    suspend fun getAuthorisationToken(): String?{
        val cacheResult = safeCacheCall(Dispatchers.IO){
            cacheDataSource.get(userId = "1")
        }

        var userLoggedIn: String? = null
        if (cacheResult is CacheResult.Success) {
            val accessToken = cacheResult.value?.loginResponseModel?.accessToken

            // An empty token is treated like null, so callers get a non-empty token or null.
            if (!accessToken.isNullOrEmpty()) {
                userLoggedIn = accessToken
            }
        }

        return userLoggedIn

    }
}
