/*
 * Declares one suspending call that takes a complete URL rather than a relative path and returns a
 * String.
 */
package com.zalmeno.ss.framework.datasource.network.abstraction.html

interface HtmlRetrofitService {
    suspend fun get(fullUrl: String): String
}
