/*
 * Turns the outcome of PermissionChecks.checkPermissions for a TrackerFragment into one of three
 * reactions: a system permission request, a MaterialDialog, or a direct call to one of the
 * caller's callbacks. The background check picks its permission set by API level, while the
 * foreground check always uses the foreground set. Each request path uses its own request code:
 * 1212, 1313 or 1414. When a request is made, no callback runs here, because the answer comes back
 * later through the activity's permission result. Settings dialogs open the app details screen,
 * either with an inline intent or through openAppSettings, which falls back to the list of
 * applications.
 */
package com.zalmeno.ss.core.extensions

import timber.log.Timber
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.galnorio.ui.TrackerFragment
import location.LocationPermissions
import app.permission.PermissionChecks
import permissioncheck.PermissionCheckResult

/**
 * Calls at most one callback synchronously. In the Denied case, which callback runs depends on
 * which dialog button is chosen, if any.
 */
fun TrackerFragment.checkBackgroundLocationPermissions(
    showRationale: Boolean,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    onSkipped: () -> Unit,
    onDismissed: () -> Unit,
) {
    // Assigned once in whichever API branch runs. The below-Q branch never reads it, which
    // Kotlin's definite assignment allows.
    val result: PermissionCheckResult

    when {

        // Before Android 10 there is no separate background location permission, so there is
        // nothing extra to check.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
            onSkipped()
        }

        Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> {

            // On Android 10, background access may be asked for in the same request as foreground
            // access, so the full set is checked.
            val permissions = LocationPermissions.allLocationPermissions

            result = PermissionChecks.checkPermissions(
                this@checkBackgroundLocationPermissions,
                showRationale,
                permissions
            )

            when {
                result == PermissionCheckResult.Request -> {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        permissions.toTypedArray(),
                        1313,
                    )
                }

                result == PermissionCheckResult.Granted -> {
                    onGranted()
                }

                // Offers the settings screen. Cancel reports onDenied, dismissing the dialog
                // reports onDismissed, and Go to settings reports nothing.
                result == PermissionCheckResult.Denied -> {

                    val materialDialog = MaterialDialog(
                        requireContext(),
                    ).apply {

                        title(R.string.permissions_request_location_title)
                        message(R.string.permission_location_all_time_access_denied_go_to_settings_message)

                        positiveButton(R.string.option_go_to_settings) {
                            try {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

                                val uri = Uri.fromParts(
                                    "package",
                                    requireContext().packageName,
                                    null
                                )

                                intent.data = uri

                                startActivity(intent)

                            } catch (exception: ActivityNotFoundException) {
                                // A missing settings activity is only logged, and no callback
                                // runs.
                                Timber.e(exception)
                            }
                        }

                        negativeButton(R.string.cancel) {
                            onDenied()
                        }

                        onCancel {
                            onDismissed()
                        }
                    }

                    materialDialog.show()
                }

                result == PermissionCheckResult.Skipped -> {
                    onSkipped()
                }
            }
        }

        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) -> {

            // From Android 11, background access must be requested on its own after foreground
            // access, so only that permission is checked.
            val permissions = LocationPermissions.backgroundPermission

            result = PermissionChecks.checkPermissions(
                this@checkBackgroundLocationPermissions,
                showRationale,
                permissions
            )

            when {

                result == PermissionCheckResult.Request -> {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        permissions.toTypedArray(),
                        1414,
                    )
                }

                result == PermissionCheckResult.Granted -> {
                    onGranted()
                }

                result == PermissionCheckResult.Denied -> {

                    val materialDialog = MaterialDialog(
                        requireContext(),
                    ).apply {

                        // Not cancelable, so only the two buttons close it, which is why no
                        // onCancel handler is set here.
                        setCancelable(false)

                        title(R.string.permissions_request_location_title)
                        message(R.string.permission_location_all_time_access_denied_message)

                        positiveButton(R.string.option_go_to_settings) {
                            try {
                                requireContext().openAppSettings()
                            } catch (e: Throwable) {
                                // openAppSettings handles a missing details screen itself. This
                                // catch only sees failures it lets through, such as a missing
                                // fallback screen, and reports them as onDenied.
                                Timber.e(e)
                                onDenied()
                            }
                        }

                        negativeButton(R.string.cancel) {
                            // Unlike the Android 10 branch, Cancel here reports onDismissed rather
                            // than onDenied.
                            onDismissed()
                        }
                    }

                    materialDialog.show()
                }

                result == PermissionCheckResult.Skipped -> {
                    onSkipped()
                }
            }
        }
    }
}

/**
 * Checks the foreground location permissions. A Request result asks for them directly with code
 * 1212 and runs no callback.
 */
fun TrackerFragment.checkLocationPermissionsLessThanQ(
    showRationale: Boolean,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    onSkipped: () -> Unit,
    onRequestPermissions: () -> Unit,
) {
    val permissions = LocationPermissions.foregroundPermissions

    val permissionCheckResult =
        PermissionChecks.checkPermissions(
            this@checkLocationPermissionsLessThanQ,
            showRationale,
            permissions
        )

    when {

        permissionCheckResult == PermissionCheckResult.Request -> {
            ActivityCompat.requestPermissions(
                requireActivity(),
                permissions.toTypedArray(),
                1212
            )
        }

        permissionCheckResult == PermissionCheckResult.Granted -> {

            // On Granted, a non-cancelable rationale dialog is shown. Allow requests the
            // foreground permissions again with the same code 1212, and Cancel reports onGranted.
            val materialDialog = MaterialDialog(
                requireContext(),
            ).apply {

                setCancelable(false)

                title(R.string.permissions_request_location_title)

                message(R.string.permissions_request_location_reason)

                positiveButton(R.string.option_allow) {
                    ActivityCompat.requestPermissions(
                        this@checkLocationPermissionsLessThanQ.requireActivity(),
                        LocationPermissions.foregroundPermissions.toTypedArray(),
                        1212
                    )
                }

                negativeButton(R.string.cancel) {
                    onGranted()
                }
            }

            materialDialog.show()
        }

        permissionCheckResult == PermissionCheckResult.Skipped -> {
            onSkipped()
        }

        permissionCheckResult == PermissionCheckResult.Denied -> {

            // On Denied, Cancel reports onDenied, while the settings button and a cancel of the
            // dialog both report onGranted.
            val materialDialog = MaterialDialog(
                requireContext(),
            ).apply {

                setCancelable(false)

                title(R.string.permissions_request_location_title)

                message(R.string.permissions_request_location_reason_go_to_settings)

                positiveButton(R.string.option_go_to_settings) {
                    try {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

                        val uri = Uri.fromParts(
                            "package",
                            requireContext().packageName,
                            null
                        )

                        intent.data = uri

                        startActivity(intent)
                    } catch (exception: ActivityNotFoundException) {
                        Timber.e(exception)
                    }

                    // Runs after the try, so onGranted is reported whether or not the settings
                    // screen opened.
                    onGranted()
                }

                negativeButton(R.string.cancel) {
                    onDenied()
                }

                onCancel {
                    onGranted()
                }
            }

            materialDialog.show()
        }
    }
}

// Opens this app's details screen, falling back to the list of installed apps.
fun Context.openAppSettings() {
    try {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
        // This fallback is not caught, so if it also fails, the exception reaches the caller, as
        // at the catch in checkBackgroundLocationPermissions.
        startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
    }
}
