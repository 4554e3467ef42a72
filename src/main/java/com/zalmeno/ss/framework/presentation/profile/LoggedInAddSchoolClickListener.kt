/*
 * Handles clicks on the add school screen for a user who is already logged in, picked by the
 * action number given at construction. Action 0 opens a web page about schools that can't be
 * found. Any other value either opens a PIN dialog for the selected school's code or, with no
 * school selected, asks the user to pick one. The PIN dialog is styled from the theme, with the
 * exit button tinted by the accent color and the confirm button filled with the primary color. Its
 * clicks are handed to other listeners together with the dialog.
 */
package com.zalmeno.ss.framework.presentation.profile

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.framework.presentation.common.setBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setFabBackgroundTint
import com.zalmeno.ss.framework.presentation.onboarding.PinConfirmClickListener
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import app.ui.click.ActionClickListener
import app.update.DialogActionListener
import com.zalmeno.ss.framework.presentation.common.dpToPx

class LoggedInAddSchoolClickListener(
    private val fragment: LoggedInAddSchoolFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The third argument is positional after two named ones, which Kotlin accepts
                // because the named ones sit in their own positions.
                fragment.openWebView(
                    url = "https://school-portal.example",
                    title = fragment.getString(R.string.cant_find_school),
                    false
                )
            }
            else -> {
                val school = fragment.selectedAutoCompleteSchool
                if (school != null) {
                    // A school whose code is null ends the click silently, with no dialog shown.
                    school.code?.let { code ->
                        val dialog = MaterialDialog(fragment.requireContext())
                        dialog.customView(R.layout.dialog_pin_code, noVerticalPadding = true)
                        // This dialog can be closed by back or an outside tap, as well as by the
                        // exit button.
                        dialog.cancelable(true)
                        dialog.cornerRadius(
                            fragment.themeViewModel.theme.toValue()
                                .getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat()
                        )

                        val customView = dialog.getCustomView()
                        val pinEntry = customView.findViewById<PinEntryEditText>(R.id.pin_entry)
                        val pinConfirm = customView.findViewById<MaterialButton>(R.id.enterBtn)
                        // The listener receives the entry field, the school code and the dialog;
                        // the trailing 2 is passed through unchanged.
                        pinConfirm.setOnClickListener(
                            PinConfirmClickListener(
                                pinEntry,
                                fragment,
                                code,
                                dialog,
                                2
                            )
                        )

                        // Support and exit taps also receive the dialog, along with their own
                        // fixed numbers passed as is.
                        val supportText = customView.findViewById<ConstraintLayout>(R.id.support_text)
                        supportText.setOnClickListener(
                            ActionClickListener(
                                fragment, 19, dialog
                            )
                        )
                        val exitButton = customView.findViewById<FloatingActionButton>(R.id.popUpExitBtn)
                        exitButton.setOnClickListener(
                            DialogActionListener(
                                dialog,
                                7
                            )
                        )
                        // The theme is read again here, apart from the corner radius read above.
                        // Colors are applied before show, so the dialog never appears unstyled.
                        val colors = fragment.themeViewModel.theme.toValue()
                        exitButton.setFabBackgroundTint(colors.userInterface.accentColor)
                        pinConfirm.setBackgroundColorHex(colors.userInterface.primaryColor)
                        // The BUTTON radius goes through dpToPx with the dialog's context, while
                        // the POP_UP radius above goes to the dialog as a plain float.
                        pinConfirm.cornerRadius =
                            (colors.getComponentStyle(ComponentType.BUTTON).cornerRadius).dpToPx(dialog.context).toInt()
                        dialog.show()
                    }
                } else {
                    //No school is selected, show help
                    MaterialDialog(fragment.requireActivity()).show {
                        title(R.string.confirm)
                        // The prompt's text is written inline, while its title and button come
                        // from resources.
                        message(text = "Please select your school before continuing.")
                        cornerRadius(res = R.dimen.dialog_corner_radius)
                        // The empty block leaves OK only closing the dialog, the one exit since
                        // the dialog is not cancelable.
                        positiveButton(R.string.text_ok) {
                        }
                        cancelable(false)
                    }
                }
            }
        }
    }
}
