/*
 * Exposes UI state as a flow starting at Idle; each onClick launches a viewModelScope coroutine
 * that emits Clicked into it.
 */
package com.zalmeno.ss.user.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.zalmeno.ss.user.model.UiState

class SuspendedViewModel : ViewModel() {

    val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle)

    fun onClick() {
       viewModelScope.launch {
           uiState.emit(UiState.Clicked)
       }
    }
}
