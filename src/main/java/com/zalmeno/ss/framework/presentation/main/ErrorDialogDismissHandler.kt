/*
 * Dismiss callback for error dialogs that removes the current message from the state message
 * stack, then dismisses the stored dialog.
 */
package com.zalmeno.ss.framework.presentation.main

import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.business.domain.state.StateMessageCallback

class ErrorDialogDismissHandler(
    private val stateMessageCallback: StateMessageCallback,
    private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        stateMessageCallback.removeMessageFromStack()
        dialog.dismiss()
    }
}
