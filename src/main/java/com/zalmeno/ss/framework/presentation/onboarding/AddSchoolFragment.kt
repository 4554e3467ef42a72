/*
 * Lets the user pick an organisation from a drop-down, confirm, and send a pin code so the user
 * view model adds that school to the profile, then decides where to go next. onViewCreated wires
 * the buttons and a fragment-result listener, registers the observers, requests organisation data
 * and refreshes user data. The organisation list feeds an adapter rebuilt in onResume, and the
 * cached-user message supplies the userId that submitSchool needs before it sends anything. The
 * "added role" message stores the updated user, records selectedSchoolName and subscribes to
 * topics on the IO dispatcher. The later "inserted user and tiles" message reads that name in a
 * dialog offering another school, the home screen or the select-school screen.
 */
package com.zalmeno.ss.framework.presentation.onboarding

import app.ui.navigation.OrganisationArrayAdapter
import app.ui.navigation.ActionAddSchoolFragmentToHomeFragment
import app.ui.navigation.ActionAddSchoolFragmentToWebViewFragment
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.model.user.AddRemoveSchoolRequestModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarImageStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentAddSchoolBinding
import com.zalmeno.ss.framework.presentation.main.MainViewModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.util.constants.ClubState
import com.zalmeno.ss.web.WebViewNavExtras
import java.util.EnumSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import organisation.OrganisationEvent as MainStateEvent
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.topics.SchoolTopicsRepository
import com.zalmeno.ss.core.extensions.viewBinding

/**
 * Fragment where a user adds a school to their profile.
 */
class AddSchoolFragment constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    bundle: Bundle,
    private val topicManager: SchoolTopicsRepository
) : ThemeFragment<FragmentAddSchoolBinding>(
    R.layout.fragment_add_school
) {


    /**
     * Set only by the "Successfully retrieved user from cache." message; while it is null,
     * submitSchool sends no request.
     */
    private var userId: String? = null

    override val binding: FragmentAddSchoolBinding by viewBinding(FragmentAddSchoolBinding::bind)

    /**
     * Built anew on each read: an onboarding image, expanded, not collapsible and with no toolbar
     * actions.
     */
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            EnumSet.of(ToolbarImageStyle.ONBOARDING),
            ToolbarInitialSize.EXPANDED,
            ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            EnumSet.of(ToolbarAction.NONE)
        )

    /**
     * Assigned in the "Successfully added role." branch and read by the success dialog that the
     * later "inserted user and tiles" message shows, so that order has to hold.
     */
    lateinit var selectedSchoolName: String

    /**
     * Adapter for the organisation drop down.
     */
    private lateinit var listAdapter: OrganisationArrayAdapter

    /**
     * Organisation selected from the drop down.
     */
    var organisation: OrganisationListModel? = null

    /**
     * Schools of the user before the add school request, used to work out the topics to subscribe to.
     */
    private var schools: List<SchoolModel> = emptyList()

    /**
     * Coroutine scope for topic subscribe network actions.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * An empty title, leaving the onboarding image style as the only header.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle()
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    /**
     * This screen is held to one orientation.
     */
    override fun isRotationAllowed(): Boolean {
        return false
    }

    /**
     * A notification action runs at once when one is supplied; a null action is ignored.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    /**
     * A new adapter is built on every resume and filled from the current main view state, or with
     * an empty list when that state has no organisations yet.
     */
    override fun onResume() {
        super.onResume()
        listAdapter = OrganisationArrayAdapter(requireContext())
        binding.addSchoolFragmentDropDownTextInputEditText.setAdapter(listAdapter)
        listAdapter.setOrganisations(mainViewModel.getCurrentViewStateOrNew().organisationListModels ?: emptyList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.refreshMenu()

        binding.apply {

            // A result under "requestKey" submits the school only when the bundle carries both
            // "ORGID" and "PINCODE"; if either is missing, the result is dropped silently.
            setFragmentResultListener("requestKey") { _, bundle ->
                val orgId = bundle.getString("ORGID")
                val pinCode = bundle.getString("PINCODE")
                if (orgId != null && pinCode != null) {
                    submitSchool(orgId, pinCode)
                }
            }

            cancelButton.setOnClickListener {
                AddSchoolClickListener(this@AddSchoolFragment, 0).onClick(it)
            }

            // Without a drop-down pick, the user gets an error dialog; otherwise the confirm
            // dialog gets the organisation id (a null id becomes an empty string) and the typed
            // pin.
            submitButton.setOnClickListener {
                val selectedOrganisation = organisation
                if (selectedOrganisation == null) {
                    noSelectionDialog()
                } else {
                    confirmDialog(
                        selectedOrganisation.id.orEmpty(),
                        inputLayout.editText?.text.toString()
                    )
                }
            }

            // The chosen organisation stays in place until another item is picked, and the submit
            // button reads it.
            addSchoolFragmentDropDownTextInputEditText.setOnItemClickListener { _, _, position, _ ->
                organisation = listAdapter.getItem(position)
            }

            // Opens the support web view.
            nextButton.setOnClickListener {
                openWebView()
            }

        }

        // Observers are registered here; the requests that follow report back through the state
        // messages handled in them.
        subscribeObservers()

        mainViewModel.requestInitialData()

        userViewModel.refreshUserData()
    }

    private fun subscribeObservers() {

        // The progress bar follows the user view model's loading flag.
        userViewModel.shouldDisplayProgressBar.observe(
            viewLifecycleOwner,
            {
                uiController.displayProgressBar(it)
            }
        )

        // A non-null organisation list replaces the adapter contents; the isInitialized check
        // covers state delivered on start, before onResume has built the adapter.
        mainViewModel.viewState.observe(viewLifecycleOwner, {
            it?.let { org ->
                org.organisationListModels?.let { correctOrg ->
                    if (::listAdapter.isInitialized) {
                        listAdapter.setOrganisations(correctOrg)
                    }
                }
            }
        })

        // Main view model messages are matched by exact text; each of the three success texts
        // clears its message with clearStateMessage(0) instead of going to uiController.
        mainViewModel.stateMessage.observe(
            viewLifecycleOwner, { stateMessage ->

                stateMessage?.let { s ->
                    s.response?.let { r ->

                        when (r.message) {

                            "Successfully retrieved organisation list from cache." -> {
                                mainViewModel.dataChannelManager.clearStateMessage(0)
                            }

                            "Successfully inserted organisation list from network." -> {
                                mainViewModel.dataChannelManager.clearStateMessage(0)
                                // After the network list is stored, a cache read is requested, so
                                // the drop-down is filled from the cached copy.
                                mainViewModel.setStateEvent(MainStateEvent.GetOrganisationFromCacheEvent())
                            }

                            "Network request successful." -> {
                                mainViewModel.dataChannelManager.clearStateMessage(0)
                            }

                            else -> {

                                // Any other message goes to uiController, which clears it through
                                // the callback.
                                uiController.handleResponse(s.response) {
                                    mainViewModel.clearStateMessage()
                                }

                                // Two failure texts, no matching list or the unknown cache error,
                                // ask for the initial data again; other failures are only shown.
                                when (r.message) {

                                    "There is no organisation list matching that query." -> {

                                        mainViewModel.requestInitialData()
                                    }

                                    "Error getting organisation list from cache.\n\nReason: Unknown cache error" -> {

                                        mainViewModel.requestInitialData()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )

        // The user view state is observed but not used on this screen.
        userViewModel.viewState.observe(
            viewLifecycleOwner,
            { }
        )

        // User view model messages are matched by exact text as well; any text not listed falls
        // through to uiController in the last branch.
        userViewModel.stateMessage.observe(
            viewLifecycleOwner,
            { stateMessage ->

                stateMessage?.let { s ->
                    s.response?.let { r ->

                        when (r.message) {

                            "Successfully retrieved user from cache." -> {

                                // If no cached user or appUser exists, userId keeps its old value.
                                userViewModel.getCachedUser()?.appUser?.let { appUser ->
                                    userId = appUser.id
                                }

                                userViewModel.clearStateMessage()
                            }

                            "Successfully added role." -> {

                                userViewModel.clearStateMessage()

                                // The login response holds the user as the server returned it
                                // after the school was added.
                                val loginResponseModel: LoginResponseModel? = userViewModel.getLoginResponse()

                                loginResponseModel?.appUser?.let { appUser ->

                                    // Store the updated user and tiles as the current user.
                                    userViewModel.updateAppUserAndTiles(
                                        appUser, loginResponseModel.customisedTileDataModel
                                    )

                                    // grab the selected school
                                    val selectedSchool =
                                        loginResponseModel.appUser.schools.first()

                                    // The first school in the returned list is taken as the one
                                    // just added, and its name is kept for the success dialog.
                                    selectedSchoolName = selectedSchool.name

                                    // Subscribe to the topics of the added school.
                                    coroutineScope.launch {

                                        // Topics come from the added school and the schools
                                        // snapshot taken before the request, so they are worked
                                        // out against the list as it was before the add.
                                        val subscribe = topicManager.topicsForSchool(
                                            selectedSchool,
                                            schools
                                        )

                                        topicManager.subscribeTopics(subscribe)
                                    }
                                }
                            }

                            "Successfully inserted user and tiles from login response." -> {
                                // After the message is cleared, user data is refreshed, and then
                                // the user is asked whether to add another school.
                                userViewModel.clearStateMessage()
                                userViewModel.refreshUserData()

                                // Ask the user if they would like to add another school.
                                MaterialDialog(requireActivity()).apply {

                                    cornerRadius(
                                        literalDp = themeViewModel.theme.value.getComponentStyle(
                                            ComponentType.POP_UP,
                                        ).cornerRadius.toFloat()
                                    )
                                    title(
                                        res = R.string.text_success,
                                    )
                                    // With a school named Hillview this reads "Hillview
                                    // successfully added, would you like to add another school?".
                                    message(
                                        text = selectedSchoolName +
                                                " successfully added, would you like to add another school?",
                                    )
                                    cornerRadius(
                                        res = R.dimen.dialog_corner_radius
                                    )
                                    positiveButton(
                                        res = R.string.yes
                                    ) {

                                        // Yes leads back to the select-school screen.
                                        openSelectSchool()

                                        // Close the dialog prompt when we select "yes"
                                        it.dismiss()
                                    }
                                    negativeButton(
                                        res = R.string.no
                                    ) {

                                        // The count of cached schools picks the next step: 0 shows
                                        // an error dialog, 1 goes home, and 2 or more, or null
                                        // when nothing is cached, opens the select-school screen.
                                        val schoolList =
                                            userViewModel.getCachedUser()?.appUser?.schools
                                        val size = schoolList?.size
                                        when (size) {

                                            0 -> {

                                                uiController.displayDialogWithCallback(
                                                    getString(R.string.text_error),
                                                    getString(R.string.no_roles),
                                                    true,
                                                    null
                                                )
                                            }

                                            1 -> {

                                                // Select the only school of the user and open the home screen.
                                                val item = schoolList!![0]
                                                // With one school it becomes the current school,
                                                // workers are scheduled for its role and the club
                                                // state is set before home opens.
                                                userViewModel.setCurrentSchool(item)
                                                mainViewModel.scheduleWorkers(item.role.name)
                                                userViewModel.setClubState(ClubState.PL)
                                                // Navigating only while this fragment is the current
                                                // destination stops a second tap from running an
                                                // action that does not exist from another
                                                // destination.
                                                if (findNavController().currentDestination?.id == R.id.addSchoolFragment) {

                                                    findNavController().navigate(
                                                        ActionAddSchoolFragmentToHomeFragment(null)
                                                    )
                                                }
                                            }

                                            else -> {
                                                // open the select school fragment
                                                openSelectSchool()
                                            }
                                        }

                                        // Close the dialog prompt when we select "no"
                                        it.dismiss()
                                    }
                                    // Prevent the dialog from being canceled by pressing the back button.
                                    setCancelable(false)
                                    // The user must answer yes or no before anything else happens.
                                    show()
                                }
                            }

                            else -> {
                                // Other user messages are shown by uiController and cleared once
                                // it is done.
                                uiController.handleResponse(s.response) {
                                    userViewModel.clearStateMessage()
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Navigates to the select school screen.
     */
    private fun openSelectSchool() {

        // The Navigation component throws if this action is run from another destination, so the
        // check guards against repeated or late calls.
        if (findNavController().currentDestination?.id == R.id.addSchoolFragment)
            findNavController().navigate(
                R.id.action_addSchoolFragment_to_selectSchoolFragment,
            )
    }

    /**
     * Opens the support page in the web view.
     */
    fun openWebView() {

        // The same destination guard applies; the web view gets the support address and the "need
        // support" string as its title text.
        if (findNavController().currentDestination?.id == R.id.addSchoolFragment)
            findNavController().navigate(
                ActionAddSchoolFragmentToWebViewFragment(
                    WebViewNavExtras(
                        "https://support.example/help",
                        getString(R.string.need_support),
                        null,
                        true
                    )
                )
            )
    }

    /**
     * Called both from the fragment-result listener and from the confirm dialog; the school is
     * added only once userId is known.
     */
    fun submitSchool(
        orgId: String, pinCode: String
    ) {

        if (userId != null) {
            val addOrRemoveSchoolRequestModel =
                AddRemoveSchoolRequestModel(
                    pin_code = pinCode,
                    organisation_code = orgId
                )

            // The schools list is snapshotted just before the request, so the "added role" handler
            // can compare the new school with the earlier list.
            schools = userViewModel.getCachedUser()?.appUser?.schools ?: emptyList()

            // Send the pin code and organisation id to the back end.
            userId?.let {
                userViewModel.addSchool(
                    it,
                    addOrRemoveSchoolRequestModel
                )
            }
        }
    }

    private fun confirmDialog(orgId: String, pinCode: String) {
        MaterialDialog(requireActivity()).apply {
            positiveButton(res = R.string.yes) {
                // The snapshot is also taken here, and submitSchool takes it again right before
                // sending.
                schools = userViewModel.getCachedUser()?.appUser?.schools ?: emptyList()
                submitSchool(orgId, pinCode)
            }
            // No leaves the organisation and pin untouched, so the user can try again.
            negativeButton(res = R.string.no) {
                dismiss()
            }
            show()
        }
    }

    /**
     * Shown when submit is pressed before any organisation has been picked from the drop-down.
     */
    private fun noSelectionDialog() {
        MaterialDialog(requireActivity()).apply {
            title(res = R.string.text_error)
            positiveButton(res = android.R.string.ok) {
                dismiss()
            }
            show()
        }
    }
}
