/*
 * Handles taps on the landing screen in three modes. Mode 0 fills the host's bundle with a support
 * page address and title, then opens support. Mode 1 shows a PIN dialog for the selected
 * organisation, or an error notice if none is selected. Any other mode opens support without
 * touching the bundle. The PIN dialog passes mode 1 to PinConfirmClickListener, which relies on
 * that mode to treat its host as a LandingFragment.
 */
package com.zalmeno.ss.framework.presentation.onboarding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.ActionClickListener
import app.update.DialogActionListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.framework.presentation.common.dpToPx

/**
 * mode is fixed per instance: 0 is the support page, 1 is the selection check, and anything else
 * is technical support.
 */
class LandingClickListener(
    fragment: LandingFragment,
    private val mode: Int
) :
    View.OnClickListener {

    private val hostFragment = fragment

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                //support url
                with(hostFragment){
                    // The bundle entries are written before openSupport is called. The else branch
                    // calls openSupport directly, so there it sees whatever the bundle already
                    // holds.
                    bundle.putString("URL", "https://support.example/help")
                    bundle.putString("title", getString(R.string.need_support))
                    openSupport()
                }
            }
            1 -> {
                //check selections
                with(hostFragment){
                    if(selectedOrganisation != null) {
                        // A selected organisation whose code is null skips this block entirely, so
                        // the tap shows nothing.
                        selectedOrganisation?.code?.also { code ->
                            MaterialDialog(requireActivity()).show {
                                customView(
                                    R.layout.dialog_pin_code,
                                    noVerticalPadding = true
                                )
                                // One theme value serves both the dialog corners and the enter
                                // button corners.
                                val theme = themeViewModel.theme.toValue()
                                cornerRadius(
                                    theme.getComponentStyle(
                                        ComponentType.POP_UP
                                    ).cornerRadius.toFloat()
                                )
                                // With cancelling off, the dialog leaves only through the exit
                                // button, the support link or the confirm listener.
                                setCancelable(false)
                                with(getCustomView()) {
                                    val pinEntry = findViewById<PinEntryEditText>(R.id.pin_entry)

                                    val enterBtn = findViewById<MaterialButton>(R.id.enterBtn)
                                    // The button radius is converted from dp to pixels and
                                    // truncated to a whole pixel value for MaterialButton.
                                    enterBtn.cornerRadius = (theme.getComponentStyle(
                                            ComponentType.BUTTON
                                        ).cornerRadius).dpToPx(enterBtn.context).toInt()

                                    // mode = 1 must match this host. PinConfirmClickListener casts
                                    // its host to LandingFragment in that mode and would fail with
                                    // any other fragment.
                                    enterBtn.setOnClickListener(
                                        PinConfirmClickListener(
                                            pinEntry,
                                            hostFragment,
                                            code,
                                            this@show,
                                            mode = 1,
                                        )
                                    )

                                    val supportText =
                                        findViewById<ConstraintLayout>(R.id.support_text)
                                    // The support link and the exit button both receive this
                                    // dialog. Their numeric arguments choose the action inside
                                    // those listeners.
                                    supportText.setOnClickListener(
                                        ActionClickListener(
                                            hostFragment,
                                            18,
                                            this@show,
                                        )
                                    )

                                    val exitBtn =
                                        findViewById<FloatingActionButton>(R.id.popUpExitBtn)
                                    exitBtn.setOnClickListener(
                                        DialogActionListener(
                                            this@show,
                                            6
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // This branch runs only when nothing is selected. It uses the theme for
                        // its corners and shows an error title with a single OK button that
                        // dismisses it.
                        MaterialDialog(requireActivity()).show {
                            val theme = themeViewModel.theme.toValue()
                            cornerRadius(
                                theme.getComponentStyle(
                                    ComponentType.POP_UP
                                ).cornerRadius.toFloat()
                            )
                            title(R.string.text_error)
                            message(text = "Please select your school before continuing.")
                            cornerRadius(res = R.dimen.dialog_corner_radius)
                            positiveButton(R.string.text_ok, null) {
                                dismiss()
                            }
                            setCancelable(false)
                        }
                    }
                }
            }
            else -> {
                //tech support
                with(hostFragment){
                    // Reached for every mode other than 0 and 1.
                    openSupport()
                }
            }
        }
    }
}
