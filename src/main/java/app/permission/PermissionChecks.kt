package app.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.permissionstate.PermissionState
import com.zalmeno.ss.galnorio.ui.TrackerFragment

/**
 * Order matters: an all-granted result wins, then any call after the first launch is Denied. Only
 * a first launch reaches the rationale check.
 */
fun TrackerFragment.checkPermissions(firstLaunch: Boolean, permissions: List<String>): PermissionState = when {
    !hasPermissions(*permissions.toTypedArray()) -> PermissionState.Granted
    !firstLaunch -> PermissionState.Denied
    shouldShowRationale(*permissions.toTypedArray()) -> PermissionState.ShowRationale
    else -> PermissionState.DeniedWithoutRationale
}


// True when at least one of the permissions is not granted.
fun Fragment.hasPermissions(vararg permissions: String): Boolean = permissions.any { permission ->
    ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED
}


/**
 * Returns true if any permission warrants a rationale, and false for an empty list.
 */
fun Fragment.shouldShowRationale(vararg permissions: String): Boolean = permissions.any { permission ->
    shouldShowRequestPermissionRationale(permission)
}
