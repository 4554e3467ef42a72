/*
 * Shows a running trip timer and keeps a foreground location service bound while the screen is
 * visible, passing the service's broadcasts on: the elapsed time goes to the timer text, and each
 * location is posted to the tracker API with a stored update key. onStart binds the service and
 * onStop unbinds it. onResume registers the receiver, or handles a cancel flag set from the
 * notification, and onPause unregisters it. Both buttons lead to stopTrackingAndNavigateBack,
 * which expires the tracker, stops updates, releases the binding and receiver, and navigates home.
 */
package com.zalmeno.ss.galnorio.ui

import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import timber.log.Timber
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalmeno.ss.galnorio.api.TrackerApi
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.ui.binding.TimerButtonsBinding2
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.galnorio.api.models.ExpireTrackerRequest
import com.zalmeno.ss.galnorio.api.models.UpdateLocationRequest
import com.zalmeno.ss.galnorio.old_api.retrofit.RetrofitClient
import com.zalmeno.ss.galnorio.services.ForegroundOnlyLocationService
import com.zalmeno.ss.galnorio.util.SharedPreferencesManager
import com.zalmeno.ss.util.constants.ClubState
import delegates.NotNullProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.galnorio.ui.TimerBackPressCallback
import app.galnorio.ui.TimerToHomeFragmentAction
import androidx.lifecycle.lifecycleScope
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle
import java.util.concurrent.TimeUnit

class OldTimerFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<TimerButtonsBinding2>(R.layout.fragment_timer) {

    /**
     * API proxy built from the shared Retrofit client when the fragment is constructed; both
     * expireTracker and the receiver send their requests through it.
     */
    private val repository = RetrofitClient.retrofitClient.create(TrackerApi::class.java)

    override val binding: TimerButtonsBinding2 by viewBinding(TimerButtonsBinding2::bind)

    /**
     * Set from bindService's return value in onStart, set true on connect and false on disconnect
     * or unbind. The unbind calls in onStop and stopTrackingAndNavigateBack check it so the same
     * connection is not unbound twice.
     */
    var foregroundOnlyLocationServiceBound = false
    /**
     * Assigned in onViewCreated from the TIMER_DURATION argument, falling back to 0 when there are
     * no arguments.
     */
    var duration: Long by NotNullProperty()
    /**
     * Created in onCreate so it already exists when onResume registers it and onPause unregisters
     * it.
     */
    lateinit var foregroundOnlyBroadcastReceiver: ForegroundOnlyBroadcastReceiver
    /**
     * Null until onServiceConnected runs and again after a disconnect; every call on it uses ?. so
     * it does nothing in those windows.
     */
    var foregroundOnlyLocationService: ForegroundOnlyLocationService? = null

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    /**
     * Uses the "title" argument when present, otherwise the default travel tracker string.
     */
    override fun getToolbarTitle(context: Context) =
        ToolbarTitle(title = arguments?.getString("title") ?: getString(R.string.travel_tracker))

    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME),
            dividerStyles = EnumSet.of(DividerStyle.NONE)
        )

    override fun isRotationAllowed(): Boolean = false

    /**
     * Runs the supplied action at once; a null action is ignored.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiController.refreshMenu()

        val title = arguments?.getString("title")

        binding
        uiController.refreshMenu()
        userViewModel.getLoginData()
        userViewModel.getCurrentCustomisedData()
        val userState = userViewModel.getState().clubState
        val isClubUser = userState?.type == ClubState.CLUB.type

        // OnBackPressedCallback
        val callback = TimerBackPressCallback(this)
        // Registered against viewLifecycleOwner, so the callback is removed automatically when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        binding.run {


            // Cancel
            stopButton.setOnClickListener {
                    stopTrackingAndNavigateBack()
                }

            // The start button performs the same teardown as the stop button.
            startButton.setOnClickListener {
                stopTrackingAndNavigateBack()
            }



            //fetch duration
            duration = arguments?.getLong(OldTimerFragment.TIMER_DURATION) ?: 0L

            val sharedPreferences = this@OldTimerFragment.requireActivity()
                .getSharedPreferences(
                    getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        }
    }

    companion object {
        /**
         * Used both as the argument key for this fragment and as the extra name passed to the
         * location service in onStart.
         */
        const val TIMER_DURATION = "sbni_channel_01"
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        // The binder is cast to the service's LocalBinder, so binding any other service here would
        // throw. Location updates start as soon as the connection is made.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {

            foregroundOnlyLocationService = (service as ForegroundOnlyLocationService.LocalBinder)
                .service

            if (foregroundOnlyLocationService != null) {
                foregroundOnlyLocationService?.subscribeToLocationUpdates()
            }
            else
                Timber.d("Location Service Not Bound")

            foregroundOnlyLocationServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            foregroundOnlyLocationService = null
            foregroundOnlyLocationServiceBound = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        foregroundOnlyBroadcastReceiver = ForegroundOnlyBroadcastReceiver()
    }

    override fun onStart() {
        super.onStart()

        val serviceIntent = Intent(requireContext(), ForegroundOnlyLocationService::class.java).apply {
            // Forwards the duration argument to the service as an extra.
            putExtra(TIMER_DURATION, arguments?.getLong(TIMER_DURATION))
        }
        // BIND_AUTO_CREATE starts the service if it is not running. The returned boolean records
        // whether the bind was accepted.
        foregroundOnlyLocationServiceBound = requireActivity().bindService(
            serviceIntent,
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun onResume() {
        super.onResume()

        val context = this@OldTimerFragment.requireContext()
        val sharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_file_key),
            Context.MODE_PRIVATE)
        // Set when tracking was cancelled from the notification; false when the key is absent.
        val data: Boolean = sharedPreferences.getBoolean("canceled_from_notification", false)

        // In the cancel case the receiver is not registered; updates are stopped, the flag is
        // reset and the screen goes home. Without the reset, every later resume would navigate
        // away again.
        if (data) {
            //stop updates and reset the cancel flag
            foregroundOnlyLocationService?.unsubscribeFromLocationUpdates()
            val sharedPreferences = requireContext().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE)
            sharedPreferences.edit().putBoolean("canceled_from_notification", false).apply()

            //navigate back
            this.findNavController().navigate(
                TimerToHomeFragmentAction(
                    null
                )
            )
        }

        else
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                foregroundOnlyBroadcastReceiver,
                IntentFilter("com.zalmeno.sbni.action.FOREGROUND_ONLY_LOCATION_BROADCAST")
            )
    }

    /**
     * Lazy because requireContext fails before the fragment is attached; the first access happens
     * only after attachment.
     */
    val sharedPreferencesManager = lazy {
        SharedPreferencesManager(requireContext())
    }

    /**
     * Sends the stored update key (empty if none) to the expire endpoint, then clears the whole
     * preference file with a synchronous commit, which also removes the key. If the request
     * throws, the clear is skipped and the exception reaches the caller's catch.
     */
    private suspend fun expireTracker() {
        val keyCode = sharedPreferencesManager.value.sharedPreferences
            .getString("updateKey", "")!!
        val expireTrackerRequest = ExpireTrackerRequest(
            updateKey = keyCode
        )
        val articles = repository.expireTracker(expireTrackerRequest)

        sharedPreferencesManager.value.sharedPreferences.edit().clear().commit()

    }

    /**
     * Unregistered here to match the registration in onResume.
     */
    override fun onPause() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(
            foregroundOnlyBroadcastReceiver
        )
        super.onPause()
    }

    override fun onStop() {
        if (foregroundOnlyLocationServiceBound) {
            requireActivity().unbindService(serviceConnection)
            foregroundOnlyLocationServiceBound = false
        }
        super.onStop()
    }

    /**
     * The expire call is launched in a standalone Main scope that is not tied to the fragment, so
     * it keeps running after navigation. The rest of this method does not wait for it, which means
     * the progress bar is shown and hidden in the same pass.
     */
    fun stopTrackingAndNavigateBack() {
        uiController.displayProgressBar(true)
        CoroutineScope(Dispatchers.Main).launch {
            try {
                expireTracker()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Stops updates before unbinding, while the service reference is still set.
        foregroundOnlyLocationService?.unsubscribeFromLocationUpdates()

        // The bound flag becomes true once bindService succeeds, so this guard avoids unbinding a
        // connection that was never requested.
        if (foregroundOnlyLocationServiceBound) {
            requireActivity().unbindService(serviceConnection)
            foregroundOnlyLocationServiceBound = false
        }
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(
            foregroundOnlyBroadcastReceiver
        )

        this.findNavController().navigate(
            TimerToHomeFragmentAction(
                null
            )
        )
        uiController.displayProgressBar(false)

    }

    /**
     * Inner class so it can reach binding, repository and the preferences of the enclosing
     * fragment.
     */
    inner class ForegroundOnlyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val location = intent.getParcelableExtra<Location>(
                "com.zalmeno.sbni.extra.LOCATION"
            )

            // 0 is the default when the extra is missing, and in that case the timer text is left
            // unchanged.
            val time = intent.getLongExtra(
                "com.zalmeno.sbni.extra.TIME", 0)

            if (time != 0L) {
                // For example, 3,723,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3723 %
                // 60 = 3, shown as "1:02:03". 125,000 ms gives "02:05" and 45,000 ms gives
                // "00:45". Hours wrap at 24, so 25 hours displays as 1.
                val hours = TimeUnit.MILLISECONDS.toHours(time).toInt() % 24
                val minutes = TimeUnit.MILLISECONDS.toMinutes(time).toInt() % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(time).toInt() % 60
                val timeFormatted = if (hours > 0) { // hours > 0
                    String.format(
                        "%d:%02d:%02d", hours, minutes, seconds)
                } else {
                    if (minutes > 0)  // minutes > 0
                        String.format(
                            "%02d:%02d", minutes, seconds)
                    else {
                        if (seconds > 0) //seconds > 0
                            String.format(
                                "00:%02d", seconds)
                        else
                            "00:00"
                    }
                }
                binding.timerText.text = timeFormatted
            }

            if (location != null) {
                // Each location is posted in the fragment's lifecycleScope with accuracy fixed at
                // 1 and the update key read fresh for every call. A failed request is only logged,
                // and the next location is still sent.
                this@OldTimerFragment.lifecycleScope.launch {
                    val updateLocationRequest = UpdateLocationRequest(
                        accuracy = 1,
                        latitude = location.latitude,
                        longitude = location.longitude,
                        updateKey = sharedPreferencesManager.value.sharedPreferences
                            .getString("updateKey", "")!!
                    )

                    try {
                        repository.updateLocation(updateLocationRequest)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
    }
}
