/*
 * Handles taps on the add-school screen, with behaviour fixed by the mode given at construction.
 * Mode 0 opens the QR code screen. Every other mode opens a PIN dialog for the organisation chosen
 * on the host fragment, or a notice asking the user to pick one first. The PIN dialog gives its
 * enter button a PinConfirmClickListener in mode 0, along with the organisation code and the
 * dialog itself, so the PIN is checked there. The dialog's support text and exit button also get
 * listeners that are handed the same dialog.
 */
package com.zalmeno.ss.framework.presentation.onboarding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.ActionClickListener
import app.ui.navigation.ActionAddSchoolFragmentToQrCodeFragment
import app.update.DialogActionListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.qr_code.QrCodeNavExtras
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.framework.presentation.common.dpToPx

/**
 * mode is read on every click, so one instance always does the same thing: 0 means scan, and any
 * other value means confirm the selection.
 */
class AddSchoolClickListener(
    fragment: AddSchoolFragment,
    private val mode: Int
) :
    View.OnClickListener {

    private val hostFragment = fragment

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                //scan code
                with(hostFragment) {
                    // Navigation only happens while the current destination is still the
                    // add-school screen. A second quick tap, arriving after the first has moved to
                    // the QR screen, then does nothing instead of running an action from the wrong
                    // destination.
                    if (this.findNavController().currentDestination?.id == R.id.addSchoolFragment) {
                        this.findNavController().navigate(ActionAddSchoolFragmentToQrCodeFragment(
                            QrCodeNavExtras(
                                false,
                            )
                        ))
                    }
                }
            }
            else -> {
                //check selections
                with(hostFragment) {
                    if (organisation != null) {
                        // If an organisation is selected but its code is null, this block is
                        // skipped and no dialog of either kind appears.
                        organisation?.code?.also { code ->
                            MaterialDialog(requireActivity()).show {
                                customView(
                                    R.layout.dialog_pin_code,
                                    noVerticalPadding = true
                                )
                                // The theme is read once and used for both the dialog corners and
                                // the enter button corners.
                                val theme = themeViewModel.theme.toValue()
                                cornerRadius(
                                    theme.getComponentStyle(
                                        ComponentType.POP_UP
                                    ).cornerRadius.toFloat()
                                )
                                // Back presses and outside taps do not close the dialog, so it
                                // closes only through its own buttons' listeners.
                                setCancelable(false)
                                with(getCustomView()) {
                                    val pinEntry = findViewById<PinEntryEditText>(R.id.pin_entry)

                                    val enterBtn = findViewById<MaterialButton>(R.id.enterBtn)
                                    // The theme's button corner radius is in dp. It is converted
                                    // to pixels and then truncated by toInt, because
                                    // MaterialButton takes a whole pixel count.
                                    enterBtn.cornerRadius = (theme.getComponentStyle(
                                            ComponentType.BUTTON
                                        ).cornerRadius).dpToPx(enterBtn.context).toInt()

                                    // this@show is the PIN dialog. Passing it lets the confirm
                                    // listener dismiss it once a valid PIN leads on to the
                                    // confirmation step.
                                    enterBtn.setOnClickListener(
                                        PinConfirmClickListener(
                                            pinEntry,
                                            hostFragment,
                                            code,
                                            this@show,
                                            mode = 0
                                        )
                                    )

                                    val supportText =
                                        findViewById<ConstraintLayout>(R.id.support_text)
                                    // The support link and the exit button each get the same
                                    // dialog, so they can act on it. The numbers passed select
                                    // their action inside those listeners.
                                    supportText.setOnClickListener(
                                        ActionClickListener(
                                            hostFragment,
                                            17,
                                            this@show,
                                        )
                                    )

                                    val exitBtn =
                                        findViewById<FloatingActionButton>(R.id.popUpExitBtn)
                                    exitBtn.setOnClickListener(
                                        DialogActionListener(
                                            this@show,
                                            5,
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // This fallback needs no organisation, so it runs even when nothing has
                        // been selected. Its only button just dismisses it.
                        MaterialDialog(requireActivity()).show {
                            title(R.string.confirm)
                            message(text = "Please select your school before continuing.")
                            // Unlike the PIN dialog, this corner radius comes from a dimension
                            // resource rather than the theme.
                            cornerRadius(res = R.dimen.dialog_corner_radius)
                            positiveButton(R.string.text_ok, null) {
                                dismiss()
                            }
                            setCancelable(false)
                        }
                    }
                }
            }
        }
    }
}
