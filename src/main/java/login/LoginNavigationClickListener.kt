/*
 * Click listener for the login fragment that picks a navigation action by mode: 0 opens account
 * creation, any other value opens password reset.
 */
package login

import androidx.navigation.fragment.findNavController

import android.view.View

import com.zalmeno.ss.framework.presentation.login.LoginFragment
import com.zalmeno.ss.scotland.R

class LoginNavigationClickListener(
    val fragment: LoginFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any mode other than 0, negative values included, falls to the reset branch.
        when (mode) {
            0 -> {
                // Navigates only while the current destination is the login fragment; if there is none or the
                // id differs, the tap is ignored.
                fragment.findNavController().currentDestination?.let { res ->
                    if (res.id == R.id.loginFragment) {
                        // Null arguments and options leave the action's own defaults from the
                        // navigation graph in place.
                        fragment.findNavController().navigate(
                            R.id.action_loginFragment_to_createAccountFragment, null, null
                        )
                    }
                }
            }

            else -> {
                // Same guard as the mode 0 branch: a tap after the destination has already changed
                // does nothing.
                fragment.findNavController().currentDestination?.let { res ->
                    if (res.id == R.id.loginFragment) {
                        fragment.findNavController().navigate(
                            R.id.action_loginFragment_to_resetPasswordFragment, null, null
                        )
                    }
                }
            }
        }
    }
}
