/*
 * Lets the user pick hours and minutes for a travel timer, then opens the timer screen once the
 * view model sends a start command, location permissions have been checked and a network is
 * available. onViewCreated registers a network callback that sets networkAvailable. It then starts
 * three collectors: timer commands and permission results while RESUMED, and screen state while
 * STARTED. Last, it asks the view model for the tracker state. A start command runs the foreground
 * location check, then the background check in onForegroundPermissionGranted, and after a 500 ms
 * delay navigates or shows a no-network dialog. Skip flags and recheck timestamps are written to
 * AppPreferences on an IO scope and read back to decide later checks.
 */
package com.zalmeno.ss.galnorio.ui

import by.kirich1409.viewbindingdelegate.viewBinding

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.util.extensions.removeAWeekMillis
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.extensions.checkBackgroundLocationPermissions
import com.zalmeno.ss.core.extensions.checkLocationPermissionsLessThanQ
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.permissions.PermissionRequestStateHandler
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.ui.binding.TravelTimePickerBinding
import com.zalmeno.ss.permissions.models.PermissionData
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.galnorio.TimerCommand
import com.zalmeno.ss.galnorio.TrackerUiState
import com.zalmeno.ss.galnorio.GalnoRioViewModel
import com.zalmeno.ss.galnorio.nav.TimerNavExtras
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle
import app.nav.directions.GlobalToPermissionsFragment
import app.galnorio.ui.TrackerToTimerFragmentAction
import location.LocationPermissions
import net.melsatia.NetworkStateCallback
import timber.log.Timber
import permissions.PermissionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.time.Instant

/**
 * The given factory is used only by the viewModels delegate to build GalnoRioViewModel.
 */
class TrackerFragment(private val viewModelFactory: ViewModelProvider.Factory): ThemeFragment<TravelTimePickerBinding>(R.layout.fragment_tracker) {

    override val binding: TravelTimePickerBinding by viewBinding(TravelTimePickerBinding::bind)

    val appPreferences: AppPreferences by inject()

    private val permissionStateHandler: PermissionRequestStateHandler by inject()

    /**
     * Coroutines on this IO scope are not tied to the view lifecycle, so preference writes
     * launched from permission callbacks run on after those callbacks return.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val viewModel: GalnoRioViewModel by viewModels { viewModelFactory }

    /**
     * Starts false, so a start command that runs before the first onAvailable callback shows the
     * no-network dialog. It is written from the network callback and read when the timer command
     * is handled.
     */
    private var networkAvailable = false

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    /**
     * The action passed in is ignored and never invoked.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {

    }

    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME)
        )

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(title = "Travel Tracker", subTitle = "")
    }

    override fun isRotationAllowed(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding variable 5 holds the view model
        binding.setVariable(5, viewModel)
        binding.executePendingBindings()

        //listen for changes in network availability
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        // The request wants an internet-capable network on Wi-Fi or cellular. Only availability
        // and loss change networkAvailable; capability changes do nothing.
        val networkCallback = NetworkStateCallback(
            onAvailableCallback = {
                networkAvailable = true
            },
            onCapabilitiesChangedCallback = {
            },
            onLostCallback = {
                networkAvailable = false
            }
        )
        val connectivityManager = ContextCompat.getSystemService(requireContext(), ConnectivityManager::class.java) as ConnectivityManager
        connectivityManager.requestNetwork(networkRequest, networkCallback)
        // Unregisters when the view lifecycle is destroyed. This pairs each registration made in
        // onViewCreated with one removal, so recreated views do not pile up callbacks.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
        })

        //collect timer events from the viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Commands are collected only while RESUMED. repeatOnLifecycle cancels collection on
            // pause and restarts it on resume, so dialogs and navigation are not started while the
            // screen is paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.timerCommands.collect(EventFlowCollector(this@TrackerFragment))
            }
        }

        //collect the screen state from the viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // Screen state is collected from STARTED, so pickers and loading are updated while the
            // fragment is visible but not yet resumed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.trackerState.collect(ScreenStateCollector(this@TrackerFragment))
            }
        }

        //collect permission events from the permissionStateHandler and pass onto the PermissionStateCollector
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                permissionStateHandler.permissionState.collect(PermissionStateCollector(this@TrackerFragment))
            }
        }

        // Runs after the three collectors are launched, but those only begin collecting once the
        // view lifecycle reaches the states they wait for.
        viewModel.getTrackerState()
    }

    /**
     * These two values are what onForegroundPermissionGranted reads back to build the first
     * argument of the background check.
     */
    private suspend fun onBackgroundLocationPermissionCancelled() {
        appPreferences.updateValue(booleanPreferencesKey("background_location_permission_skipped"), true)
        appPreferences.updateValue(longPreferencesKey("background_location_permission_rechecked_date"), Instant.now().toEpochMilli())
    }

    /**
     * The skipped flag uses the key carried by the permission data, while the recheck date always
     * goes under the fixed foreground key.
     */
    private suspend fun onLocationPermissionCancelled(data: PermissionData) {
        appPreferences.updateValue(booleanPreferencesKey(data.skippedKey), true)
        appPreferences.updateValue(longPreferencesKey("location_permission_rechecked_date"), Instant.now().toEpochMilli())
    }

    /**
     * onComplete is invoked right after checkBackgroundLocationPermissions returns, not from
     * inside any of its callbacks. onGranted is passed through as the first callback.
     */
    fun onForegroundPermissionGranted(onGranted: () -> Unit, onComplete: (() -> Unit)?) {
        val permission = PermissionData.Location
        // A stored 0 means no recheck date was ever written. For example, a date three days ago is
        // not older than the week cutoff, so a true flag makes the first argument true.
        val recheckedDate = appPreferences.getFlowValue(longPreferencesKey("background_location_permission_rechecked_date"), 0L).toValue()
        // The first argument is true only when the stored background flag is true and the
        // rechecked date is 0 or a week has not yet passed since it. An absent flag defaults to true here,
        // unlike the foreground check.
        checkBackgroundLocationPermissions(
            appPreferences.getFlowValue(booleanPreferencesKey("background_location_permission_skipped"), true).toValue() &&
                (recheckedDate == 0L || !(recheckedDate < Instant.now().toEpochMilli().removeAWeekMillis())),
            {
                onGranted()
            },
            {
                // The second and third callbacks open the permissions screen for location and
                // record the background skip. The fourth only records the skip.
                findNavController().navigate(GlobalToPermissionsFragment(permission))
                scope.launch { onBackgroundLocationPermissionCancelled() }
            },
            {
                findNavController().navigate(GlobalToPermissionsFragment(permission))
                scope.launch { onBackgroundLocationPermissionCancelled() }
            },
            {
                scope.launch { onBackgroundLocationPermissionCancelled() }
            }
        )
        onComplete?.invoke()
    }

    private fun showNoNetworkDialog() {
        MaterialDialog(requireContext()).show {
            // The corner radius comes from the current theme's pop-up component style, read
            // synchronously.
            cornerRadius(themeViewModel.theme.toValue().getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
            title(res = R.string.error_network)
            message(text = getString(R.string.unable_to_start_tracker))
            positiveButton(R.string.text_ok) {
                dismiss()
            }
            setCancelable(cancelable)
        }
    }

    /**
     * Turns each timer command into a dialog, a permission flow or navigation, using the
     * fragment's members through with(fragment).
     */
    private class EventFlowCollector(private val fragment: TrackerFragment) : FlowCollector<TimerCommand> {

        override suspend fun emit(value: TimerCommand) {
            with(fragment) {
                when (value) {
                    //no command, so do nothing
                    is TimerCommand.NoCommand -> Unit
                    //the timer was set to zero, so show an error to the user
                    is TimerCommand.TimerSetToZeroError -> {
                        MaterialDialog(requireContext()).show {
                            title(res = R.string.text_error)
                            message(res = R.string.travel_tracker_error_time_zero)
                            positiveButton(res = R.string.text_ok)
                        }
                    }
                    is TimerCommand.StartTimer -> {
                        //open the timer if the network is available, otherwise tell the user
                        val nextAction = {
                            val navigateToTimer = {
                                val seconds = (value.hours * 60 * 60 + value.mins * 60).toLong()
                                findNavController().run {
                                    // Navigation is skipped unless the tracker is still the
                                    // current destination. Seconds are hours × 3600 + mins × 60,
                                    // so 1 h 30 min gives 3600 + 1800 = 5400.
                                    if (currentDestination?.id == R.id.trackerV2Fragment) {
                                        navigate(TrackerToTimerFragmentAction(TimerNavExtras(seconds)))
                                    }
                                }
                            }
                            if (networkAvailable) {
                                // networkAvailable is read when nextAction runs, after the 500 ms
                                // delay, not when the command arrived.
                                navigateToTimer()
                            } else {
                                showNoNetworkDialog()
                            }
                        }

                        val permission = PermissionData.Location
                        // The default of 0 means no recheck date yet, and the check below treats
                        // that as still within the week.
                        val recheckedDate = appPreferences.getFlowValue(longPreferencesKey("location_permission_rechecked_date"), 0L).toValue()
                        // An absent skipped flag counts as not skipped here. It counts as skipped
                        // only together with a rechecked date of 0 or a week not yet passed since it.
                        val permissionSkipped = appPreferences.getFlowValue(booleanPreferencesKey(permission.skippedKey), false).toValue() &&
                            (recheckedDate == 0L || !(recheckedDate < Instant.now().toEpochMilli().removeAWeekMillis()))

                        // The first callback runs the background check and, on its grant, stores a
                        // new recheck date and queues nextAction. The second and third record the
                        // skip. The fourth requests the foreground permissions, and their result
                        // comes back through permissionStateHandler to PermissionStateCollector.
                        checkLocationPermissionsLessThanQ(
                            permissionSkipped,
                            {
                                onForegroundPermissionGranted({
                                    fragment.scope.launch {
                                        appPreferences.updateValue(longPreferencesKey("location_permission_rechecked_date"), Instant.now().toEpochMilli())
                                    }
                                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                                        // This is launched on the view lifecycle scope, so the
                                        // delay and nextAction are cancelled if the view is
                                        // destroyed first.
                                        delay(500L)
                                        nextAction()
                                    }
                                }, null)
                            },
                            {
                                fragment.scope.launch { onLocationPermissionCancelled(permission) }
                            },
                            {
                                fragment.scope.launch { onLocationPermissionCancelled(permission) }
                            },
                            {
                                // 1212 is the request code of the location permission request
                                activity?.requestPermissions(
                                    LocationPermissions.foregroundPermissions.toTypedArray(),
                                    1212
                                )
                            }
                        )
                        // Runs as soon as the permission check returns, whichever callback was
                        // taken, while nextAction may still run later after its delay.
                        fragment.viewModel.resetEvent()
                    }
                }
            }
        }
    }

    /**
     * Handles results of the location permission request. Results with any other request code, and
     * null values, are ignored.
     */
    private class PermissionStateCollector(private val fragment: TrackerFragment) : FlowCollector<PermissionResult?> {

        override suspend fun emit(value: PermissionResult?) {
            with(fragment) {
                // 1212 is the request code of the location permission request
                if (value != null && value.requestCode == 1212) {
                    // any is false on an empty grant array, so an empty result takes the granted
                    // branch. A single denied entry records the foreground skip.
                    when (value.grantResults.any { it == PackageManager.PERMISSION_DENIED }) {

                        true -> scope.launch {
                            onLocationPermissionCancelled(PermissionData.Location)
                        }

                        false -> {
                            onForegroundPermissionGranted(
                                {
                                    Timber.d("Granted")
                                },
                                {
                                    // The handler's state is cleared only on this granted path,
                                    // once the background check has been started.
                                    permissionStateHandler.clearPermissionState()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps screen states to picker setup and the loading indicator.
     */
    private class ScreenStateCollector(private val fragment: TrackerFragment) : FlowCollector<TrackerUiState> {

        override suspend fun emit(value: TrackerUiState) = with(fragment) {
            when (value) {
                is TrackerUiState.InitialSetupState -> {
                    with(binding.firstPicker) {
                        // With a range of n values, maxValue n−1 and minValue 0 make each picker
                        // index select the matching entry of displayedValues.
                        displayedValues = TimeUnit.HOURS.range.map { it.toString() }.toTypedArray()
                        maxValue = displayedValues.size - 1
                        minValue = 0
                    }
                    with(binding.secondPicker) {
                        displayedValues = TimeUnit.MINUTES.range.map { it.toString() }.toTypedArray()
                        maxValue = displayedValues.size - 1
                        minValue = 0
                    }
                    // Loading is hidden only after both pickers have their values, so the pickers
                    // are never shown empty.
                    uiController.showLoading(false)
                }

                is TrackerUiState.LoadingState -> uiController.showLoading(true)
            }
        }

    }
}
