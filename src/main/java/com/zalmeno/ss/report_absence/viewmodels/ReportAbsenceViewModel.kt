/*
 * Holds an absence report form as state flows, checks it on submit and sends it through the
 * absence API, reporting every outcome to the UI as a Resource event on one shared flow. The UI
 * writes the text fields directly and sets dates through the update methods; showPicker and submit
 * run their bodies inside CoroutinesHelper.debounce(100L). Validation failures and network results
 * become ShowError, Submitted or ShowDatePicker events, while ResetForm is emitted once on
 * creation. The network call runs through executeApiCall on a separate scope whose SupervisorJob
 * is cancelled in onCleared.
 */
package com.zalmeno.ss.report_absence.viewmodels

import timber.log.Timber
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.extensions.toValueOrNull
import com.zalmeno.ss.core.helper.CoroutinesHelper
import com.zalmeno.ss.core.helper.executeApiCall
import com.zalmeno.ss.report_absence.model.AbsenceDatePicker
import com.zalmeno.ss.report_absence.model.AbsenceReport
import com.zalmeno.ss.report_absence.model.AbsenceReportValidationError
import com.zalmeno.ss.report_absence.model.ReportAbsenceEvent
import com.zalmeno.ss.report_absence.model.validate
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.extensions.toEpochSeconds
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.absence.network.AbsenceApi
import app.state.Resource
import app.state.UiResult

class ReportAbsenceViewModel(
    private val apiService: AbsenceApi
) : ViewModel() {

    /**
     * A SupervisorJob keeps one failed child of scope from cancelling its siblings, and cancelling
     * it in onCleared stops any request still running in scope.
     */
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + supervisorJob)

    override fun onCleared() {
        supervisorJob.cancel()
        super.onCleared()
    }
    /**
     * With replay = 1 and DROP_OLDEST, emit never suspends, each new event replaces the replayed
     * one, and a collector that subscribes again receives the last event a second time until the
     * replay cache is reset.
     */
    val eventFlow = MutableSharedFlow<Resource>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val childFirstName = MutableStateFlow("")
    val childLastName = MutableStateFlow("")
    val childClass = MutableStateFlow("")
    val yearGroup = MutableStateFlow("")
    val reason = MutableStateFlow("")
    val guardianEmail = MutableStateFlow("")

    /**
     * Dates stay null until picked, and submit turns an unset date into 0L epoch seconds.
     */
    val startDate = MutableStateFlow<Long?>(null)
    val returnDate = MutableStateFlow<Long?>(null)

    /**
     * eventFlow is declared above this block, so it is already initialised when the reset event is
     * emitted here.
     */
    init {
        setInitialState()
    }

    // Logs failures of the submit call
    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.e("submit Report failed: ${exception.message}")
            }
        }

    private fun setInitialState(){
        viewModelScope.launch {
            eventFlow.emit(Resource.Success(ReportAbsenceEvent.ResetForm))
        }
    }

    fun showPicker(picker: AbsenceDatePicker) {
        CoroutinesHelper.debounce(100L) {
            eventFlow.emit(Resource.Success(ReportAbsenceEvent.ShowDatePicker(picker)))
        }
    }

    fun submit() {
        CoroutinesHelper.debounce(100L) {

            // Both dates are converted to epoch seconds before building the report, with 0L
            // standing in for an unset date.
            val report = AbsenceReport(
                childFirstName = childFirstName.toValue(),
                childLastName = childLastName.toValue(),
                childClass = childClass.toValue(),
                yearGroup = yearGroup.toValue(),
                reason = reason.toValue(),
                guardianEmail = guardianEmail.toValue(),
                startDate = startDate.value?.toEpochSeconds() ?: 0L,
                returnDate = returnDate.value?.toEpochSeconds() ?: 0L
            )

            // The start date is converted a second time and passed to validate, so an unset start
            // date reaches it as 0L.
            val errors = report.validate(startDate.value?.toEpochSeconds() ?: 0L).errors

            if (errors.isNotEmpty()) {

                // Only the first mapped message is shown, so the text depends on the first error's
                // field: errors on childFirstName then guardianEmail give the empty-text message,
                // not the email one.
                val errorsMessages = errors.map { error ->
                    if (error.dataPath.contains("guardianEmail")) {
                        R.string.report_absence_validation_error_email
                    } else {
                        R.string.report_absence_validation_error_empty_text
                    }
                }

                viewModelScope.launch {
                    eventFlow.emit(
                        Resource.Fail(
                            ReportAbsenceEvent.ShowError(
                                errors.map { error ->
                                    when {
                                        // Matching is by substring and the first true branch wins,
                                        // so a dataPath that contains more than one of these names
                                        // maps to the earliest one listed.
                                        error.dataPath.contains("guardianEmail") -> AbsenceReportValidationError.GUARDIAN_EMAIL
                                        error.dataPath.contains("childFirstName") -> AbsenceReportValidationError.CHILD_FIRST_NAME
                                        error.dataPath.contains("childLastName") -> AbsenceReportValidationError.CHILD_LAST_NAME
                                        error.dataPath.contains("childClass") -> AbsenceReportValidationError.CHILD_CLASS
                                        error.dataPath.contains("yearGroup") -> AbsenceReportValidationError.YEAR_GROUP
                                        error.dataPath.contains("reason") -> AbsenceReportValidationError.REASON
                                        error.dataPath.contains("startDate") -> AbsenceReportValidationError.START_DATE
                                        error.dataPath.contains("returnDate") -> AbsenceReportValidationError.RETURN_DATE
                                        else -> AbsenceReportValidationError.NONE
                                    }
                                }.toList(), errorsMessages.firstOrNull()
                            )
                        )
                    )
                }

            } else {

                viewModelScope.launch {
                    // The request runs on scope with exceptionHandler, while this coroutine on
                    // viewModelScope waits for the result and emits the event.
                    val result = executeApiCall(scope, exceptionHandler) {
                        apiService.getAbsences("SSSCO", report)
                    }
                    // Only Error and Success results emit an event; any other UiResult leaves the
                    // form without feedback.
                    if (result is UiResult.Error) {
                        eventFlow.emit(
                            Resource.Fail(
                                ReportAbsenceEvent.ShowError(
                                    null,
                                    R.string.report_absence_network_error
                                )
                            )
                        )
                    } else if (result is UiResult.Success<*>) {
                        eventFlow.emit(Resource.Success(ReportAbsenceEvent.Submitted))
                    }
                }

            }
        }
    }

    // The error dialog was closed: its event is not replayed to a later collector.
    fun handleDialogClick() {
        eventFlow.resetReplayCache()
    }

    /**
     * A StateFlow skips emitting a value equal to its current one, so picking the same date again
     * notifies no collector.
     */
    fun updateReturnDate(date: Long) {
        viewModelScope.launch {
            returnDate.emit(date)
        }
    }

    /**
     * startDate is read twice in submit, once for the report and once as the validate argument.
     */
    fun updateStartDate(date: Long) {
        viewModelScope.launch {
            startDate.emit(date)
        }
    }
}
