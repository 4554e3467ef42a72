/*
 * Tests ReportAbsenceViewModel on Robolectric with an in-memory AbsenceApi that records what is
 * sent or throws on demand. form builds a view model filled with valid values around one start
 * time, any of which a test may override. submitted calls submit, then polls the replay cache of
 * eventFlow on the idled main looper until the latest event is something other than the ResetForm
 * success. The tests cover a successful send, validation failures that never reach the api, and a
 * thrown api error reported as a network error.
 */
package com.zalmeno.ss.report_absence

import android.os.Looper
import app.absence.network.AbsenceApi
import app.state.Resource
import com.zalmeno.ss.report_absence.model.AbsenceReport
import com.zalmeno.ss.report_absence.model.AbsenceReportValidationError
import com.zalmeno.ss.report_absence.model.ReportAbsenceEvent
import com.zalmeno.ss.report_absence.viewmodels.ReportAbsenceViewModel
import com.zalmeno.ss.scotland.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportAbsenceViewModelTest {

    /**
     * With fail set, every call throws before anything is recorded; otherwise the organisation
     * code and report are appended to sent and Unit is returned.
     */
    private class Api(private val fail: Boolean = false) : AbsenceApi {
        val sent = mutableListOf<Pair<String, AbsenceReport>>()
        override suspend fun getAbsences(organisationCode: String, absenceReport: AbsenceReport): Any {
            if (fail) throw IllegalStateException("offline")
            sent += organisationCode to absenceReport
            return Unit
        }
    }

    /**
     * Taken once per test instance in milliseconds, so the start and return dates are offsets from
     * the same instant; 86_400_000 ms is one day.
     */
    private val start = System.currentTimeMillis()

    /**
     * The defaults make a valid form with the return date one day after the start; passing
     * returnDate = start - 86_400_000L puts it a day before the start.
     */
    private fun form(api: Api, email: String = "pat@school.org", firstName: String = "Sam", returnDate: Long = start + 86_400_000L) =
        ReportAbsenceViewModel(api).apply {
            childFirstName.value = firstName
            childLastName.value = "Lee"
            childClass.value = "P4"
            yearGroup.value = "4"
            reason.value = "Dentist"
            guardianEmail.value = email
            updateStartDate(start)
            updateReturnDate(returnDate)
        }

    /**
     * Robolectric's main looper runs posted work only when idled, so it is idled before submit and
     * on every poll.
     */
    private fun ReportAbsenceViewModel.submitted(): Resource {
        shadowOf(Looper.getMainLooper()).idle()
        submit()
        // Up to 300 polls 10 ms apart, about three seconds. A ResetForm success as the latest
        // event is skipped, so the loop waits for the outcome that follows it.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val latest = eventFlow.replayCache.last()
            if (latest != Resource.Success(ReportAbsenceEvent.ResetForm)) return latest
            Thread.sleep(10)
        }
        throw AssertionError("nothing came of the submission")
    }

    @Test
    fun aCompleteFormIsSent() {
        val api = Api()
        // Submitted is the success event, and single() requires the api to have been called
        // exactly once.
        assertEquals(Resource.Success(ReportAbsenceEvent.Submitted), form(api).submitted())
        val (code, report) = api.sent.single()
        assertEquals("SSSCO", code)
        assertEquals("Sam", report.childFirstName)
        // The start date goes out in whole seconds: a start of 1_700_000_000_123 ms is sent as
        // 1_700_000_000.
        assertEquals(start / 1000, report.startDate)
    }

    @Test
    fun invalidFieldsAreNamedAndNothingIsSent() {
        val api = Api()
        // Three faults at once: an email without an @, an empty first name and a return day before
        // the start; all three must come back together.
        val error = (form(api, email = "pat-at-home", firstName = "", returnDate = start - 86_400_000L).submitted() as Resource.Fail<*>)
            .error as ReportAbsenceEvent.ShowError
        assertEquals(
            setOf(AbsenceReportValidationError.GUARDIAN_EMAIL, AbsenceReportValidationError.CHILD_FIRST_NAME, AbsenceReportValidationError.RETURN_DATE),
            error.errors!!.toSet()
        )
        // Only one message id is reported even with three errors, and here it is the email one.
        assertEquals(R.string.report_absence_validation_error_email, error.messageResId)
        // A failed validation stops the submission before the api is called.
        assertEquals(emptyList<Any>(), api.sent)
    }

    @Test
    fun aFailedSendIsANetworkError() {
        val error = (form(Api(fail = true)).submitted() as Resource.Fail<*>).error as ReportAbsenceEvent.ShowError
        // A thrown api error carries no field list, only the network error message.
        assertEquals(null, error.errors)
        assertEquals(R.string.report_absence_network_error, error.messageResId)
    }
}
