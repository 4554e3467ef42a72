package com.zalmeno.ss.framework.presentation.main

import com.afollestad.materialdialogs.MaterialDialog

class SuccessDialogActivityHandler(
    private val activity: MainActivity
) : (MaterialDialog) -> Unit {
    /**
     * Invoking this dialog callback changes nothing on the activity.
     */
    override fun invoke(it: MaterialDialog) {
        // No extra handling is needed here.
    }
}
