/*
 * Commands from the view model to the timer: nothing, a zero-duration error, or a start with hours
 * and minutes.
 */
package com.zalmeno.ss.galnorio

sealed interface TimerCommand {
    data object NoCommand : TimerCommand { override fun toString() = "Nothing" }
    data object TimerSetToZeroError : TimerCommand { override fun toString() = "TimerSetToZeroError" }
    data class StartTimer(val hours: Int, val mins: Int) : TimerCommand {
        override fun toString() = "StartTimer(hours=$hours, mins=$mins)"
    }
}
