/*
 * Shows a splash screen that watches the user view model's state messages and, after a fixed
 * delay, sends the user to the pre-landing, add-school, select-school or home screen. When the
 * view is created it registers the observer first and then asks the main view model for the
 * organisation payload. A cached-user success message is routed on the cached user's school list
 * and selected school. Each known failure message, and any other message, leads to pre-landing.
 * Each navigation runs in a coroutine that waits three seconds and then checks that the splash
 * screen is still the current destination.
 */
package com.zalmeno.ss.framework.presentation.splashscreen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.databinding.FragmentSplashBinding
import com.zalmeno.ss.scotland.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import organisation.OrganisationEvent
import app.splash.ui.SplashStateMessageCallback
import app.splash.ui.SplashToHomeArgs
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import com.zalmeno.ss.core.extensions.viewBinding
import timber.log.Timber

class SplashFragment(
    private val viewModelFactory: ViewModelProvider.Factory)
    : ThemeFragment<FragmentSplashBinding>(R.layout.fragment_splash) {

    private val bindingDelegate = viewBinding(FragmentSplashBinding::bind)
    override val binding: FragmentSplashBinding by bindingDelegate

    /**
     * A new config is built on every read, with the status bar coloured to match the splash
     * background.
     */
    override val toolbar: ToolbarConfig get() {
        return ToolbarConfig(statusBarColourResource = R.color.splash_background)
    }

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle()
    }

    override fun injectInto() {
        appComponent.injectInto(this);
    }

    /**
     * Rotation is turned off while the splash screen is shown.
     */
    override fun isRotationAllowed(): Boolean {
        return false;
    }

    /**
     * Notification actions are ignored on this screen.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiController.refreshMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so it is removed with the view; null
        // messages and messages with no response do nothing.
        userViewModel.stateMessage.observe(viewLifecycleOwner, Observer { stateMessage ->
            stateMessage?.let {
                stateMessage.response?.let { response ->
                    if (response.message == "Successfully retrieved user from cache."){
                        userViewModel.clearStateMessage();
                        val model = userViewModel.getCachedUser()
                        // A success message with no cached model still falls back to pre-landing.
                        if (model == null){
                            navigateToPreLandingScreen()
                        }else {
                            val schools = model.appUser.schools;

                            // This is true only for a non-null empty list; null schools with no
                            // selected school fail every test below (null == 0 is false, 0 > 0 is
                            // false) and go home.
                            if (schools?.size == 0){
                                navigateToAddSchoolFragment()
                            }else if (userViewModel.getSelectedSchool(false) == null && (schools?.size ?: 0) > 0){
                                navigateSelectSchoolFragment()
                            }else if (userViewModel.getSelectedSchool(false) == null && schools?.size == 0){
                                navigateToAddSchoolFragment()
                            }else{
                                // Restore the sub menu remembered in preferences before going home
                                val subMenu = uiController.getSubMenus()?.get(mainViewModel.sharedPreferences.getString("subMenu", null))
                                // The sub menu found under the saved "subMenu" key is written into
                                // the view state, or null if none is found, before the delayed
                                // home navigation is launched.
                                val viewState = mainViewModel.getCurrentViewState()
                                viewState.subMenuPayloadModel = subMenu
                                mainViewModel.setState(viewState)
                                navigateToHomeFragment()
                            }
                            // Only whether an access token exists is logged, never its value.
                            Timber.i("JWT: ${if (userViewModel.getCachedUser()?.loginResponseModel?.accessToken != null) "present" else "absent"}")
                        }
                    }else if (response.message == "error getting user from cache\n\nReason: Unknown cache error"){
                        // Messages are matched by exact text, so any change in wording falls to
                        // the final branch, which also goes to pre-landing.
                        navigateToPreLandingScreen()
                    }else if (response.message == "Failed to retrieve user."){
                        navigateToPreLandingScreen()
                    }else if (response.message == "There is no user matching that query."){
                        navigateToPreLandingScreen()
                    }else if (response.message == "error getting user from cache\n\nReason: Cache data is null."){
                        navigateToPreLandingScreen()
                    }else{
                        // Unmatched responses go to the UI controller first, then still lead to
                        // pre-landing.
                        uiController.handleResponse(stateMessage.response, SplashStateMessageCallback(this))
                        navigateToPreLandingScreen()
                    }
                }
            }
        })
        // This is sent after the observer exists, so the resulting messages are seen.
        mainViewModel.setStateEvent(OrganisationEvent.GetPayloadFromNetworkEvent())
    }

    // Each navigation waits for the splash timeout and only proceeds if the splash screen is still shown
    private fun navigateToHomeFragment() {
        // Runs in the fragment's lifecycle scope, so leaving the fragment during the delay cancels
        // the navigation.
        lifecycleScope.launch {
            delay(SPLASH_TIMEOUT)
            // Actions are defined from the splash destination; navigating them from elsewhere
            // would throw, and the check also stops a second navigation after the first.
            if (findNavController().currentDestination?.id == R.id.splashFragment) {
                findNavController().navigate(SplashToHomeArgs(null));
            }
        }
    }

    private fun navigateToAddSchoolFragment() {
        lifecycleScope.launch {
            delay(SPLASH_TIMEOUT)
            if (findNavController().currentDestination?.id == R.id.splashFragment) {
                findNavController().navigate(R.id.action_splashFragment_to_addSchoolFragment)
            }
        }
    }

    private fun navigateToPreLandingScreen() {
        lifecycleScope.launch {
            delay(SPLASH_TIMEOUT)
            if (findNavController().currentDestination?.id == R.id.splashFragment) {
                findNavController().navigate(R.id.action_splashFragment_to_prelandingFragment)
            }
        }
    }

    private fun navigateSelectSchoolFragment() {
        lifecycleScope.launch {
            delay(SPLASH_TIMEOUT)
            if (findNavController().currentDestination?.id == R.id.splashFragment) {
                findNavController().navigate(R.id.action_splashFragment_to_SelectSchoolFragment)
            }
        }
    }

    companion object {
        /**
         * A delay of 3000 ms, counted from when a route is chosen, not from app start.
         */
        private const val SPLASH_TIMEOUT = 3000L
    }

}
