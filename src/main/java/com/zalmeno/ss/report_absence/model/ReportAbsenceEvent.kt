package com.zalmeno.ss.report_absence.model

import androidx.annotation.StringRes
import app.state.Identifiable
import java.util.UUID

/**
 * What the report-absence form is asked to do next.
 */
sealed class ReportAbsenceEvent : Identifiable {
    override val id: UUID = UUID.randomUUID()

    object ResetForm : ReportAbsenceEvent()

    data class ShowDatePicker(val picker: AbsenceDatePicker) : ReportAbsenceEvent()

    /**
     * errors is null when the submission itself failed rather than a field.
     */
    data class ShowError(
        val errors: List<AbsenceReportValidationError>?,
        @StringRes val messageResId: Int?,
        val message: String? = null
    ) : ReportAbsenceEvent()

    object Submitted : ReportAbsenceEvent()
}
