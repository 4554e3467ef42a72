/*
 * Tracks location for bound clients and keeps running in the foreground after they leave. Binding
 * starts a TrackingTimer. subscribeToLocationUpdates marks tracking enabled in shared preferences
 * and asks the fused provider for high-accuracy fixes every ten seconds, and each fix is broadcast
 * locally. When clients unbind while that preference is set, the service promotes itself to a
 * foreground service with an ongoing notification; from then on each fix also refreshes the
 * notification and is posted to the tracker API. Rebinding drops the foreground state, and a
 * configuration change suppresses promotion on the following unbind.
 */
package com.zalmeno.ss.galnorio.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.zalmeno.ss.framework.presentation.main.MainActivity
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.galnorio.api.TrackerApi
import com.zalmeno.ss.galnorio.api.models.UpdateLocationRequest
import com.zalmeno.ss.galnorio.old_api.retrofit.RetrofitClient
import com.zalmeno.ss.galnorio.timer.TrackingTimer
import com.zalmeno.ss.galnorio.util.SharedPreferencesManager

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Bound service that starts a timer for the requested duration and, while it runs in the
 * foreground, sends location updates to the server and keeps its notification up to date.
 */
class ForegroundOnlyLocationService : Service() {
  /**
   * True only between a promotion in onUnbind and the next bind or rebind; the location callback
   * checks it to decide whether to refresh the notification and post the fix to the server.
   */
  private var runningInForeground = false
  /**
   * Set by onConfigurationChanged and cleared on every bind or rebind, so an unbind that follows a
   * configuration change does not start the foreground service.
   */
  private var configChangeInProgress = false
  private lateinit var notificationManager: NotificationManager
  private lateinit var locationRequest: LocationRequest
  private lateinit var locationCallback: LocationUpdateCallback
  private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

  // Designate the current location.
  private var currentLocation: Location? = null

  /**
   * Created anew in onBind and cancelled by unsubscribeFromLocationUpdates and onDestroy; null
   * until the first bind.
   */
  private var timer: TrackingTimer? = null
  private val binder = LocalBinder()
  /**
   * Delegates.notNull throws if this is read before onBind assigns it from the bind intent.
   */
  private var duration: Long by Delegates.notNull()

  /**
   * Class used for the client Binder.
   */
  inner class LocalBinder : Binder() {
    // Clients cast the IBinder returned by onBind to LocalBinder and use this to call the
    // service's public methods directly, which works only within the same process.
    val service: ForegroundOnlyLocationService
      get() = this@ForegroundOnlyLocationService
  }

  private val TAG = "ForegroundOnlyLocationService"

  // Repository for Api Related Requests.
  private val repository = RetrofitClient.retrofitClient.create(TrackerApi::class.java)

  override fun onCreate() {
    notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
    // Fixes are requested every 10 s (10000 ms) at high accuracy; the callback is created once
    // here so that removeLocationUpdates later receives the same instance that was passed to
    // requestLocationUpdates.
    locationRequest = LocationRequest.create()
        .apply {
            setInterval(TimeUnit.SECONDS.toMillis(10))
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    locationCallback = LocationUpdateCallback()
  }

  override fun onStartCommand(
    intent: Intent,
    flags: Int,
    startId: Int
  ): Int {
    val cancelLocationTrackingFromNotification =
        intent.getBooleanExtra(EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION, false)
    // Reached when the notification's Cancel action fires: updates stop, the service stops itself,
    // and the preference file records both that tracking was cancelled from the notification and
    // that it is no longer enabled.
    if (cancelLocationTrackingFromNotification) {
      unsubscribeFromLocationUpdates()
      stopSelf()
      val sharedPref = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
      sharedPref.putBoolean(CANCEL_FROM_NOTIFICATION_KEY, true)
      sharedPref.apply()
      val trackingPref = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
      trackingPref.putBoolean(KEY_FOREGROUND_ENABLED, false)
      trackingPref.apply()
    }
    // START_NOT_STICKY: the system does not recreate the service after killing it unless new start
    // intents are pending.
    return START_NOT_STICKY
  }

  override fun onBind(intent: Intent): IBinder? {
    Log.d(TAG, "onBind()")
    // The duration comes from the bind intent and is 0 when the extra is absent; the timer also
    // receives 1000 ms as its second value.
    duration = intent.getLongExtra(DURATION_KEY, 0)
    timer = TrackingTimer(this, duration, TimeUnit.SECONDS.toMillis(1))
    timer?.start()
    // A newly bound client means no foreground state is needed, so any earlier promotion is undone
    // and, because of true, its notification removed.
    stopForeground(true)
    runningInForeground = false
    configChangeInProgress = false
    return binder
  }

  /**
   * Called instead of onBind because onUnbind returns true; unlike onBind it creates no new timer,
   * so the timer from the first bind keeps running.
   */
  override fun onRebind(intent: Intent) {
    Log.d(TAG, "onRebind()")
    stopForeground(true)
    runningInForeground = false
    configChangeInProgress = false
    super.onRebind(intent)
  }

  override fun onUnbind(intent: Intent): Boolean {
    Log.d(TAG, "onUnbind()")
    // Promotes only when the unbind is not caused by a configuration change and
    // subscribeToLocationUpdates has left the preference set to true.
    if (!configChangeInProgress) {
      if (getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE).getBoolean(
              KEY_FOREGROUND_ENABLED, false
          )
      ) {
        Log.d(TAG, "Start foreground service")
        startForeground(NOTIFICATION_ID, generateNotification())
        runningInForeground = true
      }
    }
    // Returning true makes the system call onRebind rather than onBind when a client binds again.
    return true
  }

  override fun onDestroy() {
    timer?.cancel()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    configChangeInProgress = true
  }

  /**
   * Used both by startForeground and for every fix while in the foreground; the shared
   * NOTIFICATION_ID makes each notify call replace the previous notification rather than add a new
   * one.
   */
  fun generateNotification(): Notification {
    Log.d(TAG, "generateNotification()")

    // Main steps for building a BIG_TEXT_STYLE notification:
    //      0. Get data
    //      1. Create Notification Channel for O+
    //      2. Build the BIG_TEXT_STYLE
    //      3. Set up Intent / Pending Intent for notification
    //      4. Build the notification

    // 0. Get data
    val mainNotificationText = getString(R.string.sharing_location)
    val titleText = getString(R.string.app_name)

    // 1. Create Notification Channel for O+ and beyond devices (26+).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationChannel = NotificationChannel(SBNI_CHANNEL_ID, titleText, NotificationManager.IMPORTANCE_DEFAULT)

      // Adds NotificationChannel to system. Attempting to create an existing notification
      // channel with its original values performs no operation, so it's safe to perform the
      // below sequence.
      notificationManager.createNotificationChannel(notificationChannel)
    }

    // 2. Build the BIG_TEXT_STYLE.
    val bigTextStyle = NotificationCompat.BigTextStyle()
        .bigText(mainNotificationText)
        .setBigContentTitle(titleText)

    // 3. Set up main Intent/Pending Intents for notification.
    val launchActivityIntent = Intent(this, MainActivity::class.java)

    // Targets this service, so tapping Cancel delivers the extra to onStartCommand, which runs the
    // cancel path there.
    val cancelIntent = Intent(this, ForegroundOnlyLocationService::class.java)
    cancelIntent.putExtra(EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION, true)

    // FLAG_IMMUTABLE fixes the cancel extra when the intent is created, so the system cannot fill
    // in or alter the intent later.
    val servicePendingIntent = PendingIntent.getService(
        this, 0, cancelIntent,
        PendingIntent.FLAG_IMMUTABLE
    )

    val activityPendingIntent = PendingIntent.getActivity(
        this, 0,
        launchActivityIntent, PendingIntent.FLAG_IMMUTABLE
    )

    // 4. Build the notification.
    // Notification Channel Id is ignored for Android pre O (26).
    val notificationCompatBuilder =
        NotificationCompat.Builder(
            applicationContext,
            SBNI_CHANNEL_ID
        )

    notificationCompatBuilder.setStyle(bigTextStyle)
    notificationCompatBuilder.setContentTitle(titleText)
    notificationCompatBuilder.setContentText(mainNotificationText)
    notificationCompatBuilder.setSmallIcon(R.mipmap.ic_launcher)
    // Ongoing keeps the user from swiping the notification away during foreground tracking, and
    // onlyAlertOnce keeps the repeated notify calls from each fix from sounding or vibrating
    // again.
    notificationCompatBuilder.setOngoing(true)
    notificationCompatBuilder.setOnlyAlertOnce(true)
    notificationCompatBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
    notificationCompatBuilder.addAction(
        R.drawable.ic_launch, getString(R.string.open),
        activityPendingIntent
    )
    notificationCompatBuilder.addAction(
        android.R.drawable.ic_menu_close_clear_cancel, getString(android.R.string.cancel),
        servicePendingIntent
    )
    return notificationCompatBuilder.build()
  }

  /**
   * Receives notifications from fused location provider when location updates.
   */
  inner class LocationUpdateCallback : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
      // The fix is stored and broadcast even when the service is not in the foreground, so bound
      // screens listening through LocalBroadcastManager receive every update.
      val location = locationResult.lastLocation
      currentLocation = location
      // Notify anyone listening for broadcasts about the new location.
      val intent = Intent(ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST)
          .putExtra(EXTRA_LOCATION, currentLocation)

      LocalBroadcastManager.getInstance(applicationContext)
          .sendBroadcast(intent)

      // Updates notification content if this service is running as a foreground
      // service.
      if (runningInForeground) {
        notificationManager.notify(
            NOTIFICATION_ID,
            generateNotification()
        )
        locationResult.lastLocation
            ?.let {
                // Each fix starts its own coroutine for the upload, so uploads are not awaited and
                // may overlap; the updateKey is read from preferences at send time.
                GlobalScope.launch {
                    repository.updateLocation(
                        UpdateLocationRequest(
                            1,
                            it.latitude, it.longitude, updateKey = SharedPreferencesManager(this@ForegroundOnlyLocationService).sharedPreferences.getString("updateKey", "")!!
                        )
                    )
                }
            }
      }
    }
  }

  /**
   * Subscribe to location updates; tracking stays enabled in preferences while they run.
   */
  fun subscribeToLocationUpdates() {
    Log.d(TAG, "subscribeToLocationUpdates()")
    // The preference is written before updates are requested, so onUnbind sees tracking as
    // enabled; the catch below sets it back to false when location permission is missing.
    getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
        .putBoolean(KEY_FOREGROUND_ENABLED, true).apply()
    // Started as well as bound, so the service outlives the screen when it goes to the foreground.
    startService(Intent(applicationContext, ForegroundOnlyLocationService::class.java))
    try {
      // Callbacks run on the main looper, the same thread as the lifecycle methods that change
      // runningInForeground.
      fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    } catch (unlikely: SecurityException) {
      getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
          .putBoolean(KEY_FOREGROUND_ENABLED, false).apply()
      Log.e(TAG, "Lost location permissions. Couldn't request updates. $unlikely")
    }
  }

  /**
   * Unsubscribe from location updates.
   */
  fun unsubscribeFromLocationUpdates() {
    Log.d(TAG, "unsubscribeToLocationUpdates()")
    // The timer is cancelled first, so stopping tracking also ends the countdown even if removing
    // the updates throws.
    timer?.cancel()
    try {
      val removeTask = fusedLocationProviderClient.removeLocationUpdates(locationCallback)
      // The listener writes false again once the removal succeeds, while the write after it takes
      // effect immediately without waiting for the task.
      removeTask.addOnCompleteListener { task ->
          if (task.isSuccessful) {
            val sp = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
            sp.putBoolean(KEY_FOREGROUND_ENABLED, false)
            sp.apply()
          }
        }
      val sp = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
      sp.putBoolean(KEY_FOREGROUND_ENABLED, false)
      sp.apply()
    } catch (unlikely: SecurityException) {
      val sp = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
      sp.putBoolean(KEY_FOREGROUND_ENABLED, true)
      sp.apply()
      Log.e(TAG, "Lost location permissions. Couldn't remove updates. $unlikely")
    }
  }

  /**
   * Keys and ids shared by the intents, preferences and notification in this class; being private,
   * they are not reachable from other classes through this companion.
   */
  private companion object {
    const val ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST = "com.zalmeno.sbni.action.FOREGROUND_ONLY_LOCATION_BROADCAST"
    const val EXTRA_LOCATION = "com.zalmeno.sbni.extra.LOCATION"
    const val EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION = "com.zalmeno.sbni.extra.CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION"
    const val CANCEL_FROM_NOTIFICATION_KEY = "canceled_from_notification"
    const val KEY_FOREGROUND_ENABLED = "tracking_foreground_location"
    const val SBNI_CHANNEL_ID = "sbni_channel_01"
    const val DURATION_KEY = "sbni_channel_01"
    /**
     * Must stay non-zero, because startForeground rejects a notification id of 0.
     */
    const val NOTIFICATION_ID = 12345678
  }

}
