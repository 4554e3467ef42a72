/*
 * Runs an account-registration screen. It refills the form from the user view model's saved
 * register model and wires submit, cancel and back presses to handlers. It then reacts to the view
 * model's state messages by their exact text. A network-insert success refreshes user data and
 * stores the app user. A login-response success routes to adding a school when the user has none,
 * and to selecting one otherwise. Any other message goes to the UI controller and re-enables
 * submit. Every navigation first checks that the current destination is still this fragment. A
 * nested web-view client enables a button once the terms page has nothing left to scroll, and
 * sends link taps to the in-app web view.
 */
package com.zalmeno.ss.framework.presentation.login

import app.ui.actions.FragmentClickListener
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.core.extensions.viewBinding
import app.clicks.ActionClickListener
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.button.MaterialButton
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarImageStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentRegisterAccountBinding
import com.zalmeno.ss.framework.presentation.user.UserViewModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.extensions.toStringOrEmpty
import com.zalmeno.ss.web.WebViewNavExtras
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.ActionRegisterAccountFragmentToWebViewFragment
import login.RegisterAccountBackPressedCallback
import login.RegisterAccountStateMessageCallback
import androidx.navigation.ActionOnlyNavDirections
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.userstate.UserViewState
import java.util.EnumSet

/**
 * Takes its dependencies through the constructor, so it must be created by a fragment factory that
 * supplies them, not by default no-argument instantiation.
 */
class RegisterAccountFragment
constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    bundle: Bundle,
) : ThemeFragment<FragmentRegisterAccountBinding>(
    R.layout.fragment_register_account) {

    override val binding: FragmentRegisterAccountBinding by viewBinding(FragmentRegisterAccountBinding::bind)

    var registerRequest: RegisterRequestModel? = null


    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed(): Boolean = false

    // A getter, so each read builds a new config: an expanded banner toolbar that never collapses,
    // with no actions and a bottom divider.
    override val toolbar: ToolbarConfig get() = ToolbarConfig(
        imageStyles = EnumSet.of(ToolbarImageStyle.BANNER),
        initialSize = ToolbarInitialSize.EXPANDED,
        collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
        actions = EnumSet.of(ToolbarAction.NONE),
        dividerStyles = EnumSet.of(DividerStyle.BOTTOM)
    )

    override fun getToolbarTitle(context: Context): ToolbarTitle =
        ToolbarTitle(
            title = context.getString(R.string.create_an_account)
        )

    // Empty: a notification action passed here is never invoked on this screen.
    override fun onNotificationActioned(action: (() -> Unit)?) {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // Clears any progress indicator and dialog still showing, so the form starts idle.
        uiController.displayProgressBar(false)
        uiController.dismissDialog()
        uiController.getLayoutPayload()
        // The saved password fills both password fields. A saved model with password "p" gives "p"
        // in each, so the two start out matching.
        val response = userViewModel.getState().registerModel
        if (response != null) {
            binding.fullNameInput.setText(response.name)
            binding.emailInput.setText(response.email)
            binding.passwordInput.setText(response.password)
            binding.confirmPasswordInput.setText(response.password)
        }
        // Submit and cancel clicks go to shared listener classes, each given a number and this
        // fragment.
        binding.submitButton.setOnClickListener(ActionClickListener(9, this))
        binding.cancelButton.setOnClickListener(FragmentClickListener(8, this))
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        val viewLifecycleOwner = viewLifecycleOwner
        // Registered with the view lifecycle owner, so the dispatcher drops the callback when this
        // view is destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, RegisterAccountBackPressedCallback(this))
        // Observed with the view lifecycle, so these updates stop once the view is gone.
        userViewModel.loading.observe(viewLifecycleOwner) { uiController.displayProgressBar(it) }
        // Outcomes are told apart only by exact message text. A message worded any other way falls
        // through to the last branch.
        userViewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            if (stateMessage != null) {
                val apiResponse = stateMessage.response
                if (apiResponse != null) {
                    val message = apiResponse.message
                    if (message == "Successfully inserted user from network.") {
                        // Clears the message before acting. LiveData hands its latest value to
                        // each new observer, so without this a recreated view would handle the
                        // same success again.
                        userViewModel.stateMessageManager.clearStateMessage(0)
                        userViewModel.refreshUserData()
                        // The app user is stored only when both the login response and its app
                        // user are non-null; otherwise nothing is stored.
                        val loginResponse = userViewModel.getLoginResponse()
                        if (loginResponse != null) {
                            val appUser = loginResponse.appUser
                            if (appUser != null) {
                                userViewModel.setAppUser(appUser)
                            }
                        }
                    } else if (message == "Successfully inserted user from login response.") {
                        userViewModel.stateMessageManager.clearStateMessage(0)
                        // A null school list and an empty one both lead to adding a school. For
                        // example, 0 schools goes to add-school, while 2 schools goes to
                        // select-school.
                        val loginData = userViewModel.getLoginData()
                        val schools = loginData?.appUser?.schools
                        val size = schools?.size
                        if (size == null) {
                            navigateToAddSchool(this)
                        } else if (size == 0) {
                            navigateToAddSchool(this)
                        } else {
                            val currentDestination =
                                findNavController().currentDestination
                            // Navigation throws if the current destination has no such action, so
                            // this check avoids navigating twice or from another screen.
                            if (currentDestination != null && currentDestination.id == R.id.registerAccountFragment) {
                                findNavController().navigate(
                                    ActionOnlyNavDirections(R.id.action_registerAccountFragment_to_selectSchoolFragment)
                                )
                            }
                        }
                    } else {
                        // After the controller handles the response, every branch below re-enables
                        // submit so the user can try again.
                        uiController.handleResponse(stateMessage.response, RegisterAccountStateMessageCallback(this))
                        val message = apiResponse.message
                        when (message) {
                            "Network Connection failed check your internet connection." -> {
                                enableSubmitButton()
                            }
                            "Unable to Register.\n\nReason: network error" -> {
                                enableSubmitButton()
                            }
                            "Failed to insert user from network." -> {
                                enableSubmitButton()
                            }
                            else -> {
                                enableSubmitButton()
                            }
                        }
                    }
                }
            }
        }
    }

    // Re-enables submit after a failed attempt reported through a state message.
    fun enableSubmitButton() {
        binding.submitButton.isEnabled = true
    }

    companion object {

        /**
         * Takes the fragment explicitly because it lives in the companion. It passes an empty
         * bundle and no navigation options, and does nothing when another destination is current.
         */
        private fun navigateToAddSchool(fragment: RegisterAccountFragment) {
            val currentDestination = fragment.findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.registerAccountFragment) {
                fragment.findNavController().navigate(
                    R.id.action_registerAccountFragment_to_addSchoolFragment,
                    Bundle(),
                    null
                )
            }
        }
    }

    // Opens the in-app web view with the given URL and title. The call is silently ignored unless
    // this fragment is the current destination.
    fun openWebView(title: String, url: String) {
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == R.id.registerAccountFragment) {
            findNavController().navigate(
                ActionRegisterAccountFragmentToWebViewFragment(
                    WebViewNavExtras(url, title, null, true)
                )
            )
        }
    }

    // Each of these getters reads the field's current text when called; nothing is cached.
    val name: String
        get() = binding.fullNameInput.text.toStringOrEmpty()

    val email: String
        get() = binding.emailInput.text.toStringOrEmpty()

    val password: String
        get() = binding.passwordInput.text.toStringOrEmpty()

    val confirmPassword: String
        get() = binding.confirmPasswordInput.text.toStringOrEmpty()

    // Links a web view shown in a dialog to a button: the button is enabled once the page has
    // nothing left to scroll, and any link tap closes the dialog.
    internal class TermsWebViewClient
    constructor(
        fragment: RegisterAccountFragment,
        scrollView: NestedScrollView,
        button: MaterialButton,
        dialog: MaterialDialog
    ) : WebViewClient() {

        // Used for its lifecycle scope, navigation, strings and UI controller.
        private val fragment: RegisterAccountFragment = fragment

        private val scrollView: NestedScrollView = scrollView

        private val button: MaterialButton = button

        private val dialog: MaterialDialog = dialog

        // Enables the button once the loaded page has nothing left to scroll.
        override fun onPageFinished(
            view: WebView,
            url: String
        ) {
            // Runs in the fragment's lifecycle scope, so it is cancelled with the fragment. It
            // waits 500 ms so the check sees the rendered layout. A false canScrollVertically(1)
            // means the view is at the bottom or the content fits. If it can still scroll, the
            // button is left unchanged.
            fragment.lifecycleScope.launch {
                delay(500)
                if (!scrollView.canScrollVertically(1)) {
                    button.isEnabled = true
                }
            }
        }

        // Links inside the terms open in the in-app web view; a missing URL shows an error.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A tapped link opens in the web view screen with the terms-of-use title. With no URL
            // in the request, an error dialog is shown instead.
            request?.url?.let {
                fragment.openWebView(
                    fragment.getString(R.string.terms_of_use),
                    it.toString()
                )
            } ?: fragment.uiController.displayDialogWithCallback(
                fragment.getString(R.string.text_error),
                fragment.getString(R.string.unable_to_load),
                true,
                null
            )
            // The dialog closes on both paths. Returning true stops the web view from loading the
            // link itself.
            dialog.dismiss()
            return true
        }
    }
}
