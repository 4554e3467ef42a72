/*
 * Copies the register and login request models out of each non-null UserViewState into the terms
 * fragment, where WebViewClickListener's submit branch later dispatches them.
 */
package app.webview

import androidx.lifecycle.Observer
import app.userstate.UserViewState
import com.zalmeno.ss.framework.presentation.webview.WebViewTermsFragment

class TermsStateObserver(
    private val fragment: WebViewTermsFragment
) : Observer<UserViewState?> {
    override fun onChanged(it: UserViewState?) {
        it?.let { usState ->
            usState.registerModel?.let {
                fragment.registerRequest = it
            }
            usState.loginRequestModel?.let {
                fragment.loginRequest = it
            }
        }
    }
}
