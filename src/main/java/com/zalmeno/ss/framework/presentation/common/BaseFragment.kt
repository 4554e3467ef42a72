/*
 * Gives the app's screen fragments a shared base: it inflates the layout passed to the
 * constructor, runs dependency injection, applies each subclass's orientation rule on resume and
 * exposes view models that are shared across the activity or the navigation graph. While a
 * fragment is resumed, it watches the main view model for pending notifications. A notification
 * for the current organisation goes straight to routeNotification. A notification for another
 * organisation first asks the user to switch school and then routes through the subclass's
 * onNotificationActioned hook. Tile clicks, popup requests and helper intents for web pages,
 * dialling and email also become navigation here, and the host activity's shell view shows the
 * dialogs and progress bar.
 */
package com.zalmeno.ss.framework.presentation.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.alerts.models.AlertPathData
import com.zalmeno.ss.alerts.nav.AlertsNavExtras
import com.zalmeno.ss.business.domain.model.organisation.CourseModel
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.business.domain.model.organisation.toTileMetaData
import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder
import com.zalmeno.ss.business.domain.model.organisation.FilterType
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.elements.navigateToTile
import app.toolbar.ToolbarConfig
import com.zalmeno.ss.core.ui.toolbar.ToolbarController
import app.toolbar.ToolbarTitle
import com.zalmeno.ss.di.AppComponent
import com.zalmeno.ss.digital_tests.nav.DigitalCertificateNavExtras
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.digital_tests.nav.QuizNavExtras
import com.zalmeno.ss.directory.nav.DirectoryNavExtras
import com.zalmeno.ss.flowchart.FlowchartNavExtras
import com.zalmeno.ss.framework.presentation.BaseApplication
import com.zalmeno.ss.framework.presentation.courses.CoursesViewModel
import com.zalmeno.ss.framework.presentation.digitaltest.ValneTorViewModel
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartViewModel
import com.zalmeno.ss.framework.presentation.main.MainActivity
import com.zalmeno.ss.framework.presentation.main.MainViewModel
import com.zalmeno.ss.framework.presentation.user.UserViewModel
import com.zalmeno.ss.notice_board.BoardMessageNavExtras
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.ActivateDialogCallback
import com.zalmeno.ss.util.ActivateItem
import com.zalmeno.ss.util.ScreenHelper
import com.zalmeno.ss.util.constants.NotificationRouteEnum
import com.zalmeno.ss.video_alerts.VideoNavExtras
import com.zalmeno.ss.web.WebViewNavExtras
import com.zalmeno.ss.web.WebViewWithHeaderNavExtras
import app.contact.AppShellView
import valnetor.toCertificate
import app.nav.directions.AlertsAction
import app.nav.directions.BoardMessagesAction
import app.nav.directions.CertificateAction
import app.nav.directions.GlobalToCourseGroupFragment
import app.nav.directions.GlobalToCoursePageFragment
import app.nav.directions.GlobalToCourseTabletFragment
import app.nav.directions.GlobalToDigitalTestV2Fragment
import app.nav.directions.GlobalToDirectoryFragment
import app.nav.directions.GlobalToFlowchartFragment
import app.nav.directions.GlobalToNewsContentFragment
import app.nav.directions.GlobalToPopupElementsFragment
import app.nav.directions.GlobalToQuizFragment
import app.nav.directions.GlobalToWebViewFragment
import app.nav.directions.GlobalToWebViewWithHeaderFragment
import app.nav.directions.VideoAction
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notifications.toNotificationRoute
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.topics.AlertActions
import java.util.ArrayList
import java.util.Locale
import timber.log.Timber

/**
 * Subclasses pass their layout resource and implement injectInto, isRotationAllowed and
 * onNotificationActioned; the helpers that use uiController expect a MainActivity host that
 * implements AppShellView.
 */
abstract class BaseFragment
constructor(
    @LayoutRes
    private val layoutRes: Int,
) : Fragment(), KoinComponent {
    // Holds the host activity's window only after setWindow has been called; until then it stays
    // null.
    var window: Window? = null

    // The school-switch dialog currently on screen, kept so that onDestroyView can dismiss it
    // together with the view.
    private var dialog: MaterialDialog? = null

    // Filled by appComponent.injectInto(this) in onViewCreated; the view model delegates below
    // read it when first accessed, so they must not be touched before injection.
    @Inject
    lateinit var baseViewModelFactory: ViewModelProvider.Factory

    // Resolved lazily through Koin, so the first use of appPreferences is what looks it up.
    private val appPreferences: AppPreferences by inject()

    // Set in onAttach only when the host is MainActivity; if it is never set, any helper that uses
    // it throws UninitializedPropertyAccessException.
    lateinit var uiController: AppShellView

    // Scoped to the activity, so every fragment in the same activity shares this instance and its
    // selectedCourse.
    val courseViewModel: CoursesViewModel by activityViewModels {
        baseViewModelFactory
    }

    val mainViewModel: MainViewModel by activityViewModels {
        baseViewModelFactory
    }
    val userViewModel: UserViewModel by activityViewModels {
        baseViewModelFactory
    }
    val flowchartViewModel: FlowChartViewModel by activityViewModels {
        baseViewModelFactory
    }
    // Scoped to the nav_graph back stack entry rather than the activity, so it lives only as long
    // as that graph stays on the back stack.
    val valneTorViewModel: ValneTorViewModel by navGraphViewModels(R.id.nav_graph) {
        baseViewModelFactory
    }

    // Reads the component from the application each time; throws when the fragment is not attached
    // to an activity.
    val appComponent: AppComponent
        get() {
            val activity = activity ?: throw Exception("AppComponent is null.")
            return (activity.application as BaseApplication).appComponent
        }

    private fun handleCourseTileClicked(tile: TileModel?) {
        val courseGroupKey = tile?.metaDataModel?.payloadDataModel?.courseGroupKey
        val courseGroup = courseGroupKey?.let { uiController.findCourseGroup(it) }
        val courses = courseGroup?.courses
        val coursesSize = courses?.size ?: 0

        if (coursesSize == 0) {
            showInvalidDialog()
            return
        }
        if (ScreenHelper(requireContext()).isTablet.not()) {
            if (coursesSize == 1) {
                courseViewModel.selectedCourse = courses?.get(0)
                val direction = GlobalToCoursePageFragment(
                    title = tile?.title,
                    courseGroup = courseGroupKey
                )
                findNavController().navigate(direction)
            } else {
                findNavController().navigate(
                    GlobalToCourseGroupFragment(courseGroupKey ?: "", title = tile?.title, notificationId = null)
                )
            }
        } else {
            findNavController().navigate(
                GlobalToCourseTabletFragment(courseGroupKey ?: "", tile?.title, null)
            )
        }
    }

    /** What the activate dialog reports: one call per button. */
    interface ActivateDialogClickListener {
        fun onEmailClicked()
        fun onTelephoneClicked()
        fun onWebsiteClicked()
    }

    /** An ActivateDialogCallback the activate dialog can call: each button reports its item. */
    interface ActivateDialogHandler : ActivateDialogCallback, ActivateDialogClickListener {
        override fun onEmailClicked() = itemClicked(ActivateItem.EMAIL)
        override fun onTelephoneClicked() = itemClicked(ActivateItem.TELEPHONE)
        override fun onWebsiteClicked() = itemClicked(ActivateItem.WEBSITE)
    }

    // Called at the start of onAttach, before the superclass attach and before onViewCreated
    // injects through appComponent.
    abstract fun injectInto()

    // Queried on every onResume, so the rule can differ from one screen to the next.
    abstract fun isRotationAllowed(): Boolean

    // Receives the routing step to run after the user agrees to switch school; the subclass
    // decides when to call it, and whether to.
    abstract fun onNotificationActioned(action: (() -> Unit)?)

    // Skips the splash destination. Otherwise it collects mainViewModel.stateFlow in the view
    // lifecycle scope. repeatOnLifecycle cancels the collection whenever the fragment drops below
    // RESUMED and restarts it on the next resume. The current school is read once at each restart,
    // so every collection sees the school as it was at that resume. Only NotificationToAction is
    // acted on; NothingActioned and NotificationPreviouslyActioned are ignored.
    private fun handleNewNotificationState() {
        val navController: NavController = findNavController()
        val currentDestination = navController.currentDestination
        // -1 stands for "no current destination", which can never equal the splash id.
        val currentDestinationID = currentDestination?.id ?: -1

        // If on splash screen do not action the notification
        if (currentDestinationID == R.id.splashFragment) {
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            this@BaseFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val currentOrganisation = userViewModel.getCurrentSchool(false)
                mainViewModel.stateFlow
                    .collect { action ->
                        if (action != AlertActions.NothingActioned) {
                            when (action) {
                                is AlertActions.NotificationToAction -> {
                                    handleNotificationFlow(
                                        data = action.alert,
                                        currentOrganisation = currentOrganisation
                                    )
                                }
                                AlertActions.NotificationPreviouslyActioned -> {
                                }
                                else -> {}
                            }
                        }
                    }
            }
        }
    }

    // Routes the alert at once when it belongs to the current organisation. Otherwise it looks for
    // the user's school whose code matches the alert and falls back to the current school, then
    // asks the user to switch. If neither school is found, nothing happens and the notification
    // state is not reset.
    fun handleNotificationFlow(
        data: AlertPathData,
        currentOrganisation: SchoolModel?
    ) {
        when (notificationIsForCurrentOrganisation(
            data = data,
            currentOrganisation = currentOrganisation
        )) {
            true -> {
                routeNotification(data)
            }
            else -> {
                val dataCode: String = data.organisationCode.ifEmpty {
                    data.path?.substringAfter(":", "")?.substringBefore("-", "")
                } ?: ""
                val alertOrganisation = userViewModel.getSchools()
                    .firstOrNull { it.organisationCode == dataCode } ?: userViewModel.getCurrentSchool(false)
                alertOrganisation?.let { switchSchoolDialog(data = data, school = it) }
            }
        }
    }

    // Returns true when the alert has no organisation code, when its code equals the current
    // school's code, or when it equals the fixed code "SSSCO". Example: alert "ABC" with current
    // school "ABC" gives true. With no current school, the compared code is "", so only "SSSCO" or
    // an empty alert code passes.
    private fun notificationIsForCurrentOrganisation(
        data: AlertPathData,
        currentOrganisation: SchoolModel?
    ): Boolean {
        val dataCode = data.organisationCode

        // The return inside ifEmpty is a non-local return, so an empty organisation code ends the
        // whole function with true.
        dataCode.ifEmpty {
            return true
        }

        val currentSchoolCode: String = currentOrganisation?.organisationCode.orEmpty()
        Timber.i("Alert path code -> ${data.organisationCode}")
        Timber.i("School code -> $currentSchoolCode")
        return (dataCode == currentSchoolCode || dataCode == "SSSCO")
    }

    // Called from onResume because requestedOrientation is set on the whole activity and stays as
    // the previously resumed fragment left it; each fragment reapplies its own rule when it
    // resumes.
    private fun setRequestedOrientation() {
        if (isRotationAllowed()) {
            activity?.requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        } else {
            activity?.requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    // The cast is guarded by the MainActivity check and the try block, so a host that cannot be
    // cast only logs a stack trace and leaves uiController unset.
    override fun onAttach(context: Context) {
        injectInto()
        super.onAttach(context)
        if (activity is MainActivity) {
            try {
                uiController = context as AppShellView
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed and dropped with the view so the dialog's context is not held past it.
        dialog?.dismiss()
        dialog = null
    }

    override fun onResume() {
        super.onResume()
        setRequestedOrientation()
    }

    // Injection runs first so that the view models and factory are ready before the notification
    // collection starts to use them.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appComponent.injectInto(this)
        handleNewNotificationState()
        // Opens the popup screen requested through the "PopupAction" fragment result
        setFragmentResultListener("PopupAction") { _, bundle ->
            if (bundle.containsKey("popupId")) {
                val popupId = bundle.getString("popupId") ?: ""
                lifecycleScope.launch {
                    delay(100)
                    if (popupId.isNotEmpty()) findNavController().navigate(
                        GlobalToPopupElementsFragment(
                            popupId = popupId
                        )
                    )
                }
            }
        }
    }

    // Open so that subclasses can intercept tile clicks; the default passes the tile to
    // navigateToFragment.
    open fun onTileClick(tile: TileModel) {
        navigateToFragment(tile)
    }

    private fun showActivateDialog() {
        uiController.displayActivateDialog(object : ActivateDialogHandler {
            override fun itemClicked(item: ActivateItem) {
                when (item) {
                    ActivateItem.EMAIL -> emailIntent(email = getString(R.string.app_email))
                    ActivateItem.TELEPHONE -> callIntent(
                        telephoneNumber = getString(
                            R.string.app_phone_number
                        )
                    )
                    ActivateItem.WEBSITE -> webIntent(
                        url = getString(R.string.app_website),
                        title = null
                    )
                    else -> {}
                }
            }
        })
    }

    private fun showInvalidDialog() {
        uiController.displayDialogWithCallback(
            getString(R.string.text_error),
            getString(R.string.invalid_data_was_provided_by_the_server),
            true,
            null
        )
    }

    // Shows a confirm dialog naming the target school and its role, and stores it in the dialog
    // field so that onDestroyView can dismiss it. Confirming sets the school as current, schedules
    // workers for its role, refreshes the current school and hands routing to
    // onNotificationActioned. Cancelling resets the notification state in mainViewModel before
    // closing.
    private fun switchSchoolDialog(school: SchoolModel, data: AlertPathData) {
        val context = requireContext()

        dialog = MaterialDialog(context).show {
            title(R.string.text_switch_role)
            message(
                text = getString(
                    R.string.switch_role_view_alert,
                    school.name,
                    school.role.name
                )
            )
            positiveButton(R.string.text_ok) {
                it.dismiss()
                userViewModel.setCurrentSchool(school)
                mainViewModel.scheduleWorkers(role = school.role.name)
                // Passing true asks for a fresh read after the change; its return value is not
                // used here.
                userViewModel.getCurrentSchool(true)
                onNotificationActioned { routeNotification(data) }
            }
            negativeButton(R.string.text_cancel) {
                mainViewModel.resetNotificationState()
                it.dismiss()
            }

            setCancelable(this.cancelOnTouchOutside)
        }
    }

    /**
     * Opens a web view.
     * @param url the web page url to show.
     * @param title the web page title, defaults to application name.
     */
    fun webIntent(
        url: String?,
        title: String? = null,
    ) {
        // The application name stands in for a null title; a null url means no navigation at all.
        val pageTitle = title ?: getString(R.string.app_name)
        url?.let {
            findNavController().navigate(
                GlobalToWebViewFragment(
                    WebViewNavExtras(
                        url = it,
                        title = pageTitle,
                        notificationId = null,
                        isOnboarding = false
                    )
                )
            )
        }
    }

    /**
     * Opens the dialer with the specified telephone number.
     * @param telephoneNumber the telephone number to call
     */
    fun callIntent(telephoneNumber: String?) {
        // If the string isn't empty
        if (telephoneNumber.isNullOrEmpty().not()) {
            // We ask the user if they wish to call
            val uri = Uri.parse("tel:$telephoneNumber")
            // ACTION_DIAL only fills in the dialer and does not place the call, so no call
            // permission is needed.
            val intent = Intent(Intent.ACTION_DIAL, uri)

            try {
                // When no app can handle the dial intent, the error dialog replaces the crash.
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                uiController.displayDialogWithCallback(
                    "",
                    "Error starting call",
                    true,
                    null
                )
            }
        } else {
            uiController.displayDialogWithCallback(
                "",
                "No telephone number provided",
                true,
                null
            )
        }
    }

    /**
     * Starts an email client if the email address is not empty.
     * @param email the email address to send the message to.
     * @note multiple addresses are provided in a comma separated string.
     */
    fun emailIntent(email: String?) {
        // A null or empty address shows an error dialog instead of starting any intent.
        if (email.isNullOrEmpty().not()) {
            val emailAddresses = email?.split(",")?.toTypedArray()
            val emailSubject = getString(R.string.app_name)
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_EMAIL, emailAddresses)
            intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            // The message/rfc822 type keeps the chooser to apps that handle email messages.
            intent.type = "message/rfc822"
            startActivity(Intent.createChooser(intent, "Choose an email client"))
        } else {
            uiController.displayDialogWithCallback(
                "",
                "No valid email provided",
                true,
                null
            )
        }
    }

    /**
     * Marks a notification read.
     */
    fun markNotificationRead(notificationId: String) {
        userViewModel.markNotificationRead(notificationId = notificationId)
    }

    // Caches and returns the activity's window; requireActivity throws when the fragment is
    // detached.
    fun setWindow(): Window? {
        window = requireActivity().window
        return window
    }

    // The progress bar is switched on before navigating; nothing in this class switches it off.
    fun navigateTo(direction: NavDirections) {
        uiController.displayProgressBar(true)
        findNavController().navigate(direction)
    }

    // Passes the tile's title and metadata to navigateToTile together with callbacks. The tracker
    // lookup runs as a Deferred in the view lifecycle scope, so it is cancelled if the view is
    // destroyed. For flowcharts it marks the chart as loaded and fetches its content. On success
    // it stores the topic suffix, resets the toolbar to a default title and config, then runs the
    // navigation. Errors are ignored, so a failed fetch never navigates.
    fun navigateToFragment(tile: TileModel?) {
        navigateToTile(
            title = tile?.title ?: "",
            tileMetaData = toTileMetaData(tile?.metaDataModel),
            getTrackerInformation = {
                viewLifecycleOwner.lifecycleScope.async {
                    appPreferences.getTrackerInformation().also {
                        Timber.i("TrackerInfo -> ${it.state}")
                    }
                }
            },
            setFlowchartData = { chartId, navigation ->
                flowchartViewModel.hasLoaded = true
                flowchartViewModel.updateFlowChartContent(
                    flowchartId = chartId,
                    onSuccess = {
                        userViewModel.topicSuffix = it?.text.orEmpty()
                        (activity as ToolbarController).onToolbarUpdated(ToolbarTitle(), ToolbarConfig())
                        navigation()
                    },
                    onFlowchartError = { },
                    callerScope = viewLifecycleOwner.lifecycleScope
                )
            },
            getCourseGroup = { uiController.findCourseGroup(it) },
            updateCurrentCourse = { courseViewModel.selectedCourse = it },
        )
    }

    // Resets the notification state first, so an alert is cleared even when its route matches no
    // branch and nothing opens. Each branch maps the alert's fields onto the nav extras of one
    // destination and passes the notification id along.
    fun routeNotification(data: AlertPathData) {
        mainViewModel.resetNotificationState()
        when (data.path.toNotificationRoute()) {
            NotificationRouteEnum.SOCIAL_MEDIA,
            NotificationRouteEnum.CLUB_SAFEGUARDING_NEWS,
            NotificationRouteEnum.NEWS_UPDATES,
            NotificationRouteEnum.SAFEGUARDING_UPDATES,
            NotificationRouteEnum.SAFEGUARDING_COMMITMENT,
            NotificationRouteEnum.SAFEGUARDING_TEAM,
            NotificationRouteEnum.ONLINE_SAFETY_CENTRE,
            NotificationRouteEnum.ONLINE_SAFETY_HELP,
            NotificationRouteEnum.TRAINING_AWARENESS,
            NotificationRouteEnum.POLICIES_PROCEDURES_GUIDANCE,
            NotificationRouteEnum.CLUB_REPORT_CONCERN,
            NotificationRouteEnum.ORGANISATION_SURVEYS,
            NotificationRouteEnum.ALERTS -> {
                // Every route grouped here opens the alert's link in the plain web view and uses
                // no title.
                findNavController().navigate(
                    GlobalToWebViewFragment(
                        webExtras = WebViewNavExtras(
                            title = null,
                            url = data.link,
                            notificationId = data.notificationId,
                            isOnboarding = false
                        )
                    )
                )
            }

            NotificationRouteEnum.H2B_SAFER_UPDATES -> {
                findNavController().navigate(
                    VideoAction(
                        videoExtras = VideoNavExtras(
                            id = data.code,
                            title = null,
                            notificationId = data.notificationId
                        )
                    )
                )
            }

            // Tablets get the combined course screen and phones the course group list, the same
            // split as for tile clicks.
            NotificationRouteEnum.COURSE_MENU -> {
                val navController = findNavController()
                if (ScreenHelper(requireContext()).isTablet) {
                    navController.navigate(
                        GlobalToCourseTabletFragment(
                            courseGroup = data.courseGroupKey,
                            title = null,
                            notificationId = data.notificationId
                        )
                    )
                } else {
                    navController.navigate(
                        GlobalToCourseGroupFragment(
                            courseGroup = data.courseGroupKey,
                            title = null,
                            notificationId = data.notificationId
                        )
                    )
                }
            }

            NotificationRouteEnum.OUR_COMMITMENT,
            NotificationRouteEnum.ABUSE_BULLYING_HARMS,
            NotificationRouteEnum.COURSE_PAGE -> {
                // The link is used when present and the url otherwise, with the alert's header
                // shown above the page.
                findNavController().navigate(
                    GlobalToWebViewWithHeaderFragment(WebViewWithHeaderNavExtras(
                        url = data.link.ifEmpty { data.url },
                        headerUrl = data.header,
                        title = null,
                        headerTitle = null,
                        notificationId = data.notificationId
                    )
                    )
                )
            }

            // Collects every course from all course groups and picks the first whose code matches
            // the alert's code. The match ignores case and surrounding spaces, so " ABC1 " matches
            // "abc1". If there is no layout payload or no match, the selected course becomes null.
            NotificationRouteEnum.DIGITAL_TEST -> {
                // Get the selected course to do the test
                val groups = mainViewModel.layoutPayloadsModel?.courseGroups
                val courses = ArrayList<CourseModel>()
                groups?.forEach { model ->
                    courses.addAll(model.courses)
                }
                val targetCourse = courses.firstOrNull {
                    it.courseCode.lowercase(Locale.ROOT).trim() == data.courseCode
                        .lowercase(
                            Locale.ROOT
                        ).trim()
                }
                courseViewModel.selectedCourse = targetCourse

                // Check if they have already completed the test
                val courseCode = data.courseCode
                // An existing result for the current role and this course code decides between
                // showing the certificate and starting the test.
                val result = courseViewModel.doesUserHaveResult(
                    role = userViewModel.getCurrentSchool(false)?.role?.name ?: "",
                    testName = courseCode
                )

                // Called before either navigation, so it runs whether the certificate or the test
                // is shown.
                valneTorViewModel.openUrl(data.url)

                result?.let {
                    // Show the result certificate
                    val extras = DigitalCertificateNavExtras(
                        identifiers = it.toCertificate(),
                        testName = it.testName,
                        notificationId = data.notificationId
                    )
                    findNavController().navigate(CertificateAction(extras))
                } ?: run {
                    // With no stored result, the test opens with empty module fields and falls
                    // back to an empty course name when no course matched.
                    findNavController().navigate(
                        GlobalToDigitalTestV2Fragment(
                            digitalTestExtras = DigitalTestNavExtras(
                                courseCode = data.courseCode,
                                moduleCode = "",
                                testUrl = data.url,
                                testName = courseCode,
                                courseName = targetCourse?.courseName ?: "",
                                moduleName = "",
                                fromCertificate = false,
                                notificationId = data.notificationId,
                            )
                        )
                    )
                }
            }

            NotificationRouteEnum.QUICK_QUIZ -> {
                // As with digital tests, the url is handed to valneTorViewModel before the quiz
                // screen opens with the same url.
                valneTorViewModel.openUrl(data.url)
                findNavController().navigate(
                    GlobalToQuizFragment(
                        quizExtras = QuizNavExtras(
                            url = data.url,
                            title = null,
                            notificationId = data.notificationId
                        )
                    )
                )
            }

            NotificationRouteEnum.BOARD -> {
                findNavController().navigate(
                    BoardMessagesAction(
                        boardExtras = BoardMessageNavExtras(
                            boardId = data.id,
                            notificationId = data.notificationId
                        )
                    )
                )
            }

            NotificationRouteEnum.CLUB_NEWS -> {
                findNavController().navigate(
                    GlobalToNewsContentFragment(
                        articleId = data.id,
                        notificationId = data.notificationId
                    )
                )
            }

            NotificationRouteEnum.REPORT_A_CONCERN -> {
                findNavController().navigate(
                    GlobalToFlowchartFragment(
                        flowchartExtras =
                        FlowchartNavExtras(
                            title = null,
                            notificationId = data.notificationId
                        )
                    )
                )
            }

            NotificationRouteEnum.CONTACT_DIRECTORY -> {
                // Opens the directory unfiltered, with an empty title, UNKNOWN order and filter
                // type NONE.
                findNavController().navigate(
                    GlobalToDirectoryFragment(
                        DirectoryNavExtras(
                            title = "",
                            type = null,
                            order = DirectoryOrder.UNKNOWN,
                            filterType = FilterType.NONE,
                            filterPlaceholder = null,
                            notificationId = data.notificationId
                        )
                    )
                )
            }
            // The home route leads to the alerts screen rather than a home screen.
            NotificationRouteEnum.HOME -> {
                findNavController().navigate(
                    AlertsAction(
                        AlertsNavExtras(
                            title = null,
                            notificationId = data.notificationId
                        )
                    )
                )
            }
            else -> {}
        }
    }
}
