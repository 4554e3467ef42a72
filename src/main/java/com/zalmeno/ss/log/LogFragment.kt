package com.zalmeno.ss.log

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val noLogsContent: @Composable () -> Unit = {
    Text(text = "No Logs found")
}

/**
 * Wraps the empty-log message in MaterialTheme so it takes theme styling.
 */
val themedContent: @Composable () -> Unit = {
    MaterialTheme(content = noLogsContent)
}
