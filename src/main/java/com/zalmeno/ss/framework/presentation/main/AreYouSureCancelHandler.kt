/*
 * Click callback for the cancel choice of a confirmation dialog. It removes the current message
 * from the state message stack, tells the confirmation callback to cancel, then dismisses the
 * stored dialog rather than the one passed to invoke.
 */
package com.zalmeno.ss.framework.presentation.main

import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.business.domain.state.AreYouSureCallback
import com.zalmeno.ss.business.domain.state.StateMessageCallback

class AreYouSureCancelHandler(
    private val stateMessageCallback: StateMessageCallback,
    private val areYouSureCallback: AreYouSureCallback,
    private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        stateMessageCallback.removeMessageFromStack()
        areYouSureCallback.cancel()
        dialog.dismiss()
    }
}
