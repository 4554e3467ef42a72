/*
 * Collects a support request (name, email, phone and issue text, plus the role and school shown
 * from the user's school) and submits it in two steps: the send button builds a SupportModel and
 * asks the view model to insert it into the cache. The state-message observer then chains the
 * steps by matching exact message strings. A cache-insert success triggers a network post of the
 * same model, and a network success shows a dialog that leaves the screen. A network error shows a
 * failure dialog whose button enqueues a WorkManager job that posts once the device is connected.
 * After state restoration the form is filled again when user state arrives, with a progress bar
 * shown in between.
 */
package com.zalmeno.ss.framework.presentation.support

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentSupportFormBinding
import com.zalmeno.ss.framework.presentation.common.setButtonBackgroundColor
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import supportform.SupportFormCallback
import supportform.SupportFormViewModel
import supportstate.SupportStateEvent as SupportFormEvent
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import java.util.concurrent.TimeUnit
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet
import com.zalmeno.ss.util.constants.Constants

/**
 * The injected factory is the one the viewModels delegate uses to build SupportFormViewModel.
 */
class SupportFormFragment(private val viewModelFactory: ViewModelProvider.Factory) : ThemeFragment<FragmentSupportFormBinding>(R.layout.fragment_support_form) {

    /**
     * Stays null until the send button is pressed; the cache-success branch reads it with a
     * non-null assertion, so that message must follow a press.
     */
    var supportModel: SupportModel? = null
    /**
     * Set in onViewStateRestored when there is saved state, and cleared by the user-state observer
     * once it has filled the form again.
     */
    private var pendingRestore = false
    val viewModel: SupportFormViewModel by viewModels { viewModelFactory }

    override val binding: FragmentSupportFormBinding by viewBinding(FragmentSupportFormBinding::bind)

    // -----------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clear UI
        uiController.dismissDialog()
        // Fills the role and school fields and applies theme colours before any user-state update
        // arrives.
        populateForm()

        // Set button click listeners
        binding.sendFormBtn.setOnClickListener {
            // Only the issue text is checked against the length limit; the other fields are sent
            // as typed.
            if (rejectOverlongInput(binding.issueInput.text.toString())) return@setOnClickListener

            val school = userViewModel.getSchool(false)

            // With no school, the role falls back to the player label and the school name is empty,
            // matching what the form displays.
            val role: String = school?.role?.name ?: getString(R.string.player)
            val school_name: String = school?.name ?: ""

            // The id is left empty.
            supportModel = SupportModel(id = "", firstName = binding.firstNameInput.text.toString(), lastName = binding.lastNameInput.text.toString(), email = binding.emailInput.text.toString(), phoneNumber = binding.phoneInput.text.toString(), schoolName = school_name, role = role, issue = binding.issueInput.text.toString())

            // Sends system defaults to cache
            viewModel.sendEvent(SupportFormEvent.InsertToCache(supportModel!!))
        }

        userViewModel.userState.observe(viewLifecycleOwner, Observer property@{
            val userState = it ?: return@property

            // Both a non-null customised data list and a pending restore are required, so ordinary
            // user-state updates do not repopulate the form or hide the progress bar.
            if (userState.customisedDataList != null) {
                if (pendingRestore) {
                    populateForm()
                    uiController.displayProgressBar(false)
                    pendingRestore = false
                }
            }

        })

        // Listen for loading status
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            uiController.displayProgressBar(it)
        })

        viewModel.getStateMessageLiveData().observe(viewLifecycleOwner, Observer property@{ stateMessage ->
            stateMessage ?: return@property
            stateMessage.response ?: return@property

            // Both messages handled here return early, so they never reach handleResponse below.
            when (stateMessage.response.message) {

                // Online submission success
                "Network request successful." -> {
                    // Removes the message at index 0 so the same message is not handled a second
                    // time.
                    viewModel.stateMessageManager.clearStateMessage(0)

                    val successTitle = getString(R.string.hubspot_submission_success_title)
                    val successMsg = getString(R.string.hubspot_submission_success_msg)

                    val submittedDialog = setSubmissionDialog(this@SupportFormFragment, successTitle, successMsg)
                    submittedDialog.show()
                    return@property
                }

                // Insert to cache
                "Successfully inserted support form to cache." -> {
                    // The cache insert succeeded, so the same model is now posted to the network;
                    // this is how the two submission steps are chained.
                    viewModel.stateMessageManager.clearStateMessage(0)

                    // Attempt network submission
                    viewModel.sendEvent(SupportFormEvent.CacheToNetwork(supportModel!!))
                    return@property
                }

            }

            // Every message not handled above, including failures, is passed to the shared
            // response handling with this fragment's callback.
            uiController.handleResponse(response = stateMessage.response, callback = SupportFormCallback(this))

            // Matched after handleResponse, so the failure dialog is shown in addition to any
            // generic handling; the failure text must match exactly, including the two newlines
            // and the reason.
            when (stateMessage.response.message) {

                // No dialog for an empty network result
                "No data returned from network." -> {
                }

                // Offline submission fail
                "Error posting support form to network.\n\nReason: Network error" -> {

                    val failedTitle = getString(R.string.hubspot_submission_failed_title)
                    val failedMsg = getString(R.string.hubspot_submission_failed_msg)

                    val submissionFailedDialog = setSubmissionDialog(this, failedTitle, failedMsg)

                    // Submit via cache
                    submissionFailedDialog.positiveButton {
                        val workerConstraints: Constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

                        // The job runs only when a network connection is present. If the worker
                        // asks for a retry, exponential backoff from 30 seconds gives waits of
                        // about 30, 60, then 120 seconds.
                        val post_form_request: WorkRequest = OneTimeWorkRequestBuilder<SupportCacheToNetworkWorker>()
                            .setConstraints(workerConstraints)
                            .addTag("postSupportForm")
                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                            .build()

                        WorkManager.getInstance(requireContext()).enqueue(post_form_request)
                    }

                    submissionFailedDialog.show()
                }
            }

        })

    }

    /**
     * Non-null saved state means the fields are being restored, so the form is filled again only
     * after user state arrives.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            pendingRestore = true
            uiController.displayProgressBar(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs the action attached to a notification, and does nothing when it is null.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        if (action != null) {
            action.invoke()
        }
    }

    // Functions
    private fun setSubmissionDialog(fragment: SupportFormFragment, title: String, message: String): MaterialDialog {
        // The dialog cannot be dismissed by tapping outside it, so its positive button, which pops
        // this screen off the back stack, is the way out. The corner radius comes from the theme's
        // pop-up style.
        val theme: Theme = fragment.themeViewModel.theme.toValue()
        val dialog = MaterialDialog(fragment.requireContext())
        dialog.title(text = title)
        dialog.message(text = message)
        dialog.cornerRadius(theme.getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
        dialog.positiveButton {
            fragment.findNavController().popBackStack()
        }
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * Returns true and shows a toast when the text reaches the limit. For example, with a limit of
     * 500, text of exactly 500 characters is rejected and 499 is accepted.
     */
    fun rejectOverlongInput(text: String): Boolean {
        return if (text.length >= Constants.MAX_INPUT_SIZE) {
            Toast.makeText(requireContext(), getString(R.string.max_input_limit), Toast.LENGTH_SHORT).show()
            true
        } else false
    }

    /**
     * Safe to call more than once: it only sets field text and colours from the current user and
     * theme state.
     */
    fun populateForm(){

        uiController.refreshMenu()

        with(binding) {
            // With no school the role shows the player label and the school field is cleared,
            // matching what the send button submits.
            roleInput.text = userViewModel.getSchool(false)?.role?.name ?: getString(R.string.player)
            schoolInput.text = userViewModel.getSchool(false)?.name
        }

        // Theme
        val theme: Theme = themeViewModel.theme.toValue()

        // Set card colour
        binding.mainCv.setCardBackgroundColorHex(theme.background.mainColor)

        // All six headings share the theme's primary text colour.
        binding.firstNameHeading.setTextColorHex(theme.text.primaryColor)
        binding.lastNameHeading.setTextColorHex(theme.text.primaryColor)
        binding.emailHeading.setTextColorHex(theme.text.primaryColor)
        binding.telephoneHeading.setTextColorHex(theme.text.primaryColor)
        binding.schoolNameHeading.setTextColorHex(theme.text.primaryColor)
        binding.roleHeading.setTextColorHex(theme.text.primaryColor)

        binding.sendFormBtn.setButtonBackgroundColor(theme.userInterface.primaryColor)
    }

    /**
     * The toolbar starts collapsed, cannot expand, shows home and search actions and draws a
     * bottom divider.
     */
    override val toolbar: ToolbarConfig get() =
        ToolbarConfig(initialSize = ToolbarInitialSize.COLLAPSED, collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.copyOf(listOf(ToolbarAction.HOME, ToolbarAction.SEARCH)), dividerStyles = EnumSet.of(DividerStyle.BOTTOM)
        )

    /**
     * A title string passed in the arguments under the "title" key takes precedence over the
     * default form title.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle =
        ToolbarTitle(title = arguments?.getString("title") ?: getString(R.string.support_form_title))

    /**
     * The screen does not allow rotation.
     */
    override fun isRotationAllowed(): Boolean = false

    override fun injectInto() {
        // Injects this fragment's dependencies from the app component.
        appComponent.injectInto(this)
    }

}
