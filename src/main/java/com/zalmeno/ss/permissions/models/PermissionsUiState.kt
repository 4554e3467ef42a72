package com.zalmeno.ss.permissions.models

/**
 * What the user chose on a permission screen.
 */
sealed interface PermissionsUiState {
    data object Idle : PermissionsUiState

    data class Skipped(val skippedKey: String) : PermissionsUiState

    class Requested(val permissions: Array<String>) : PermissionsUiState
}
