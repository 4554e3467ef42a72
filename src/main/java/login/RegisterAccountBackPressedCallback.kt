package login

import androidx.navigation.fragment.findNavController

import b.n_2

import com.google.android.gms.internal.measurement.s0_2
import com.zalmeno.ss.framework.presentation.login.RegisterAccountFragment
import app.userstate.UserViewState

class RegisterAccountBackPressedCallback(
    val fragment: RegisterAccountFragment
) : n_2(true) {

    /**
     * Stores the email, name and password in the view state before q() runs.
     */
    override fun a() {
        fragment.registerRequest = fragment.getUserViewModel().userFactory.createRegistrationRequestModel(
            fragment.getEmailAddress(),
            fragment.getFullName(),
            fragment.getPassword()
        )
        fragment.getUserViewModel().setViewState(
            (fragment.getUserViewModel().getCurrentViewStateOrNew() as UserViewState).apply {
                // Fails with a null pointer exception if createRegistrationRequestModel returns
                // null.
                registerModel = fragment.registerRequest!!
            }
        )
        fragment.findNavController().q()
    }
}
