/*
 * GenericApiResponse variant carrying an error message; equality compares that message.
 */
package com.zalmeno.ss.util

data class ApiErrorResponse<T>(val errorMessage: String) : GenericApiResponse<T>()
