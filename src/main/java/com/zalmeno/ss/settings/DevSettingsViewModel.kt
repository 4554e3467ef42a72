/*
 * Supplies the developer settings screen with three fixed entries, each of whose click actions
 * emits a navigation action onto a shared flow from an IO-dispatched scope. Whoever collects
 * navigationEvents performs the navigation, and the scope lives until the view model is cleared.
 */
package com.zalmeno.ss.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Message
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import com.zalmeno.ss.scotland.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import settings.Setting

class DevSettingsViewModel: ViewModel() {
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it, so each emit runs in a coroutine.
     */
    val navigationEvents = MutableSharedFlow<NavAction>()
    /**
     * Separate from viewModelScope; onCleared cancels it.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    val settingsItems: List<Setting> = listOf(
        Setting(
            "Debug Log",
            Icons.Filled.BugReport,
            {
                scope.launch {
                    navigationEvents.emit(NavAction.Navigate(ActionOnlyNavDirections(R.id.global_to_logFragment)))
                }
            }
        ),
        Setting(
            "App Information",
            Icons.Filled.Info,
            {
                scope.launch {
                    navigationEvents.emit(NavAction.Navigate(ActionOnlyNavDirections(R.id.global_to_appInfoFragment)))
                }
            }
        ),
        Setting(
            "Toggle Subscriptions",
            Icons.Filled.Message,
            {
                scope.launch {
                    navigationEvents.emit(NavAction.Navigate(ActionOnlyNavDirections(R.id.global_to_subscriptionHelperFragment)))
                }
            }
        )
    )

    override fun onCleared() {
        // Cancels any emit still waiting on a collector so it cannot outlive the view model.
        scope.cancel()
        super.onCleared()
    }
}
