/*
 * States a timer display can show: running with time left, stopped, loading, complete, or failed
 * with a message.
 */
package com.zalmeno.ss.galnorio

sealed interface TimerUiState {

    /**
     * toString calls this TimerState, not TimerRunning.
     */
    data class TimerRunning(val timeLeft: Long) : TimerUiState {
        override fun toString(): String {
            return "TimerState(timeLeft=$timeLeft)"
        }
    }

    data object TimerStopped : TimerUiState {
        override fun toString() = "TimerStopped"
    }

    data object TimerLoading : TimerUiState {
        override fun toString() = "Loading"
    }

    data object TimerComplete : TimerUiState {
        override fun toString() = "Complete"
    }

    /**
     * With no message given, the default asks the user to try again.
     */
    data class TimerFailed(val errorMessage: String = "Unable to start timer. Please try again.") : TimerUiState {
        override fun toString() = "Failed(error=$errorMessage)"
    }

}
