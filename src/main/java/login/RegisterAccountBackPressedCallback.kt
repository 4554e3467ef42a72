/*
 * Back-press handler for the registration fragment that stores the entered email, name and
 * password in the view state, then pops the back stack.
 */
package login

import androidx.navigation.fragment.findNavController

import androidx.activity.OnBackPressedCallback

import com.zalmeno.ss.framework.presentation.login.RegisterAccountFragment
import app.userstate.UserViewState

class RegisterAccountBackPressedCallback(
    val fragment: RegisterAccountFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Unlike the login handler, the fragment's values are passed as they are, with no trimming
        // here.
        fragment.registerRequest = fragment.userViewModel.userFactory.createRegistrationRequestModel(
            fragment.email,
            fragment.name,
            fragment.password
        )
        // The current state must be a UserViewState or the cast throws; registerRequest is set
        // just above, so the !! holds.
        fragment.userViewModel.setViewState(
            (fragment.userViewModel.getCurrentViewStateOrNew() as UserViewState).apply {
                registerModel = fragment.registerRequest!!
            }
        )
        fragment.findNavController().popBackStack()
    }
}
