/*
 * Dispatches taps on the profile settings entries by action number: terms and conditions, digital
 * results, removing a school, deleting the account, a suggestion page, and by default the privacy
 * policy. Navigations through the nav controller run only while the profile fragment is current,
 * which ignores taps that arrive after the screen has already moved on. Web pages open through the
 * fragment's openWebView.
 */
package com.zalmeno.ss.framework.presentation.profile

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewWithHeaderNavExtras
import app.nav.args.ActionProfileToWebViewHeader
import com.afollestad.materialdialogs.callbacks.onDismiss
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

class ProfileSettingsClickListener(
    private val fragment: ProfileFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (fragment.findNavController().currentDestination?.id == R.id.profileFragment) {
                    // The extras carry the terms page and header image links, the same terms
                    // string as both titles, and null for the last field.
                    fragment.findNavController()
                        .navigate(ActionProfileToWebViewHeader(WebViewWithHeaderNavExtras(
                            "https://content.vendor.example/scotland/html/scotland_terms_and_conditions.html",
                            "https://content.vendor.example/scotland/assets/headers/generic_header.png",
                            fragment.getString(R.string.terms_and_conditions),
                            fragment.getString(R.string.terms_and_conditions),
                            null
                        )))
                }
            }
            1 -> {
                if (fragment.findNavController().currentDestination?.id == R.id.profileFragment) {
                    // ActionOnlyNavDirections wraps the global action id with no arguments.
                    fragment.findNavController()
                        .navigate(ActionOnlyNavDirections(R.id.global_to_digitalResultsFragment))
                }
            }
            2 -> {
                if (fragment.findNavController().currentDestination?.id == R.id.profileFragment) {
                    fragment.findNavController()
                        .navigate(R.id.action_profileFragment_to_loggedInRemoveSchoolFragment, null, null)
                }
            }
            3 -> {
                // The progress bar stays visible for as long as the confirmation dialog is open.
                fragment.uiController.displayProgressBar(true)
                MaterialDialog(fragment.requireContext()).show {
                    title(R.string.confirm)
                    message(R.string.delete_dialog)
                    // Delete sits on the negative button and cancel on the positive one;
                    // dismissing from either runs the onDismiss block below.
                    negativeButton(R.string.option_delete) {
                        fragment.userViewModel.deleteUser()
                        it.dismiss()
                    }
                    positiveButton(R.string.cancel) {
                        it.dismiss()
                    }
                    // onDismiss runs however the dialog closes, whether by delete, cancel or a
                    // back press, so the progress bar shown above is always hidden again.
                    onDismiss {
                        fragment.uiController.displayProgressBar(false)
                    }
                }
            }
            4 -> {
                fragment.openWebView(
                    urlToRender = "https://school-portal.example/scotland-suggestions",
                    title = fragment.getString(R.string.suggestion)
                )
            }
            else -> {
                // Any action number outside 0 to 4 opens the privacy policy.
                fragment.openWebView(
                    urlToRender = "https://vendor.example/privacy-policy/",
                    title = fragment.getString(R.string.privacy_policy)
                )
            }
        }
    }
}
