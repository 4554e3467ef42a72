/*
 * Base for a location service that stays bound while clients are attached and moves itself into
 * the foreground with a notification once the last client unbinds. Its state lives in the store
 * entry "LocationService" as three flags: service started, configuration changed and started from
 * background. Unbinding calls startForegroundService. If no configuration change is pending and
 * the started flag is set, it marks startedFromBackground and starts the service. onStartCommand
 * then sees that flag, posts the notification and clears it. Binding or rebinding removes the
 * notification and resets the configuration flag.
 */
package com.zalmeno.ss.core.location

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import foregroundservice.ForegroundServiceState
import foregroundservice.ForegroundServiceStateStore
import koin.KoinAccess
import koin.inject
import location.ForegroundServiceBinder
import timber.log.Timber
import lifecycle.tracking.ForegroundTracker

abstract class ForegroundBoundService<S : Service> : Service(), KoinAccess {
    abstract fun onBeforeStartService()
    abstract fun createNotification(): Notification
    abstract fun ensureInitialized()
    abstract fun ensureNotificationChannel()
    abstract fun createBinder(): ForegroundServiceBinder<*>

    protected val appConfig: ForegroundTracker by inject()

    internal val locationSettings: ForegroundServiceStateStore by inject()

    protected lateinit var serviceHandler: Handler

    protected lateinit var notificationManager: NotificationManager

    companion object {
        /**
         * Tracks the last state of device configuration and/or service.
         * Values left `null` keep their stored state.
         */
        fun updateLocationSettings(
            service: ForegroundBoundService<*>,
            serviceStarted: Boolean? = null,
            configurationChanged: Boolean? = null,
            startedFromBackground: Boolean? = null
        ) = service.run {
            // The stored state is read first so each null argument falls back to it; e.g. stored
            // (started=true, changed=false, background=true) plus configurationChanged=true gives
            // (true, true, true).
            val locationSettings = locationSettings.run {
                ensureInitialized()
                getState("LocationService")
            }
            // The local copy shadows the store property, so the write goes through
            // this.locationSettings.
            this.locationSettings.run {
                ensureInitialized()
                update(
                    "LocationService",
                    ForegroundServiceState(
                        serviceStarted = serviceStarted
                            ?: locationSettings.serviceStarted,
                        configurationChanged = configurationChanged
                            ?: locationSettings.configurationChanged,
                        startedFromBackground = startedFromBackground
                            ?: locationSettings.startedFromBackground
                    )
                )
            }
        }
    }


    /** Whether a service of class T of this app runs in the foreground now. */
    @Suppress("DEPRECATION")
    protected inline fun <reified T : Service> isForegroundServiceRunning(): Boolean =
        (getSystemService(ACTIVITY_SERVICE) as android.app.ActivityManager)
            .getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == T::class.java.name && it.foreground }

    override fun onCreate() {
        ensureInitialized()
        HandlerThread("LocationService").apply {
            start()
            // serviceHandler is assigned only here, on the looper of a new background thread.
            serviceHandler = Handler(looper)
        }
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onBind(intent: Intent?): IBinder {
        Timber.i("onBind()")
        // With a client bound the notification is removed, and configurationChanged is reset so a
        // later unbind may promote the service again.
        stopForeground(STOP_FOREGROUND_REMOVE)
        updateLocationSettings(this, configurationChanged = false)
        return createBinder()
    }

    override fun onRebind(intent: Intent?) {
        Timber.i("in onRebind()")
        stopForeground(STOP_FOREGROUND_REMOVE)
        updateLocationSettings(this, configurationChanged = false)
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Timber.i("Last client unbound from service")
        startForegroundService()
        // Returning true makes the system call onRebind, not onBind, when a client binds again.
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Timber.i("onConfigurationChanged")
        // Marks the unbind that follows a configuration change so startForegroundService skips
        // promotion.
        updateLocationSettings(this, configurationChanged = true)
        super.onConfigurationChanged(newConfig)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Timber.i("onStart")
        locationSettings.run {
            ensureInitialized()
            // This is the flag set by startForegroundService; clearing it after the notification
            // is posted keeps a repeated start command from posting it again.
            if (getState("LocationService").startedFromBackground) {
                Timber.i("Starting foreground notification")
                ensureNotificationChannel()
                startForeground(12123434, createNotification())
                updateLocationSettings(this@ForegroundBoundService, startedFromBackground = false)
            }
        }
        // With START_NOT_STICKY the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    /**
     * Starts the location service in the foreground once the last client has unbound,
     * unless the unbinding was caused by a configuration change.
     */
    protected fun startForegroundService() {
        locationSettings.run {
            ensureInitialized()
            val currLocationSettings = getState("LocationService")
            if (!currLocationSettings.configurationChanged) {
                if (currLocationSettings.serviceStarted) {
                    Timber.i("Starting foreground service")
                    // The flag is stored before the start so that onStartCommand, which reads it,
                    // takes the foreground path.
                    updateLocationSettings(this@ForegroundBoundService, startedFromBackground = true)

                    onBeforeStartService()

                    val intent = Intent(this@ForegroundBoundService, CurrentLocationService::class.java)

                    // From API 26 a service started this way must call startForeground soon after,
                    // which onStartCommand does because of the flag set above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent)
                    } else {
                        startService(intent)
                    }
                }
            }
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Timber.i("taskRemoved")
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        Timber.i("onDestroy")
        // Drops pending work and quits the looper, which ends the HandlerThread created in
        // onCreate.
        serviceHandler.removeCallbacksAndMessages(null)
        serviceHandler.looper.quit()
        this.stopSelf()
        super.onDestroy()
    }
}
