/*
 * Back-press handler for the login fragment that saves what the user typed into the view model
 * state before leaving the screen.
 */
package login

import androidx.navigation.fragment.findNavController

import androidx.activity.OnBackPressedCallback

import app.userstate.UserViewState
import com.zalmeno.ss.framework.presentation.login.LoginFragment

class LoginBackPressedCallback(val fragment: LoginFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {

        // Both fields are trimmed, so leading or trailing spaces are not kept in the request.
        fragment.loginRequest = fragment.userViewModel
            .userFactory.createLoginRequestModel(
                fragment.binding.emailField.text.toString().trim(),
                fragment.binding.passwordField.text.toString().trim()
            )
        // The current state must be a UserViewState or the cast throws; loginRequest is set just
        // above, so the !! holds.
        fragment.userViewModel
            .setViewState(
                (fragment.userViewModel
                    .getCurrentViewStateOrNew() as UserViewState).apply {
                    loginRequestModel = fragment.loginRequest!!
                }
            )
        // Popping comes last, so the state is updated before the fragment leaves.
        fragment.findNavController().popBackStack()
    }
}
