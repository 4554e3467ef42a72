/*
 * Lets the user switch to a school already on their account, or add a new one, either by picking
 * an organisation and entering a four-digit PIN or from a scanned result delivered as a fragment
 * result. onViewCreated registers the observers, click listeners and result listener, then asks
 * both view models for data. onResume builds the adapters and fills them from cached login data
 * and the main view state. Replies come back as state messages matched by exact text: a cached
 * user sets userId, which addSchool needs before it sends anything. A successful add updates the
 * user, subscribes topics and shows a success dialog.
 */
package com.zalmeno.ss.framework.presentation.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.model.user.AddRemoveSchoolRequestModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.business.domain.model.user.VerificationStatus
import com.zalmeno.ss.business.domain.state.StateMessage
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentSelectSchoolBinding
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.constants.ClubState
import com.zalmeno.ss.web.WebViewNavExtras
import com.afollestad.materialdialogs.callbacks.onDismiss
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import organisation.OrganisationViewState
import app.ui.navigation.OrganisationArrayAdapter
import app.ui.navigation.SelectSchoolToHomeAction
import app.ui.navigation.SelectSchoolToWebViewAction
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.topics.SchoolTopicsRepository
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet

/**
 * The constructor takes arguments, so the fragment has to be created through a FragmentFactory
 * that supplies them. It implements the adapter's listener so that taps on rows in the school list
 * arrive in onSchoolSelected.
 */
class SelectSchoolFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    bundle: Bundle,
    private val topicManager: SchoolTopicsRepository
) : ThemeFragment<FragmentSelectSchoolBinding>(R.layout.fragment_select_school),
    SchoolListAdapter.OnSchoolSelectedListener {

    /**
     * Builds a new config on each read: a fixed collapsed bar with a bottom divider and no toolbar
     * actions.
     */
    override val toolbar: ToolbarConfig get() = ToolbarConfig(
        initialSize = ToolbarInitialSize.COLLAPSED,
        collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
        dividerStyles = EnumSet.of(DividerStyle.BOTTOM),
        actions = EnumSet.of(ToolbarAction.NONE)
    )

    override fun getToolbarTitle(context: Context) = ToolbarTitle(
        title = context.getString(R.string.add_another_school)
    )

    /**
     * Created in onResume, so the viewState observer checks isInitialized, because LiveData can
     * deliver a value before onResume has run.
     */
    lateinit var autoCompleteSchoolAdapter: OrganisationArrayAdapter
    /**
     * Set only by a dropdown item click; while it is null, the button shows noSelectionDialog
     * instead of the PIN dialog.
     */
    var selectedOrganisation: OrganisationListModel? = null

    /**
     * Copy of the user's schools taken just before an add request; later passed as colleges when
     * topics are worked out for the added school.
     */
    private var schools: List<SchoolModel> = listOf()
    /**
     * Assigned from the first school of the updated login response in the "Successfully added
     * role." branch, and read by the success dialog in that same branch.
     */
    lateinit var selectedSchoolName: String
    /**
     * Stays null until the cached user message arrives; until then addSchool sends nothing.
     */
    private var userId: String? = null

    /**
     * Plain IO scope, not the fragment's lifecycle scope, used to run topic work off the main
     * thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override val binding: FragmentSelectSchoolBinding by viewBinding(FragmentSelectSchoolBinding::bind)

    override fun injectInto() = appComponent.injectInto(this)

    override fun isRotationAllowed(): Boolean
        = false

    private lateinit var listAdapter: SchoolListAdapter

    /**
     * Runs the supplied action at once, if there is one; a null action does nothing.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    /**
     * A null school is ignored. A suspended role only gets an information dialog and changes
     * nothing; any other status asks for confirmation before switching.
     */
    override fun onSchoolSelected(school: SchoolModel?) {
        if (school == null) return

        if (school.verificationStatus == VerificationStatus.SUSPENDED) {
            MaterialDialog(requireActivity()).show {
                title(null, "You don't have access to this role")
                message(null, "Please choose another role")
                cornerRadius(res = R.dimen.dialog_corner_radius)
                positiveButton(R.string.text_ok) {
                    dismiss()
                }
                onDismiss { }
                cancelable(false)
            }
        } else {
            MaterialDialog(requireActivity()).show {
                title(R.string.confirm)
                message(
                    text = "Are you sure you want to select " +
                            "${school.name}" +
                            ": ${school.role.name}?"
                )
                cornerRadius(res = R.dimen.dialog_corner_radius)
                positiveButton(R.string.text_yes) {
                    // The order matters: the current school is set before workers are scheduled
                    // for its role and before club state is reset.
                    uiController.displayProgressBar(true)
                    userViewModel.setCurrentSchool(school)
                    mainViewModel.scheduleWorkers(school.role.name)
                    userViewModel.setClubState(ClubState.EMPTY)

                    // Topic initialisation is launched on the IO scope and not awaited, so
                    // navigation below does not wait for it.
                    coroutineScope.launch {
                        userViewModel.initialiseUpdatedNotificationTopics()
                    }

                    userViewModel.getCurrentSchool(true)

                    val navController = this@SelectSchoolFragment.findNavController()

                    // The action starts from selectSchoolFragment, and navigating it from another
                    // destination makes NavController throw, so a second confirmation after
                    // leaving is skipped.
                    if (navController.currentDestination?.id == R.id.selectSchoolFragment) {
                        val directions = SelectSchoolToHomeAction(null)
                        navController.navigate(directions)
                    }
                    dismiss()
                }

                negativeButton(R.string.text_no) {
                    dismiss()
                }
                cancelable(false)
            }
        }
    }

    /**
     * Uses the same destination guard as the home navigation. Nothing happens when there is no
     * current destination or it is not this screen.
     */
    fun navigateToWebView(lookupUrl: String, title: String) {
        val nav = this.findNavController()
        val destination = nav.currentDestination
        if (destination != null) {
            if (destination.id == R.id.selectSchoolFragment) {
                val direction = SelectSchoolToWebViewAction(
                    webExtras = WebViewNavExtras(lookupUrl, title, null, true)
                )
                nav.navigate(direction)
            }
        }
    }

    /**
     * Runs in both onViewCreated and onResume. Each call attaches a new adapter, so listAdapter
     * always refers to the one the list shows.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            listAdapter = SchoolListAdapter(
                listener = this@SelectSchoolFragment,
                theme = themeViewModel.theme.toValue()
            )
            adapter = listAdapter
        }
    }

    /**
     * Checks the PIN, asks for confirmation, then closes the PIN dialog whether or not the user
     * goes on to confirm.
     */
    fun showConfirmAddSchoolDialog(
        pinEntryEditText: PinEntryEditText,
        organisationCode: String,
        materialDialog: MaterialDialog
    ) {
        // Fewer or more than four characters, or null text, returns at once and leaves the PIN
        // dialog open. For example, "123" does nothing.
        if (pinEntryEditText.text?.length != 4) return

        val pinCode = pinEntryEditText.text.toString()

        MaterialDialog(requireActivity()).show {
            title(R.string.confirm)
            message(R.string.role_add_continue)
            cornerRadius(res = R.dimen.dialog_corner_radius)
            positiveButton(R.string.text_continue) {
                addSchool(pinCode, organisationCode)
            }
            negativeButton(R.string.cancel) {
                dismiss()
            }
            cancelable(false)
        }

        materialDialog.dismiss()
    }

    private fun noSelectionDialog() {
        MaterialDialog(requireActivity()).show {
            message(text = "Please select a school from the list.")
            cornerRadius(res = R.dimen.dialog_corner_radius)
            positiveButton(R.string.text_ok) {
                dismiss()
            }
        }
    }

    /**
     * The schools snapshot is taken before the request, so it holds the list as it was without the
     * new role.
     */
    private fun addSchool(pinCode: String, organisationCode: String) {
        userId?.let { userId ->
            schools = userViewModel.getLoginData()?.appUser?.schools ?: listOf()
            userViewModel.addSchool(
                userId,
                AddRemoveSchoolRequestModel(organisationCode, pinCode)
            )
        }
    }

    /**
     * Repopulates both adapters each time the screen resumes, so changes made while away are
     * shown.
     */
    override fun onResume() {
        super.onResume()
        setupRecyclerView()

        autoCompleteSchoolAdapter = OrganisationArrayAdapter(requireContext())
        binding.dropdownInput.setAdapter(autoCompleteSchoolAdapter)
        // Schools are shown in stored order, the same order the cached user message handler
        // below sets them in.
        listAdapter.setSchools(userViewModel.getLoginData()?.appUser?.schools?.toList() ?: listOf())

        // Casts the main state to OrganisationViewState; a null organisation list becomes an empty
        // dropdown.
        autoCompleteSchoolAdapter.setOrganisations(
            (mainViewModel.getState() as OrganisationViewState).organisationListModels ?: listOf()
        )
    }

    /**
     * Observers are registered before refreshUserData and requestInitialData run, so the state
     * messages those calls produce are handled here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiController.refreshMenu()

        userViewModel.loading.observe(viewLifecycleOwner) {
            uiController.displayProgressBar(it)
        }

        mainViewModel.viewState.observe(viewLifecycleOwner) {
            it?.organisationListModels?.let { organisationListModels ->
                if (::autoCompleteSchoolAdapter.isInitialized) {
                    autoCompleteSchoolAdapter.setOrganisations(organisationListModels.toList())
                }
            }
        }

        userViewModel.stateMessage.observe(viewLifecycleOwner) {
            handleUserMessage(it)
        }

        mainViewModel.stateMessage.observe(viewLifecycleOwner) {
            handleMainMessage(it)
        }

        uiController.refreshMenu()

        binding.helperText.text = userViewModel.getLoginData()?.appUser?.name

        setupRecyclerView()
        binding.run {
            // The listener is keyed on "requestKey", and the sender must use the same key.
            setFragmentResultListener("requestKey") { requestKey, bundle ->
                val orgId = bundle.getString("ORGID")
                val verificationPin = bundle.getString("PINCODE")
                // addSchool runs only when both ORGID and PINCODE are present, as the QR scanner
                // that actionButton opens sends them.
                if (orgId != null && verificationPin != null) {
                    addSchool(verificationPin, orgId)
                }
            }

            actionButton.setOnClickListener(SelectSchoolClickListener(this@SelectSchoolFragment, 0))

            // Tapping the title opens the lookup URL in the web view with an empty title.
            titleText.setOnClickListener {
                navigateToWebView(getString(R.string.lookup_url), "")
            }

            // Needs a dropdown choice first; otherwise it opens a dialog with a custom PIN layout
            // titled with the organisation's name.
            button.setOnClickListener {
                val organisation = selectedOrganisation
                if (organisation == null) {
                    noSelectionDialog()
                } else {
                    MaterialDialog(requireActivity()).show {
                        title(text = organisation.name)
                        customView(
                            viewRes = R.layout.dialog_role_enter_pin,
                            scrollable = true,
                            horizontalPadding = true
                        )
                        cornerRadius(res = R.dimen.dialog_corner_radius)
                        // Passing no callback here leaves the click behaviour to the listener set
                        // further down, which replaces the default one.
                        positiveButton(R.string.text_continue)
                        negativeButton(R.string.cancel) {
                            dismiss()
                        }

                        val pinView = getCustomView().findViewById<PinEntryEditText>(R.id.pinView)
                        // Keeps the dialog open until a complete PIN has been entered
                        getActionButton(WhichButton.POSITIVE).setOnClickListener {
                            showConfirmAddSchoolDialog(
                                pinEntryEditText = pinView,
                                organisationCode = organisation.code.orEmpty(),
                                materialDialog = this
                            )
                        }
                    }
                }
            }

            // Reads the chosen item through the adapter at the clicked position, so selection
            // depends on the adapter's current filtered contents.
            dropdownInput.setOnItemClickListener { _, _, position, _ ->
                selectedOrganisation = autoCompleteSchoolAdapter.getItem(position)
            }

            // The user refresh is what later produces the cached user message that sets userId and
            // the list.
            userViewModel.refreshUserData()

            mainViewModel.requestInitialData()


        }

    }

    /**
     * The three known success texts are only cleared. Any other text goes to
     * uiController.handleResponse, which clears the message once it finishes. Matching is on exact
     * wording, so a changed message falls through to the generic path.
     */
    private fun handleMainMessage(stateMessage: StateMessage?) {
        stateMessage?.apply {
            this.response?.let { response ->
                when (response.message) {
                    "Successfully retrieved organisation list from cache." -> {
                        mainViewModel.clearStateMessage()
                    }

                    "Successfully inserted organisation list from network." -> {
                        mainViewModel.clearStateMessage()
                    }

                    "Network request successful." -> {
                        mainViewModel.clearStateMessage()
                    }

                    else -> {
                        uiController.handleResponse(stateMessage.response) {
                            mainViewModel.clearStateMessage()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles user replies in the same exact-text way as handleMainMessage, with one branch each
     * for a cached user, an added role and inserted user data.
     */
    private fun handleUserMessage(stateMessage: StateMessage?) {
        stateMessage?.apply {
            this.response?.let { response ->
                when (response.message) {

                    "Successfully retrieved user from cache." -> {
                        // userId is set here, and only here, which is what lets addSchool send
                        // requests.
                        userViewModel.getLoginData()?.appUser?.let { appUser ->
                            userId = appUser.id
                            listAdapter.setSchools(appUser.schools.toList())
                        }
                        userViewModel.clearStateMessage()
                    }

                    "Successfully added role." -> {
                        // Cleared first so that the branch's work is not repeated for the same
                        // message. Nothing in this branch runs when there is no login response.
                        userViewModel.clearStateMessage()
                        userViewModel.getLoginResponse()?.let { loginResponseModel ->
                            userViewModel.updateAppUserAndTiles(
                                loginResponseModel.appUser!!,
                                loginResponseModel.customisedTileDataModel
                            )

                            // Calling first() needs the updated school list to be non-empty.
                            // Topics for that school are worked out against the snapshot taken in
                            // addSchool and subscribed on the IO scope.
                            loginResponseModel.appUser.schools.first().let { updatedSchooList ->
                                selectedSchoolName = updatedSchooList.name

                                coroutineScope.launch {
                                    val topicsList = topicManager.topicsForSchool(
                                        colleges = schools,
                                        school = updatedSchooList
                                    )

                                    topicManager.subscribeTopics(topicsList)
                                }
                            }
                        }

                        // The success dialog reads selectedSchoolName, which is set just above in
                        // the login response branch.
                        MaterialDialog(requireActivity()).show {
                            title(R.string.text_success)
                            message(
                                text = "${this@SelectSchoolFragment.selectedSchoolName}" + " successfully added."
                            )
                            cornerRadius(res = R.dimen.dialog_corner_radius)
                            positiveButton(R.string.text_ok) {
                                dismiss()
                            }
                            cancelable(false)
                        }
                    }

                    "Successfully inserted user and tiles from login response." -> {
                        // Once the user and tiles are stored, the user data is refreshed again.
                        userViewModel.clearStateMessage()
                        userViewModel.refreshUserData()
                    }

                    else -> {
                        // Unknown user messages are shown through the UI controller and cleared
                        // when it finishes.
                        uiController.handleResponse(stateMessage.response) {
                            userViewModel.clearStateMessage()
                        }
                    }
                }
            }
        }
    }
}
