/*
 * Checks the PIN typed into the PIN dialog and, if it passes, moves on to the next step for the
 * host screen. The mode chooses which fragment type the host is cast to. Mode 0 asks to confirm
 * the school and then submits it. Mode 1 asks to confirm and then hands the organisation code and
 * PIN to a login callback. Any other mode passes them to the profile screen's own confirmation. In
 * modes 0 and 1 the PIN dialog is dismissed as soon as the confirmation opens.
 */
package com.zalmeno.ss.framework.presentation.onboarding

import android.app.AlertDialog
import android.view.View
import app.update.DialogDismissListener
import com.afollestad.materialdialogs.MaterialDialog
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.framework.presentation.profile.LoggedInAddSchoolFragment
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType

/**
 * orgCode comes from the opening listener. dialog is the PIN dialog that this listener closes once
 * the PIN is accepted.
 */
class PinConfirmClickListener(
    private val pinEntry: PinEntryEditText,
    fragment: ThemeFragment<*>,
    private val orgCode: String,
    private val dialog: MaterialDialog,
    private val mode: Int
) : View.OnClickListener {

    private val hostFragment = fragment

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                //add school confirmed
                with(hostFragment as AddSchoolFragment) {
                    // Only exactly four characters proceed. For example, "123" or "12345" do
                    // nothing, and the PIN dialog stays open with no message.
                    if (pinEntry.text?.length == 4) {
                        // The PIN is copied to a String now, because the PIN dialog is closed
                        // below while the Continue callback runs later.
                        val code = pinEntry.text.toString()
                        MaterialDialog(requireActivity()).show {
                            title(R.string.confirm)
                            message(text = "Are you sure you want to continue with ${selectedSchoolName}?")
                            cornerRadius(res = R.dimen.dialog_corner_radius)
                            // Continue submits the organisation code first and the PIN second.
                            positiveButton(R.string.text_continue, null,
                                { submitSchool(orgCode, code) }
                            )
                            negativeButton(R.string.cancel, null, ConfirmDialogDismissCallback(this))
                            setCancelable(false)
                        }
                        // Dismissing the PIN dialog here means that cancelling the confirmation
                        // does not bring it back.
                        dialog.dismiss()
                    }
                }
            }
            1 -> {
                //landing confirmed
                with(hostFragment as LandingFragment) {
                    if (pinEntry.text?.length == 4) {
                        val code = pinEntry.text.toString()
                        MaterialDialog(requireActivity()).show {
                            val theme = themeViewModel.theme.toValue()
                            cornerRadius(theme.getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
                            title(R.string.confirm)
                            message(text = "Are you sure you want to continue?")
                            cornerRadius(res = R.dimen.dialog_corner_radius)
                            // The callback receives the fragment, the organisation code and the
                            // PIN, and it runs only on Yes.
                            positiveButton(R.string.text_yes, null,
                                ConfirmLoginCallback(
                                    this@with,
                                    orgCode,
                                    code
                                )
                            )
                            negativeButton(R.string.text_no, null, ConfirmDialogDismissCallback(this))
                            setCancelable(false)
                        }
                        dialog.dismiss()
                    }
                }
            }
            else -> {
                //profile
                with(hostFragment as LoggedInAddSchoolFragment) {
                    // In this mode a PIN of the wrong length gets an alert. In modes 0 and 1 it is
                    // ignored silently.
                    if (pinEntry.text != null) {
                        val code = pinEntry.text
                        if (code?.length == 4) {
                            // Here the PIN comes before the organisation code, which is the
                            // reverse of the submitSchool order.
                            confirmAddSchoolDialog(code.toString(), orgCode)
                            dialog.dismiss()
                        } else {
                            // The PIN dialog stays open behind this alert, so the user can correct
                            // the code.
                            AlertDialog.Builder(requireContext())
                                .setMessage("Please enter a valid code.")
                                .setPositiveButton(getString(R.string.ok),
                                    DialogDismissListener(3)
                                )
                                .create()
                                .show()
                        }
                    }
                }
            }
        }
    }
}
