/*
 * Holds network settings; the timeout is 100 * 1000, which is 100000.
 */
package com.zalmeno.ss.business.data.network

object NetworkConstants {
    const val NETWORK_TIMEOUT: Long = (100 * 1000).toLong()
}
