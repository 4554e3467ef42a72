package com.zalmeno.ss.core.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A single job is shared by every caller, so a debounce from anywhere cancels the pending action
 * of any other.
 */
object CoroutinesHelper {
    val supervisorJob = SupervisorJob()
    /**
     * SupervisorJob keeps one failed action from cancelling the scope. Actions run on IO, not the
     * main thread.
     */
    val scope = CoroutineScope(Dispatchers.IO + supervisorJob)
    var debounceJob: Job? = null


    // Cancels the pending action, if any, and runs the new one after the given delay.
    fun debounce(durationMillis: Long, action: suspend () -> Unit) {
        // Calls at 0 ms and 100 ms with 300 ms run only the second one, at 400 ms.
        debounceJob?.cancel()
        debounceJob = scope.launch {
            delay(durationMillis)
            action()
        }
    }
}
