/*
 * Completion listener that hands a successful task's location to onNewLocation, while a failed
 * task or a null result only logs a message.
 */
package com.zalmeno.ss.core.location

import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

class LocationTaskListener(private val service: CurrentLocationService) : OnCompleteListener<Location?>{
    override fun onComplete(task: Task<Location?>) {
        if (task.isSuccessful && task.result != null) {
        task.result?.let { location: Location ->
            service.onNewLocation(location)
        }
    } else {
            Timber.i("Failed to get location.")
        }
    }
}
