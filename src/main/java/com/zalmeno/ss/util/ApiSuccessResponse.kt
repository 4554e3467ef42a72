/*
 * GenericApiResponse variant carrying the response body; equality compares that body.
 */
package com.zalmeno.ss.util

data class ApiSuccessResponse<T>(val body: T) : GenericApiResponse<T>()
