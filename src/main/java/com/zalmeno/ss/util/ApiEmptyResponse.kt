/*
 * Empty-body variant of GenericApiResponse, carrying no data or message.
 */
package com.zalmeno.ss.util

class ApiEmptyResponse<T> : GenericApiResponse<T>()
