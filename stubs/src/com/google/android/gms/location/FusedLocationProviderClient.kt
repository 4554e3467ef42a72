package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for Google Play services' fused location client, which cannot run here (this host has no
 * Play services: the real client fails with "ApiException 17: LocationServices.API is not
 * available"). It takes the fixes of Android's LocationManager (its gps and network providers) and
 * hands each one to the app's LocationCallback as a LocationResult, no more often than the
 * request's fastest interval. LocationRequest, LocationCallback and LocationResult stay the
 * library's own. Only the members that the app calls are here.
 */
class FusedLocationProviderClient(context: Context) {

    private val manager = context.getSystemService(LocationManager::class.java)
    private val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    private val listeners = ConcurrentHashMap<LocationCallback, LocationListener>()

    /** The newest fix that the providers last gave, or null while they gave none. */
    val lastLocation: Task<Location?>
        get() = Tasks.forResult(
            providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.elapsedRealtimeNanos }
        )

    fun requestLocationUpdates(
        request: LocationRequest,
        callback: LocationCallback,
        looper: Looper
    ): Task<Void> {
        val listener = listeners.getOrPut(callback) {
            LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        }
        providers.forEach {
            manager.requestLocationUpdates(
                it, request.minUpdateIntervalMillis, request.minUpdateDistanceMeters, listener, looper
            )
        }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}

/** The entry point that hands out the stand-in client above. */
object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}
