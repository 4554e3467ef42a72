/*
 * Shows the pupil "more info" screen. It colours the headings and links from the current theme,
 * shows the app version, opens support and policy pages in a web view, and offers logout and
 * account deletion. onViewStateRestored and the user-state observer work together: after a
 * restore, a progress bar stays up until customised user data arrives, and then the texts are
 * bound again once. Deleting the account goes through a confirmation dialog and then a result
 * dialog; closing the result dialog logs the user out and resets the deletion state.
 */
package com.zalmeno.ss.framework.presentation.profile

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.zalmeno.ss.business.domain.state.DeleteUserState
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.extensions.versionName
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentProfilePupilBinding
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.framework.presentation.digitaltest.ValneTorViewModel as DigitalTestViewModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import org.koin.android.ext.android.inject
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import java.util.EnumSet
import com.zalmeno.ss.framework.presentation.common.hideKeyboard
import app.nav.args.ActionProfilePupilToWebView

/**
 * The factory is passed to viewModels, so the digital test view model is built through it the
 * first time it is read.
 */
class ProfilePupilFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    bundle: Bundle
) : ThemeFragment<FragmentProfilePupilBinding>(R.layout.fragment_profile_pupil) {
    // Set when the view state is restored, so the UI is rebuilt once the user data arrives
    private var _restoredFromSavedState: Boolean = false
    override val binding by viewBinding(FragmentProfilePupilBinding::bind)

    private val digitalTestViewModel: DigitalTestViewModel by viewModels { viewModelFactory }
    val appPreferences by inject<AppPreferences>()

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed(): Boolean {
        return false
    }

    /**
     * The getter builds a new config on every read. It keeps the toolbar collapsed and not
     * collapsible, with only the home and search actions.
     */
    override val toolbar: ToolbarConfig get() {
        return ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH)
        )
    }

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        val title = context.getString(R.string.more_info)
        val subTitle = ""
        return ToolbarTitle(title = title, subTitle = subTitle)
    }

    /**
     * Reads the theme's current value, so the colours match the theme at the time of the call. It
     * runs once from onViewCreated and again after restored data arrives, which lets a restored
     * screen pick up the theme again.
     */
    private fun bindTexts() {
        uiController.refreshMenu()
        val theme = themeViewModel.theme.toValue()

        binding.accountInformationHeading.setTextColorHex(theme.text.primaryColor)
        binding.technicalSupport.setTextColorHex(theme.text.primaryColor)
        binding.suggestion.setTextColorHex(theme.text.primaryColor)
        binding.moreInformationHeading.setTextColorHex(theme.text.primaryColor)
        binding.privacyPolicy.setTextColorHex(theme.text.primaryColor)
        binding.termsAndConditions.setTextColorHex(theme.text.primaryColor)

        binding.label1.text = getString(R.string.version, versionName())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is done in onCreate, once per fragment instance, before any view exists.
        digitalTestViewModel.channelManager.setupChannel()
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        // A null action is ignored; otherwise the action runs at once on the calling thread.
        action?.invoke()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is non-null only when state is being restored. The flag and the progress bar
        // then wait for the observer in onViewCreated to clear them.
        savedInstanceState?.let {
            _restoredFromSavedState = true
            uiController.displayProgressBar(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().hideKeyboard()

        // Acts only when customisedDataList is non-null and a restore is pending. It clears the
        // flag afterwards, so later emissions do not bind the texts again.
        userViewModel.userState.observe(viewLifecycleOwner) { state ->
            if (state?.customisedDataList != null) {
                if (_restoredFromSavedState) {
                    Log.d("AppDebug", "setupUI: ")
                    bindTexts()
                    uiController.displayProgressBar(false)
                    _restoredFromSavedState = false
                }
            }
        }

        // Binds the texts at once in every case, so a restored view binds them twice: here and
        // when the data arrives.
        bindTexts()

        binding.technicalSupport.setOnClickListener {
            openWebView(getString(R.string.website_main), getString(R.string.website_main_title))
        }

        binding.suggestion.setOnClickListener {
            openWebView(getString(R.string.website_suggestion), getString(R.string.suggestion))
        }

        binding.privacyPolicy.setOnClickListener {
            openWebView(
                getString(R.string.website_privacy_policy),
                getString(R.string.privacy_policy)
            )
        }

        binding.termsAndConditions.setOnClickListener {
            openWebView(
                getString(R.string.website_terms_and_conditions),
                getString(R.string.terms_and_conditions)
            )
        }

        binding.actionButton.setOnClickListener {
            logout()
        }

        binding.subtitle.setOnClickListener {
            // The OK button starts the deletion. Its outcome arrives through deleteUserState,
            // which is collected below, not from this dialog.
            MaterialDialog(requireContext()).show {
                positiveButton(R.string.ok) {
                    userViewModel.deleteUser()
                    dismiss()
                }
                negativeButton(android.R.string.cancel) {
                    uiController.displayProgressBar(false)
                    dismiss()
                }
            }
        }

        // launchWhenStarted pauses collection while the view is below STARTED. Because it uses the
        // view lifecycle scope, collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            userViewModel.deleteUserState.collect { state ->
                when (state) {
                    is DeleteUserState.DeleteUserFailed -> {
                        uiController.displayProgressBar(false)

                        MaterialDialog(requireContext()).show {
                            title(R.string.text_error)
                            message(
                                text = state.errorMessage.ifEmpty { context.getString(R.string.delete_user_error) }
                            )

                            positiveButton(R.string.ok) {
                                dismiss()
                            }
                            // onDismiss runs however the dialog closes, whether by OK or
                            // otherwise, so a failed deletion still ends in logout and a state
                            // reset.
                            onDismiss {
                                logout()
                                userViewModel.setInitialState()
                            }
                        }
                    }
                    is DeleteUserState.DeleteUserSuccess -> {
                        uiController.displayProgressBar(false)

                        MaterialDialog(requireContext()).show {
                            title(R.string.text_success)
                            message(R.string.delete_user_success)

                            positiveButton(R.string.ok) {
                                dismiss()
                            }
                            // Calling setInitialState after logout resets the deletion state to
                            // its starting value.
                            onDismiss {
                                logout()
                                userViewModel.setInitialState()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // This runs before onViewStateRestored in the fragment lifecycle, so a progress bar shown
        // there after a restore is not hidden here; it stays until the data arrives.
        uiController.displayProgressBar(false)
    }

    /**
     * Logs out through the view model, then navigates to the splash screen with FROMLOGOUT set to
     * true.
     */
    fun logout() {
        userViewModel.logout(requireActivity())

        val currentDest = findNavController().currentDestination

        currentDest?.let {
            // Navigates only while this fragment is the current destination. Navigation rejects an
            // action that the current destination does not own, so this guards against repeated
            // taps or a dialog closing after the screen has already changed.
            if (currentDest.id == R.id.profilePupilFragment) {
                findNavController()
                    .navigate(
                        R.id.action_profilePupilFragment_to_splashFragment,
                        bundleOf("FROMLOGOUT" to true),
                        null
                    )
            }
        }
    }

    /**
     * Opens the given link and title in the web view destination, with the same
     * current-destination guard as logout, so repeated taps cannot navigate twice.
     */
    fun openWebView(link: String, title: String) {
        val currentDest = findNavController().currentDestination

        currentDest?.let {
            if (currentDest.id == R.id.profilePupilFragment) {
                findNavController()
                    .navigate(
                        ActionProfilePupilToWebView(
                            WebViewNavExtras(link, title, null, false)
                        )
                    )
            }
        }
    }
}
