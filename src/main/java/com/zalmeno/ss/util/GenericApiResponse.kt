package com.zalmeno.ss.util

import retrofit2.Response

/**
 * The result of a Retrofit call handed out by LiveDataCallAdapter: a body, an empty body, or an
 * error message.
 */
sealed class GenericApiResponse<out T> {

    companion object {
        fun create(error: Throwable): ApiErrorResponse<Nothing> =
            ApiErrorResponse(error.message ?: "unknown error")

        /**
         * A successful response without a body (or with code 204) is empty; an unsuccessful one
         * carries its error body, or the HTTP message when there is none.
         */
        fun <T> create(response: Response<T>): GenericApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                return if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body)
            }
            val errorBody = response.errorBody()?.string()
            return ApiErrorResponse(if (errorBody.isNullOrEmpty()) response.message() else errorBody)
        }
    }
}
