/*
 * Sends a login-with-code event to the fragment's user view model when a dialog button is pressed.
 * It passes the stored code and organisation id in that order, and ignores the dialog argument.
 */
package com.zalmeno.ss.framework.presentation.onboarding

import com.afollestad.materialdialogs.MaterialDialog
import app.userstate.UserEvent

internal class ConfirmLoginCallback(private val fragment: LandingFragment, private val orgId: String, private val code: String) :
        (MaterialDialog) -> Unit {

    override fun invoke(p1: MaterialDialog) {
        fragment.userViewModel.dispatchEvent(
                UserEvent.LoginWithCodeEvent(
                        code,
                        orgId
                )
        )
    }
}
