package com.zalmeno.ss.business.usecases.user

import com.zalmeno.ss.business.data.cache.CacheResult
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.data.network.ApiResult
import com.zalmeno.ss.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.user.LoginResponseModelAndAppUserModel
import com.zalmeno.ss.business.domain.model.user.RefreshTokenResponseModel
import kotlinx.coroutines.Dispatchers

/**
 *  this use case will:
 *
 *  1) retrieve the user model from cache
 *  2) pull the tokens from it
 *  3) refresh the tokens on the network
 *  4) update the cache with the new response.
 */
class RefreshUserTokensAndCacheResponseUseCase(
    private val cacheDataSource: UserCacheDataSource,
    private val userNetworkDataSource: UserNetworkDataSource
) {

    /**
     *  Updates the cached access and refresh tokens.
     *
     *  @param accessToken The new access token value.
     *  @param refreshToken The new refresh token value.
     */
    suspend fun cacheUpdatedCachedTokens(accessToken: String, refreshToken: String) {
        // The cache result is discarded, so callers are never told whether the update was stored.
        safeCacheCall(Dispatchers.IO) {
            cacheDataSource.updateTokens(accessToken, refreshToken)
        }
    }

    /**
     *  Gets the current login response model along with the app user model from Cache.
     *
     *  @return [LoginResponseModelAndAppUserModel] with all the current values in Cache.
     *      Returns null if no login response is found in Cache.
     */
    suspend fun getLoginResponseModelAndAppUserModel(): LoginResponseModelAndAppUserModel? {
        val loginResponseFromCache = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.get(userId = "1")
        }

        // Any cache error or non-success result becomes null, the same as having no cached entry.
        return (loginResponseFromCache as? CacheResult.Success)?.value
    }

    /**
     * Gets the most recent access and refresh tokens from Cache and sends it to the server to get new ones.
     */
    suspend fun getUpdatedTokensFromNetwork(): Result<RefreshTokenResponseModel> {

        // Gets the login response model from Cache which has the tokens
        val loginInfo = getLoginResponseModelAndAppUserModel()
        val accessToken = loginInfo?.loginResponseModel?.accessToken
        val refreshToken = loginInfo?.loginResponseModel?.refreshToken

        // Returns before any network call when either token is absent, including when the cache
        // read failed.
        if (accessToken == null || refreshToken == null) {
            return Result.failure(NoTokenFoundException())
        }

        // Sends the tokens to the network which returns the updated [RefreshTokenResponseModel]
        val networkResult = safeApiCall(Dispatchers.IO) {
            userNetworkDataSource.refreshUserToken(
                url = accessToken,
                refreshToken = refreshToken
            )
        }

        return if (networkResult is ApiResult.Success) {
            Result.success(networkResult.value)
        } else {
            // A failed or errored refresh call is reported with the same NoTokenFoundException as
            // missing tokens, so callers cannot tell the two cases apart.
            Result.failure(NoTokenFoundException())
        }
    }

    /**
     * Declared inner, so constructing one needs an instance of this use case.
     */
    inner class NoTokenFoundException : Exception("Token could not be retrieved")
}
