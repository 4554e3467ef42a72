/*
 * Tracker screen states. The view model starts in LoadingState, then moves to InitialSetupState.
 */
package com.zalmeno.ss.galnorio

sealed interface TrackerUiState {
    data object InitialSetupState : TrackerUiState {
        override fun toString() = "InitialSetup"
    }
    data object LoadingState : TrackerUiState {
        override fun toString() = "Loading"
    }
}
