/*
 * Defines the fixed set of permission prompts as a sealed class of Parcelable singletons. Each
 * object supplies an icon, a title, a coloured description, the runtime permissions to request, a
 * request code for matching the result and a key for recording a skip. The allow and skip labels
 * are shared by every subtype.
 */
package com.zalmeno.ss.permissions.models

import android.Manifest
import android.os.Build
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import com.zalmeno.ss.scotland.R
import kotlinx.parcelize.Parcelize
import location.LocationPermissions

/**
 * Subclasses are data objects, so each prompt has a single instance and a when over PermissionData
 * can be exhaustive.
 */
sealed class PermissionData(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val descriptionSpan: DescriptionSpan,
    val permissions: Array<String>,
    val requestCode: Int,
    val skippedKey: String
) : Parcelable {

    /**
     * The allow label is the notifications string for every subtype, Location included.
     */
    @StringRes
    val allowTextRes: Int = R.string.permissions_notifications_allow

    @StringRes
    val skipTextRes: Int = R.string.permissions_skip

    /**
     * The permission list is read from LocationPermissions when the object is created; request
     * code 1212 differs from Notification's 1122, so a result callback can tell the two apart.
     */
    @Parcelize
    data object Location : PermissionData(
        iconRes = R.drawable.vd_permissions_location,
        titleRes = R.string.permissions_locations_title,
        descriptionSpan = DescriptionSpan(
            description = R.string.permissions_locations_description,
            spanFrom = PermissionSpans.locationFrom,
            spanTo = PermissionSpans.locationTo,
            spanColours = arrayOf("#29235C", "#E3047D")
        ),
        permissions = LocationPermissions.requiredPermissions.toTypedArray(),
        requestCode = 1212,
        skippedKey = "location_permission_skipped"
    )

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so callers check
     * the SDK level before touching this object.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Parcelize
    data object Notification : PermissionData(
        iconRes = R.drawable.vd_permissions_notifications,
        titleRes = R.string.permissions_notifications_title,
        descriptionSpan = DescriptionSpan(
            description = R.string.permissions_notifications_description,
            spanFrom = PermissionSpans.notificationSpanFrom,
            spanTo = PermissionSpans.notificationSpanTo,
            spanColours = arrayOf("#29235C", "#E3047D")
        ),
        permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS),
        requestCode = 1122,
        skippedKey = "notification_permission_skipped"
    )
}
