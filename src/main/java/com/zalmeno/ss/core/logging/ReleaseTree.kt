/*
 * Timber tree for release builds: verbose and debug messages are dropped and everything else goes
 * to logcat. Info messages are also kept in memory under a timestamp, and each one launches an IO
 * coroutine that rewrites debug.log with every kept message. Error messages are also added to the
 * Crashlytics log.
 */
package com.zalmeno.ss.core.logging

import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import koin.KoinAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class ReleaseTree constructor(
    private val context: Context
) : Timber.Tree(), KoinAccess {

    private val job = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.IO + job)

    private val logFile = AtomicReference<File>()
    /**
     * Keyed by a millisecond timestamp string and never cleared, so it grows for the life of the
     * tree; two messages in the same millisecond keep only the later one.
     */
    private val pendingMessages = ConcurrentHashMap<String, String>()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return
        }
        // Info messages are also collected into the log file
        if (priority == Log.INFO) {
            scope.launch {
                try {
                    val now = System.currentTimeMillis()
                    // kk gives hours 1 to 24, so a key holds day, month, two-digit year, time and
                    // milliseconds.
                    val pattern = "dd-MM-yy kk:mm:ss.SSS"
                    val formatter = SimpleDateFormat(pattern, Locale.UK)
                    val timestamp = formatter.format(Date(now))
                    pendingMessages[timestamp] = message

                    scope.launch {
                        createAndWriteLogFile()
                    }
                } catch (e: IOException) {
                    Timber.d("Error while logging into file $e")
                }
            }
            Log.println(priority, tag ?: "SSSCO", message)
            return
        }
        Log.println(priority, tag ?: "Harbor Lane Logs", message)
        if (priority == Log.ERROR) {
            FirebaseCrashlytics.getInstance().log(message)
        }
    }

    /**
     * Synchronized so that IO coroutines running in parallel replace the file one at a time.
     */
    @Synchronized
    private fun createAndWriteLogFile() {
        val path = context.logDirectoryPath()
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdir()
        }
        val file = File(path, "debug.log")
        // The old file is deleted and the whole map is written again, as {timestamp=message, ...}
        // in map iteration order.
        if (file.exists()) { file.delete() }
        logFile.lazySet(file)

        runCatching {
            logFile.get().bufferedWriter().use {
                it.write(pendingMessages.toString())
            }
        }.onFailure { it.printStackTrace() }
    }

}

/**
 * The folder that holds the app's debug.log: ReleaseTree writes it, the log screen reads it.
 */
fun Context.logDirectoryPath(): String = File(filesDir, "logs").path
