/*
 * Models a network call's outcome as a success with a value, a generic error or a network error.
 */
package com.zalmeno.ss.business.data.network

sealed class ApiResult<out T> {

    data class Success<out T>(val value: T) : ApiResult<T>()

    data class GenericError(
        val code: Int? = null,
        val errorMessage: String? = null
    ) : ApiResult<Nothing>()

    object NetworkError : ApiResult<Nothing>()
}
