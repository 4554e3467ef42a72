/*
 * Screen states for the debug log; Failed carries a default error message.
 */
package com.zalmeno.ss.log

sealed interface LogState {

    data object Loading : LogState

    data class Success(val logs: String) : LogState

    data object EmptyLogs : LogState

    data class Failed(val error: String = "Unable to open debug.log file") : LogState
}
