package com.zalmeno.ss.business.data.cache

/**
 * The outcome of a cache call, the cache twin of ApiResult.
 */
sealed class CacheResult<out T> {

    data class Success<out T>(val value: T) : CacheResult<T>()

    data class GenericError(
        val errorMessage: String? = null
    ) : CacheResult<Nothing>()
}
