/*
 * One listener class serves three buttons, chosen by the action code. The target must be a
 * WebViewContentBinding for codes 0 and 1 and a WebViewTermsFragment otherwise, or the cast throws
 * ClassCastException. The submit path reads isLogin and isCreateAccount from the fragment
 * arguments and dispatches the matching user event with the request that TermsStateObserver
 * stored.
 */
package app.webview

import android.view.View
import app.ui.binding.WebViewContentBinding
import app.userstate.UserEvent
import com.zalmeno.ss.framework.presentation.webview.WebViewTermsFragment

class WebViewClickListener(
    private val action: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 goes back in the web view, 1 reloads it, anything else submits the pending terms request
        when (action) {
            0 -> {
                val binding = target as WebViewContentBinding
                if (binding.webView.canGoBack()) binding.webView.goBack()
            }
            1 -> {
                (target as WebViewContentBinding).webView.reload()
            }
            else -> {
                val fragment = target as WebViewTermsFragment
                // A missing arguments Bundle gives null, so the ?.let blocks below skip that
                // branch. A missing key gives false.
                val isLogin = fragment.arguments?.getBoolean("isLogin", false)
                val isCreateAccount =
                    fragment.arguments?.getBoolean("isCreateAccount", false)

                // The two flags are checked independently, so if both are true and both requests
                // exist, both events are dispatched.
                isCreateAccount?.let {
                    if (isCreateAccount) fragment.run {
                        registerRequest?.let {
                            // The button is disabled before dispatch so that a second tap cannot
                            // send again. With no stored request, the button stays enabled and
                            // nothing is sent.
                            binding.btnAccept.isEnabled = false
                            userViewModel.dispatchEvent(UserEvent.CreateAccountEvent(it))
                        }
                    }
                }
                isLogin?.let {
                    if (isLogin) fragment.run {
                        loginRequest?.let {
                            binding.btnAccept.isEnabled = false
                            userViewModel.dispatchEvent(UserEvent.LoginEvent(it))
                        }
                    }
                }
                // The fragment's bundle is cleared on every submit click, whether or not an event
                // was sent.
                fragment.bundle.clear()
            }
        }
    }
}
