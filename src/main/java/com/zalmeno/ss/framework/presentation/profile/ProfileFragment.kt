/*
 * Shows the signed-in user's account screen and runs its actions. It fills in the user's name,
 * email, joined date and selected school from the user view model, and links each menu row to
 * navigation, a dialog or a click-listener object. In `onViewCreated` it fills the profile, sets
 * the listeners, starts observing `viewState` and `stateMessage`, and starts collecting
 * `deleteUserState`. Deleting an account is a loop: `deleteUser()` updates `deleteUserState`, the
 * result dialog's dismissal posts a fragment result, and the listener registered in
 * `onViewCreated` then resets the view model and logs out when deletion succeeded. Two kinds of
 * state live on the instance: `pendingRefresh`, which links view-state restore to the view-state
 * observer, and the two expanded flags, which `onResume` replays.
 */
package com.zalmeno.ss.framework.presentation.profile

import android.content.Context
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.input.input
import com.zalmeno.ss.core.extensions.versionName
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.ss.business.domain.state.DeleteUserState
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentProfileBinding
import com.zalmeno.ss.framework.presentation.common.setBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.isTablet
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.show
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.util.constants.CropType
import com.zalmeno.ss.web.WebViewNavExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import profilesupport.ProfileMessageCallback
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet
import app.nav.args.ActionProfileToWebView
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * Services come in through the constructor, so the fragment must be created by a factory that
 * supplies them, while `appPreferences` is resolved separately through Koin.
 */
class ProfileFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val dateUtil: DateUtil,
    bundle: Bundle,
) : ThemeFragment<FragmentProfileBinding>(
    layoutRes = R.layout.fragment_profile,
) {
    /**
     * Binds the inflated `fragment_profile` layout. Every view access below goes through this
     * binding or through the renaming extensions at the end of the file.
     */
    override val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Resolved lazily from Koin on first use. The developer-settings flag is read from and written
     * to it under the boolean key `isDevSettingsEnabledKey`.
     */
    val appPreferences: AppPreferences by inject()

    /**
     * Set when the view is rebuilt from saved state. The `viewState` observer then repopulates the
     * profile once login data is present, hides the progress bar and clears this flag, so the
     * refresh happens once per restore.
     */
    private var pendingRefresh = false

    /**
     * Runs the preference write on the IO dispatcher. This scope is not tied to the fragment's
     * lifecycle, so a write already started continues after the view is gone.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Set by the reset dialog's input callback and read by its positive button.
     */
    private var resetPasswordRequest: ResetPasswordRequestModel? = null

    /**
     * Builds a new config on each read: collapsed, not collapsible, with HOME and SEARCH actions.
     * `EnumSet.copyOf` needs a non-empty collection, and this list has two entries.
     */
    override val toolbar: ToolbarConfig get() {
        return ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.copyOf(listOf(ToolbarAction.HOME, ToolbarAction.SEARCH))
        )
    }

    /**
     * The title comes from `account_title`, and the subtitle is left empty.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(title = context.getString(R.string.account_title), subTitle = "")
    }

    /**
     * The two flags are set by the heading click listeners to match the section's new visibility.
     * They are plain fields, so they last only as long as this fragment instance.
     */
    var feedbackExpanded = false
    var moreInfoExpanded = false

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed(): Boolean = false

    /**
     * Runs the given action right away; a null action does nothing.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    /**
     * Reopens only the sections recorded as expanded; sections whose flag is false are left as
     * they are.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            if (feedbackExpanded)
                expandSection(
                    section = feedbackExpandableLayout,
                    arrow = feedbackHeading,
                )
            if (moreInfoExpanded)
                expandSection(
                    section = moreInformationExpandableLayout,
                    arrow = moreInformationHeading,
                )
        }
    }

    /**
     * The fragment result listener is registered here, and the delete dialogs in `collectUiState`
     * post to the same key. Both go through this fragment's parent fragment manager, so the
     * fragment receives its own result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiController.refreshMenu()
        populateProfile()
        setListeners()
        subscribeObservers()
        collectUiState()
        setDevVisibility()

        // The bar is hidden first. `onViewStateRestored` runs after this method and turns the bar
        // back on when there is saved state to refresh from.
        uiController.displayProgressBar(false)
        setFragmentResultListener(KEY_DELETE_USER_RESULT) { _, bundle ->
            val userDeleted = bundle.getBoolean(KEY_USER_DELETED)
            // The view model is reset for both outcomes. Navigating to the splash screen happens
            // only when the bundle says the user was deleted.
            userViewModel.setInitialState()
            if (userDeleted) {
                navigateToSplashAfterLogout()
            }
        }
    }

    /**
     * A non-null bundle means the view is being recreated. The profile is refreshed later, when
     * the view model next delivers a state that holds the login model.
     */
    override fun onViewStateRestored(state: Bundle?) {
        super.onViewStateRestored(state)
        if (state != null) {
            pendingRefresh = true
            uiController.displayProgressBar(true)
        }
    }

    private fun setListeners() {
        binding.apply {

            changePasswordOption.setOnClickListener {
                displayEmailResetDialog()
            }

            editDetailsOption.setOnClickListener {
                this@ProfileFragment.findNavController().navigate(R.id.action_profileFragment_to_editDetailsFragment)
            }

            cardAccessOption.setOnClickListener {
                openCardAccess()
            }

            notificationsOption.setOnClickListener {
                this@ProfileFragment.findNavController().navigate(R.id.action_profileFragment_to_notificationSettingsFragment)
            }

            schoolsOption.setOnClickListener {
                this@ProfileFragment.findNavController().navigate(R.id.action_profileFragment_to_schoolsFragment)
            }

            // Confirming only asks the view model to delete. The outcome arrives through
            // `deleteUserState`, and `collectUiState` reacts to it. Declining or cancelling just
            // hides the progress bar.
            deleteUserOption.setOnClickListener {
                MaterialDialog(requireContext()).show {
                    message(R.string.delete_user_dialog_message)
                    cancelable(true)
                    cornerRadius(res = R.dimen._24sdp)
                    positiveButton {
                        userViewModel.deleteUser()
                        dismiss()
                    }
                    negativeButton {
                        uiController.displayProgressBar(false)
                        dismiss()
                    }
                    onCancel {
                        uiController.displayProgressBar(false)
                    }
                }
            }

            sendFeedbackOption.setOnClickListener {
                // These rows pass the click to `ProfileSettingsClickListener` or
                // `ProfileMenuClickListener`. Each is built fresh on every click with this
                // fragment and an integer, and receives the clicked view.
                ProfileSettingsClickListener(this@ProfileFragment, 4).onClick(it)
            }

            reportProblemOption.setOnClickListener {
                ProfileMenuClickListener(this@ProfileFragment, 5).onClick(it)
            }

            aboutOption.setOnClickListener {
                ProfileSettingsClickListener(this@ProfileFragment, 0).onClick(it)
            }

            helpOption.setOnClickListener {
                ProfileMenuClickListener(this@ProfileFragment, 6).onClick(it)
            }

            logoutOption.setOnClickListener {
                navigateToSplashAfterLogout()
            }

            developerSettings.setOnClickListener {
                this@ProfileFragment.findNavController().navigate(R.id.action_profileFragment_to_developerSettingsFragment)
            }

            // The branch is chosen from the section's current visibility rather than from the
            // flag, and the flag is then updated to match. This keeps `onResume` in step with what
            // the user last saw.
            feedbackHeading.setOnClickListener {
                if (feedbackExpandableLayout.visibility == View.VISIBLE) {
                    collapseSection(
                        section = feedbackExpandableLayout,
                        arrow = feedbackHeading,
                    )
                    feedbackExpanded = false
                } else {
                    expandSection(
                        section = feedbackExpandableLayout,
                        arrow = feedbackHeading,
                    )
                    feedbackExpanded = true
                }
            }

            moreInformationHeading.setOnClickListener {
                if (moreInformationExpandableLayout.visibility == View.VISIBLE) {
                    collapseSection(
                        section = moreInformationExpandableLayout,
                        arrow = moreInformationHeading,
                    )
                    moreInfoExpanded = false
                } else {
                    expandSection(
                        section = moreInformationExpandableLayout,
                        arrow = moreInformationHeading,
                    )
                    moreInfoExpanded = true
                }
            }

            // A long press on the version text opens the developer-settings toggle. Returning true
            // consumes the long click, so it is not also treated as a normal click.
            tvAppName.setOnLongClickListener {
                toggleIsDevSettingsEnabled()

                true
            }

            privacyOption.setOnClickListener {
                ProfileSettingsClickListener(this@ProfileFragment, 5).onClick(it)
            }
        }
    }

    /**
     * Reads the first value emitted by the stored flag, defaulting to false, and shows or hides
     * the developer row to match.
     */
    private fun setDevVisibility() {
        lifecycleScope.launch {
            val isDevSettingsEnabled =
                appPreferences.getFlowValue(booleanPreferencesKey("isDevSettingsEnabledKey"), false).first()
            if (isDevSettingsEnabled) {
                binding.developerSettings.show()
            } else {
                binding.developerSettings.hide()
            }
        }
    }

    /**
     * Reads the stored flag and offers to switch it to the opposite value. For example, a stored
     * false gives "Would you like to enable developer settings?" with an "Enable" button.
     * Confirming writes true on the IO scope and shows the row straight away, without waiting for
     * the write to finish.
     */
    fun toggleIsDevSettingsEnabled() {
        lifecycleScope.launch {
            val isDevSettingsEnabled =
                appPreferences.getFlowValue(booleanPreferencesKey("isDevSettingsEnabledKey"), false).first()
            val question: String
            val confirmText: String
            if (!isDevSettingsEnabled) {
                question = "enable developer settings?"
                confirmText = "Enable"
            } else {
                question = "disable developer settings?"
                confirmText = "Disable"
            }
            MaterialDialog(requireContext()).show {
                title(text = "Developer Settings")
                message(text = "Would you like to $question")
                positiveButton(text = confirmText) {
                    coroutineScope.launch {
                        appPreferences.editPreferences(booleanPreferencesKey("isDevSettingsEnabledKey"), !isDevSettingsEnabled)
                    }
                    updateDevSettingsOptionVisibility(!isDevSettingsEnabled)
                    dismiss()
                }
                negativeButton(text = "Cancel") {
                    dismiss()
                }
            }
        }
    }

    /**
     * Applies the new visibility to the developer row and confirms it with a second dialog. The
     * message for enabling also says where to find the row.
     */
    private fun updateDevSettingsOptionVisibility(isEnabled: Boolean) {
        val dialogMessage: String
        if (isEnabled) {
            binding.developerSettings.show()
            dialogMessage =
                "Developer Settings enabled. You can find the developer settings under the More Information section."
        } else {
            binding.developerSettings.hide()
            dialogMessage = "Developer Settings disabled."
        }
        MaterialDialog(requireContext()).show {
            title(text = "Developer Settings")
            message(text = dialogMessage)
            positiveButton(R.string.ok) {
                dismiss()
            }
        }
    }

    /**
     * The entered text is trimmed and turned into a request model by the view model. The positive
     * button sends that model to `resetPassword`, and the reply arrives through `stateMessage`.
     */
    fun displayEmailResetDialog() {
        MaterialDialog(requireContext()).show {
            input { _, text ->
                resetPasswordRequest =
                    userViewModel.createResetPasswordRequestModel(text.trim().toString())
            }
            positiveButton {
                userViewModel.resetPassword(resetPasswordRequest!!)
                dismiss()
            }
            negativeButton {
                dismiss()
            }
        }
    }

    /**
     * The corner radius comes from the current theme's POP_UP component style. The dialog cannot
     * be cancelled, so only OK closes it.
     */
    private fun displaySuccessDialog() {
        MaterialDialog(requireContext()).show {
            cornerRadius(
                themeViewModel.themeState.value.getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat()
            )
            title(R.string.text_success)
            message(
                R.string.reset_password_success
            )
            positiveButton(R.string.text_ok) {
                dismiss()
            }
            cancelable(false)
        }
    }

    private fun openCardAccess() {
        this.findNavController().navigate(R.id.action_profileFragment_to_cardAccessFragment)
    }

    /**
     * Logout is requested every time. Navigation happens only while the current destination is the
     * profile screen, because the action is defined from that destination. Navigating by an action
     * id unknown to the current destination throws. The splash screen receives `FROMLOGOUT` set to
     * true.
     */
    fun navigateToSplashAfterLogout() {
        userViewModel.logout(requireActivity())
        if (this.findNavController().currentDestination?.id == R.id.profileFragment) {
            this.findNavController().navigate(
                R.id.action_profileFragment_to_splashFragment,
                bundleOf("FROMLOGOUT" to true),
                null
            )
        }
    }

    /**
     * Uses the same destination guard as logout. The web view receives the URL and title, with the
     * other two extras set to null and false.
     */
    fun openWebView(title: String, urlToRender: String) {
        if (this.findNavController().currentDestination?.id == R.id.profileFragment) {
            val action = ActionProfileToWebView(
                WebViewNavExtras(urlToRender, title, null, false)
            )
            this.findNavController().navigate(action)
        }
    }

    /**
     * `beginDelayedTransition` must be called before the visibility change so that the change
     * inside `flProfile` is animated. The arrow is the end-side compound drawable, and tablets get
     * their own down-arrow drawable.
     */
    fun collapseSection(section: ConstraintLayout, arrow: MaterialTextView) {
        TransitionManager.beginDelayedTransition(
            binding.flProfile,
            AutoTransition(),
        )
        section.visibility = View.GONE
        if (requireContext().isTablet()) {
            arrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_tablet,
                0
            )
        } else {
            arrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down,
                0
            )
        }
    }

    /**
     * Mirrors `collapseSection`, but makes the section visible and switches to the up-arrow
     * drawable.
     */
    fun expandSection(section: ConstraintLayout, arrow: MaterialTextView) {
        TransitionManager.beginDelayedTransition(
            binding.flProfile,
            AutoTransition(),
        )
        section.visibility = View.VISIBLE
        if (requireContext().isTablet()) {
            arrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_up_tablet,
                0
            )
        } else {
            arrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_up,
                0
            )
        }
    }

    /**
     * Fills the header from the stored login response and the selected school. A missing user or
     * school leaves the affected text fields null instead of failing. This runs on first creation
     * and again from the `viewState` observer after a restore.
     */
    private fun populateProfile() {
        binding.apply {

            uiController.refreshMenu()

            tvAppName.text = getString(
                R.string.version_and_copy_right,
                versionName()
            )

            val loginResponseModel = userViewModel.getLoginResponse()
            val appUser = loginResponseModel?.appUser
            val school = userViewModel.getSelectedSchool(false)

            userName.text = appUser?.name
            userEmail.text = appUser?.email
            // The joined line formats `createdTime` first, strips the time from the result, and
            // places it into `joined_date` together with the app name.
            userJoinedDate.text = getString(
                R.string.joined_date,
                getString(R.string.app_name),
                dateUtil.removeTimeFromServerTimeStamp(
                    dateUtil.formatStringDateToDDMMYYYY(appUser?.createdTime)
                )
            )

            schoolName.text = school?.name
            schoolRole.text = school?.role?.name
            // The role chip's background is set from the role's hex colour string, which may be
            // null when there is no school.
            roleCv.setBackgroundColorHex(school?.role?.colour)
            if (school != null) {
                // The alternate image is preferred unless it is missing or blank.
                val alternateImageUrl = school.alternateImageUrl
                val imageUrl = if (alternateImageUrl.isNullOrBlank()) school.imageUrl else alternateImageUrl
                val cropType = CropType.NONE
                // Coil loads the image asynchronously into `schoolImage`. The same drawable serves
                // as placeholder and error image, and the image fades in over 100 ms.
                val imageLoader = schoolImage.context.imageLoader
                val request = ImageRequest.Builder(schoolImage.context)
                    .data(imageUrl)
                    .target(schoolImage)
                    .crossfade(100)
                    .placeholder(R.drawable.vd_header_image_small)
                    .error(R.drawable.vd_header_image_small)
                when (cropType) {
                    CropType.CIRCLE -> request.transformations(CircleCropTransformation())
                    CropType.ROUNDED -> request.transformations(RoundedCornersTransformation())
                    else -> {}
                }
                imageLoader.enqueue(request.build())
            }
        }
    }

    /**
     * View-state updates only matter while a restore is pending; at other times the observer does
     * nothing.
     */
    private fun subscribeObservers() {
        userViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState != null && viewState.loginAndAppUserModel != null) {
                if (pendingRefresh) {
                    Timber.tag("AppDebug").d("setupUI: ")
                    populateProfile()
                    uiController.displayProgressBar(false)
                    pendingRefresh = false
                }
            }
        }

        // State messages are matched by their exact text. The reset-password confirmation is
        // cleared before the success dialog is shown, because LiveData hands its last value to
        // each new observer. Any other message goes to the UI controller with a
        // `ProfileMessageCallback` for this fragment.
        userViewModel.stateMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                val response = message.response
                if (response != null) {
                    if (response.message == "Please check your email to reset your password.") {
                        userViewModel.clearStateMessage()
                        displaySuccessDialog()
                    } else {
                        uiController.handleResponse(message.response, ProfileMessageCallback(this))
                        when (response.message) {
                            "Network Connection failed check your internet connection." -> {}
                            "Unable to reset your password.\n\nReason: network error" -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects delete results while the view is at least started. Each outcome hides the progress
     * bar and shows a dialog. When that dialog is dismissed, it posts the result that the listener
     * from `onViewCreated` handles.
     */
    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            userViewModel.deleteUserState.collect { state ->
                when (state) {
                    is DeleteUserState.DeleteUserFailed -> {
                        uiController.displayProgressBar(false)

                        MaterialDialog(requireContext()).show {
                            title(R.string.text_error)
                            message(
                                text = state.errorMessage.ifEmpty {
                                    context.getString(R.string.delete_user_error)
                                }
                            )
                            positiveButton(R.string.ok) {
                                dismiss()
                            }

                            onDismiss {
                                val result = bundleOf(
                                    KEY_USER_DELETED to false
                                )
                                // Posts false, so the listener resets the view model but does not
                                // log out.
                                this@ProfileFragment.setFragmentResult(KEY_DELETE_USER_RESULT, result)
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
                            onDismiss {
                                val result = bundleOf(
                                    KEY_USER_DELETED to true
                                )
                                // Posts true, so the listener resets the view model and then logs
                                // the user out to the splash screen.
                                this@ProfileFragment.setFragmentResult(KEY_DELETE_USER_RESULT, result)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Request and bundle keys shared by the `setFragmentResult` calls and the listener, so both
     * sides must use the same constants.
     */
    private companion object {
        private const val KEY_DELETE_USER_RESULT = "DeleteUserResult"
        private const val KEY_USER_DELETED = "userDeleted"
    }
}

// The views of fragment_profile under the names this screen reads them by; the binding holds them under its own names.
private val FragmentProfileBinding.changePasswordOption get() = footerLabel
private val FragmentProfileBinding.editDetailsOption get() = headerTitle
private val FragmentProfileBinding.cardAccessOption get() = headerSubtitle
private val FragmentProfileBinding.notificationsOption get() = noteLabel
private val FragmentProfileBinding.schoolsOption get() = timeValue
private val FragmentProfileBinding.deleteUserOption get() = labelOne
private val FragmentProfileBinding.sendFeedbackOption get() = dateValue
private val FragmentProfileBinding.reportProblemOption get() = statusValue
private val FragmentProfileBinding.aboutOption get() = subtotalValue
private val FragmentProfileBinding.helpOption get() = tertiaryLabel
private val FragmentProfileBinding.logoutOption get() = actionButton
private val FragmentProfileBinding.privacyOption get() = extraLabel
private val FragmentProfileBinding.tvAppName get() = remarksValue
/**
 * The transition root for expanding and collapsing sections; changes outside this container are
 * not animated.
 */
private val FragmentProfileBinding.flProfile get() = scrollContainer
private val FragmentProfileBinding.userName get() = totalValue
private val FragmentProfileBinding.userEmail get() = valueThree
private val FragmentProfileBinding.userJoinedDate get() = secondaryLabel
private val FragmentProfileBinding.roleCv get() = cardThree
private val FragmentProfileBinding.schoolImage get() = iconView
