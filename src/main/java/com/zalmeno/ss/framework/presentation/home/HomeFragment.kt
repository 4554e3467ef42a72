/*
 * Builds the home screen as a vertical list of sections. Tiles come from the layout payload and
 * the user's customised data, and the current theme styles them. loadUserData fills the payload,
 * customised data and gutter fields. initRecyclerViewWithSectionData then transforms tiles on the
 * IO scope and passes the result to setupRecyclerView on the main scope. That rebuild reruns
 * whenever the theme flow emits or the user view state changes. onViewCreated registers observers,
 * then runs one-off checks: user refresh or topic migration, notification permission, survey
 * preload, the suspension and school-selection redirects, the app update UI and topic subscription
 * actions.
 */
package com.zalmeno.ss.framework.presentation.home

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.ss.business.domain.model.organisation.SectionModel
import com.zalmeno.ss.business.domain.model.organisation.SurveyModel
import com.zalmeno.ss.business.domain.model.organisation.TileModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.business.domain.model.user.VerificationStatus
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.extensions.isOlderThanOneMonth
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarImageStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentHomeBinding
import com.zalmeno.ss.framework.presentation.common.isTablet
import com.zalmeno.ss.permissions.models.PermissionData
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import homenav.HomeFragmentArgs
import homenav.SurveyViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import permissionstatus.PermissionStatus
import app.sections.CarouselTileAdapter
import app.sections.GridTileAdapter
import app.sections.ListTileAdapter
import app.sections.MiniCarouselAdapter
import app.sections.SectionAdapter
import app.sections.SlateAdapter
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTheme
import app.toolbar.ToolbarTitle
import java.util.EnumSet
import com.zalmeno.ss.core.extensions.toValue
import app.contact.FirebaseResetKeys
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.zalmeno.ss.business.domain.state.DeleteUserState
import app.userstate.UserEvent
import organisation.OrganisationEvent
import app.permission.hasPermissions
import app.permission.shouldShowRationale
import app.nav.directions.GlobalToPermissionsFragment
import app.topics.SchoolTopicsRepository

/**
 * The factory and topics repository arrive through the constructor, so the fragment has to be
 * created by a fragment factory that can supply them, including when the system recreates it.
 */
class HomeFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    val topicManager: SchoolTopicsRepository
) : ThemeFragment<FragmentHomeBinding>(R.layout.fragment_home),
    GridTileAdapter.GridTileClickListener,
    CarouselTileAdapter.CarouselTileClickListener,
    SlateAdapter.OnTileClickListener,
    ListTileAdapter.OnTileClickListener,
    MiniCarouselAdapter.OnTileClickListener {

    override val binding by viewBinding(FragmentHomeBinding::bind)
    /**
     * Resolved lazily through Koin on first access, so it must not be touched before the fragment
     * is attached.
     */
    val appPreferences by inject<AppPreferences>()

    // View model scoped to the survey nav graph
    val  surveyViewModel by navGraphViewModels<SurveyViewModel>(R.id.navigation_survey) {
        // Passing the factory makes the view model shared with every destination of the survey
        // graph, not owned by this fragment.
        viewModelFactory
    }

    /**
     * Set only when a saved bundle is restored; while true, the isLoading observer skips its menu
     * refresh.
     */
    var viewStateRestored: Boolean = false

    /**
     * Last theme emitted by themeViewModel; while null, view-state changes reload data but do not
     * build the list.
     */
    var theme: Theme? = null
    /**
     * setupRecyclerView installs an adapter only while this is non-null.
     */
    private var payload: LayoutPayloadModel? = null
    private var customisedData: CustomisedDataModel? = null
    private var adapter: SectionAdapter? = null

    // START: Recyclerview view dimensions
    private var spacingPx = 0
    // END: Recyclerview view dimensions

    // START: Coroutine setup
    private val mainJob = SupervisorJob()
    /**
     * Supervisor jobs keep one failing child from cancelling its siblings. onDestroyView cancels
     * only their children, so the scopes stay usable for a new view.
     */
    private val ioJob = SupervisorJob()
    private val mainScope = CoroutineScope(Dispatchers.Main + mainJob)
    val ioScope = CoroutineScope(Dispatchers.IO + ioJob)
    // END: Coroutine setup

    private val navArgs: HomeFragmentArgs by navArgs()

    /**
     * Used only by updateLastUpdateCheckTimestamp, where a failed preference write is printed
     * rather than propagated.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable: Throwable ->
        throwable.printStackTrace()
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed(): Boolean {
        return false
    }

    /**
     * Recomputed on each access, giving an expanded collapsible toolbar with profile and search
     * actions and fixed colours.
     */
    override val toolbar: ToolbarConfig get() {

        return ToolbarConfig(
            imageStyles = EnumSet.of(ToolbarImageStyle.ICON),
            initialSize = ToolbarInitialSize.EXPANDED,
            collapsingStyle = ToolbarCollapsingStyle.COLLAPSIBLE,
            actions = EnumSet.copyOf(listOf(ToolbarAction.PROFILE, ToolbarAction.SEARCH)),
            theme = ToolbarTheme("#FFFFFF", "#EDEDED", "#000000", "#000000", "#000000"),
            dividerStyles = EnumSet.of(DividerStyle.NONE)
        )
    }

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        // Falls back to the app name when no current school is set.
        val text = userViewModel.getCurrentSchool(false)?.name ?: getString(R.string.app_name)

        // The comparison with true means missing login data gets the named welcome built from
        // firstName, not the anonymous one.
        val welcome = if (userViewModel.getLoginData()?.appUser?.isAnonymous == true) {
            context.getString(R.string.welcome_anonymous)

        } else {
            context.getString(R.string.welcome_username, userViewModel.firstName)
        }

        return ToolbarTitle(
            organisationName = text,
            title = welcome,
            subTitle = ""
        )
    }

    /**
     * The tile callbacks shown here and the settings tile all forward to navigateToFragment, so
     * every click source behaves the same.
     */
    override fun onTileClick(tile: TileModel) {
        navigateToFragment(tile)
    }

    override fun onTileClick2(tile: TileModel) {
        navigateToFragment(tile)
    }

    override fun onTileClick3(tile: TileModel) {
        navigateToFragment(tile)
    }

    fun onSettingsTileClick(tile: TileModel) {
        navigateToFragment(tile)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.refreshMenu()

        // Populate the observers.
        subscribeObservers()
        // Load payload, customised data and dimensions
        loadUserData()

        // Either load the user or migrate existing topic subscriptions
        if (!appPreferences.getFlowValue(FirebaseResetKeys.resetAllSubscriptionsKey, false).toValue()) {
            // The reset flag defaults to false, so a user with no stored flag takes the refresh
            // branch and topic migration runs only once the flag is true.
            userViewModel.refreshUserData()
        } else {
            migrateTopicSubscriptions()
        }

        // Handle swipe refresh.
        binding.swipeRefresh.setOnRefreshListener {
            refreshUser()
            // The spinner is cleared at once; refreshUser shows the progress bar through
            // uiController instead.
            binding.swipeRefresh.isRefreshing = false
        }

        // Check for notification permission (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationsPermission()
        }

        // Get survey data ready
        saveSurveyData()

        // Each theme emission stores the theme and rebuilds the list, so the first build normally
        // happens here.
        collectTheme()

        // The suspension check runs before the school-selection redirect, and onResume repeats
        // both.
        showSuspendedUI()
        navigateToSelectSchool()

        showAppUpdateUI()

        handleTopicSubscriptionAction()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A bundle exists only when the fragment is being recreated, such as after a configuration
        // change or process death.
        savedInstanceState?.let {
            viewStateRestored = true
            uiController.refreshMenu()
        }
    }

    /**
     * Reloads data and the toolbar before refreshing the user, and runs the supplied action last,
     * after the refresh requests are issued.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        uiController.refreshMenu()
        // Regenerate payload
        loadUserData()
        toolbarController.onToolbarUpdated(
            getToolbarTitle(requireContext()),
            toolbar
        )
        toolbarController.onIconChanged(toolbarIcon)
        refreshUser()
        action?.invoke()
    }

    fun navigateToSplash() {
        // Guarded because navigating with an action that the current destination does not define
        // throws.
        if (findNavController().currentDestination?.id == R.id.homeFragment) {
            findNavController().navigate(
                R.id.action_homeFragment_to_splashFragment,
                bundleOf("FROMLOGOUT" to true),
                null
            )
        }
    }

    private fun navigateToSelectSchool() {
        // Redirects only a user who has schools but none selected; the redirect also clears the
        // back stack.
        if (userViewModel.getCurrentSchool() == null && userViewModel.getSchools().isNotEmpty()) {
            val currentDest = findNavController().currentDestination?.id
            if (currentDest == R.id.homeFragment) {
                findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_selectSchoolFragment_and_deleteBackStack))
            }
        }
    }

    private fun subscribeObservers() {

        // viewState is observed twice and collected once. Each emission reloads data, rebuilds the
        // list when a theme is known, checks the school redirect and re-evaluates suspension.
        userViewModel.viewState.observe(viewLifecycleOwner) {
            loadUserData()
            theme?.let { currentTheme -> initRecyclerViewWithSectionData(currentTheme) }
        }

        mainViewModel.isLoading.observe(viewLifecycleOwner) {
            // Refreshes the menu once loading ends, unless state was restored from a bundle.
            if (!it && !viewStateRestored) {
                uiController.refreshMenu()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            userViewModel.viewState.asFlow().collect {
                navigateToSelectSchool()
            }
        }

        // Only a successful delete leads to the splash screen, which receives a logout flag.
        userViewModel.deleteUserState.asLiveData().observe(viewLifecycleOwner) { loggedOut ->
            if (loggedOut == DeleteUserState.DeleteUserSuccess) {
                navigateToSplash()
            }
        }

        userViewModel.viewState.observe(viewLifecycleOwner) {
            showSuspendedUI()
        }
        userViewModel.userState.observe(viewLifecycleOwner) { requestCurrentRoleTheme(it) }
        userViewModel.stateMessage.observe(viewLifecycleOwner) { handleUserStateMessage(it) }
        // Launched on the view lifecycle scope so it stops with the view.
        viewLifecycleOwner.lifecycleScope.launch { combineUserStateWithThemeOnResume() }
    }

    override fun onResume() {
        super.onResume()
        showSuspendedUI()
        navigateToSelectSchool()
        // Topic flushing is rechecked on every resume, off the main thread.
        ioScope.launch {
            handleTopicFlushing()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // Dropping the adapter releases its view references. cancelChildren stops pending work
        // that would otherwise touch a destroyed binding.
        adapter = null
        mainJob.cancelChildren()
        ioJob.cancelChildren()
        super.onDestroyView()
    }

    // Flushes topics once the background check reports completion
    private suspend fun handleTopicFlushing() {
        val complete = ioScope.async {
            topicManager.isSubscribed()
        }.await()
        // Topics are cleared only after the repository reports a completed subscription.
        if (complete) {
            topicManager.clearTopics()
        }
    }

    /**
     * Reads gutter size, payload and customised data for the sections list.
     */
    fun loadUserData() {
        // The gutter is the 42sdp dimension on tablets and 20sdp otherwise. toInt truncates, so
        // 52.7 px becomes 52.
        val columnGutter = if (requireContext().isTablet()) {
            resources.getDimension(R.dimen._42sdp)
        } else {
            resources.getDimension(R.dimen._20sdp)
        }
        spacingPx = columnGutter.toInt()

        payload = uiController.getLayoutPayload()
        customisedData = userViewModel.getCurrentCustomisedData()
        userViewModel.getCurrentSchool(false)

        val sp = userViewModel.getLoginData()?.appUser?.name?.split(" ")?.toTypedArray()
    }

    fun initRecyclerViewWithSectionData(theme: Theme) {
        // Tile transformation runs on IO; the result is handed back to the main scope because it
        // touches views.
        ioScope.launch {
            // A null payload yields no sections. Each section keeps its order while its tiles go
            // through the mapper, which drops a tile by returning null, and then through the
            // filter.
            val sections = payload?.sectionModels ?: emptyList()
            val tileData = customisedData?.tileData
            val tileImages = customisedData?.tileImages
            val transformed = sections.map { section ->
                val tiles = section.tileModels.asSequence()
                    .mapNotNull(HomeFragmentTransformSectionsTiles(tileData, tileImages))
                    .filter(HomeFragmentTransformSectionsTiles2)
                    .toList()
                section.copy(tileModels = tiles)
            }
            val secondaryColour = customisedData?.secondaryColour
            val primaryColour = customisedData?.primaryColour
            mainScope.launch {
                setupRecyclerView(theme, transformed, primaryColour, secondaryColour)
            }
        }
    }

    fun setupRecyclerView(
        theme: Theme,
        sections: List<SectionModel>,
        primaryColour: String?,
        secondaryColour: String?
    ) {
        val recyclerView = binding.recyclerView
        // With no payload, the previous adapter, if any, stays in place, but the notification
        // below is still marked read.
        if (payload != null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            adapter = SectionAdapter(
                this, this, this, this, this,
                primaryColour, secondaryColour, sections, spacingPx, theme
            )
            recyclerView.adapter = adapter
            // Scroll-state restoration waits until the adapter has items instead of applying to an
            // empty list.
            adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            recyclerView.setHasFixedSize(true)
        }
        // Runs on every rebuild, so the notification from the nav args can be marked read more
        // than once.
        navArgs.notificationId?.let {
            markNotificationRead(it)
        }
    }

    private fun refreshUser() {
        // The menu is refreshed before the user and payload are re-requested from the network.
        uiController.displayProgressBar(true)
        uiController.refreshMenu()
        uiController.refreshMenu()
        userViewModel.getCurrentSchool(true)
        userViewModel.refreshUserData()
        userViewModel.dispatchEvent(
            UserEvent.GetUserFromNetworkEvent(userViewModel.getLoginData()?.appUser?.id ?: "")
        )
        mainViewModel.setStateEvent(OrganisationEvent.GetPayloadFromNetworkEvent())
    }

    fun updateLastUpdateCheckTimestamp(now: Long) {
        ioScope.launch(exceptionHandler) {
            appPreferences.updateLastUpdateCheckTimestamp(now)
        }
    }

    /**
     * A suspended school redirects only after the first sighting. The first call stores
     * suspendedSeen and returns; later calls, such as the next resume, navigate. The write is
     * asynchronous, so a call made before it finishes still sees false.
     */
    private fun showSuspendedUI() {
        val school = userViewModel.getCurrentSchool(false)
        if (school?.verificationStatus != VerificationStatus.SUSPENDED) {
            return
        }
        if (!appPreferences.getFlowValue(booleanPreferencesKey("suspendedSeen"), false).toValue()) {
            lifecycleScope.launch {
                appPreferences.editPreferences(booleanPreferencesKey("suspendedSeen"), true)
            }
            return
        }
        findNavController().navigate(ActionOnlyNavDirections(R.id.global_to_suspendedFragment))
    }

    private fun migrateTopicSubscriptions() {
        ioScope.launch {
            applyTopicMigration()
        }
    }

    private fun requestNotificationsPermission() {
        // 0 means no recheck date has been stored. The value is read once, so a date written below
        // does not affect this call.
        val recheckedDate = appPreferences
            .getFlowValue(longPreferencesKey("notification_permission_rechecked_date"), 0L)
            .toValue()
        // The first run stamps the current time, which starts the one-month window for later runs.
        if (recheckedDate == 0L) {
            ioScope.launch {
                appPreferences.editPreferences(
                    longPreferencesKey("notification_permission_rechecked_date"),
                    System.currentTimeMillis()
                )
            }
        }
        val notification = PermissionData.Notification
        // Because && binds tighter than ||, this proceeds when the permission is not marked
        // skipped, or when a stored date exists and is over a month old. For example, with skipped
        // true and a date five weeks back, it proceeds.
        if (!appPreferences.getFlowValue(booleanPreferencesKey(notification.skippedKey), false).toValue()
            || recheckedDate != 0L && isOlderThanOneMonth(recheckedDate)
        ) {
            val permissions = notification.permissions
            val status = if (hasPermissions(*permissions)) {
                if (shouldShowRationale(*permissions)) {
                    PermissionStatus.ShowRationale
                } else {
                    PermissionStatus.RequestPermission
                }
            } else {
                PermissionStatus.Granted
            }
            when (status) {
                PermissionStatus.RequestPermission -> {
                    ActivityCompat.requestPermissions(requireActivity(), permissions, notification.requestCode)
                }
                PermissionStatus.ShowRationale -> {
                    // The same condition is repeated before showing the rationale screen.
                    if (!appPreferences.getFlowValue(booleanPreferencesKey(notification.skippedKey), false).toValue()
                        || recheckedDate != 0L && isOlderThanOneMonth(recheckedDate)
                    ) {
                        if (findNavController().currentDestination?.id == R.id.homeFragment) {
                            // Records whether the month had passed as an analytics user property.
                            FirebaseAnalytics.getInstance(requireContext())
                                .setUserProperty("perm_rationale_one_mon", isOlderThanOneMonth(recheckedDate).toString())
                            // The date is re-stamped so the rationale screen waits another month.
                            ioScope.launch {
                                appPreferences.editPreferences(
                                    longPreferencesKey("notification_permission_rechecked_date"),
                                    System.currentTimeMillis()
                                )
                            }
                            findNavController().navigate(GlobalToPermissionsFragment(notification))
                        }
                    }
                }
                PermissionStatus.Granted -> {
                    // Marking the skipped key means later launches only re-enter this block once
                    // the stored date is a month old.
                    ioScope.launch {
                        appPreferences.editPreferences(booleanPreferencesKey(notification.skippedKey), true)
                    }
                }
                // The status derivation above never yields Denied; the branch exists for
                // exhaustiveness.
                PermissionStatus.Denied -> { }
            }
        }
    }

    private fun saveSurveyData() {
        // An empty list is passed and saved on the Default dispatcher, only while the survey view
        // model holds no surveys.
        val surveys = ArrayList<SurveyModel>()
        if (surveyViewModel.surveys.isEmpty()) {
            lifecycleScope.launch(Dispatchers.Default) {
                saveSurveyData(surveys)
            }
        }
    }

    private fun collectTheme() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector lives with the view lifecycle, so a recreated view subscribes afresh.
            themeViewModel.theme.collect { currentTheme ->
                theme = currentTheme
                initRecyclerViewWithSectionData(currentTheme)
            }
        }
    }

    private fun showAppUpdateUI() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on the view lifecycle scope, so it is cancelled with the view.
            showAppUpdateUi()
        }
    }

    private fun handleTopicSubscriptionAction() {
        ioScope.launch {
            // Runs on the IO scope; onDestroyView cancels it if it is still pending.
            applyTopicSubscriptionAction()
        }
    }

}
