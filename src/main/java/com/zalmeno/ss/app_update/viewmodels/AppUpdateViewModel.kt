package com.zalmeno.ss.app_update.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appupdate.AppUpdateAction
import com.zalmeno.ss.app_update.model.AppUpdate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the offered update for the app-update screen and turns a tap on its button into a
 * selection the screen acts on.
 */
class AppUpdateViewModel : ViewModel() {

    /**
     * Read by the screen's binding as a field.
     */
    @JvmField
    val appUpdateState = MutableStateFlow<AppUpdate?>(null)

    val updateResult = MutableStateFlow<AppUpdateAction>(AppUpdateAction.Empty)

    fun setAppUpdateData(appUpdate: AppUpdate) {
        viewModelScope.launch { appUpdateState.emit(appUpdate) }
    }

    /**
     * Does nothing until an update has been set.
     */
    fun onClick() {
        val appUpdate = appUpdateState.value ?: return
        viewModelScope.launch { updateResult.emit(AppUpdateAction.AppUpdateSelected(appUpdate)) }
    }

    fun resetInitial() {
        viewModelScope.launch { updateResult.emit(AppUpdateAction.Empty) }
    }
}
