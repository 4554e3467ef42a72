/*
 * Shows the user's schools and roles in a list and removes the one they tap, after a confirmation
 * dialog. onViewCreated builds the list, registers observers on the user view model and then asks
 * it to refresh. The cache message stores the user id, which any later removal request needs. A
 * confirmed removal looks up the role's topics on an IO coroutine, stores them in removedTopics on
 * the main thread and dispatches the delete event. The success message unsubscribes a copy of
 * those topics, and a network failure discards them.
 */
package com.zalmeno.ss.framework.presentation.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.business.domain.model.user.AddRemoveSchoolRequestModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.business.domain.state.StateMessage
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.framework.presentation.onboarding.SchoolListAdapter
import com.zalmeno.ss.scotland.R
import app.nav.args.RemoveSchoolUserMessageCallback
import app.nav.args.RemoveSchoolUserStateCallback
import com.zalmeno.ss.databinding.FragmentRemoveSchoolBinding
import com.afollestad.materialdialogs.callbacks.onDismiss
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.topics.SchoolTopicsRepository
import app.userstate.UserEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet
import timber.log.Timber

/**
 * Receives adapter taps through OnSchoolSelectedListener. topicManager is used both to look up a
 * role's topics and to unsubscribe from them.
 */
class LoggedInRemoveSchoolFragment constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val topicManager: SchoolTopicsRepository
) :
    ThemeFragment<FragmentRemoveSchoolBinding>(R.layout.fragment_remove_school), SchoolListAdapter.OnSchoolSelectedListener {

    override val binding by viewBinding(FragmentRemoveSchoolBinding::bind)

    /**
     * A getter, so every read builds a new config: collapsed, not collapsible, with home and
     * search actions and a divider between sections.
     */
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.copyOf(listOf(ToolbarAction.HOME, ToolbarAction.SEARCH)),
            dividerStyles = EnumSet.of(DividerStyle.BETWEEN)
        )

    override fun getToolbarTitle(context: Context) = ToolbarTitle(
        title = context.getString(R.string.remove_school_or_role),
        subTitle = context.getString(R.string.remove_role_desc)
    )

    override fun injectInto() = appComponent.injectInto(this)

    override fun isRotationAllowed() = false

    /**
     * Created again by setupList and set to null in onDestroyView, so callers go through ?. and
     * skip the call when no view exists.
     */
    private var schoolAdapter: SchoolListAdapter? = null
    private var schools: List<SchoolModel>? = null
    private var selectedSchool: SchoolModel? = null
    /**
     * Set only by the cache state message; while it is null, a confirmed removal sends no request.
     */
    private var userId: String? = null
    /**
     * Set when saved state is restored, so that the first view state carrying customisedDataList
     * rebuilds the list once.
     */
    private var needsReload = false
    /**
     * Coroutines launched here run on the IO dispatcher, and any work that touches UI or shared
     * fields switches to Main first.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Picks one of three dialogs. If the tapped school is the current one and there is more than
     * one school, it offers to switch roles. If the user has one school or none, it shows an
     * error. Otherwise it confirms the removal. For example, with two schools, tapping the active
     * one opens the switch prompt and tapping the other opens the removal prompt. Both checks
     * expect login data with a non-null school list, because of the !!.
     */
    override fun onSchoolSelected(school: SchoolModel?) {
        selectedSchool = school
        if (userViewModel.getCurrentSchool(false) == selectedSchool && userViewModel.getLoginData()?.appUser?.schools!!.size > 1) {
            // The active role has to be switched away from before it can be removed
            MaterialDialog(requireActivity()).apply {
                title(R.string.confirm)
                message(text = "You cannot remove ${school?.name}: ${school?.role?.name} as it's your active role. Please switch to another role before removing. Would you like to switch role first?")
                cornerRadius(res = R.dimen.dialog_corner_radius)
                positiveButton(R.string.text_switch_role) {
                    // Navigates only while this fragment is still the current destination, since
                    // the action id is defined from this destination.
                    val destination = this@LoggedInRemoveSchoolFragment.findNavController().currentDestination
                    if (destination != null && destination.id == R.id.loggedInRemoveSchoolFragment)
                        this@LoggedInRemoveSchoolFragment.findNavController().navigate(R.id.action_loggedInRemoveSchoolFragment_to_loggedInSwitchSchoolFragment)
                    dismiss()
                }
                negativeButton(R.string.text_cancel) {
                    dismiss()
                }
                onDismiss {}
                // Cancelling is turned off, so the dialog closes only through its buttons.
                setCancelable(false)
                show()
            }
        } else if (userViewModel.getLoginData()?.appUser?.schools!!.size <= 1) {
            MaterialDialog(requireActivity()).apply {
                title(R.string.text_error)
                message(text = "You cannot remove ${school?.name}: ${school?.role?.name} as it's your only active role.")
                cornerRadius(res = R.dimen.dialog_corner_radius)
                positiveButton(R.string.text_ok) {
                    dismiss()
                }
                onDismiss {}
                setCancelable(false)
                show()
            }
        } else {
            MaterialDialog(requireActivity()).apply {
                title(R.string.confirm)
                // Builds the prompt text from selectedSchool, so a null school gets the default
                // text.
                val builder = contentBuilder(context, selectedSchool)
                message(text = builder)
                cornerRadius(res = R.dimen.dialog_corner_radius)
                positiveButton(R.string.text_remove_role) {
                    selectedSchool?.let {
                        // A request is sent only when the user id has loaded and both codes are
                        // non-empty. In every case the dialog then closes.
                        if (userId != null && it.organisationCode.isNotEmpty() && it.pinCode.isNotEmpty()) {
                            // The topic lookup runs on IO. Control returns to Main before
                            // removedTopics is changed and the event is dispatched, so the set is
                            // only changed on the main thread.
                            scope.launch {
                                val schools =
                                    userViewModel.getLoginData()?.appUser?.schools
                                        ?: emptyList()
                                val topics = topicManager.topicsForSchool(it, schools)
                                withContext(Dispatchers.Main) {
                                    // The set is cleared and then refilled, so it holds only the
                                    // topics of the most recent removal request.
                                    removedTopics.clear()
                                    removedTopics.addAll(topics)
                                    Timber.i("Remove School - ${removedTopics.size}")
                                    userViewModel.dispatchEvent(
                                        UserEvent.DeleteSchoolFromUserEvent(
                                            userId,
                                            AddRemoveSchoolRequestModel(
                                                it.organisationCode,
                                                it.pinCode
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        dismiss()
                    }
                }
                negativeButton(R.string.text_cancel) {
                    dismiss()
                }
                onDismiss {}
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Formats the removal template with the school name and role name, and falls back to the
     * default string when the school is null.
     */
    private fun contentBuilder(context: Context, school: SchoolModel?): String {
        val content = if (school != null) {
            String.format(
                context.getString(R.string.school_remove),
                school.name,
                school.role.name
            )
        } else {
            context.getString(R.string.school_remove_default)
        }

        return content
    }

    /**
     * Releases the adapter together with the view, so observer callbacks that arrive later do
     * nothing through schoolAdapter?.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        schoolAdapter = null
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    // Topics of the removed role, unsubscribed once the removal succeeds
    private val removedTopics = LinkedHashSet<String>()

    /**
     * Calls setupList so an adapter exists before any observer fires. It then registers the
     * observers and only after that calls refreshUserData, so the messages from the refresh reach
     * the handlers below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiController.refreshMenu()
        uiController.refreshMenu()
        setupList()

        // After a restore, waits for customised data before rebuilding the list and hiding the
        // progress shown in onViewStateRestored. Clearing needsReload makes this happen once.
        userViewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            if ((viewState?.customisedDataList != null) && needsReload) {
                uiController.refreshMenu()
                setupList()
                uiController.displayProgressBar(false)
                needsReload = false
            }
            // Refreshes the adapter whenever the view state carries a user model.
            viewState.appUserModel?.let {
                schoolAdapter?.setSchools(it.schools.toList())
            }
        })

        userViewModel.loading.observe(viewLifecycleOwner, { isLoading ->
            uiController.displayProgressBar(isLoading)
        })

        userViewModel.stateMessages()
            .observe(viewLifecycleOwner, { stateMessage: StateMessage? ->
                stateMessage?.let {
                    // Branches on exact response strings. A result whose text does not match any
                    // case goes to the else branch and its state callback, so any change to these
                    // texts must be made here as well.
                    it.response?.let { response ->
                        // Results are told apart by their response text
                        when (response.message) {
                            "Successfully retrieved user from cache." -> userViewModel.let {
                                // Fills userId and schools from the cached login data and then
                                // clears the message.
                                it.getLoginData()?.appUser?.let { user ->
                                    userId = user.id
                                    schools = user.schools
                                    schoolAdapter?.setSchools(user.schools)
                                }
                                it.clearStateMessage()
                            }

                            "Role successfully removed." -> userViewModel.let { vm ->
                                vm.clearStateMessage()
                                // The message is cleared first so the same success is not handled
                                // again, and then it is passed on with the removal callback.
                                uiController.handleResponse(
                                    it.response,
                                    RemoveSchoolUserMessageCallback(
                                        this@LoggedInRemoveSchoolFragment
                                    )
                                )
                                // Updates the stored user and tiles from the login response.
                                // model.appUser is asserted non-null here.
                                vm.getLoginResponse()?.let { model ->
                                    vm.updateAppUserAndTiles(model.appUser!!, model.customisedTileDataModel)
                                    // Takes a copy before launching, so the IO coroutine reads a
                                    // fixed set even if a later removal clears and refills
                                    // removedTopics on the main thread.
                                    val topics = LinkedHashSet(removedTopics)
                                    scope.launch {
                                        topicManager.unsubscribeTopics(topics)
                                    }
                                }
                            }

                            "Unable to remove role.\n\nReason: network error", "Network Connection failed check your internet connection." -> {
                                // On either network failure the pending topics are dropped, so
                                // they are not unsubscribed by a later success.
                                removedTopics.clear()
                            }

                            "Successfully inserted user and tiles from login response." -> userViewModel.let {
                                // Fills the list from the login response, skipping the update when
                                // the user or the school list is null.
                                it.getLoginResponse()?.let { loginModel ->
                                    loginModel.appUser?.let { user ->
                                        user.schools?.let { list ->
                                            schoolAdapter?.setSchools(list.toList())
                                        }
                                    }
                                }
                            }
                            else -> uiController.handleResponse(
                                it.response,
                                RemoveSchoolUserStateCallback(this@LoggedInRemoveSchoolFragment)
                            )
                        }
                    }
                }
            })
        // Requests fresh user data. Its result arrives through the observers above.
        userViewModel.refreshUserData()
    }

    /**
     * A non-null bundle means the view is being restored. It shows progress and marks needsReload,
     * so the view state observer rebuilds the list once customised data arrives.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            needsReload = true
            uiController.displayProgressBar(true)
        }
    }

    /**
     * Each call replaces the adapter with a new one themed from the current theme state. It is
     * called on view creation and on a reload after restore.
     */
    private fun setupList() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            schoolAdapter =
                SchoolListAdapter(
                    this@LoggedInRemoveSchoolFragment,
                    themeViewModel.themeState.toValue()
                )
            adapter = schoolAdapter
            setHasFixedSize(true)
        }
    }
}
