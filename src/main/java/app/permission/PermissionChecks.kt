/*
 * Decides a permission check's outcome by testing, in order, the grant status, whether this is the
 * first launch, and whether a rationale should be shown.
 */
package app.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import permissioncheck.PermissionCheckResult
import com.zalmeno.ss.galnorio.ui.TrackerFragment

/**
 * For an empty list nothing is missing, so the result is Granted. When a permission is missing and
 * firstLaunch is false, the result is Denied without consulting the rationale.
 */
fun TrackerFragment.checkPermissions(firstLaunch: Boolean, permissions: List<String>): PermissionCheckResult = when {
    !hasPermissions(*permissions.toTypedArray()) -> PermissionCheckResult.Granted
    !firstLaunch -> PermissionCheckResult.Denied
    shouldShowRationale(*permissions.toTypedArray()) -> PermissionCheckResult.Request
    else -> PermissionCheckResult.Skipped
}

/** The check in the form the location permission flows call it. */
object PermissionChecks {
    fun checkPermissions(fragment: TrackerFragment, firstLaunch: Boolean, permissions: List<String>) =
        fragment.checkPermissions(firstLaunch, permissions)
}


// True when at least one of the permissions is not granted.
fun Fragment.hasPermissions(vararg permissions: String): Boolean = permissions.any { permission ->
    ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED
}


/**
 * True when any of the permissions wants a rationale shown, and false for an empty list.
 */
fun Fragment.shouldShowRationale(vararg permissions: String): Boolean = permissions.any { permission ->
    shouldShowRequestPermissionRationale(permission)
}
