/*
 * Holds the permission prompt's data and turns its two button clicks into UI state for observers
 * of uiState. setPermissionData has to supply data first, because both click handlers read
 * permissionData.value and emit nothing while it is still null. A negative click emits Skipped
 * with the data's skippedKey, and a positive click emits Requested with its permissions.
 */
package com.zalmeno.ss.permissions.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmeno.ss.permissions.models.PermissionData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.zalmeno.ss.permissions.models.PermissionsUiState

class PermissionsViewModel : ViewModel() {
    val permissionData = MutableStateFlow<PermissionData?>(null)
    val uiState = MutableStateFlow<PermissionsUiState>(PermissionsUiState.Idle)

    fun setPermissionData(permissionData: PermissionData) {
        viewModelScope.launch {
            // The qualified name is needed because the parameter shadows the property of the same
            // name.
            this@PermissionsViewModel.permissionData.emit(permissionData)
        }
    }

    fun negativeButtonClicked() {
        viewModelScope.launch {
            permissionData.value?.let {
                uiState.emit(
                    PermissionsUiState.Skipped(
                        skippedKey = it.skippedKey
                    )
                )
            }
        }
    }

    fun positiveButtonClicked() {
        viewModelScope.launch {
            permissionData.value?.let {
                uiState.emit(
                    PermissionsUiState.Requested(
                        permissions = it.permissions
                    )
                )
            }
        }
    }
}
