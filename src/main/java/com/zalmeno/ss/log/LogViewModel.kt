/*
 * Reads debug.log from the app's log folder on an IO thread and publishes the outcome through
 * uiState, which starts at Loading. logEvents is a separate stream of navigation and share actions
 * for the screen to collect.
 */
package com.zalmeno.ss.log

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zalmeno.ss.settings.NavAction
import com.zalmeno.ss.core.logging.logDirectoryPath
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LogViewModel(private val application: Application) : AndroidViewModel(application) {
    val uiState = MutableStateFlow<LogState>(LogState.Loading)
    val logEvents = MutableSharedFlow<NavAction>()
    private val viewModelScope = CoroutineScope(Dispatchers.IO)

    fun getLogs() {
        viewModelScope.launch {
            val file = File(application.logDirectoryPath(), "debug.log")
            // The buffer is sized from the file length, and a missing file reports length 0,
            // giving an empty buffer.
            val bytes = ByteArray(file.length().toInt()) // read file into bytes[]

            runCatching {
                val f = FileInputStream(file)
                f.use {
                    it.read(bytes)
                }
            }
                .onFailure {
                    uiState.emit(LogState.Failed())
                    // A missing file goes on to EmptyLogs; an unreadable one stays Failed.
                    if (file.exists()) return@launch
                }

            val logs = String(bytes)

            // Example: a 5-byte file holding "hello" gives Success("hello"), while an existing but
            // empty file gives EmptyLogs.
            if (logs.isEmpty()) {
                uiState.emit(LogState.EmptyLogs)
            } else {
                uiState.emit(LogState.Success(logs))
            }
        }
    }
}
