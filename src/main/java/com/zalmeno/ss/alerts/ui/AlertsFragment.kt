/*
 * Shows the user's alerts in a list and, when an alert is actioned, opens the screen its path
 * names. loadAlerts asks AlertsViewModel for alerts using the selected school and the user's
 * unread notifications. While the view is at least STARTED, the fragment collects uiState: success
 * fills the adapter, failure reloads up to three times and then shows a dialog, and
 * ContentActioned maps the alert's path to a navigation route. Quizzes and digital tests without a
 * result take two steps: the route stores pendingTest and asks valneTorViewModel to fetch
 * questions, and the stateMessage observer navigates once the success message arrives. Every
 * navigate call first checks that the current destination is still the alerts fragment.
 */
package com.zalmeno.ss.alerts.ui

import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.digital_tests.data.entities.toResultIdentifiers
import alert.state.AlertState
import alerts.nav.AlertsAdapter
import alerts.nav.AlertsFragmentArgs
import alerts.nav.AlertsMessageCallback
import alerts.nav.ActionAlertsFragmentToMenuWebViewFragment
import alerts.nav.ActionAlertsFragmentToNewsContentFragment
import alerts.nav.ActionAlertsFragmentToQuizFragment
import alerts.nav.ActionAlertsFragmentToVideoFragment
import alerts.nav.ActionAlertsFragmentToWebViewFragment
import alerts.nav.ActionAlertsToBoardMessage
import alerts.nav.ActionAlertsToCertificate
import alerts.nav.ActionAlertsToCourseGroup
import alerts.nav.ActionAlertsToDirectory
import com.zalmeno.ss.alerts.viewmodels.AlertsViewModel
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.adapter.ItemSpacingDecoration
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.ui.binding.ContentComingBindingImpl
import com.zalmeno.ss.digital_tests.nav.DigitalCertificateNavExtras
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.digital_tests.nav.QuizNavExtras
import com.zalmeno.ss.directory.nav.DirectoryNavExtras
import com.zalmeno.ss.flowchart.FlowchartNavExtras
import com.zalmeno.ss.notice_board.BoardMessageNavExtras
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.ScreenHelper
import com.zalmeno.ss.util.constants.NotificationRouteEnum.*
import com.zalmeno.ss.video_alerts.VideoNavExtras
import com.zalmeno.ss.web.WebViewNavExtras
import com.zalmeno.ss.web.WebViewWithHeaderNavExtras
import app.nav.directions.GlobalToCourseTabletFragment
import app.nav.directions.GlobalToDigitalTestV2Fragment
import app.nav.directions.GlobalToFlowchartFragment
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle
import notifications.toNotificationRoute
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The view model factory arrives through the constructor rather than by field injection, and the
 * viewModels delegate below uses it.
 */
class AlertsFragment constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<ContentComingBindingImpl>(R.layout.fragment_alerts) {
    /**
     * Created lazily on first access, using the injected factory.
     */
    private val viewModel by viewModels<AlertsViewModel> { viewModelFactory }
    override val binding: ContentComingBindingImpl by viewBinding(ContentComingBindingImpl::bind)
    /**
     * Assigned in onViewCreated before any state is collected, so each new view gets a fresh
     * adapter.
     */
    private lateinit var currentAdapter: AlertsAdapter
    /**
     * Supplies alertsExtras, which provides the toolbar title and a fallback notification id for
     * HOME and UNKNOWN alerts.
     */
    private val navArgs: AlertsFragmentArgs by navArgs()

    /**
     * Counts consecutive LoadedFailed reloads. It is reset to 0 by LoadedSuccess, Loading and
     * ContentActioned, and again after the error dialog is shown.
     */
    private var retryCount = 0
    /**
     * Holds the test waiting for its questions to load between the route handler and the
     * stateMessage observer. Once navigation has been triggered, it is replaced by
     * TestType(actioned = true), so later success messages do not navigate again.
     */
    private var pendingTest = TestType()
    /**
     * isQuiz selects the quiz screen over the digital test screen. courseCode is left empty for
     * quick quizzes, and actioned marks a test that has already been acted on.
     */
    data class TestType(
        val isQuiz: Boolean = false,
        val url: String = "",
        val courseCode: String = "",
        val notificationId: String? = null,
        val actioned: Boolean = false
    )

    /**
     * Built anew on each access: collapsed, not collapsible, with home and search actions and a
     * bottom divider.
     */
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(
                ToolbarAction.HOME,
                ToolbarAction.SEARCH
            ),
            dividerStyles = EnumSet.of(
                DividerStyle.BOTTOM
            )
        )

    /**
     * Uses the title passed in the navigation extras, or the alerts_title string when that title
     * is null.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle =
        ToolbarTitle(
            title = navArgs.alertsExtras.title ?: getString(R.string.alerts_title)
        )

    /**
     * Hands this fragment to the app component for injection of its injectable members.
     */
    override fun injectInto() {
        appComponent.injectInto(this)
    }

    /**
     * Keeps this screen from rotating.
     */
    override fun isRotationAllowed(): Boolean = false

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Requests fresh user data as soon as the fragment is created, before its view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userViewModel.refreshUserData()
    }

    /**
     * Runs the supplied action right away; a null action does nothing.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }


    /**
     * Sets up the binding, the list, the uiState collector and the two valneTorViewModel
     * observers, and only then calls loadAlerts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar stays visible until a handled state or isLoading hides it.
        uiController.displayProgressBar(true)

        // Binds the view model to the layout under the given variable id, tied to the view's
        // lifecycle. executePendingBindings applies it immediately instead of on the next frame.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setVariable(5, this@AlertsFragment.viewModel)
            executePendingBindings()
        }

        currentAdapter = AlertsAdapter()
        binding.recyclerView.apply {
            adapter = currentAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ItemSpacingDecoration(
                    R.dimen.element_separator,
                    binding.version.context
                )
            )
            // With no item animator, list updates appear without change animations.
            setItemAnimator(null)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns,
            // so no UI work is done while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when (it) {
                        is AlertState.Idle -> {
                            // Each state is handled in its own coroutine on the view's lifecycle
                            // scope, which is cancelled with the view.
                            viewLifecycleOwner.lifecycleScope.launch {
                                uiController.displayProgressBar(true)
                            }
                        }
                        is AlertState.LoadedSuccess -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                retryCount = 0
                                uiController.displayProgressBar(false)
                                currentAdapter.updateList(it.alerts)
                                // Resets the view model's state once the list has been handed to
                                // the adapter.
                                viewModel.setInitial()
                            }

                        }
                        is AlertState.LoadedFailed -> {
                            // Trace: the first three failures reload with retryCount going 0→1,
                            // 1→2 and 2→3. A fourth consecutive failure finds retryCount at 3,
                            // hides the progress bar, resets the count and shows the dialog.
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Retry a few times before reporting the failure
                                if (retryCount < 3) {
                                    loadAlerts()
                                    retryCount++
                                } else {
                                    uiController.displayProgressBar(false)
                                    retryCount = 0
                                    // Shows a dialog titled "Error" with the state's error text as
                                    // its message, whose positive button only dismisses it.
                                    val dialog = MaterialDialog(requireContext())
                                    dialog.title(text = "Error")
                                    dialog.message(text = it.error)
                                    dialog.positiveButton { dialog.dismiss() }
                                    dialog.show()
                                }
                            }
                        }
                        is AlertState.Loading -> {
                            // Hides the progress bar and reveals the content-coming image and
                            // text; the list is not updated in this state.
                            viewLifecycleOwner.lifecycleScope.launch {
                                retryCount = 0
                                uiController.displayProgressBar(false)
                                binding.contentComingImage.visibility = View.VISIBLE
                                binding.contentComingText.visibility = View.VISIBLE
                                viewModel.setInitial()
                            }
                        }
                        is AlertState.ContentActioned -> {
                            // Handles a tapped alert: it resets the retry count and view model
                            // state, then routes on the alert's path.
                            viewLifecycleOwner.lifecycleScope.launch {
                                retryCount = 0
                                uiController.displayProgressBar(false)
                                viewModel.setInitial()
                                val alert = it.alerts
                                // The path string is turned into a NotificationRouteEnum value.
                                // Most branches pass the pathData notification id on in their
                                // navigation extras.
                                val asp = alert.pathData.path.toNotificationRoute()
                                val notificationId = alert.pathData.notificationId
                                // The destination is read once, before the when. Each navigating
                                // branch compares it to alertsFragment, so nothing is pushed when
                                // the controller is already on another screen.
                                val destination = this@AlertsFragment.findNavController().currentDestination
                                when (asp) {
                                    // Opens the video screen with the alert's code, no second
                                    // value, and the notification id.
                                    H2B_SAFER_UPDATES -> {
                                        val code = alert.pathData.code
                                        if (destination?.id == R.id.alertsFragment) {
                                            this@AlertsFragment.findNavController().navigate(
                                                ActionAlertsFragmentToVideoFragment(
                                                    videoExtras = VideoNavExtras(code, null, notificationId)
                                                )
                                            )
                                        }
                                    }
                                    // Does not navigate. It marks a notification read using the
                                    // alert's id, then the id from the nav extras, then an empty
                                    // string, whichever is first non-null.
                                    HOME, UNKNOWN -> {
                                        val id = alert.pathData.notificationId
                                            ?: navArgs.alertsExtras.notificationId ?: ""
                                        this@AlertsFragment.markNotificationRead(id)
                                        // Runs on the fragment's own lifecycle scope rather than
                                        // the view's, and refreshes user data after a 200 ms
                                        // pause.
                                        this@AlertsFragment.lifecycleScope.launch {
                                            delay(200)
                                            userViewModel.refreshUserData()
                                            delay(200)
                                        }
                                    }
                                    // These three routes open the web view with a header, passing
                                    // the link, the header, the alert title, a null and the
                                    // notification id.
                                    COURSE_PAGE,
                                    ABUSE_BULLYING_HARMS,
                                    OUR_COMMITMENT -> {
                                        if (destination?.id == R.id.alertsFragment) {
                                            this@AlertsFragment.findNavController().navigate(
                                                ActionAlertsFragmentToMenuWebViewFragment(
                                                    WebViewWithHeaderNavExtras(
                                                        alert.pathData.link,
                                                        alert.pathData.header,
                                                        alert.title,
                                                        null,
                                                        notificationId
                                                    )
                                                )
                                            )
                                        }
                                    }
                                    COURSE_MENU -> {
                                        // The tablet check picks the global tablet course route
                                        // over the phone course-group action. Both are given the
                                        // alert's courseGroupKey.
                                        if (ScreenHelper(requireContext()).isTablet) {
                                            val code = alert.pathData.courseGroupKey
                                            if (destination?.id == R.id.alertsFragment) {
                                                this@AlertsFragment.findNavController().navigate(
                                                    GlobalToCourseTabletFragment(
                                                        code,
                                                        null,
                                                        notificationId
                                                    )
                                                )
                                            }
                                        } else {
                                            val code = alert.pathData.courseGroupKey
                                            if (destination?.id == R.id.alertsFragment) {
                                                this@AlertsFragment.findNavController().navigate(
                                                    ActionAlertsToCourseGroup(code, notificationId = notificationId)
                                                )
                                            }
                                        }
                                    }
                                    DIGITAL_TEST -> {
                                        // Finds the course across all course groups whose code
                                        // matches after lowercasing and trimming, so " ABC1 "
                                        // matches "abc1". The result is null if the layout payload
                                        // is missing or nothing matches.
                                        courseViewModel.selectedCourse = mainViewModel.layoutPayloadsModel?.courseGroups?.flatMap { it.courses }?.firstOrNull { it.courseCode.lowercase(Locale.ROOT).trim() == alert.pathData.courseCode.lowercase(Locale.ROOT).trim() }
                                        // Looks up an existing result for the course under the
                                        // selected school's organisation code, falling back to the
                                        // literal "SSSCO" when no school is selected.
                                        val result = courseViewModel.doesUserHaveResult(
                                            alert.pathData.courseCode,
                                            userViewModel.getSelectedSchool(false)?.organisationCode ?: "SSSCO"
                                        )
                                        // If a result exists, the certificate screen opens with
                                        // its identifiers and the user's role. Otherwise the test
                                        // is stored as pending and its questions are fetched;
                                        // navigation then happens in the stateMessage observer.
                                        if (result != null) {
                                            val cert = result.toResultIdentifiers()
                                            val role = courseViewModel.userRole
                                            if (destination?.id == R.id.alertsFragment) {
                                                this@AlertsFragment.findNavController().navigate(
                                                    ActionAlertsToCertificate(
                                                        digitalCertificateExtras = DigitalCertificateNavExtras(cert, role, notificationId)
                                                    )
                                                )
                                                }
                                        } else {
                                            pendingTest = TestType(url = alert.pathData.url, courseCode = alert.pathData.courseCode, notificationId = notificationId)
                                            valneTorViewModel.fetchQuestions(alert.pathData.url)
                                        }
                                    }
                                    // Opens the news item named by the alert's id.
                                    CLUB_NEWS -> {
                                        val id = alert.pathData.id
                                        if (destination?.id == R.id.alertsFragment) {
                                            this@AlertsFragment.findNavController().navigate(
                                                ActionAlertsFragmentToNewsContentFragment(id, notificationId)
                                            )
                                        }
                                    }
                                    // Opens the directory with the alert's title as its heading.
                                    CONTACT_DIRECTORY -> {
                                        val title = alert.title
                                        if (destination?.id == R.id.alertsFragment) {
                                            this@AlertsFragment.findNavController().navigate(
                                                ActionAlertsToDirectory(
                                                    directoryExtras = DirectoryNavExtras(title, notificationId)
                                                )
                                            )
                                        }
                                    }
                                    // Opens the board message for the alert's id, taking the
                                    // notification id straight from pathData.
                                    BOARD -> {
                                        if (destination?.id == R.id.alertsFragment) {
                                            this@AlertsFragment.findNavController().navigate(
                                                ActionAlertsToBoardMessage(boardExtras = BoardMessageNavExtras(alert.pathData.id, alert.pathData.notificationId))
                                            )
                                        }
                                    }
                                    // Does not navigate yet. It records a pending quiz with an
                                    // empty course code and starts the question fetch; the
                                    // stateMessage observer opens the quiz once the fetch reports
                                    // success.
                                    QUICK_QUIZ -> {
                                        pendingTest = TestType(
                                            isQuiz = true,
                                            url = alert.pathData.url,
                                            courseCode = "",
                                            notificationId = notificationId
                                        )
                                        valneTorViewModel.fetchQuestions(alert.pathData.url)
                                    }
                                    // Opens the flowchart screen titled with the alert's title.
                                    REPORT_A_CONCERN -> {
                                        val title = alert.title
                                        if (destination?.id == R.id.alertsFragment) {
                                            this@AlertsFragment.findNavController().navigate(
                                                GlobalToFlowchartFragment(
                                                    flowchartExtras = FlowchartNavExtras(title, notificationId)
                                                )
                                            )
                                        }
                                    }
                                    // All of these routes open the plain web view with the alert's
                                    // link and title, the notification id and false.
                                    ALERTS,
                                    NEWS_UPDATES,
                                    ORGANISATION_SURVEYS,
                                    ONLINE_SAFETY_CENTRE,
                                    SOCIAL_MEDIA,
                                    SAFEGUARDING_UPDATES,
                                    ONLINE_SAFETY_HELP,
                                    CLUB_SAFEGUARDING_NEWS,
                                    SAFEGUARDING_COMMITMENT,
                                    TRAINING_AWARENESS,
                                    POLICIES_PROCEDURES_GUIDANCE,
                                    SAFEGUARDING_TEAM,
                                    CLUB_REPORT_CONCERN -> {
                                        if (destination?.id == R.id.alertsFragment) {
                                            this@AlertsFragment.findNavController().navigate(
                                                ActionAlertsFragmentToWebViewFragment(
                                                    WebViewNavExtras(alert.pathData.link, alert.title, notificationId, false)
                                                )
                                            )
                                        }
                                    }
                                }

                                // Reset again after the route has been handled.
                                viewModel.setInitial()

                            }
                        }

                        else -> Unit
                    }
                }
            }
        }

        // The progress bar follows the question loader's loading flag.
        valneTorViewModel.isLoading.observe(viewLifecycleOwner) {
            uiController.displayProgressBar(it)
        }

        // Ignores null messages and messages without a response, and dispatches on the exact text
        // of the response message.
        valneTorViewModel.stateMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                message.response?.let { response ->
                    when(response.message) {
                        "Network request successful." -> {
                            // Clears the message before acting on it. A pendingTest already marked
                            // actioned, as after a completed navigation, is skipped.
                            valneTorViewModel.clearStateMessage()
                            if (!pendingTest.actioned) {
                                val notificationId = pendingTest.notificationId
                                val url = pendingTest.url
                                val courseCode = pendingTest.courseCode
                                if (pendingTest.isQuiz) {
                                    // A quiz is marked actioned before the destination check, so
                                    // it is consumed even if no navigation happens. A digital test
                                    // is marked actioned only when its navigation goes ahead.
                                    pendingTest = TestType(actioned = true)
                                    val destination = this@AlertsFragment.findNavController().currentDestination
                                    if (destination?.id == R.id.alertsFragment) {
                                        // Opens the quiz with the fetched url, an empty second
                                        // value and the notification id.
                                        this@AlertsFragment.findNavController().navigate(
                                            ActionAlertsFragmentToQuizFragment(
                                                quizExtras = QuizNavExtras(url, "", notificationId)
                                            )
                                        )
                                        }
                                } else {
                                    val destination = this@AlertsFragment.findNavController().currentDestination
                                    if (destination?.id == R.id.alertsFragment) {
                                        pendingTest = TestType(actioned = true)
                                        // Opens the digital test with the pending course code, url
                                        // and notification id.
                                        this@AlertsFragment.findNavController().navigate(
                                            GlobalToDigitalTestV2Fragment(
                                                digitalTestExtras = DigitalTestNavExtras(courseCode, url, notificationId)
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            // Any other message is passed to the UI controller, with a callback
                            // built around this fragment.
                            uiController.handleResponse(
                                response,
                                AlertsMessageCallback(this)
                            )
                            // For these three exact messages, the message is cleared and the
                            // questions are fetched again using the selected module name. That
                            // name must be non-null here, because !! throws otherwise.
                            when(response.message) {
                                "Failed to retrieve results." -> {
                                    valneTorViewModel.clearStateMessage()
                                    valneTorViewModel.fetchQuestions(courseViewModel.selectedModuleName!!)
                                }
                                "There are no results matching that query." -> {
                                    valneTorViewModel.clearStateMessage()
                                    valneTorViewModel.fetchQuestions(courseViewModel.selectedModuleName!!)
                                }
                                "Error getting questions from cache.\n\nReason: Unknown cache error" -> {
                                    valneTorViewModel.clearStateMessage()
                                    valneTorViewModel.fetchQuestions(courseViewModel.selectedModuleName!!)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs last, once the adapter, the collector and the observers are in place.
        loadAlerts()
    }

    /**
     * Called from onViewCreated and from the failure retry path. When no school is selected, the
     * organisation code falls back to "SSSCO" and the role to "All". Without a login response, the
     * unread notifications become a one-item list holding an empty string.
     */
    fun loadAlerts() {
        viewModel.getAlerts(
            userViewModel.getSelectedSchool(false)?.organisationCode ?: "SSSCO",
            userViewModel.getSelectedSchool(false)?.role?.name ?: "All",
            userViewModel.getLoginResponse()?.appUser?.unreadNotifications ?: arrayOf("").toList()
        )
    }

}
