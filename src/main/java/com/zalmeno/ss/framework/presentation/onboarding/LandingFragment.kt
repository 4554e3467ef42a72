/*
 * Shows the onboarding landing screen, where the user picks an organisation from an autocomplete
 * list or enters a code to sign in. The organisation list comes from the activity-scoped main view
 * model and goes into an adapter that is rebuilt on each resume. The item the user picks is kept
 * in selectedOrganisation for the dialogs the buttons open. State messages from both view models
 * are matched by exact text: routine successes are cleared, some start a follow-up request, and
 * the rest go to the UI controller. Once the user is read from cache, topic work runs on a
 * background scope, workers are scheduled and the screen moves to home.
 */
package com.zalmeno.ss.framework.presentation.onboarding

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.zalmeno.ss.core.ui.toolbar.ToolbarImageStyle
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentLandingBinding
import com.zalmeno.ss.framework.presentation.main.MainViewModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import app.ui.navigation.LandingStateMessageCallback
import app.ui.navigation.LandingToHomeAction
import app.ui.navigation.LandingToWebViewAction
import app.ui.navigation.LandingUserStateMessageCallback
import app.ui.navigation.OrganisationArrayAdapter
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.topics.SchoolTopicsRepository
import organisation.OrganisationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet

class LandingFragment(
    val viewModelFactory: ViewModelProvider.Factory,
    val bundle: Bundle,
    val topicManager: SchoolTopicsRepository
) : ThemeFragment<FragmentLandingBinding>(R.layout.fragment_landing) {

    /**
     * Stays null until the first onResume and is replaced on every resume, so the view-state
     * observer always fills the adapter currently attached to the autocomplete field.
     */
    var listAdapter: OrganisationArrayAdapter? = null
    /**
     * Set only when an autocomplete item is clicked; the dialogs and the login callback read it
     * and fall back when it is null.
     */
    var selectedOrganisation: OrganisationListModel? = null
    val viewModel: MainViewModel by activityViewModels { viewModelFactory }

    /**
     * Topic subscription and sync run here on the IO dispatcher, off the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override val binding: FragmentLandingBinding by viewBinding(FragmentLandingBinding::bind)

    override val toolbar: ToolbarConfig get() = ToolbarConfig(
        EnumSet.noneOf(ToolbarImageStyle::class.java),
        ToolbarInitialSize.EXPANDED,
        ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
        EnumSet.of(ToolbarAction.NONE)
    )

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle()
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed(): Boolean {
        return false
    }

    /**
     * Notification actions are ignored on this screen, and the action is never run.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {}

    override fun onResume() {
        super.onResume()
        uiController.refreshMenu()
        binding.run {
            // A new adapter is created on each resume and seeded from the current view state. It
            // gets an empty list when that state holds no organisations yet.
            listAdapter = OrganisationArrayAdapter(requireContext())
            schoolAutoComplete.setAdapter(listAdapter)
            listAdapter.apply {
                this?.setOrganisations(viewModel.getCurrentViewStateOrNew().organisationListModels ?: listOf())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiController.refreshMenu()
        binding.run {
            addButton.setOnClickListener {
                this@LandingFragment.findNavController().navigate(R.id.action_landingFragment_to_loginFragment)
            }
            secondaryButton.setOnClickListener {
                openSupport()
            }
            primaryButton.setOnClickListener {
                // The click is acted on only while the button is enabled. Otherwise the tap does
                // nothing.
                if (it.isEnabled) {
                    // If an organisation was picked, this asks the user to confirm signing in to
                    // it by name. If none was picked, the elvis branch shows a "no school" dialog
                    // with a single dismiss button instead.
                    selectedOrganisation?.let { listModel ->
                        MaterialDialog(requireContext()).show {
                            icon(R.drawable.ic_hexaschool)
                            message(text = getString(R.string.sign_in_warning, listModel.name))
                            positiveButton(R.string.sign_in) { dialog ->
                                this@LandingFragment.findNavController().navigate(R.id.action_landingFragment_to_loginFragment)
                                dialog.dismiss()
                            }
                            negativeButton(R.string.cancel) { dialog ->
                                dialog.dismiss()
                            }
                        }
                    } ?: MaterialDialog(requireContext()).show {
                        icon(R.drawable.ic_no_school)
                        message(R.string.school_message)
                        // Here this is the dialog being built, so the callback closes that same
                        // dialog.
                        positiveButton(R.string.ok, click = NoSelectionDialogDismissCallback(this))
                    }
                }
            }
            schoolAutoComplete.onItemClickListener =
                OnItemClickListener { parent, view, position, _ ->
                    selectedOrganisation = (parent.getItemAtPosition(position) as OrganisationListModel)
                }
            addButton.setOnClickListener {
                MaterialDialog(requireContext()).run {
                    show {
                        // With waitForPositiveButton false, the callback runs on every text change
                        // rather than only on confirm. Typing "  " gives isNotBlank false and
                        // keeps Confirm disabled, while "ab" enables it.
                        input(
                                hint = getString(R.string.code),
                                inputType = InputType.TYPE_CLASS_TEXT,
                                allowEmpty = false,
                                waitForPositiveButton = false
                        ) { dialog, text ->
                            val isButtonEnabled = text.isNotBlank()

                            setActionButtonEnabled(WhichButton.POSITIVE, isButtonEnabled)
                        }

                        // Confirm starts disabled, because the input callback only runs once the
                        // text changes.
                        setActionButtonEnabled(WhichButton.POSITIVE, false)
                        icon(R.drawable.ic_hexaschool)
                        message(text = getString(R.string.confirm_id, selectedOrganisation?.name))
                        // Reads the typed code straight from the input field when Confirm is
                        // pressed. It uses an empty organisation id when nothing was selected.
                        positiveButton(R.string.confirm) { dialog ->
                            ConfirmLoginCallback(
                                    this@LandingFragment,
                                    selectedOrganisation?.id.orEmpty(),
                                    dialog.getInputField().text.toString()
                            ).invoke(dialog)
                        }
                        // this is the dialog under construction, which the callback dismisses.
                        negativeButton(R.string.cancel, click = ConfirmDialogDismissCallback(this))
                    }
                }
            }
        }
        // Pushes each new organisation list into the current adapter. A null state or list leaves
        // the adapter unchanged.
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            viewState?.organisationListModels?.let { listModels ->
                listAdapter?.setOrganisations(listModels)
            }
        })
        // Routing depends on the exact message text, so a changed wording elsewhere falls through
        // to the else branch and is shown to the user.
        viewModel.stateMessage.observe(viewLifecycleOwner) { messages ->
            messages?.let { msgs ->
                msgs.response?.let { response ->
                    if (response.message == "Successfully retrieved organisation list from cache.") {
                        viewModel.stateHandler.clearStateMessage(0)
                    } else if (response.message == "Successfully inserted organisation list from network.") {
                        viewModel.stateHandler.clearStateMessage(0)
                        // After a network insert, the list is reloaded from cache, and the
                        // view-state observer then refreshes the adapter.
                        viewModel.setStateEvent(OrganisationEvent.GetOrganisationFromCacheEvent())
                    } else if (response.message == "Network request successful.") {
                        viewModel.stateHandler.clearStateMessage(0)
                    } else {
                        // Any other message is shown through the UI controller. Two known
                        // empty-list and cache-error texts also retry the initial data request.
                        uiController.handleResponse(messages.response, LandingStateMessageCallback(this))
                        if (response.message == "There is no organisation list matching that query.") {
                            viewModel.requestInitialData()
                        } else if (response.message == "Error getting organisation list from cache.\n\nReason: Unknown cache error") {
                            viewModel.requestInitialData()
                        }
                    }
                }
            }
        }
        // The progress bar follows the user view model's loading state.
        userViewModel.loadingState.observe(viewLifecycleOwner, { uiController.displayProgressBar(it) })
        userViewModel.stateMessage.observe(viewLifecycleOwner) { messages ->
            messages?.let { msgs ->
                msgs.response?.let { response ->
                    when (response.message) {
                        "Successfully inserted user from network." -> {
                            userViewModel.clearStateMessage()
                            // The !! expects a login response to carry an appUser. The message is
                            // cleared both before and after the user is set.
                            userViewModel.getLoginResponse()?.apply {
                                userViewModel.setAppUser(this.appUser!!)
                            }
                            userViewModel.clearStateMessage()
                        }
                        "Successfully inserted user from login response." -> {
                            userViewModel.clearStateMessage()
                            // A user stored from the login response leads to a data refresh, and
                            // its later cache read is handled by the branch below.
                            userViewModel.refreshUserData()
                        }
                        "Successfully retrieved user from cache." -> {
                            (userViewModel.getLoginData()?.appUser?.schools?.firstOrNull()).let { school ->
                                school?.let {
                                    scope.launch {
                                        // Subscribes to the topics of the first school only, with
                                        // an empty second argument.
                                        topicManager.subscribeTopics(topicManager.topicsForSchool(it, emptyList()))
                                    }
                                }
                                school?.let { userViewModel.setCurrentSchool(it) }
                                viewModel.scheduleWorkers(school?.role?.name)
                            }

                            //remove topics that don't apply to the schools or boards found in the cache
                            scope.launch {
                                userViewModel.getLoginData()?.appUser?.let {
                                    // Runs as a separate job from the subscription above, so the
                                    // two have no guaranteed order between them.
                                    topicManager.syncTopics(topicManager.topicsToRemove(it.schools, it.boards))
                                }
                            }
                            // Navigates only while landing is still the current destination. A
                            // repeated message after the screen has moved on then does not try to
                            // navigate from another destination.
                            if (this.findNavController().currentDestination?.id == R.id.landingFragment) {
                                this.findNavController().navigate(
                                    LandingToHomeAction(null)
                                )
                            }
                        }
                        else -> {
                            uiController.handleResponse(
                                    msgs.response,
                                    LandingUserStateMessageCallback(this)
                            )
                        }
                    }
                }
            }
        }
        // Requested after all observers are registered, so the resulting list and state messages
        // reach them.
        viewModel.requestInitialData()
    }

    fun openSupport() {
        // The same current-destination guard keeps repeated taps from navigating again once the
        // web view is showing.
        if (this.findNavController().currentDestination?.id == R.id.landingFragment)
            this.findNavController().navigate(
                    LandingToWebViewAction(
                            WebViewNavExtras(
                                    "https://support.example/help",
                                    getString(R.string.need_support),
                                    null,
                                    true
                            )
                    )
            )
    }
}
