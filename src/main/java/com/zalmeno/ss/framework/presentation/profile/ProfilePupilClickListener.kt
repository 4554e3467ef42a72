/*
 * Handles taps on the pupil profile screen by action number. Action 0 opens the suggestion page in
 * a web view, action 1 navigates to terms and conditions shown with a header, and any other value
 * asks the user to confirm deleting the account.
 */
package com.zalmeno.ss.framework.presentation.profile

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewWithHeaderNavExtras
import app.nav.args.WebViewHeaderNavAction
import androidx.navigation.fragment.findNavController

class ProfilePupilClickListener(
    private val fragment: ProfilePupilFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.openWebView(
                    link = "https://school-portal.example/scotland-suggestions",
                    title = fragment.getString(R.string.suggestion)
                )
            }
            1 -> {
                if (fragment.findNavController().currentDestination?.id == R.id.profilePupilFragment) {
                    // The extras hold the page link and the header image link, the same terms
                    // string for both titles, and null as the last field.
                    fragment.findNavController()
                        .navigate(WebViewHeaderNavAction(
                            WebViewWithHeaderNavExtras(
                                "https://content.vendor.example/scotland/html/scotland_terms_and_conditions.html",
                                "https://content.vendor.example/scotland/assets/headers/generic_header.png",
                                fragment.getString(R.string.terms_and_conditions),
                                fragment.getString(R.string.terms_and_conditions),
                                null
                            )))
                }
            }
            else -> {
                // The progress bar is shown before the dialog appears. Here only the cancel button
                // hides it again, while delete leaves it showing as deleteUser runs.
                fragment.uiController.displayProgressBar(true)
                MaterialDialog(fragment.requireContext()).show {
                    title(R.string.confirm)
                    message(R.string.delete_dialog)
                    // The delete action sits on the negative button and cancel on the positive
                    // one; both dismiss the dialog themselves.
                    negativeButton(R.string.option_delete) {
                        fragment.userViewModel.deleteUser()
                        it.dismiss()
                    }
                    positiveButton(R.string.cancel) {
                        fragment.uiController.displayProgressBar(false)
                        it.dismiss()
                    }
                }
            }
        }
    }
}
