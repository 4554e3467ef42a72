/*
 * Declares one suspending call that turns a url into a String result.
 */
package com.zalmeno.ss.business.data.network.abstraction.html

interface HtmlNetworkDataSource {
    suspend fun get(url: String): String
}
