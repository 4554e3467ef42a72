/*
 * Lets the user pick a duration in hours and minutes, starts a tracker on the server, then moves
 * to a timer screen. Tapping save runs the coarse-location permission check first. Once the
 * permission is granted and a network is connected, beginTracker sends the duration in whole
 * minutes, stores the returned keys through SharedPreferencesManager, and on success navigates
 * with the constructor's bundle. A missing connection, an IOException or an unsuccessful response
 * all end in the same error dialog. beginTracker reads title, which is only set in onViewCreated.
 */
package com.zalmeno.ss.galnorio.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalmeno.ss.galnorio.api.TrackerApi
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.google.android.material.snackbar.Snackbar
import com.zalmeno.ss.core.extensions.toValue
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.ui.binding.TravelTimePickerBinding
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.galnorio.api.models.BeginTrackerRequest
import com.zalmeno.ss.galnorio.old_api.retrofit.RetrofitClient
import com.zalmeno.ss.galnorio.util.SharedPreferencesManager
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle
import app.galnorio.ui.TrackerBackPressCallback
import app.galnorio.ui.TrackerFragmentArgs

/**
 * The bundle passed in is written to by every beginTracker call and reused as the navigation
 * arguments, so its values carry over between attempts.
 */
class OldTrackerFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val bundle: Bundle
) : ThemeFragment<TravelTimePickerBinding>(R.layout.fragment_tracker) {

    override val binding by viewBinding(TravelTimePickerBinding::bind)
    private var title: String? = null
    private val sharedPreferences by lazy {
        SharedPreferencesManager(requireContext())
    }

    /**
     * Built once when the fragment is constructed and shared by every beginTracker call.
     */
    private val trackerRepository = RetrofitClient.retrofitClient.create(TrackerApi::class.java)

    private val navArgs by navArgs<TrackerFragmentArgs>()

    /**
     * Returns null when there is no active network, so callers test for true, and null counts the
     * same as false.
     */
    fun isNetworkConnected(): Boolean? {
        val connMgr = requireActivity()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connMgr.activeNetworkInfo?.isConnected
    }

    /**
     * Hours come from firstPicker and minutes from secondPicker; for example 1 and 30 give
     * 3,600,000 + 1,800,000 = 5,400,000 ms.
     */
    fun getDurationMillis(): Long {
        return with(binding) {
            TimeUnit.HOURS.toMillis(firstPicker.value.toLong()) +
                    TimeUnit.MINUTES.toMillis(secondPicker.value.toLong())
        }
    }

    /**
     * There are three outcomes: go straight on if already granted, show a rationale snackbar, or
     * request the permission directly. Request code 34 must match the code that
     * onRequestPermissionsResult checks.
     */
    private fun getPermissions() {
        // Check if the user has permission
        val permission = Manifest.permission.ACCESS_COARSE_LOCATION
        if (ContextCompat.checkSelfPermission(requireContext(),
                permission) == PackageManager.PERMISSION_GRANTED) {
            if (isNetworkConnected() == true) beginTracker(getDurationMillis()) else showNoNetworkDialog()
            return
        }

        // Display a dialog with rationale
        if (shouldShowRequestPermissionRationale(permission)) {
            Snackbar.make(
                binding.root,
                R.string.permission_explanation,
                Snackbar.LENGTH_LONG
            ).apply {
                // The permission is only requested after the user taps OK on the rationale
                // snackbar.
                setAction(android.R.string.ok) {
                    requestPermissions(arrayOf(permission), 34)
                }
            }.show()
                return
        }

        // Fire off the request
        requestPermissions(arrayOf(permission), 34)
    }

    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH),
            dividerStyles = EnumSet.of(DividerStyle.NONE)
        )

    /**
     * Uses the title from the navigation extras and falls back to the default tracker string when
     * it is null.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        val toolbarTitle = navArgs.trackerExtras.title ?: getString(R.string.travel_tracker)
        return ToolbarTitle(title = toolbarTitle)
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed(): Boolean {
        return false
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onRequestPermissionsResult(requestCode : Int, permissions: Array<String>, grantResults: IntArray) {
        // Only one permission is ever requested, so only grantResults[0] is inspected.
        if (requestCode == 34) {
            if (grantResults.isEmpty()) {
                // If user interaction was interrupted, the permission request
                // is cancelled and you receive empty arrays.
                Timber.i("User interaction was cancelled.")
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                if (isNetworkConnected() == true) beginTracker(getDurationMillis()) else showNoNetworkDialog()
            } else {
                // Permission denied.
                Snackbar.make(
                    binding.root,
                    R.string.permission_denied_explanation,
                    Snackbar.LENGTH_LONG
                ).apply {
                    setAction(R.string.settings) {
                        // Build intent that displays the App settings screen.
                        val intent = Intent()
                        // Opens this app's system details page, where a denied permission can be
                        // granted by hand.
                        intent.action =
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", requireContext().packageName, null)
                        startActivity(intent)
                    }
                }.show()
            }
        }
    }
    fun showNoNetworkDialog() {
        val dialog = MaterialDialog(requireContext())
        // The corner radius is taken from the current theme's POP_UP component style.
        dialog.cornerRadius(themeViewModel.theme.toValue().getComponentStyle(ComponentType.POP_UP).cornerRadius.toFloat())
        dialog.setTitle(R.string.error_occured_msg)
        dialog.message(text = getString(R.string.unable_to_start_tracker))
        dialog.positiveButton(R.string.text_ok) {
            dialog.dismiss()
        }
        dialog.onDismiss {}
        // Whether the dialog can be cancelled follows the dialog's own autoDismissEnabled setting.
        dialog.setCancelable(dialog.autoDismissEnabled)

        dialog.show()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiController.refreshMenu()

        title = navArgs.trackerExtras.title

        with(binding) {
            uiController.refreshMenu()
            // The minutes picker runs from 0 to 59 and the hours picker from 0 to 12, so the
            // longest duration is 12 h 59 min.
            with(secondPicker) {
                minValue = 0
                maxValue = 59
            }
            with(firstPicker) {
                minValue = 0
                maxValue = 12
            }
            saveButton.setOnClickListener {
                getPermissions()
            }
        }

        // The callback is registered against viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        val backPressCallback = TrackerBackPressCallback(this)

        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressCallback)
    }

    fun beginTracker(durationMillis: Long) {
        // The duration is stored in milliseconds under this key, while the request below sends
        // whole minutes.
        bundle.putLong("sbni_channel_01", durationMillis)

        var checkIfPasses = false
        lifecycleScope.launch{
            uiController.showLoading(true)
            try { withContext(Dispatchers.IO) { // Dispatchers.IO (main-safety block)
                val response = trackerRepository.beginTracker(
                    BeginTrackerRequest(TimeUnit.MILLISECONDS.toMinutes(durationMillis).toInt())
                )
                val data = response.body()?.response
                // The keys are saved whenever the body carries a response object, before
                // isSuccessful is looked at.
                if (data != null) {
                    sharedPreferences.saveTrackerKey(data.trackerKey)
                    sharedPreferences.saveUpdateKey(data.updateKey)
                }
                // Stays false when an IOException is thrown. It is read only after withContext
                // returns, back on the launching dispatcher.
                checkIfPasses = response.isSuccessful
            } } catch (e: IOException) {
                Timber.e(e)
            }
            // runs on Main dispatcher
            if (checkIfPasses) {
                uiController.showLoading(false)
                bundle.putString("title",title)
                val currentDestination = findNavController().currentDestination
                // The action is defined from trackerFragment, so navigation is skipped if the
                // current destination has already changed.
                if (currentDestination?.id == R.id.trackerFragment)
                    findNavController().navigate(R.id.action_trackerFragment_to_TimerFragment, bundle)
            } else {
                uiController.showLoading(false)
                showNoNetworkDialog()
            }
        }
    }
}
