/*
 * Starts CurrentLocationService and binds it from MainActivity, suspending the caller until the
 * connection arrives. The caller resumes with the binder and the connection object. On connect,
 * the service is also declared in Koin when no instance is registered, and the connection is
 * recorded under the tag in serviceConnections.
 */
package com.zalmeno.ss.framework.presentation.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.zalmeno.ss.core.di.KoinHelper
import com.zalmeno.ss.core.location.CurrentLocationService
import location.ForegroundServiceBinder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.koin.android.ext.android.getKoin
import timber.log.Timber

suspend fun MainActivity.bindCurrentLocationService(tag: String) =
    suspendCoroutine<Pair<ForegroundServiceBinder<CurrentLocationService>, ServiceConnection>> { cont ->

    val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder?) {
            val binder = (service as ForegroundServiceBinder<CurrentLocationService>)
            // The caller resumes here, before the Koin registration and the map update below run.
            cont.resume(Pair(binder, this))
            val locationService = binder.service

            // Register the bound service with Koin when no instance is available yet.
            if (getKoin().getOrNull<CurrentLocationService>() == null) {
                try {
                    // A failed declaration is only logged, so the connection is still recorded
                    // afterwards.
                    KoinHelper.koin?.declare(locationService)
                } catch (e: Exception) {
                    Timber.d("Declaring instance failed: ${e.message}")
                }
                Timber.i("Service Connected: $tag")
            }

            // Each connect stores the pair of this connection and true under the tag, replacing
            // any earlier entry.
            serviceConnections[tag] = Pair(this, true)
        }

        override fun onServiceDisconnected(className: ComponentName?) {
            serviceConnections[tag]?.let {
                serviceConnections[tag] = it.first to true
            }
        }
    }

    val intent = Intent(this, CurrentLocationService::class.java)

    // Starting the service before binding keeps it running as a started service, not only while it
    // is bound. BIND_AUTO_CREATE creates it if it does not exist yet.
    startService(intent)

    bindService(intent, connection, Context.BIND_AUTO_CREATE)
}
