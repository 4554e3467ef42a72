package com.zalmeno.ss.util

import android.content.Context
import android.content.res.Configuration

class ScreenHelper {

    val context: Context

    constructor(context: Context) {
        this.context = context
    }

    val deviceType: String
        get() = if (isTablet) "tablet" else "phone"

    /**
     * Both conditions must hold: a large or xlarge size class and a physical diagonal of at least
     * 7 inches.
     */
    val isTablet: Boolean
        get() = (context.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE &&
                isDeviceScreenTablet(context)

    private fun isDeviceScreenTablet(context: Context): Boolean {
        var result = false
        try {
            val displayMetrics = context.resources.displayMetrics
            // For example, 1200×1920 px at 213 dpi gives 5.63 by 9.01 inches, a diagonal of about
            // 10.6 inches.
            val yInches = displayMetrics.heightPixels / displayMetrics.ydpi
            val xInches = displayMetrics.widthPixels / displayMetrics.xdpi
            val diagonalInches = Math.sqrt((yInches * yInches + xInches * xInches).toDouble())
            result = diagonalInches >= 7.0
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Check if the device should show the large layout. If the app is being used on a tablet,
     * we will always show the large layout. If the screen is in landscape mode we will also
     * show it.
     */
    fun shouldShowLargeLayout(): Boolean {
        // Landscape alone is enough, so a phone turned sideways also gets the large layout.
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                isTablet
    }
}
