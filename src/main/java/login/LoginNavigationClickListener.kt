package login

import androidx.navigation.fragment.findNavController

import android.view.View

import com.google.android.gms.internal.measurement.s0_2
import com.zalmeno.ss.framework.presentation.login.LoginFragment
import com.zalmeno.ss.scotland.R

/**
 * Mode 0 opens account creation; every other mode opens password reset.
 */
class LoginNavigationClickListener(
    val fragment: LoginFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Navigates only while res.y is the login fragment id; if g() returns null or the
                // id differs, the tap is ignored.
                fragment.findNavController().g()?.let { res ->
                    if (res.y == R.id.loginFragment) {
                        fragment.findNavController().l(
                            R.id.action_loginFragment_to_createAccountFragment, null, null
                        )
                    }
                }
            }

            else -> {
                fragment.findNavController().g()?.let { res ->
                    if (res.y == R.id.loginFragment) {
                        fragment.findNavController().l(
                            R.id.action_loginFragment_to_resetPasswordFragment, null, null
                        )
                    }
                }
            }
        }
    }
}
