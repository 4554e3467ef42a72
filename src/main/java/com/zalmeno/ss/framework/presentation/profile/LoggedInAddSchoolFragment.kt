/*
 * Lets a logged-in user add another school or role by picking an organisation from an autocomplete
 * dropdown and confirming with a pin code, while listing the schools the user already has. The
 * main view model feeds the organisation list into the dropdown adapter, and the user view model's
 * state messages fill the school list and react to a successful add. A pin arrives through a
 * fragment result: "requestKey" sends the add request at once, while "ADD_ROLE_KEY" or the
 * enter-code button first shows a confirmation dialog. The add request goes out only after the
 * cached-user message has set userId. After a successful add, the new school's notification topics
 * are subscribed on a background scope.
 */
package com.zalmeno.ss.framework.presentation.profile

import app.nav.args.AddSchoolMainMessageCallback
import app.nav.args.AddSchoolUserMessageCallback
import app.nav.args.AddSchoolUserStateCallback
import app.nav.args.ActionAddSchoolToWebView
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.navigation.OrganisationArrayAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.model.user.AddRemoveSchoolRequestModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentLoggedInAddSchoolBinding
import com.zalmeno.ss.framework.presentation.common.setButtonBackgroundColor
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import organisation.OrganisationViewState
import com.zalmeno.ss.framework.presentation.onboarding.SchoolListAdapter
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.topics.SchoolTopicsRepository
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet

/**
 * Built through injection with a view-model factory and the school topics repository; injectInto
 * hands the instance to appComponent.
 */
class LoggedInAddSchoolFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    bundle: Bundle,
    private val topicManager: SchoolTopicsRepository
) :
    ThemeFragment<FragmentLoggedInAddSchoolBinding>(
        R.layout.fragment_logged_in_add_school
    ) {

    /**
     * A new adapter is created on each initRecyclerView call, so the state-message handlers below
     * always write to whichever instance is currently attached.
     */
    lateinit var listAdapter: SchoolListAdapter

    /**
     * Set in onViewStateRestored when a saved bundle exists, and cleared by the user view-state
     * observer once the header and list have been rebuilt, so that rebuild runs once per restore.
     */
    private var isRestoringState: Boolean = false
    /**
     * Assigned only in the cached-user branch of the state-message observer; while it is null,
     * addSchoolToUser sends nothing.
     */
    private var userId: String? = null
    private var schools: List<SchoolModel>? = null
    /**
     * A snapshot of the user's schools taken just before an add request, so topicsForSchool can
     * compare the new school against the schools held before the add.
     */
    private var currentSchools: List<SchoolModel> = emptyList()
    /**
     * Read by the confirmation dialog's message; set from a dropdown pick or from the first school
     * after a successful add.
     */
    lateinit var selectedSchoolName: String

    /**
     * Runs the topic lookup and subscription off the main thread on the IO dispatcher.
     */
    private val coroutineScope: CoroutineScope =
        CoroutineScope(Dispatchers.IO)

    /**
     * Starts the adapter with no data and the current theme; rows are filled later by state
     * messages. PREVENT_WHEN_EMPTY delays scroll-state restoration until items exist, and the
     * empty onClick makes rows display-only.
     */
    private fun initRecyclerView() {
        binding.schoolsRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            val theme = themeViewModel.theme.toValue()
            listAdapter = SchoolListAdapter(null, theme)
            adapter = listAdapter
            listAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            setHasFixedSize(true)
            listAdapter.onClick = { _ -> }
        }
    }

    /**
     * Navigates only while this fragment is the current destination, because the action is defined
     * from here and navigating with it from any other destination throws. goToSupport is passed on
     * as the web view's isOnboarding flag.
     */
    fun openWebView(url: String, title: String, goToSupport: Boolean) {
        findNavController().currentDestination?.id?.let { currentFragmentId ->
            if (currentFragmentId == R.id.loggedInAddSchoolFragment) {
                findNavController().navigate(
                    ActionAddSchoolToWebView(
                        WebViewNavExtras(url, title, null, isOnboarding = goToSupport)
                    )
                )
            }
        }
    }

    /**
     * Tints the enter-code button with the theme's primary colour and shows the logged-in user's
     * name in the footer; with no login data the footer is set to null and shows empty.
     */
    private fun bindHeader() {
        uiController.refreshMenu()
        with(binding) {
            val textColour = themeViewModel.theme.toValue().userInterface.primaryColor

            binding.enterCodeBtn.setButtonBackgroundColor(textColour)

            val userResponse = userViewModel.getLoginData()
            val userName =
                userResponse?.appUser?.name

            footerText.text = userName
        }
    }

    override val binding: FragmentLoggedInAddSchoolBinding by viewBinding(FragmentLoggedInAddSchoolBinding::bind
    )

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(
            title = context.getString(R.string.add_another_school_or_role)
        )
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    /**
     * Returns a new config on each read: collapsed, not collapsible, with home and search actions
     * and no divider. EnumSet.copyOf on a plain list throws when the list is empty, so the action
     * list must keep at least one entry.
     */
    override val toolbar: ToolbarConfig get() {
        return ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.copyOf(
                listOf(
                    ToolbarAction.HOME, ToolbarAction.SEARCH
                )
            ),
            dividerStyles = EnumSet.of(
                DividerStyle.NONE
            ),
        )
    }

    override fun isRotationAllowed(): Boolean {
        return false
    }

    private lateinit var autoCompleteSchoolAdapter: OrganisationArrayAdapter

    lateinit var selectedAutoCompleteSchool: OrganisationListModel

    /**
     * Recreates the dropdown adapter on every resume and seeds it from the main view model's
     * current state. The cast requires that state to be an OrganisationViewState, and a null
     * organisation list becomes an empty one.
     */
    override fun onResume() {
        super.onResume()

        binding.dropdown.apply {
            autoCompleteSchoolAdapter = OrganisationArrayAdapter(requireContext())
            setAdapter(autoCompleteSchoolAdapter)
        }

        initAutoCompleteTexView(
            autoCompleteSchoolAdapter,
            (mainViewModel.getCurrentViewState() as OrganisationViewState).organisationListModels
                ?: listOf()
        )
    }

    private fun initAutoCompleteTexView(
        organisationAdapter: OrganisationArrayAdapter,
        organisations: List<OrganisationListModel>
    ) {

        organisationAdapter.setOrganisations(organisations)
    }

    /**
     * The header and recycler view are set up before the observers, because the state-message
     * branches write into listAdapter. The two load requests at the end produce the messages those
     * observers handle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.refreshMenu()
        bindHeader()
        initRecyclerView()

        binding.apply {

            // This path adds the school with no confirmation dialog, and only when the result
            // carries both the organisation id and the pin.
            setFragmentResultListener("requestKey") { requestKey, bundle ->
                val organisationId = bundle.getString("ORGID")
                val pinCode = bundle.getString("PINCODE")

                if (organisationId != null && pinCode != null) {
                    addSchoolToUser(pinCode, organisationId)
                }
            }

            titleText.setOnClickListener {
            }

            secondaryButton.setOnClickListener {
                findNavController().popBackStack()
            }

            // A school must have been picked from the dropdown first. Otherwise the tap is
            // ignored. A null code still throws.
            enterCodeBtn.setOnClickListener {
                if (!::selectedAutoCompleteSchool.isInitialized) return@setOnClickListener
                confirmAddSchoolDialog(
                    binding.inputLayout.editText?.text.toString(),
                    selectedAutoCompleteSchool.code!!
                )
            }

            // Reads the tapped item from the view's own adapter and stores both the model and its
            // name, with a null name becoming an empty string; the enter-code button and the
            // ADD_ROLE_KEY result depend on this selection.
            dropdown.setOnItemClickListener { adapterView: AdapterView<*>, _: View, i: Int, _: Long ->
                val adptr = adapterView.adapter as OrganisationArrayAdapter

                adptr.getItem(i)?.let {
                    selectedAutoCompleteSchool = it
                    selectedSchoolName = it.name.orEmpty()
                }
            }

            // Acts only during a restore and only once customisedDataList is present; it rebuilds
            // the header and an empty list, then hides the progress bar shown in
            // onViewStateRestored.
            userViewModel.viewState.observe(viewLifecycleOwner) { userViewState ->
                userViewState?.let {
                    if (userViewState.customisedDataList != null) {
                        if (isRestoringState) {
                            bindHeader()
                            initRecyclerView()
                            uiController.displayProgressBar(false)
                            isRestoringState = false
                        }
                    }
                }
            }

            userViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
                uiController.displayProgressBar(isLoading)
            }

            // Messages are matched on their exact text, so any other wording from the view model
            // falls through to the else branch and is shown through uiController.
            userViewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
                stateMessage?.response?.let {
                    val successQueryMessage = "Successfully retrieved user from cache."
                    val successAddRoleMessage = "Successfully added role."
                    val successInitialisationMessage = "Successfully inserted user and " +
                            "tiles from login response."
                    when (it.message) {
                        successQueryMessage -> {
                            // Stores the user id and schools, and gives the adapter a copy of the
                            // schools as both its clean list and its shown list. The message is
                            // then cleared so a redelivered value is not handled a second time.
                            userViewModel.getLoginData()?.let { userResponse ->
                                userResponse.appUser?.let { user ->
                                    userId = user.id
                                    schools = user.schools
                                    val cleanSchools = user.schools!!.toList()
                                    listAdapter.apply {
                                        cleanList = cleanSchools
                                        list = cleanSchools
                                        listAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                            userViewModel.clearStateMessage()
                        }

                        successAddRoleMessage -> {
                            // Cleared before anything else, so the handling below runs once for
                            // this message.
                            userViewModel.clearStateMessage()

                            uiController.handleResponse(
                                stateMessage.response,
                                AddSchoolUserMessageCallback(this@LoggedInAddSchoolFragment)
                            )

                            userViewModel.getLoginResponse()
                                ?.let { loginResponse ->
                                    val appUser = loginResponse.appUser!!
                                    // Saves the refreshed user and tiles from the new login
                                    // response before the new school is read from it.
                                    userViewModel.updateAppUserAndTiles(
                                        appUser,
                                        loginResponse.customisedTileDataModel
                                    )
                                    // The first school in the refreshed list is treated as the
                                    // newly added one. For example, with currentSchools holding A
                                    // and a refreshed list of B then A, topics are computed for B
                                    // against A.
                                    val newSchool = appUser.schools!!.first()
                                    selectedSchoolName = newSchool.name

                                    coroutineScope.launch {
                                        val topics = topicManager.topicsForSchool(
                                            newSchool,
                                            currentSchools
                                        )
                                        topicManager.subscribeTopics(topics)
                                    }
                                }
                        }

                        // Refreshes the list from the login response; when the response has no
                        // schools, the list stays unchanged.
                        successInitialisationMessage -> {
                            userViewModel.clearStateMessage()

                            userViewModel.getLoginResponse()?.let { loginResponse ->
                                loginResponse.appUser?.let { user ->
                                    user.schools?.let { schoolsList ->
                                        val cleanSchools = schoolsList.toList()
                                        listAdapter.apply {
                                            cleanList = cleanSchools
                                            list = cleanSchools
                                            listAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            // Unrecognised user messages go to uiController with a callback bound
                            // to this fragment.
                            uiController.handleResponse(
                                stateMessage.response,
                                AddSchoolUserStateCallback(this@LoggedInAddSchoolFragment)
                            )
                        }
                    }
                }
            }

            // Pushes every new organisation list into the dropdown, so a list loaded after
            // onResume still reaches the adapter.
            mainViewModel.viewState.observe(viewLifecycleOwner) { mainViewState ->
                mainViewState?.let {
                    mainViewState.organisationListModels?.let { organisations ->
                        // the adapter only exists once onResume has run
                        if (::autoCompleteSchoolAdapter.isInitialized) {
                            autoCompleteSchoolAdapter.setOrganisations(organisations.toList())
                        }
                    }
                }
            }

            // The three recognised success messages are only cleared, which keeps them from being
            // shown again; any other message is passed to uiController.
            mainViewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
                stateMessage?.response?.let {
                    val invalidated = "Successfully retrieved organisation list from cache."
                    val inserted = "Successfully inserted organisation list from network."
                    val refreshed = "Network request successful."
                    when (it.message) {
                        invalidated -> {
                            mainViewModel.clearStateMessage()
                        }

                        inserted -> {
                            mainViewModel.clearStateMessage()
                        }

                        refreshed -> {
                            mainViewModel.clearStateMessage()
                        }

                        else -> {
                            uiController.handleResponse(
                                stateMessage.response,
                                AddSchoolMainMessageCallback(this@LoggedInAddSchoolFragment)
                            )
                        }
                    }
                }
            }

            // Starts the organisation load and the user refresh; their results come back through
            // the observers registered above.
            mainViewModel.requestInitialData()
            userViewModel.refreshUserData()
        }

        // The pin comes from the result, while the organisation code comes from the current
        // dropdown selection. A single result can both open the dialog and open the support page.
        setFragmentResultListener("ADD_ROLE_KEY") { _, bundle ->
            val pin = bundle.getString("PIN_KEY")
            val orgId = if (::selectedAutoCompleteSchool.isInitialized) selectedAutoCompleteSchool.code else null
            // Reads the dropdown selection. With no school picked, the dialog is not shown.
            if (pin != null && orgId != null) {
                confirmAddSchoolDialog(
                    pin,
                    orgId
                )
            }
            // getBoolean returns false when the key is absent, so the support page opens only when
            // it is requested explicitly.
            if (bundle.getBoolean("SUPPORT_KEY")) {
                openWebView(
                    "https://support.example/help",
                    getString(R.string.need_support),
                    true
                )
            }
        }
    }

    /**
     * savedInstanceState is non-null only when the view is recreated. The progress bar then stays
     * visible until the user view-state observer finishes the restore.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            isRestoringState = true
            uiController.displayProgressBar(true)
        }
    }

    /**
     * The message reads selectedSchoolName, which is assigned when a school is picked and after a role add succeeds, so
     * it must be set before this dialog is shown.
     */
    fun confirmAddSchoolDialog(pinCode: String, organisationId: String) {
        // Marked non-cancelable, so only the two buttons close it. Continue sends the add request
        // with the same pin and code the dialog was opened with.
        MaterialDialog(requireActivity()).show {
            title(R.string.confirm)
            message(
                text = getString(R.string.role_add_confirm, selectedSchoolName)
            )
            cornerRadius(res = R.dimen.dialog_corner_radius)
            positiveButton(R.string.option_continue) {
                addSchoolToUser(pinCode, organisationId)
            }
            negativeButton(R.string.cancel) {
                dismiss()
            }
            setCancelable(false)
        }
    }

    /**
     * Runs only after userId is known. It snapshots the current schools for the later topic
     * comparison, then sends the request with the organisation code first and the pin second.
     */
    private fun addSchoolToUser(
        organisationPin: String,
        organisationCode: String
    ) {
        this.userId?.let { userId ->
            currentSchools =
                userViewModel.getLoginData()?.appUser?.schools ?: listOf()
            this.userViewModel.addSchool(
                userId,
                AddRemoveSchoolRequestModel(organisationCode, organisationPin)
            )
        }
    }

}
