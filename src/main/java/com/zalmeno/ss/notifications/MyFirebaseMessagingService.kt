/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * MainActivity. onMessageReceived takes title and body from the notification payload or the data
 * map, gathers routing fields from the data map into an AlertPathData, and attaches it as the
 * "DATA" extra of a one-shot PendingIntent. It then makes sure the high-importance channel exists
 * on Android O and later, and posts the notification on that channel. New tokens and
 * deleted-message callbacks are only logged.
 */
package com.zalmeno.ss.notifications

import timber.log.Timber
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalmeno.ss.alerts.models.AlertPathData
import com.zalmeno.ss.framework.presentation.main.MainActivity
import com.zalmeno.ss.scotland.R
import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The notification payload wins; the data map's "title" is used only when that payload or
        // its title is absent, and a missing or non-string value becomes an empty string.
        val title = remoteMessage.notification?.title ?: remoteMessage.data.getOrDefault("title", null) as? String ?: ""

        val body = remoteMessage.notification?.body ?: remoteMessage.data.getOrDefault("body", null) as? String ?: ""

        val path = remoteMessage.data.getOrDefault("path", null) as? String ?: ""
        val link = remoteMessage.data.getOrDefault("link", null) as? String ?: ""
        val url = remoteMessage.data.getOrDefault("url", null) as? String ?: ""
        val code = remoteMessage.data.getOrDefault("code", null) as? String ?: ""
        val notificationId = remoteMessage.data.getOrDefault("id", null) as? String ?: ""
        // Without an organisation code, one is derived from the path
        val orgCode = remoteMessage.data.getOrDefault("organisation_code", null) as? String
            ?: (remoteMessage.data.getOrDefault("path", null) as? String)?.let { it.substringAfter(":", "").substringBefore("-", "") }
        // orgCode is null only when both "organisation_code" and "path" are absent; for example,
        // path "alerts:ABC-12" gives "ABC", while a path lacking ":" or "-" gives an empty code.
        val orgCode2 = orgCode ?: ""
        val orgHeader = remoteMessage.data.getOrDefault("header", null) as? String ?: ""
        val courseGroupKey = remoteMessage.data.getOrDefault("course_group_key", null) as? String ?: ""
        val courseCode = remoteMessage.data.getOrDefault("course_code", null) as? String ?: ""
        val messageId = remoteMessage.data.getOrDefault("notificationId", null) as? String ?: ""

        // A blank link falls back to url, so the same url can reach AlertPathData twice.
        val link2 = if (link.isNotBlank()) link else url

        Timber.d("Notification-\nTitle - $title\nBody - $body\nPath - $path\nOrgCode - $orgCode2")

        // Every field is non-null here, since each missing key was turned into an empty string
        // above.
        val alertPath = AlertPathData(path, link2, code, url, notificationId, messageId, orgCode2, orgHeader, courseGroupKey, courseCode)

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("DATA", alertPath)
        // The request code is nanoTime cut to an Int, so each notification usually gets its own
        // PendingIntent instead of sharing one with an earlier request code; FLAG_ONE_SHOT lets it
        // fire only once.
        val pendingIntent = PendingIntent.getActivity(this, System.nanoTime().toInt(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O; creating a channel whose id already exists does not
        // reset settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel2 = NotificationChannel("Able Notifications", "Able Notifications", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel2.enableLights(true)
            notificationChannel2.setShowBadge(true)
            notificationChannel2.enableVibration(true)
            notificationChannel2.setVibrationPattern(longArrayOf(0, 1000, 500, 1000))
            notificationChannel2.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(notificationChannel2)
        }

        // This channel id has to match the id created above, or the notification has no channel on
        // Android O and later.
        val notificationBuilder = NotificationCompat.Builder(this, "Able Notifications")

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setChannelId("Able Notifications")
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
        notificationBuilder.setWhen(System.currentTimeMillis())
        notificationBuilder.setSmallIcon(R.drawable.vd_header_image_small)
        notificationBuilder.setContentIntent(pendingIntent)

        notificationBuilder.setSound(defaultSoundUri)

        notificationBuilder.setAutoCancel(true)
        // The millisecond clock cut to an Int seeds Random, so messages usually get distinct ids
        // and each one posts a new notification instead of replacing the previous one.
        val id = System.currentTimeMillis().toInt()
        val notificationId2 = Random(id).nextInt()
        notificationManager.notify(notificationId2, notificationBuilder.build())
    }


    /**
     * The token is only logged and goes nowhere else.
     */
    override fun onNewToken(token: String) {
        Timber.d("FirebaseMessagingService: New Token - $token")
    }

    override fun onDeletedMessages() {
        Timber.d("FirebaseMessagingService: onDeletedMessages called")
    }
}
