/*
 * Dismisses the dialog it was built with when invoked, and ignores the dialog argument.
 */
package com.zalmeno.ss.framework.presentation.onboarding

import com.afollestad.materialdialogs.MaterialDialog

internal class NoSelectionDialogDismissCallback(private val dialog: MaterialDialog) :
    (MaterialDialog) -> Unit {

    override fun invoke(p1: MaterialDialog) {
        dialog.dismiss()
    }
}
