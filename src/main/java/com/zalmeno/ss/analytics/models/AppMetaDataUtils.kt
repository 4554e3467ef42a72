/*
 * Collects device and app details into an AppMetadata and renders one as labelled lines for logs;
 * JvmName sets the Java class name of these top-level functions.
 */
@file:JvmName("AppMetaDataKt")

package com.zalmeno.ss.analytics.models

import android.content.Context
import android.os.Build

import com.zalmeno.ss.util.ScreenHelper

/**
 * A null versionName becomes an empty string, so every field stays non-null.
 */
fun generateAppMetadata(context: Context) = AppMetadata(
    platform = "Android",
    deviceType = ScreenHelper(context).deviceType,
    deviceManufacturer = Build.MANUFACTURER,
    deviceModel = Build.MODEL,
    osVersion = Build.VERSION.RELEASE,
    appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
)

fun AppMetadata.toLog(): String {
    return "Platform: $platform" +
            "\nDevice Type: $deviceType" +
            "\nDevice Manufacturer: $deviceManufacturer" +
            "\nDevice Model: $deviceModel" +
            "\nOS Model: $osVersion" +
            "\nApp Version: $appVersion" +
            "\n"
}
