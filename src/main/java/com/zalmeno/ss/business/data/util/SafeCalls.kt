package com.zalmeno.ss.business.data.util

import com.zalmeno.ss.business.data.cache.CacheResult
import com.zalmeno.ss.business.data.network.ApiResult
import com.zalmeno.ss.business.data.network.NetworkConstants.NETWORK_TIMEOUT
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

const val NETWORK_ERROR_TIMEOUT = "Network timeout"
const val NETWORK_ERROR_UNKNOWN = "Unknown network error"
const val CACHE_ERROR_TIMEOUT = "Cache timeout"
const val CACHE_ERROR_UNKNOWN = "Unknown cache error"

/**
 * Runs a network call on the dispatcher within NETWORK_TIMEOUT: a timeout or an unknown failure
 * becomes a GenericError, an IOException a NetworkError, an HTTP error a GenericError with its code
 * and error body.
 */
suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): ApiResult<T> {
    return withContext(dispatcher) {
        try {
            withTimeout(NETWORK_TIMEOUT) { ApiResult.Success(apiCall()) }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            when (throwable) {
                is TimeoutCancellationException -> ApiResult.GenericError(408, NETWORK_ERROR_TIMEOUT)
                is IOException -> ApiResult.NetworkError
                is HttpException -> ApiResult.GenericError(
                    throwable.code(),
                    throwable.response()?.errorBody()?.string() ?: throwable.message()
                )
                else -> ApiResult.GenericError(null, throwable.message ?: NETWORK_ERROR_UNKNOWN)
            }
        }
    }
}

/**
 * Runs a cache call on the dispatcher within NETWORK_TIMEOUT: any failure becomes a GenericError.
 */
suspend fun <T> safeCacheCall(dispatcher: CoroutineDispatcher, cacheCall: suspend () -> T): CacheResult<T> {
    return withContext(dispatcher) {
        try {
            withTimeout(NETWORK_TIMEOUT) { CacheResult.Success(cacheCall()) }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            when (throwable) {
                is TimeoutCancellationException -> CacheResult.GenericError(CACHE_ERROR_TIMEOUT)
                else -> CacheResult.GenericError(throwable.message ?: CACHE_ERROR_UNKNOWN)
            }
        }
    }
}
