package com.zalmeno.ss.galnorio.timer

import android.content.Intent
import android.os.CountDownTimer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalmeno.ss.galnorio.services.ForegroundOnlyLocationService

/**
 * Counts the tracking time down for [service]: every tick broadcasts the time left to the timer
 * screen, and the end stops the location updates.
 */
class TrackingTimer(
    private val service: ForegroundOnlyLocationService,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        LocalBroadcastManager.getInstance(service.applicationContext).sendBroadcast(
            Intent("com.zalmeno.sbni.action.FOREGROUND_ONLY_LOCATION_BROADCAST")
                .putExtra("com.zalmeno.sbni.extra.TIME", millisUntilFinished)
        )
    }

    override fun onFinish() {
        service.unsubscribeFromLocationUpdates()
        service.stopSelf()
    }
}
