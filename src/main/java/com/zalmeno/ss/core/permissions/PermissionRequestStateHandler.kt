package com.zalmeno.ss.core.permissions

import permissions.PermissionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PermissionRequestStateHandler {

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Null means no pending result, and a StateFlow does not re-deliver a value equal to its
     * current one.
     */
    val permissionState: MutableStateFlow<PermissionResult?> =
        MutableStateFlow(null)

    /**
     * The [notifyFragmentsListeningForPermissions] set's the [permissionState]'s state to be [PermissionResult],
     * which point the fragment or view waiting for permission results this result so it can proceed.
     */
    fun notifyFragmentsListeningForPermissions(state: PermissionResult?) {
        // The state is set synchronously, so it is updated when this returns.
        permissionState.value = state
    }

    fun clearPermissionState() {
        // Set synchronously, so ordering against a nearby notify call follows call order.
        permissionState.value = null
    }


}
