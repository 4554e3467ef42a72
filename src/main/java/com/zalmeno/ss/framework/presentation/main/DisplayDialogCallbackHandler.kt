/*
 * Click callback that runs the optional callback and then dismisses the stored dialog; a null
 * callback only dismisses it.
 */
package com.zalmeno.ss.framework.presentation.main

import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.util.callbacks.TodoCallback

class DisplayDialogCallbackHandler(
    private val callback: TodoCallback?,
    private val dialog: MaterialDialog,
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        callback?.execute()
        dialog.dismiss()
    }
}
