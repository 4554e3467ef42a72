package com.google.firebase.crashlytics

/**
 * Stand-in for Firebase Crashlytics, which cannot run here (its start needs the build ID that the
 * Crashlytics Gradle plugin writes into the app). It keeps the messages the app logs to it, in the
 * order they came, instead of sending them.
 */
class FirebaseCrashlytics private constructor() {

    val messages: MutableList<String> = mutableListOf()

    fun log(message: String) {
        synchronized(messages) { messages.add(message) }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
