package com.zalmeno.ss.alerts.viewmodels

import alert.state.AlertState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alerts.AlertsApi
import app.alerts.AlertsListParam
import com.zalmeno.ss.alerts.models.Alert
import com.zalmeno.ss.alerts.models.toAlertsListModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AlertsViewModel(
    private val alertsApi: AlertsApi
) : ViewModel() {

    val uiState = MutableStateFlow<AlertState>(AlertState.Idle)
    private val alerts = mutableListOf<Alert>()
    /**
     * The SupervisorJob keeps the scope alive after a failed load, so later getAlerts calls can
     * still launch.
     */
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + supervisorJob)
    /**
     * Only the getAlerts launch uses this handler. Failures in setInitial or in the actioned
     * callback do not reach it.
     */
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler, this)

    fun getAlerts(
        organisationCode: String,
        role: String,
        allowedIds: List<String>
    ) {
        scope.launch(exceptionHandler) {
            uiState.emit(AlertState.Idle)
            Timber.i(EVENT_NAME_LOADING)

            // Clearing before the fetch means a failed fetch leaves the list empty rather than
            // showing stale alerts.
            alerts.clear()

            val fetchedAlerts = alertsApi.fetchAlerts(
                AlertsListParam(role = role, organisationCode = organisationCode, parentCode = "SSSCO")
            )

            if (fetchedAlerts.isEmpty()) {
                uiState.emit(AlertState.Loading)
            } else {
                alerts.addAll(
                    fetchedAlerts.map { alertDto ->
                        alertDto.toAlertsListModel(
                            calculateIsUnread = { id ->
                                id != null && allowedIds.contains(id)
                            },
                            onAlertsActioned = { alert ->
                                scope.launch {
                                    // The alert is marked read before ContentActioned is emitted,
                                    // so observers see it as read.
                                    alert.isUnread.emit(false)
                                    uiState.emit(AlertState.ContentActioned(alert))
                                }
                                Timber.i(EVENT_NAME_ACTIONED)
                            })
                    }

                )

                uiState.emit(AlertState.LoadedSuccess(alerts))
                Timber.i(EVENT_NAME_LOADED)
            }
        }
    }

    fun setInitial() {
        scope.launch {
            uiState.emit(AlertState.Initial)
        }
    }

    // Reports a failed load to the UI state
    private class ExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: AlertsViewModel) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The handler runs on the IO scope's thread, so the failure state is emitted from
            // viewModelScope instead.
            viewModel.viewModelScope.launch {
                viewModel.uiState.emit(AlertState.LoadedFailed())
                Timber.i(EVENT_NAME_FAILED)
            }
        }
    }

    companion object {
        private const val EVENT_NAME_FAILED = "Failed to load Alerts"
        private const val EVENT_NAME_ACTIONED = "Alert Actioned"
        private const val EVENT_NAME_LOADING = "Loading"
        private const val EVENT_NAME_LOADED = "Loaded"
    }
}
