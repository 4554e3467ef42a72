package com.zalmeno.ss.user.model

/**
 * The account-suspended screen: waiting, or its button was tapped.
 */
sealed interface UiState {
    data object Idle : UiState

    data object Clicked : UiState
}
