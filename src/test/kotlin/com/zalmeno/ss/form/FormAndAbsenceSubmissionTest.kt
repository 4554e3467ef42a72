/*
 * Submits a form and reports an absence through the same API wiring the app's modules build,
 * against AppNetwork's local server, then reads what the server kept. stored() parses the server's
 * state.json on each call, so the assertions check what was stored, not what came back in the
 * response.
 */
package com.zalmeno.ss.form

import app.absence.network.AbsenceApi
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalmeno.ss.business.usecases.user.AppNetwork
import com.zalmeno.ss.core.elements.dto.AcknowledgementDto
import com.zalmeno.ss.core.elements.model.ElementType
import com.zalmeno.ss.core.elements.model.FormNavigationType
import com.zalmeno.ss.core.elements.model.FormSubmissionNavigation
import com.zalmeno.ss.core.elements.state.ElementsScreenState
import com.zalmeno.ss.form.di.FormModule
import com.zalmeno.ss.form.model.FormSubmissionDto
import com.zalmeno.ss.form.model.FormValueDto
import com.zalmeno.ss.report_absence.model.AbsenceReport
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormAndAbsenceSubmissionTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own AppNetwork, which
     * stop() closes.
     */
    private val app = AppNetwork()

    private fun stored(): JsonObject = JsonParser.parseString(File(app.server.data, "state.json").readText()).asJsonObject

    @After
    fun stop() = app.close()

    @Test
    fun aSubmittedFormIsKeptForTheSchoolAndRole() = runBlocking {
        // As the component joins it: FormApi on the organisation service.
        val handler = FormModule.providesFormSubmissionHandler(FormModule.providesFormApi(app.organisationService))
        val form = FormSubmissionDto(
            formId = "trip", formTitle = "Trip consent", acknowledgement = AcknowledgementDto(),
            formValues = listOf(FormValueDto("name", "Name", ElementType.TEXTFIELD, "Sam", true))
        )
        var outcome: Any? = null

        // The success and failure callbacks both write to outcome, so its type shows which one
        // ran. HIGH1 and 7 must come back as the stored organisationCode and roleId.
        handler.submitForm(FormSubmissionNavigation("p1", FormNavigationType.POPUP), form, "HIGH1", "7", { outcome = it }, { outcome = it })

        assertTrue(outcome is ElementsScreenState.FormSubmissionCompleted)
        // single() fails if the server kept no form or more than one.
        val kept = stored().getAsJsonArray("forms").single().asJsonObject
        assertEquals("HIGH1" to "7", kept["organisationCode"].asString to kept["roleId"].asString)
        assertEquals("Sam", kept.getAsJsonObject("form").getAsJsonArray("formValues")[0].asJsonObject["value"].asString)
    }

    @Test
    fun aReportedAbsenceIsKept() = runBlocking {
        // As the component makes it for ReportAbsenceViewModel: AbsenceApi on the backend.
        val api = app.backend.create(AbsenceApi::class.java)

        // The second of the two Long values, 2, is the one read back as returnDate below.
        api.getAbsences("SSSCO", AbsenceReport("Sam", "Reid", "3B", "S3", "Dentist", "pat@school.example", 1L, 2L))

        val kept = stored().getAsJsonArray("absences").single().asJsonObject.getAsJsonObject("report")
        assertEquals("Dentist", kept["reason"].asString)
        assertEquals(2L, kept["returnDate"].asLong)
    }
}
