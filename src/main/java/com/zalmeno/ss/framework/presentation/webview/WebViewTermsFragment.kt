/*
 * Shows a terms page in a WebView with Accept and Decline buttons, coloured from the organisation
 * theme, then reacts to the user view model's state messages to decide where the user goes next.
 * Setup in onViewCreated runs in order: colours, WebView settings and client, page load, button
 * listeners, then LiveData observers and the back handler, all bound to the view lifecycle. The
 * progress bar is driven both by page load events and by the view model. A successful network
 * request leads to login, a newly inserted user schedules search cache downloads, a cached user
 * goes home, and every other message re-enables Accept and pops back.
 */
package com.zalmeno.ss.framework.presentation.webview

import app.ui.actions.FragmentClickListener
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.zalmeno.ss.databinding.FragmentWebviewTermsBinding
import com.zalmeno.ss.framework.presentation.common.BaseFragment
import com.zalmeno.ss.framework.presentation.common.isHexColor
import com.zalmeno.ss.framework.presentation.common.setButtonBackgroundColor
import com.zalmeno.ss.framework.presentation.search.SearchCacheWorker
import com.zalmeno.ss.framework.presentation.user.UserViewModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationModel
import com.zalmeno.ss.business.domain.model.organisation.ThemeModel
import com.zalmeno.ss.business.domain.model.user.LoginRequestModel
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.callbacks.TodoCallback
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.webview.ClearStateMessageCallback
import app.webview.TermsBackPressedCallback
import app.webview.TermsStateMessageCallback
import app.webview.TermsStateObserver
import app.webview.TermsToHomeAction
import app.webview.WebViewClickListener

class WebViewTermsFragment
constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    val bundle: Bundle
) : BaseFragment(R.layout.fragment_webview_terms), TodoCallback
 {

    // Views
    val binding by viewBinding(FragmentWebviewTermsBinding::bind)
    // Scoped to the activity, so this fragment sees the same login and registration state as the
    // screens before and after it.
    // Variables
    lateinit var url: String
    // Read from the UI controller in onViewCreated; while null, all theme colouring is skipped and
    // the layout's own colours stay.
    var theme: ThemeModel? = null
    var organisation: OrganisationModel? = null
    var loginRequest: LoginRequestModel? = null
    var registerRequest: RegisterRequestModel? = null
    // Applied to the main container only when the theme marks the background as a gradient.
    var background: GradientDrawable? = null



    // Navigates only while this fragment is still the current destination, since navigating by an
    // action id that the current destination does not have throws, which a late or repeated call
    // would otherwise hit.
    override fun execute() {
        if(findNavController().currentDestination?.id == R.id.webViewTermsFragment) {
            findNavController().navigate(R.id.action_termsFragment_to_loginFragment)
        }
    }

    override fun injectInto() {
        appComponent.injectInto(this@WebViewTermsFragment)
    }

    override fun isRotationAllowed(): Boolean {
        return false
    }

    // Runs the action straight away; a null action does nothing.
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val color = arguments?.getString("title")
        val title = arguments?.getString("title")

        binding.apply {
            uiController.refreshMenu()
            organisation = null
            uiController.refreshMenu()
            theme = uiController.getOrganisationTheme()
            uiController.refreshMenu()
            background = null
            // Falls back to the fixed address whenever the organisation or its terms_url is null.
            url = organisation?.organisation?.terms_url ?: "https://www.google.com/"

            theme?.let { themeInfo ->
                // Background
                uiController.apply {
                    val mainContainer = binding.mainContainer
                    val primary = themeInfo.backgroundModel.mainColor
                    val isGradient = themeInfo.backgroundModel.isGradient

                    // A null isGradient counts as false here, so a theme without that flag takes
                    // the solid colour path.
                    if (isGradient == true) {
                        mainContainer.background = background

                    } else { // Is Solid colour...
                        // Is single color...
                        var primaryColor: Int
                        // Only strings that pass isHexColor reach Color.parseColor, which throws
                        // on text it cannot read; for example "#1A2B3C" is parsed, and anything
                        // isHexColor rejects falls back to backgroundColorPrimary.
                        if(primary.isHexColor()) {
                            primaryColor = Color.parseColor(primary)
                            mainContainer.setBackgroundColor(primaryColor)
                        } else {
                            // Set background to default
                            primaryColor = ContextCompat.getColor(mainContainer.context, R.color.backgroundColorPrimary)
                            mainContainer.setBackgroundColor(primaryColor)
                        }
                    }
                }
                // Buttons
                btnAccept.setButtonBackgroundColor(themeInfo.interfaceModel.primaryColor)
                // Both buttons take the interface primary colour, which is separate from the
                // background colour chosen above.
                btnDecline.setButtonBackgroundColor(themeInfo.interfaceModel.primaryColor)
            }

            // JavaScript and automatic image loading are on, and compatibility mode lets a secure
            // page load some insecure content instead of blocking all of it.
            webView.settings.apply {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                loadsImagesAutomatically = true
                javaScriptEnabled = true
            }

            webView.webViewClient = object: WebViewClient() {
                // The 500 ms wait runs in the fragment's lifecycleScope, so if the fragment is
                // destroyed first the coroutine is cancelled and the bar is left as it was.
                override fun onPageFinished(view: WebView, url: String) {
                    // Hide the progress bar shortly after the page has loaded
                    lifecycleScope.launch {
                        delay(500)
                        uiController.displayProgressBar(false)
                    }
                }
                // Each new page load shows the progress bar until onPageFinished hides it again.
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    uiController.displayProgressBar(true)
                }
            }

            // Loaded only after the client is set, so the first page's start and finish events
            // reach the handlers above.
            webView.loadUrl(url)

            btnAccept.setOnClickListener(WebViewClickListener(2, this@WebViewTermsFragment))
            btnDecline.setOnClickListener(FragmentClickListener(17, this@WebViewTermsFragment))
        }

        // Data Observers
        userViewModel.apply {
            // Display progress bar
            showProgressBar.observe(viewLifecycleOwner, { yes ->
                uiController.displayProgressBar(yes)
            })

            // Display a message to user
            viewState.observe(viewLifecycleOwner, TermsStateObserver(this@WebViewTermsFragment))
        }

        // Observed with viewLifecycleOwner, so the observer is dropped with the view and a
        // recreated view registers just one. Branches match exact message text, so any wording
        // change in the view model sends that message to the final else branch.
        userViewModel.apply {
            stateMessage.observe(viewLifecycleOwner, { dataState ->
                dataState?.let { state ->
                    if (state.response != null) {
                        // The let yields a nullable Boolean, so comparing it with true treats a
                        // null message as no match.
                        if (state.response?.let {stateMessageModel ->
                                (stateMessageModel.message == "Network request successful.")
                            } == true) {
                            // Alert user
                            binding.btnAccept.isEnabled = true
                            // After the response is shown, navigation to login uses the same
                            // current-destination guard as execute().
                            uiController.handleResponse(state.response, TermsStateMessageCallback(this@WebViewTermsFragment))
                            if(findNavController().currentDestination?.id == R.id.webViewTermsFragment) {
                                findNavController().navigate(R.id.action_termsFragment_to_loginFragment)
                            }
                        } else if (state.response?.let {stateMessageModel ->
                                (stateMessageModel.message == "Successfully inserted user from network.")
                            } == true) {
                            // Clear login state message
                            stateMessageManager.clearStateMessage(0)
                            // User data is refreshed before the current school is read; if the
                            // school or its role is null, no cache work is scheduled.
                            userViewModel.refreshUserData()
                            val roleId = userViewModel.getCurrentSchool(false)?.role?.id
                            roleId?.let { role ->
                                val workManager = WorkManager.getInstance(requireContext())
                                val searchCacheData = Data.Builder()
                                    .putString("roleId", role)
                                    .build()
                                val downloadSearchCacheWorkRequest =
                                    OneTimeWorkRequest.Builder(SearchCacheWorker::class.java)
                                        .setInputData(searchCacheData)
                                        .build()
                                // This one-time request downloads the search cache now for the
                                // given role id.
                                workManager.enqueue(listOf(downloadSearchCacheWorkRequest))
                                // Schedule the search cache worker to run periodically
                                val periodicSearchCacheWorkRequest =
                                    PeriodicWorkRequestBuilder<SearchCacheWorker>(1, TimeUnit.DAYS)
                                        .setInputData(searchCacheData)
                                        .build()
                                // KEEP leaves an already scheduled "SearchCacheWorker" job
                                // untouched, so a second insert neither restarts the daily
                                // schedule nor replaces the role id given to the first one.
                                WorkManager.getInstance(requireContext())
                                    .enqueueUniquePeriodicWork(
                                        "SearchCacheWorker",
                                        ExistingPeriodicWorkPolicy.KEEP,
                                        periodicSearchCacheWorkRequest,
                                    )
                            }
                        } else if (state.response?.message.equals("Successfully retrieved user from cache.")) {
                            // Clear login state message
                            stateMessageManager.clearStateMessage(0)
                            // Unlike the inserted-user branch, a cached user goes straight to home
                            // with a null argument, behind the same destination guard.
                            if(findNavController().currentDestination?.id == R.id.webViewTermsFragment) {
                                findNavController().navigate(
                                    TermsToHomeAction(null)
                                )
                            }
                        } else {
                            // Every remaining message is shown through handleResponse first; each
                            // case below then re-enables Accept and pops back to the previous
                            // screen, and only the two network error texts also hide the progress
                            // bar.
                            uiController.handleResponse(state.response, ClearStateMessageCallback(this@WebViewTermsFragment))

                            when(state.response?.message) {
                                "Network Connection failed check your internet connection." -> {
                                    binding.btnAccept.isEnabled = true
                                    findNavController().popBackStack()
                                }
                                "Unable to Register.\n\nReason: network error" -> {
                                    binding.btnAccept.isEnabled = true
                                    uiController.displayProgressBar(false)
                                    findNavController().popBackStack()
                                }
                                "Unable to login check your internet connection." -> {
                                    binding.btnAccept.isEnabled = true
                                    findNavController().popBackStack()
                                }
                                "Unable to Login.\n\nReason: network error" -> {
                                    binding.btnAccept.isEnabled = true
                                    uiController.displayProgressBar(false)
                                    findNavController().popBackStack()
                                }
                                "Failed to insert user from network." -> {
                                    binding.btnAccept.isEnabled = true
                                    findNavController().popBackStack()
                                }
                                else -> {
                                    binding.btnAccept.isEnabled = true
                                    findNavController().popBackStack()
                                }
                            }
                        }
                    }
                }
            })
        }

        val backPressedCallback = TermsBackPressedCallback(this@WebViewTermsFragment)
            // Registered against viewLifecycleOwner, so the callback is removed when this view is
            // destroyed and does not stack up on each recreation.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback,)

    }


}
