/*
 * Handles clicks on the school selection screen, and the action number given at construction picks
 * the behaviour. Action 0 moves to the QR code screen. Any other value reads the fragment's
 * selected organisation. If one is selected, it opens a PIN dialog styled from the current theme;
 * if none is, it shows a prompt to pick a school. The PIN dialog passes its entry field, the
 * organisation code and the dialog itself to other listeners, so confirming, support and closing
 * are all handled outside this class.
 */
package com.zalmeno.ss.framework.presentation.onboarding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalmeno.ss.core.elements.ElementActionClickListener
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.qr_code.QrCodeNavExtras
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import app.update.DialogDismissListener
import app.update.ItemClickListener
import app.ui.navigation.SelectSchoolToQrCodeAction
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.framework.presentation.common.dpToPx

/**
 * The action value is fixed at construction, so each button that needs a different branch needs
 * its own instance.
 */
class SelectSchoolClickListener(
    private val fragment: SelectSchoolFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Navigating only while the select school fragment is still current means a quick
                // second tap does nothing, instead of trying an action from a destination that
                // doesn't have it, which Navigation rejects with an exception.
                if (fragment.findNavController().currentDestination?.id == R.id.selectSchoolFragment) {
                    fragment.findNavController()
                        .navigate(SelectSchoolToQrCodeAction(
                            QrCodeNavExtras(
                                false
                            )
                        ))
                }
            }
            else -> {
                val organisation = fragment.selectedOrganisation
                if (organisation != null) {
                    // An organisation whose code is null makes the click do nothing: neither the
                    // PIN dialog nor the prompt appears.
                    organisation.code?.let { code ->
                        val dialog = MaterialDialog(fragment.requireActivity())
                        // The custom layout must be set before getCustomView below, which looks up
                        // views inside it.
                        dialog.customView(R.layout.dialog_pin_code, noVerticalPadding = true)
                        // One theme snapshot styles both the dialog's corners and the confirm
                        // button's radius.
                        val colors = fragment.themeViewModel.theme.toValue()
                        dialog.cornerRadius(colors.getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
                        // Back presses and outside taps don't close this dialog, so closing it is
                        // left to the listeners wired below.
                        dialog.cancelable(false)

                        val customView = dialog.getCustomView()
                        val pinEntry = customView.findViewById<PinEntryEditText>(R.id.pin_entry)
                        val pinConfirm = customView.findViewById<MaterialButton>(R.id.enterBtn)
                        val context = pinConfirm.context
                        // The button radius comes from the theme's BUTTON style via getComponentStyle with
                        // the button's context. The dialog corners use the POP_UP radius as a
                        // plain float.
                        pinConfirm.cornerRadius =
                            (colors.getComponentStyle(ComponentType.BUTTON).cornerRadius).dpToPx(context).toInt()
                        // The listener gets the field to read, the organisation code and the
                        // dialog; the trailing 1 is passed through as is.
                        pinConfirm.setOnClickListener(
                            ElementActionClickListener(
                                pinEntry,
                                fragment,
                                code,
                                dialog,
                                1
                            )
                        )

                        val supportText = customView.findViewById<ConstraintLayout>(R.id.support_text)
                        supportText.setOnClickListener(
                            ItemClickListener(
                                fragment, 16, dialog
                            )
                        )
                        val exitButton = customView.findViewById<FloatingActionButton>(R.id.popUpExitBtn)
                        exitButton.setOnClickListener(
                            DialogDismissListener(
                                dialog,
                                6
                            )
                        )
                        // show runs only after every view is wired, so the first tap already
                        // reaches a listener.
                        dialog.show()
                    }
                } else {
                    //No school is selected, show help
                    MaterialDialog(fragment.requireActivity()).show {
                        title(R.string.confirm)
                        // The prompt's text is written inline, while its title and button text
                        // come from resources.
                        message(text = "Please select your school before continuing.")
                        // This prompt takes a fixed dimension resource for its corners, not the
                        // theme's POP_UP radius.
                        cornerRadius(res = R.dimen.dialog_corner_radius)
                        // The empty block means OK only closes the dialog, and since the dialog is
                        // not cancelable, OK is the only way out.
                        positiveButton(R.string.text_ok) {
                        }
                        cancelable(false)
                    }
                }
            }
        }
    }
}
