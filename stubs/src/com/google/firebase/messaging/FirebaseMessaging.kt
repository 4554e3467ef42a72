package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging, which cannot run here (its tasks wait
 * for Google Play services, which this host lacks, so they never complete). It keeps the subscribed
 * topics and a token in memory, and each call returns a task that has already succeeded. The real
 * library's FirebaseMessagingService and RemoteMessage stay in use.
 */
class FirebaseMessaging private constructor() {

    private val topics: MutableSet<String> = linkedSetOf()

    private var currentToken: String? = null

    /** The token of this install; a new one after [deleteToken]. */
    val token: Task<String>
        get() = synchronized(this) {
            Tasks.forResult(currentToken ?: UUID.randomUUID().toString().also { currentToken = it })
        }

    fun deleteToken(): Task<Void?> {
        synchronized(this) { currentToken = null }
        return Tasks.forResult(null)
    }

    fun subscribeToTopic(topic: String): Task<Void?> {
        synchronized(topics) { topics.add(topic) }
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void?> {
        synchronized(topics) { topics.remove(topic) }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
