/*
 * Routes taps on profile menu items by the action number given at construction, to navigation,
 * logout, a password reset dialog or a web view. Each navigation made through the nav controller
 * first checks that the profile fragment is still current, so a repeated tap after the screen has
 * changed does nothing. Action 2, action 4 and the default case skip that check and act on the
 * fragment directly.
 */
package com.zalmeno.ss.framework.presentation.profile

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import app.nav.directions.GlobalToPageFragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

class ProfileMenuClickListener(
    private val fragment: ProfileFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (fragment.findNavController().currentDestination?.id == R.id.profileFragment) {
                    fragment.findNavController()
                        .navigate(R.id.action_profileFragment_to_loggedInSwitchSchoolFragment, null, null)
                }
            }
            1 -> {
                if (fragment.findNavController().currentDestination?.id == R.id.profileFragment) {
                    // ActionOnlyNavDirections carries only the global action id, with no
                    // arguments.
                    fragment.findNavController()
                        .navigate(ActionOnlyNavDirections(R.id.global_to_devSettingsFragment))
                }
            }
            2 -> {
                // Logout and the move to the splash screen are both left to the fragment.
                fragment.navigateToSplashAfterLogout()
            }
            3 -> {
                if (fragment.findNavController().currentDestination?.id == R.id.profileFragment) {
                    fragment.findNavController()
                        .navigate(R.id.action_profileFragment_to_loggedInAddSchoolFragment, null, null)
                }
            }
            4 -> {
                MaterialDialog(fragment.requireActivity()).show {
                    title(text = fragment.getString(R.string.reset_password))
                    message(text = fragment.getString(R.string.reset_password_heading))
                    cornerRadius(
                        fragment.themeViewModel.theme.toValue()
                            .getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat()
                    )
                    // The typed text goes through the user view model twice: first to build the
                    // reset request, then to send it.
                    input { dialog, text ->
                        fragment.userViewModel.resetPassword(fragment.userViewModel.createResetPasswordRequestModel(text.toString()))
                    }
                    positiveButton(R.string.submit_btn) {
                        it.getInputField().text?.toString()?.let { email ->
                            it.dismiss()
                        }
                    }
                    // Cancel only dismisses, so no reset request is built.
                    negativeButton(R.string.text_cancel) {
                        it.dismiss()
                    }
                    cancelable(true)
                }
            }
            5 -> {
                if (fragment.findNavController().currentDestination?.id == R.id.profileFragment) {
                    val navController = fragment.findNavController()
                    // The technical support form identifier is read from stored preferences at tap
                    // time and is the only argument to the global page action.
                    val form = fragment.appPreferences.getFormIdentifiers().toValue().technicalSupport
                    navController.navigate(GlobalToPageFragment(form))
                }
            }
            else -> {
                // Any action number not matched above, whether above 5 or below 0, lands here and
                // opens live chat in a web view.
                fragment.openWebView(
                    urlToRender = "https://support.vendor.example/scotland",
                    title = fragment.getString(R.string.live_chat)
                )
            }
        }
    }
}
