/*
 * Callback contract: implementers receive the ActivateItem passed to itemClicked.
 */
package com.zalmeno.ss.util

interface ActivateDialogCallback {

    fun itemClicked(item: ActivateItem)
}
