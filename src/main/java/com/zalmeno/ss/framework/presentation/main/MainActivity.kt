/*
 * Hosts the navigation host fragment and serves as the shared shell that fragments drive through
 * AppShellView and ToolbarCallback: it renders a configurable collapsing toolbar, shows the
 * loading animation and dialogs, and passes notification payloads into MainViewModel.
 * onToolbarUpdated first hides every toolbar action, image and divider, then shows only what the
 * given ToolbarConfig asks for. handleResponse turns state messages into toasts or dialogs and
 * removes each one from the message stack through StateMessageCallback. A SupervisorJob backs two
 * coroutine scopes used for image loading and is cancelled in onDestroy, while connections
 * recorded in serviceConnections are unbound in onStop.
 */
package com.zalmeno.ss.framework.presentation.main

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.WindowInsetsController
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import app.contact.AppShellView
import app.contact.BaseInjectedActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.messaging.FirebaseMessaging
import com.zalmeno.ss.alerts.models.AlertPathData
import com.zalmeno.ss.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.ss.business.domain.model.organisation.SubMenuModel
import com.zalmeno.ss.business.domain.model.organisation.SurveyModel
import com.zalmeno.ss.business.domain.model.organisation.ThemeModel
import com.zalmeno.ss.business.domain.model.user.VerificationStatus
import com.zalmeno.ss.business.domain.state.AreYouSureCallback
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.business.domain.state.UIComponentType
import com.zalmeno.ss.core.location.CurrentLocationService
import organisation.OrganisationViewState
import com.zalmeno.ss.framework.presentation.main.OrganisationListObserver.organisationListViewState
import com.zalmeno.ss.framework.presentation.main.OrganisationStateMessageObserver.stateMessageObserver
import com.zalmeno.ss.core.extensions.launchSafely
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.permissions.PermissionRequestStateHandler
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarImageStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.framework.presentation.BaseApplication
import com.zalmeno.ss.framework.presentation.common.BaseFragment
import com.zalmeno.ss.framework.presentation.common.fadeIn
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.loadImageWithPlaceholder
import com.zalmeno.ss.framework.presentation.common.setBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setButtonIconTint
import com.zalmeno.ss.framework.presentation.common.setButtonTextColor
import com.zalmeno.ss.framework.presentation.user.UserViewModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import com.zalmeno.ss.util.callbacks.TodoCallback
import app.ui.binding.ScreenBinding
import app.presentation.AppFragmentFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.navigation.NavDestinations
import app.mainui.MainNavClickListener
import app.navigation.NavVisibilityListener
import org.koin.android.ext.android.inject
import permissions.PermissionResult
import timber.log.Timber
import app.toolbar.ToolbarCallback
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarIcon
import app.toolbar.ToolbarTitle

class MainActivity : BaseInjectedActivity(), AppShellView,
    ToolbarCallback, NavVisibilityListener {

    companion object{
        const val DEFAULT_CODE = 0
    }

    /** Views */
    private lateinit var binding: ScreenBinding

    /** Properties */
    internal var organisationList: List<OrganisationListModel>? = null
    internal var surveyList: List<SurveyModel>? = null
    /**
     * Keeps the hide step of displayProgressBar from being scheduled more than once while the
     * overlay is visible; it is cleared again each time the overlay is shown.
     */
    private var isProgressBarShown = false
    var organisationTimeStamp: OrganisationTimeStampModel? = null
    var previousTimeStamp: OrganisationTimeStampModel? = null
    var bottomNavigationSize = 0
    private lateinit var navController: NavController
    /**
     * Set through the NavVisibilityListener callbacks; onNavigateBack reads it to choose between
     * popping back to homeFragment and popping a single entry.
     */
    private var isTopLevelDestination = false

    /** Dependency Injection */
    @Inject
    lateinit var appFragmentFactory: AppFragmentFactory

    /**
     * Filled by appComponent.injectInto in onCreate; reading these lateinit fields before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Delegates */
    val mainViewModel: MainViewModel by viewModels { viewModelFactory }
    /**
     * These delegates read viewModelFactory on first access, so no view model may be touched
     * before onCreate has run injection.
     */
    val userViewModel: UserViewModel by viewModels { viewModelFactory }
    private val themeViewModel: ThemeViewModel by viewModels { viewModelFactory }

    /** Coroutine */
    private val job = SupervisorJob()
    /**
     * Both scopes share one SupervisorJob, so the single cancel in onDestroy stops background and
     * UI work together, while a failed child does not cancel its siblings.
     */
    private val scope = CoroutineScope(Dispatchers.Default + job)
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    private val permissionState: PermissionRequestStateHandler by inject()

    /**
     * Keyed by service name; the Boolean records whether bindService reported success. A
     * LinkedHashMap keeps insertion order, so onStop unbinds in the order services were bound.
     */
    internal val serviceConnections: MutableMap<String, Pair<ServiceConnection, Boolean>> =
        linkedMapOf()

    override fun showLoading() {
    }

    /**
     * Picks the bell icon from the logged-in user's unread notifications; missing login data, a
     * missing user or a null list all count as none. Runs from onCreate and each time the ALERTS
     * action is shown, so the icon is refreshed on every toolbar update.
     */
    override fun onClose() {
        val hasUnreadNotifications =
            userViewModel.getLoginData()?.appUser?.unreadNotifications?.isNotEmpty() ?: false
        if (hasUnreadNotifications) {
            binding.alertsButton.setImageDrawable(
                AppCompatResources.getDrawable(this, R.drawable.bell_checked)
            )
        } else {
            binding.alertsButton.setImageDrawable(
                AppCompatResources.getDrawable(this, R.drawable.bell_unchecked)
            )
        }
    }

    /**
     * Applies a full ToolbarConfig in fixed phases: title, actions, scroll behaviour, initial
     * size, header images, dividers, spacer and colours. Each phase hides its views first and then
     * shows only the requested ones, so nothing from the previous screen's config lingers.
     */
    override fun onToolbarUpdated(toolbarTitle: ToolbarTitle, toolbar: ToolbarConfig) {
        onTitleChanged(toolbarTitle)
        hideToolbarActions()
        val appUser = userViewModel.getLoginData()?.appUser
        val actions = toolbar.actions
        // Actions appear only for a logged-in user whose current school is not SUSPENDED and who
        // is not deleted; otherwise the actions card stays hidden from the reset above.
        if (appUser != null) {
            val verificationStatus = userViewModel.getCurrentSchool(false)?.verificationStatus
            if (verificationStatus != VerificationStatus.SUSPENDED && !userViewModel.isUserDeleted()) {
                actions.forEach { action ->
                    when (action) {
                        ToolbarAction.HOME -> {
                            // spacer1 separates home from the other buttons only when more than
                            // one action is present: {HOME} shows no spacer, while {HOME, SEARCH}
                            // shows it.
                            if (actions.size > 1) binding.spacer1.visibility = View.VISIBLE
                            showButton(binding.homeButton)
                        }
                        ToolbarAction.PROFILE -> {
                            binding.spacer2.visibility = View.VISIBLE
                            showButton(binding.profileButton)
                        }
                        ToolbarAction.SEARCH -> {
                            // spacer3 appears only when ALERTS is also requested, so SEARCH on its
                            // own gets no trailing gap.
                            if (actions.contains(ToolbarAction.ALERTS)) binding.spacer3.visibility = View.VISIBLE
                            showButton(binding.searchButton)
                        }
                        ToolbarAction.ALERTS -> {
                            onClose()
                            showButton(binding.alertsButton)
                        }
                        // NONE and any other value hide every action, including buttons already
                        // shown earlier in this loop, so the iteration order of the collection
                        // decides the result: HOME followed by NONE ends with all actions hidden.
                        ToolbarAction.NONE -> {
                            hideToolbarActions()
                        }
                        else -> {
                            hideToolbarActions()
                        }
                    }
                }
            }
        }

        val titleParameters = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        // Flags are reset to NO_SCROLL before the style is applied, so a config without collapsing
        // never inherits the previous screen's flags.
        titleParameters.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        val collapsingStyle = toolbar.collapsingStyle
        when (collapsingStyle) {
            ToolbarCollapsingStyle.NOT_COLLAPSIBLE -> {
                titleParameters.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }
            else -> {
                // Any collapsible style supplies its own AppBarLayout scroll flags.
                titleParameters.scrollFlags = collapsingStyle.scrollFlags
            }
        }

        // Assigning the params back through the setter makes the view request a new layout with
        // the changed flags.
        binding.collapsingToolbar.layoutParams = titleParameters
        val initialSize = toolbar.initialSize
        when (initialSize) {
            ToolbarInitialSize.EXPANDED -> {
                // EXPANDED and COLLAPSED restore WRAP_CONTENT height first, because a previous
                // GONE config left the bar at height 0.
                resetAppBarHeight()
                binding.appBar.setExpanded(true, true)
            }
            ToolbarInitialSize.COLLAPSED -> {
                resetAppBarHeight()
                binding.appBar.setExpanded(false, true)
            }
            // GONE hides the bar by giving it zero height rather than changing its visibility;
            // resetAppBarHeight undoes this.
            ToolbarInitialSize.GONE -> {
                val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = 0
                binding.appBar.layoutParams = layoutParams
            }
        }

        hideToolbarImages()
        // hideToolbarImages also hides imageContainer and resets the back title to black, so the
        // container is shown again here before the requested images are added.
        binding.imageContainer.visibility = View.VISIBLE

        /** Header images */
        val imageStyles = toolbar.imageStyles
        imageStyles.forEach { toolbarImageStyle ->
            when (toolbarImageStyle) {
                ToolbarImageStyle.ONBOARDING -> {
                    binding.onboardingImageHeader.visibility = View.VISIBLE
                    // The onboarding header takes a white back title; every other style keeps the
                    // black one set by hideToolbarImages.
                    setBackTitle("#FFFFFF")
                }
                ToolbarImageStyle.FULL -> {
                    binding.imageFull.visibility = View.VISIBLE
                }
                ToolbarImageStyle.HALF -> {
                    binding.imageHalf.visibility = View.VISIBLE
                }
                ToolbarImageStyle.ICON -> {
                    binding.imageIcon.visibility = View.VISIBLE
                }
                ToolbarImageStyle.NONE -> {
                    // NONE, like any unknown value, also hides imageContainer and resets the back
                    // title, cancelling any image shown earlier in this loop.
                    hideToolbarImages()
                }
                else -> {
                    hideToolbarImages()
                }
            }
        }

        hideDividers()
        // Same reset-then-show pattern as for actions; NONE or an unknown value hides dividers
        // shown earlier in the loop.
        toolbar.dividerStyles.forEach { dividerStyle ->
            when (dividerStyle) {
                DividerStyle.TEXT -> {
                    binding.textDivider.visibility = View.VISIBLE
                }
                DividerStyle.BOTTOM -> {
                    binding.bottomDivider.visibility = View.VISIBLE
                }
                DividerStyle.NONE -> {
                    hideDividers()
                }
                else -> {
                    hideDividers()
                }
            }
        }

        val hasTitle = toolbar.hasTitle
        Timber.d("Toolbar: hasTitle = $hasTitle")
        Timber.d("Toolbar: actions != NONE = ${actions != setOf(ToolbarAction.NONE)}")
        Timber.d("Toolbar: collapsingStyle == NOT_COLLAPSIBLE = ${collapsingStyle == ToolbarCollapsingStyle.NOT_COLLAPSIBLE}")
        Timber.d("Toolbar: imageStyle == NONE = ${imageStyles.contains(ToolbarImageStyle.NONE)}")
        Timber.d("Toolbar: combined = ${collapsingStyle == ToolbarCollapsingStyle.NOT_COLLAPSIBLE && imageStyles.contains(ToolbarImageStyle.NONE)}")
        Timber.d("Toolbar: initialSize != GONE = ${initialSize != ToolbarInitialSize.GONE}")

        // All five conditions must hold. For example, a titled, NOT_COLLAPSIBLE toolbar with
        // images {NONE}, actions {SEARCH} and EXPANDED size shows the spacer, while the same
        // config with actions {NONE} shows it only if forceSpacer is true.
        val showSpacer = hasTitle &&
                collapsingStyle == ToolbarCollapsingStyle.NOT_COLLAPSIBLE &&
                imageStyles.contains(ToolbarImageStyle.NONE) &&
                (toolbar.forceSpacer || actions != setOf(ToolbarAction.NONE)) &&
                initialSize != ToolbarInitialSize.GONE
        if (showSpacer) {
            binding.toolbarSpacer.visibility = View.VISIBLE
        } else {
            binding.toolbarSpacer.hide()
        }

        // The theme's divider colour is applied even to hidden dividers, so they are already
        // coloured when a later config shows them.
        binding.textDivider.setBackgroundColorHex(toolbar.theme.dividerColour)
        binding.bottomDivider.setBackgroundColorHex(toolbar.theme.dividerColour)
        // statusBarColourResource is a colour resource id, resolved here to a colour value.
        window.statusBarColor = ContextCompat.getColor(this, toolbar.statusBarColourResource)
    }

    /**
     * Each of the three text views is shown only when its text is non-empty. The back title only
     * has its text set here; its visibility is not changed in this method.
     */
    override fun onTitleChanged(toolbarTitle: ToolbarTitle) {
        binding.toolbarOrganisationName.text = toolbarTitle.organisationName
        if (toolbarTitle.organisationName.isNotEmpty()) {
            binding.toolbarOrganisationName.visibility = View.VISIBLE
        } else {
            binding.toolbarOrganisationName.hide()
        }

        binding.subtitleText.text = toolbarTitle.subTitle
        if (toolbarTitle.subTitle.isNotEmpty()) {
            binding.subtitleText.visibility = View.VISIBLE
        } else {
            binding.subtitleText.hide()
        }

        binding.captionText.text = toolbarTitle.title
        if (toolbarTitle.title.isNotEmpty()) {
            binding.captionText.visibility = View.VISIBLE
        } else {
            binding.captionText.hide()
        }

        binding.backTitle.text = toolbarTitle.backTitle
    }

    /**
     * From a top-level destination this pops back to homeFragment and keeps it on the stack;
     * otherwise it pops one entry. It returns false when nothing could be popped.
     */
    override fun onNavigateBack(): Boolean {
        val canNavigate = if (isTopLevelDestination) {
            findNavController(R.id.nav_host_fragment).popBackStack(R.id.homeFragment, false)
        } else {
            findNavController(R.id.nav_host_fragment).popBackStack()
        }
        return canNavigate
    }

    /**
     * A null or empty URL uses the bundled small header drawable. Otherwise the same drawable acts
     * as placeholder while the image loads on the activity scopes, so loading stops when the job
     * is cancelled in onDestroy.
     */
    override fun onIconChanged(toolbarIcon: ToolbarIcon) {
        if (toolbarIcon.imageUrl.isNullOrEmpty()) {
            binding.imageIcon.setImageResource(R.drawable.vd_header_image_small)
        } else {
            binding.imageIcon.loadImageWithPlaceholder(
                url = toolbarIcon.imageUrl,
                placeholder = R.drawable.vd_header_image_small,
                backgroundScope = scope,
                uiScope = uiScope
            )
        }
    }

    /**
     * Passes any alert payload from the intent to the view model, then strips extras, action, data
     * and flags from the same Intent object once they have been read.
     */
    fun handleNotificationIntent(intent: Intent?) {
        /** Set the notification data to the view model */
        val data = getAlertPathData(intent)
        Timber.i("NotificationData - $data")
        if (data != null) {
            Timber.i("setBackgroundNotificationData not null- $data")
            mainViewModel.setNotificationData(data)
        }

        /** Clear intent extras after processing */
        intent?.replaceExtras(Bundle())
        intent?.action = ""
        intent?.data = null
        intent?.flags = 0
    }

    /**
     * On API 33 and above the typed getParcelableExtra overload is used, and older releases use
     * the untyped one. A parcelable under "DATA" wins, otherwise the payload is built from the
     * whole extras bundle, and a null intent yields null.
     */
    private fun getAlertPathData(intent: Intent?): AlertPathData? {
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("DATA", AlertPathData::class.java)
        } else {
            intent?.getParcelableExtra<AlertPathData>("DATA")
        }
        val extrasData = intent?.extras?.let { AlertPathData.fromIntentExtras(it) }
        return data ?: extrasData
    }

    /**
     * Asks the view model to recompute the payload before reading it, so callers get the refreshed
     * value.
     */
    override fun getLayoutPayload(): LayoutPayloadModel? {
        mainViewModel.updateLayoutPayload()
        return mainViewModel.payloadModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as BaseApplication).appComponent.injectInto(this)
        // Injection and the fragment factory must be in place before super.onCreate, which
        // recreates any saved fragments through that factory.
        supportFragmentManager.fragmentFactory = appFragmentFactory
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Setting a lifecycle owner lets LiveData bound in the layout, such as themeViewModel's,
        // update the views.
        binding.lifecycleOwner = this
        binding.setThemeViewModel(themeViewModel)

        binding.executePendingBindings()

        // The "**" key path matches every layer, and SRC_ATOP tints them with colorPrimary while
        // keeping the animation's own alpha.
        binding.lottieAnimation.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            SimpleLottieValueCallback<ColorFilter> {
                PorterDuffColorFilter(
                    ContextCompat.getColor(this, R.color.colorPrimary),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        )
        // Loops until displayProgressBar cancels it.
        binding.lottieAnimation.repeatCount = LottieDrawable.INFINITE

        FirebaseMessaging.getInstance().token.addOnCompleteListener { }

        subscribeObservers()
        // Sets the initial bell icon before any toolbar config arrives.
        onClose()

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val appBarConfiguration = AppBarConfiguration(NavDestinations.topLevelDestinations)
        navController.addOnDestinationChangedListener(BackTitleVisibilityListener(binding))

        /** Button Click Listeners */
        binding.homeButton.setOnClickListener {
            // Returns to homeFragment without removing it, the same as back navigation from a
            // top-level screen.
            navController.popBackStack(R.id.homeFragment, false)
        }

        binding.profileButton.setOnClickListener {
            MainNavClickListener(this, 0).onClick(it)
        }

        binding.searchButton.setOnClickListener {
            navController.navigate(R.id.searchFragment)
        }

        binding.alertsButton.setOnClickListener {
            MainNavClickListener(this, 1).onClick(it)
        }

        binding.backTitle.setOnClickListener {
            onNavigateBack()
        }

        // Handles the intent that launched the activity; later intents arrive through onNewIntent.
        handleNotificationIntent(intent)
        setupEdgeToEdge()

        val screenBinding = binding
        // Pads the content by the system bar insets so it is not drawn under the status or
        // navigation bar. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(screenBinding.contentLayout) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            screenBinding.contentLayout.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
    }

    /**
     * Tries the parcelable or extras-derived payload first. Only when neither exists and there are
     * no extras does it fall through to handleNotificationIntent, which also clears the intent.
     */
    override fun onNewIntent(intent: Intent) {
        val data = getAlertPathData(intent)
        if (data != null) {
            mainViewModel.setNotificationData(data)
        } else if (intent?.extras != null) {
            intent.extras?.let { savedInstance ->
                mainViewModel.setNotificationData(AlertPathData.fromIntentExtras(savedInstance))
            }
        } else {
            handleNotificationIntent(intent)
        }
        super.onNewIntent(intent)
    }

    /**
     * After the default handling, the result is forwarded to whichever fragments are waiting on
     * permissionState.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        permissionState.notifyFragmentsListeningForPermissions(
            PermissionResult(grantResults, requestCode)
        )
    }

    /**
     * The update check runs in lifecycleScope and ends when the activity is destroyed. Both
     * observers are tied to the activity lifecycle, and a view state that is not an
     * OrganisationViewState reaches the observer as null.
     */
    private fun subscribeObservers(){
        /** Observe the profile viewModel state */
        lifecycleScope.launch { mainViewModel.getAppUpdateData() }

        /** Observe the organisationUseCase state */
        mainViewModel.viewState.observe(this) { dataState ->
            organisationListViewState(dataState as? OrganisationViewState)
        }
        mainViewModel.stateMessage.observe(this) { stateMessageObserver(it) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on the Default-dispatcher scope, which is cancelled only in onDestroy, not in
        // onStop.
        scope.launch {
            bindCurrentLocationService("CurrentLocationService")
        }
    }

    /**
     * Called by navigation to mark whether the current destination is top level, which changes
     * what onNavigateBack pops.
     */
    override fun setNavigationVisible(isTopLevel: Boolean) {
        this@MainActivity.isTopLevelDestination = isTopLevel
    }

    override fun resetNavigation() {
        this@MainActivity.isTopLevelDestination = false
    }

    /**
     * Requests dark status-bar icons, through the platform insets controller on API 30 and above
     * and the compat controller on older releases.
     */
    override fun setupEdgeToEdge() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        }
    }

    private fun bindServices() {
        bindService<CurrentLocationService>("CurrentLocationService")
    }

    /** Binds the service in the background and remembers its connection so it can be unbound in onStop. */
    private inline fun <reified T : Service> bindService(serviceName: String) {
        // Logs any exception thrown while binding instead of letting it crash the activity.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }
        launchSafely(exceptionHandler) {
            val connection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
                override fun onServiceDisconnected(name: ComponentName?) {}
            }
            // bindService returns false when the service cannot be bound, and onStop then skips
            // unbinding that entry.
            val isBound = bindService(
                Intent(this@MainActivity, T::class.java),
                connection,
                Context.BIND_AUTO_CREATE
            )
            // A later bind under the same name replaces the earlier entry.
            serviceConnections[serviceName] = Pair(connection, isBound)
        }
    }

    /**
     * Unbinds only connections flagged as bound and then flags them false, so a second onStop does
     * not unbind again. Replacing the value of an existing key is not a structural change, so the
     * map can be written during this loop.
     */
    override fun onStop() {
        serviceConnections.forEach {
            if (it.value.second) {
                this.unbindService(it.value.first)
                serviceConnections[it.key] = Pair(it.value.first, false)
            }
        }
        super.onStop()
    }

    /**
     * One cancel stops both coroutine scopes and any image loads still running.
     */
    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    /**
     * Expects a hex colour string and applies it to both the back title text and its icon.
     */
    fun setBackTitle(colour: String) {
        binding.backTitle.setButtonTextColor(colour)
        binding.backTitle.setButtonIconTint(colour)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun refreshMenu() {
    }

    override fun dismissDialog() {
    }

    /**
     * The OK button runs the callback before dismissing, and a null callback just closes the
     * dialog; cancelable decides whether back or an outside tap also closes it.
     */
    override fun displayDialogWithCallback(
        title: String?,
        message: String,
        cancelable: Boolean,
        continueCallback: TodoCallback?
    ) {
        MaterialDialog(this)
            .apply {
                cornerRadius(res = R.dimen.dialog_corner_radius)
                title(text = title)
                message(text = message)
                positiveButton(R.string.text_ok) {
                    continueCallback?.execute()
                    dismiss()
                }
                onDismiss { }
                setCancelable(cancelable)
                show()
            }
    }

    /**
     * Each contact button dismisses the dialog before notifying the listener, and buttons missing
     * from the layout are skipped. The dialog is returned already shown, so callers can dismiss it
     * themselves.
     */
    override fun displayActivateDialog(listener: BaseFragment.ActivateDialogClickListener): MaterialDialog {
        val dialog = MaterialDialog(this)
        dialog.customView(R.layout.dialog_activate)
        dialog.setCancelable(true)
        dialog.cornerRadius(res = R.dimen._22sdp)
        val view = dialog.getCustomView()
        view.findViewById<MaterialButton>(R.id.emailBtn)?.setOnClickListener {
            dialog.dismiss()
            listener.onEmailClicked()
        }
        view.findViewById<MaterialButton>(R.id.telephoneBtn)?.setOnClickListener {
            dialog.dismiss()
            listener.onTelephoneClicked()
        }
        view.findViewById<MaterialButton>(R.id.websiteBtn)?.setOnClickListener {
            dialog.dismiss()
            listener.onWebsiteClicked()
        }
        view.findViewById<FloatingActionButton>(R.id.popUpExitBtn)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        return dialog
    }

    /**
     * Example trace: true while hidden clears the flag, starts the animation and fades the overlay
     * in; false then sets the flag and queues the hide; a second false before the hide runs is
     * ignored; the next true once the overlay is hidden clears the flag again.
     */
    override fun displayProgressBar(isLoading: Boolean) {
        val progressBar = binding.mainLoadingAnimation
        if (isLoading) {
            if (progressBar.visibility != View.VISIBLE) {
                isProgressBarShown = false
                binding.lottieAnimation.playAnimation()
                progressBar.fadeIn()
            }
        } else {
            if ((progressBar.visibility == View.VISIBLE) && (!isProgressBarShown)) {
                isProgressBarShown = true
                val screenBinding = binding
                // The hide runs as a lifecycleScope coroutine on the main thread, so it is dropped
                // if the activity is destroyed first.
                lifecycleScope.launch {
                    screenBinding.lottieAnimation.cancelAnimation()
                    screenBinding.mainLoadingAnimation.hide()
                }
            }
        }
    }

    override fun handleResponse(response: Response, callback: StateMessageCallback) {
        when (val uiComponentType = response.uiComponentType) {
            is UIComponentType.SnackBar -> {
                uiComponentType.onDismissCallback
                uiComponentType.undoCallback
                response.message
            }
            is UIComponentType.SnackBarGeneric -> {
                response.message
            }
            is UIComponentType.AreYouSureDialog -> {
                // Without a message no dialog opens; with one, the message leaves the stack only
                // through the dialog's buttons.
                response.message?.let {
                    areYouSureDialog(
                        message = it,
                        uiComponentType.callback,
                        stateMessageCallback = callback
                    )
                }
            }
            is UIComponentType.Toast -> {
                response.message?.let {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                    // A toast needs no user action, so its message is removed from the stack right
                    // after it is shown.
                    callback.removeMessageFromStack()
                }
            }

            is UIComponentType.Dialog -> {
                response.message?.let { message ->
                    when (response.messageType) {
                        is MessageType.Error -> {
                            displayErrorDialog(
                                message = message,
                                stateMessageCallback = callback
                            )
                        }

                        is MessageType.Success -> {
                            displaySuccessDialog(
                                message = message,
                                stateMessageCallback = callback
                            )
                        }

                        is MessageType.Info -> {
                            displayInfoDialog(
                                message = message,
                                stateMessageCallback = callback
                            )
                        }

                        else -> {
                            callback.removeMessageFromStack()
                        }
                    }
                    // Returning Unit keeps the let result non-null, so the elvis branch runs only
                    // when the message itself is null.
                    Unit
                } ?: callback.removeMessageFromStack()
            }

            is UIComponentType.None -> {
                // Messages with no UI are only logged and then removed from the stack.
                Timber.i("onResponseReceived: ${response.message}")
                callback.removeMessageFromStack()
            }
        }
    }

    /**
     * Not cancelable, so the only ways out are the two buttons, and each of them calls the
     * callback and then removes the message from the stack.
     */
    private fun areYouSureDialog(
        message: String,
        callback: AreYouSureCallback,
        stateMessageCallback: StateMessageCallback
    ) {
        MaterialDialog(this).show {
            cornerRadius(res = R.dimen.dialog_corner_radius)
            title(R.string.are_you_sure)
            message(text = message)
            negativeButton(R.string.text_cancel) {
                callback.cancel()
                stateMessageCallback.removeMessageFromStack()
                dismiss()
            }
            positiveButton(R.string.text_yes) {
                callback.proceed()
                stateMessageCallback.removeMessageFromStack()
                dismiss()
            }
            onDismiss { }
            cancelable(false)
        }
    }

    /**
     * Searches the view model's cached groups in order; a null list or no match returns null, and
     * with duplicate keys the first match wins.
     */
    override fun findCourseGroup(courseGroupKey: String): CourseGroupModel? {
        return mainViewModel.groupsModels.let { link ->
            link?.find { it?.courseGroupKey == courseGroupKey }
        }
    }

    /**
     * The corner radius comes from the current theme's POP_UP component style. Like the success
     * and error dialogs, this one is not cancelable, so only OK removes the message from the
     * stack.
     */
    private fun displayInfoDialog(
        message: String,
        stateMessageCallback: StateMessageCallback
    ) {
        MaterialDialog(this).show {
            cornerRadius(literalDp = this@MainActivity.themeViewModel.themeState.toValue().getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
            title(R.string.text_info)
            message(text = message)
            positiveButton(R.string.text_ok) {
                stateMessageCallback.removeMessageFromStack()
                dismiss()
            }
            onDismiss { }
            cancelable(false)
        }
    }

    /**
     * Identical to displayInfoDialog apart from the title.
     */
    private fun displaySuccessDialog(
        message: String,
        stateMessageCallback: StateMessageCallback
    ) {
        MaterialDialog(this).show {
            cornerRadius(literalDp = this@MainActivity.themeViewModel.themeState.toValue().getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
            title(R.string.text_success)
            message(text = message)
            positiveButton(R.string.text_ok) {
                stateMessageCallback.removeMessageFromStack()
                dismiss()
            }
            onDismiss { }
            cancelable(false)
        }
    }

    /**
     * Identical to displayInfoDialog apart from the title.
     */
    private fun displayErrorDialog(
        message: String,
        stateMessageCallback: StateMessageCallback
    ) {
        MaterialDialog(this).show {
            cornerRadius(literalDp = this@MainActivity.themeViewModel.themeState.toValue().getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
            title(R.string.text_error)
            message(text = message)
            positiveButton(R.string.text_ok) {
                stateMessageCallback.removeMessageFromStack()
                dismiss()
            }
            onDismiss { }
            cancelable(false)
        }
    }

    /**
     * Restores the app bar to WRAP_CONTENT after a GONE config set its height to 0.
     */
    fun resetAppBarHeight() {
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
        binding.appBar.layoutParams = layoutParams
    }

    override fun openLink(link: String) {
    }

    /**
     * Returns the theme currently held by the view model, which may be null.
     */
    override fun getOrganisationTheme(): ThemeModel? {
        return mainViewModel.themeModel
    }

    /**
     * Uses the controller assigned in onCreate, so it must not be called before onCreate has run.
     */
    fun navigateTo(directions: NavDirections) {
        navController.navigate(directions)
    }

    fun hideDividers(){
        binding.textDivider.hide()
        binding.bottomDivider.hide()
    }

    /**
     * Hides the actions card along with every button and spacer; showButton shows the card again
     * with the first button requested.
     */
    fun hideToolbarActions() {
        binding.actionsCard.hide()
        binding.homeButton.hide()
        binding.searchButton.hide()
        binding.profileButton.hide()
        binding.alertsButton.hide()
        binding.spacer1.hide()
        binding.spacer2.hide()
        binding.spacer3.hide()
    }

    /**
     * Also resets the back title to black, the colour used whenever no onboarding header is shown.
     */
    fun hideToolbarImages(){
        setBackTitle("#000000")
        binding.onboardingImageHeader.hide()
        binding.imageContainer.hide()
        binding.imageFull.hide()
        binding.imageHalf.hide()
        binding.imageIcon.hide()
    }

    /**
     * Shows the shared actions card together with the button, since hideToolbarActions hides both.
     */
    fun showButton(button: ImageButton) {
        binding.actionsCard.isVisible = true
        button.isVisible = true
    }

    /**
     * Returns the view model's sub-menu map as it is, which may be null.
     */
    override fun getSubMenus(): Map<String?, SubMenuModel>? {
        return mainViewModel.subMenus
    }

    override fun dismissLoading() {
    }
}
