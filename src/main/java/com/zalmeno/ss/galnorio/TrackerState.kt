package com.zalmeno.ss.galnorio

/**
 * Whether a travel tracker is running.
 */
enum class TrackerState {
    STARTED,
    STOPPED
}
