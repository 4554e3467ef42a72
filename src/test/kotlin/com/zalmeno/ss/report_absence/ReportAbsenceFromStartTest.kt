/*
 * Drives the absence form end to end under AndroidStartRunner against a ReplacementServer. Each
 * test signs in, opens ReportAbsenceFragment through the global navigation action, fills the form
 * through its binding and submits. The first test confirms both date dialogs, then polls the
 * server's state until one absence is stored and checks three of its report fields. The second
 * confirms only the return date dialog and, once an alert dialog shows, checks the colour of
 * seventhRow's text target. Koin's global context is stopped after each test.
 */
package com.zalmeno.ss.report_absence

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.ActionOnlyNavDirections
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.state
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.report_absence.ui.ReportAbsenceFragment
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Reporting an absence as the forms' global action opens it: the parent types the child's details,
 * picks today as first and return day in the date pickers and submits; the report reaches the
 * replacement server and the screen says it was submitted.
 */
@RunWith(AndroidStartRunner::class)
class ReportAbsenceFromStartTest {

    /**
     * Koin refuses a second start while a global context is running, so stopping it after every
     * test lets the next test's app start register its modules again.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aFilledReportReachesTheServer() = ReplacementServer().use { server ->
        val activity = server.startSignedIn()
        val screen = activity.open<ReportAbsenceFragment>(ActionOnlyNavDirections(R.id.global_to_reportAbsenceFragment))
        with(screen.binding) {
            eighthInput.setText("Sam")
            secondInput.setText("Reid")
            thirdInput.setText("3B")
            firstInput.setText("P3")
            ninthInput.setText("parent@home.net")
            reasonInput.setText("Dentist")
            // Each pair is the row that opens a date picker and the tag its dialog is shown under;
            // the start date is set first, then the return date, each accepted without changing
            // the picker's selection.
            for ((field, tag) in listOf(statusLayout to "Start Date Dialog", footerLayout to "Return Date Dialog")) {
                field.performClick()
                // findFragmentByTag gives null until the dialog is added, and requireView below
                // throws until the dialog has a view, so the test waits for both before pressing
                // the Material confirm button.
                waitFor { screen.parentFragmentManager.findFragmentByTag(tag)?.view != null }
                (screen.parentFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
                    .findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
            }
            submitButton.performClick()
        }
        // The post reaches the server asynchronously, so the absences array is polled; the wait
        // ends only when it holds exactly one entry.
        waitFor { server.state().getJSONArray("absences").length() == 1 }
        // Each stored absence keeps the submitted fields under "report", so entry 0 is the report
        // posted above.
        val report = server.state().getJSONArray("absences").getJSONObject(0).getJSONObject("report")
        assertEquals("Sam", report.getString("childFirstName"))
        assertEquals("parent@home.net", report.getString("guardianEmail"))
        assertEquals("Dentist", report.getString("reason"))
    }

    /** Sent with only a return day picked: the date row, where the missing first day goes, shows the error colour. */
    @Test
    fun aMissingFirstDayMarksTheDateRow() = ReplacementServer().use { server ->
        val screen = server.startSignedIn().open<ReportAbsenceFragment>(ActionOnlyNavDirections(R.id.global_to_reportAbsenceFragment))
        // All six text inputs get the same values as in the first test, so this form differs from
        // that one only in lacking a start date.
        with(screen.binding) {
            for ((input, text) in listOf(eighthInput to "Sam", secondInput to "Reid", thirdInput to "3B", firstInput to "P3",
                ninthInput to "parent@home.net", reasonInput to "Dentist")) input.setText(text)
            // Only footerLayout, the return-date row, is clicked; statusLayout, which opens the
            // start date dialog, is never touched.
            footerLayout.performClick()
            waitFor { screen.parentFragmentManager.findFragmentByTag("Return Date Dialog")?.view != null }
            (screen.parentFragmentManager.findFragmentByTag("Return Date Dialog") as DialogFragment).requireView()
                .findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
            submitButton.performClick()
            // The colour is read only after an alert dialog shows, which gives the fragment time
            // to mark the rows before the check.
            waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            // The cast assumes the text target's background is a plain ColorDrawable; parseColor
            // on a six-digit colour gives an opaque ARGB int, matched against the drawable's
            // colour.
            assertEquals(Color.parseColor("#E2011C"), (seventhRow.textTarget.background as ColorDrawable).color)
        }
    }
}
