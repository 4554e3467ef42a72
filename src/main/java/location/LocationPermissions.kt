/*
 * Groups location permission lists and picks the one to request for the running SDK level.
 */
package location

import android.Manifest
import android.os.Build

object LocationPermissions {
    val foregroundPermissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    val allLocationPermissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    val backgroundPermission = listOf(
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    /**
     * On API 30 and above this is only background location; on API 29 it is all three permissions;
     * below API 29 it is coarse and fine location.
     */
    val requiredPermissions = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
            backgroundPermission
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
            allLocationPermissions
        else ->
            foregroundPermissions
    }
}
