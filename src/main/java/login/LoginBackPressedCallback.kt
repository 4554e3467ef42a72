package login

import androidx.navigation.fragment.findNavController

import b.n_2

import app.userstate.UserViewState
import com.google.android.gms.internal.measurement.s0_2
import com.zalmeno.ss.framework.presentation.login.LoginFragment

class LoginBackPressedCallback(val fragment: LoginFragment) : n_2(true) {
    /**
     * Stores the trimmed username and password in the view state before q() runs.
     */
    override fun a() {

        // Fails with a null pointer exception if createLoginRequestModel returns null.
        fragment.loginRequest = fragment.getUserViewModel()
            .userFactory.createLoginRequestModel(
                fragment.getBinding().usernameInput.text.toString().trim(),
                fragment.getBinding().passwordInput.text.toString().trim()
            )
        // The cast throws if the current view state is not a UserViewState.
        fragment.getUserViewModel()
            .setViewState(
                (fragment.getUserViewModel()
                    .getCurrentViewStateOrNew() as UserViewState).apply {
                    loginRequestModel = fragment.loginRequest!!
                }
            )
        fragment.findNavController().q()
    }
}
