/*
 * Handles taps on the board screen's menu controls, choosing its behaviour from the actionType
 * given at construction. Action 0 opens a notice dialog for the fragment's current board. Users
 * who are anonymous or are not the board's owner get the anonymous variant, and the owner gets a
 * variant carrying three actions supplied by the fragment. Any other action builds an attach-file
 * dialog from dialog_attach_file, styles it from the current theme, and wires its files, photos
 * and cancel buttons before showing it. The fragment's view models and current board are read at
 * tap time, so they must be ready when the tap arrives.
 */
package com.zalmeno.ss.framework.presentation.board

import android.view.View
import app.ui.click.ActionClickListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.framework.presentation.common.setBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setFabBackgroundTint
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import app.dialogs.BoardNoticeDialogs
import app.update.DialogDismissListener
import app.update.ItemClickListener
import com.zalmeno.ss.framework.presentation.common.dpToPx

class BoardMenuClickListener(
    val fragment: BoardMessageFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            // board menu
            0 -> {
                // Nothing happens when no board is selected.
                fragment.currentBoard?.let {
                    // Either condition is enough to choose the anonymous dialog. Only a signed-in
                    // user who is not anonymous and whose id matches the owner's reaches the owner
                    // branch.
                    if (fragment.userViewModel.currentUser()?.appUser?.isAnonymous == true || fragment.userViewModel.currentUser()?.appUser?.id != it.owner.id) {
                        BoardNoticeDialogs.showAnonymousNoticeBoard(
                            fragment.requireContext(),
                            it,
                            fragment.themeViewModel.theme.toValue(),
                            fragment.anonymousNoticeAction1()
                        )
                    } else {
                        BoardNoticeDialogs.showNoticeBoard(
                            fragment.requireContext(),
                            it,
                            fragment.themeViewModel.theme.toValue(),
                            fragment.noticeAction2(),
                            fragment.noticeAction3(),
                            fragment.noticeAction4()
                        )
                    }
                }

            }
            else -> {
                // A fresh dialog is built on every tap. setCancelable(true) lets the user close it
                // without choosing a button.
                val dialog = MaterialDialog(fragment.requireContext())
                dialog.customView(R.layout.dialog_attach_file)
                dialog.setCancelable(true)
                val theme = fragment.themeViewModel.theme.toValue()
                // The POP_UP radius is passed as literal dp and converted by the dialog library.
                // The button radii below are converted by hand instead.
                dialog.cornerRadius(literalDp = theme.getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())

                // The buttons looked up below live inside the custom view set just above, so that
                // call must come first.
                val dialogView = dialog.getCustomView()

                val filesBtn =
                    dialogView.findViewById<MaterialButton>(R.id.filesBtn)
                val photosBtn =
                    dialogView.findViewById<MaterialButton>(R.id.photosBtn)

                // Files go to ActionClickListener with code 5 and photos to ItemClickListener with
                // code 2. Each listener also gets the dialog.
                filesBtn.setOnClickListener(
                    ActionClickListener(
                        fragment,
                        5,
                        dialog
                    )
                )

                photosBtn.setOnClickListener(
                    ItemClickListener(
                        fragment,
                        2,
                        dialog
                    )
                )

                val cancelBtn =
                    dialogView.findViewById<FloatingActionButton>(R.id.cancel_btn)
                cancelBtn.setOnClickListener(DialogDismissListener(dialog, 5))
                // Inside apply, accentColor and primaryColor resolve against theme.userInterface.
                theme.userInterface.apply {
                    cancelBtn.setFabBackgroundTint(accentColor)
                    val divider =
                        dialogView.findViewById<View>(R.id.divider)
                    divider.setBackgroundColorHex(accentColor)
                    // set corner radius
                    val buttonRadius = theme.getComponentStyle(ComponentType.BUTTON).cornerRadius
                    // MaterialButton.cornerRadius takes whole pixels, so the converted dp value is
                    // truncated with toInt.
                    val buttonCornerRadius = buttonRadius.dpToPx(dialog.context).toInt()
                    filesBtn.cornerRadius = buttonCornerRadius
                    photosBtn.cornerRadius = buttonCornerRadius

                    filesBtn.setBackgroundColorHex(primaryColor)
                    photosBtn.setBackgroundColorHex(primaryColor)
                }

                // The dialog is shown only after every view has been styled and wired.
                dialog.show()

            }
        }
    }
}
