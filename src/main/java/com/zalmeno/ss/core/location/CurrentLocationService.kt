/*
 * Runs a foreground service that asks the fused location provider for periodic fixes and posts
 * each fix to the tracker API with the stored update key. onCreate builds the client, callback and
 * request as lateinit fields, so it must run before startLocationUpdates or stopLocationUpdates
 * touch them. Each fix is uploaded in its own coroutine on an IO scope under a supervisor job. A
 * response whose message says the key expired stops the updates. onDestroy stops updates, cancels
 * that scope and writes a STOPPED tracker state from a separate scope.
 */
package com.zalmeno.ss.core.location

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.location.Location
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zalmeno.ss.galnorio.api.TrackerApi
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.helper.executeApiCall
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.galnorio.TrackerState
import com.zalmeno.ss.galnorio.api.models.UpdateLocationRequest
import com.zalmeno.ss.galnorio.api.models.UpdateLocationResponse
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import location.ForegroundServiceBinder
import location.UpdateTrackerExceptionHandler
import timber.log.Timber
import org.koin.core.component.inject
import retrofit2.Response
import sharing.createShareIntent
import app.state.UiResult
import app.tracker.TrackerInformation

class CurrentLocationService : ForegroundBoundService<CurrentLocationService>() {

    companion object {
        private const val SERVICE_ID: Int = 12123434
    }

    private val appPreferences: AppPreferences by inject()

    private val trackerApi: TrackerApi by inject()

    /**
     * A SupervisorJob keeps one failed upload from cancelling the other launches, and cancelling
     * it in onDestroy drops every upload still in flight.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * This handler is passed to each launch, so an exception thrown while uploading is logged
     * instead of going to the thread's uncaught handler.
     */
    private val exceptionHandler = CoroutineErrorHandler()

    private lateinit var locationRequest: LocationRequest
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    override fun ensureInitialized() {}

    override fun ensureNotificationChannel() {}

    override fun createNotification(): Notification {
        val contentText = this.getString(R.string.sharing_location)
        val title = this.getString(R.string.app_name)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one given to the builder below. Channels exist only
            // from API 26, so older versions skip this step.
            val channel = NotificationChannel("sbni_channel_01", title, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        val style = NotificationCompat.BigTextStyle().also {
            it.bigText(contentText)
            it.setBigContentTitle(title)
        }

        // The notification's share action hands out the shareable tracker key
        val shareIntent = createShareIntent(appPreferences.getTrackerKeysSync().toValue().trackerKey)

        // From Android 12, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
        // there. Older versions get only FLAG_UPDATE_CURRENT.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                0,
                Intent.createChooser(shareIntent, "Share via"),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this,
                0,
                Intent.createChooser(shareIntent, "Share via"),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        return NotificationCompat.Builder(applicationContext, "sbni_channel_01").run {
            setStyle(style)
            setContentTitle(title)
            setContentText(contentText)
            setSmallIcon(R.drawable.ic_safer_schools_shield)
            // Ongoing and silent: the user cannot swipe it away, and posting it again on each
            // start makes no sound.
            setOngoing(true)
            setSilent(true)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            addAction(
                R.drawable.ic_launch,
                getString(R.string.share),
                pendingIntent
            )
            build()
        }
    }

    override fun createBinder(): ForegroundServiceBinder<CurrentLocationService> {
        return ForegroundServiceBinder(this)
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        updateLocationSettings(this, serviceStarted = true)
        // The foreground start runs only when appConfig.started is false and no running instance
        // is reported, so a second call does not start it again.
        if (!appConfig.started && !isForegroundServiceRunning<CurrentLocationService>()) {
            startForegroundService()
        }
        Timber.i("Requesting location updates")
        try {
            // Callbacks arrive on serviceHandler's looper. onLocationResult only reads the fix
            // there and moves the network work onto scope.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                this.serviceHandler.looper
            )
        } catch (e: SecurityException) {
            Timber.e("Lost location permission. Could not request updates. $e")
        }

        // Posting under SERVICE_ID replaces any earlier notification with that id, so the share
        // action gets the current tracker key.
        notificationManager.notify(SERVICE_ID, createNotification())
    }

    fun stopLocationUpdates() {
        Timber.i("Removing location updates")
        try {
            // If removal throws SecurityException, stopSelf is skipped, but the notification is
            // still cancelled and the settings are still updated below.
            fusedLocationClient.removeLocationUpdates(locationCallback)
            stopSelf()
        } catch (e: SecurityException) {
            Timber.e("Lost location permission. Could not remove updates. $e")
        }
        notificationManager.cancel(SERVICE_ID)
        updateLocationSettings(this, serviceStarted = false)
    }

    override fun onCreate() {
        super.onCreate()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val location = locationResult.lastLocation
                // Each fix gets its own coroutine on Dispatchers.IO, so uploads can overlap and
                // may finish in any order.
                scope.launch(exceptionHandler) {
                    val keys = appPreferences.getTrackerKeys()
                    // A null fix is not skipped: it is sent as latitude 0.0, longitude 0.0.
                    val latitude = location?.latitude ?: 0.0
                    val longitude = location?.longitude ?: 0.0
                    val result = executeApiCall(scope, UpdateTrackerExceptionHandler(CoroutineExceptionHandler)) {
                        trackerApi.updateLocation(
                            UpdateLocationRequest(
                                accuracy = 1,
                                latitude = latitude,
                                longitude = longitude,
                                updateKey = keys.updateKey
                            )
                        )
                    }
                    if (result is UiResult.Error) {
                        Timber.d("CurrentLocationService -> Error")
                    } else if (result is UiResult.Success<*>) {
                        Timber.d("CurrentLocationService -> Success -> $latitude, $longitude")
                        // The casts expect Success data to be a Retrofit Response with an
                        // UpdateLocationResponse body. A null or different body throws here, and
                        // exceptionHandler logs it.
                        val response = (result.data as Response<*>).body() as UpdateLocationResponse
                        // Falls back to 0 when the nested response is null. The value is only
                        // logged.
                        val timeRemaining = response.response?.timeRemaining ?: 0
                        Timber.d("CurrentLocationService -> Time Remaining -> $timeRemaining")

                        // Only this exact message stops tracking; any other text keeps updates
                        // running. The stop runs on an IO thread, not the looper thread.
                        if (response.message == "Your tracker key has expired") {
                            stopLocationUpdates()
                        }
                    }
                }
            }
        }

        locationRequest = LocationRequest.create().run {
            // Fixes are requested every 10 s but may arrive as often as every 5 s when other
            // clients ask for them. That allows up to 12 uploads per minute.
            interval = 10000L
            fastestInterval = 5000L
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            this
        }

        try {
            // A single read of the last known location, handed to LocationTaskListener. It does
            // not go through the upload callback.
            fusedLocationClient.lastLocation
                .addOnCompleteListener(LocationTaskListener(this))
        } catch (e: SecurityException) {
            Timber.w("Lost location permission: $e")
        }
    }

    override fun onDestroy() {
        stopLocationUpdates()
        // The job is cancelled after the updates stop, so no new fix can launch work on a dead
        // scope.
        job.cancel()
        // A fresh scope is needed because scope's job was just cancelled, so a launch there would
        // not run the STOPPED write.
        CoroutineScope(Dispatchers.IO).launch {
            appPreferences.updateTrackerInformation(
                TrackerInformation(
                    TrackerState.STOPPED,
                    0L,
                    0.seconds
                )
            )
        }
        super.onDestroy()
    }

    override fun onBeforeStartService() {}

    /** The last known location, read once at start; it is only logged. */
    fun onNewLocation(location: Location) {
        Timber.i("Last known location: ${location.latitude}, ${location.longitude}")
    }
}
