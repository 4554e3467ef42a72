/*
 * The two outcomes of an AreYouSureDialog, which carries this callback.
 */
package com.zalmeno.ss.business.domain.state

interface AreYouSureCallback {
    fun proceed()
    fun cancel()
}
