/*
 * Stores a submitted form through PageViewModel.storeSubmittedFormData and reads it back from an
 * in-memory Room database. The view model writes on its own scope, so the test polls the DAOs
 * until the form and both answer rows are present. It then checks the form title and the answers
 * in their order. Main-thread queries are allowed because the poll runs plain DAO calls on the
 * test thread.
 */
package com.zalmeno.ss.core.page.viewmodels

import androidx.room.Room
import app.forms.PrepareSubmittedForm
import com.zalmeno.ss.core.elements.ElementActionHandler
import com.zalmeno.ss.core.elements.model.ElementType
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.form.FormApi
import com.zalmeno.ss.form.FormSubmissionHandler
import com.zalmeno.ss.submitted_forms.entities.SubmittedElementEntity
import com.zalmeno.ss.submitted_forms.entities.SubmittedFormEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class PageViewModelTest {

    /**
     * Room throws on queries from the main thread unless allowMainThreadQueries is set, and the
     * poll loop below reads directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java)
        .allowMainThreadQueries()
        .build()

    // The DAOs and handlers in the order ViewModelFactory hands them over; nothing here calls the form api.
    private val viewModel = PageViewModel(
        db.pageDao(), db.elementDao(), db.submittedFormDao(), db.submittedElementDao(),
        db.submittedFormElementDao(), ElementActionHandler(),
        FormSubmissionHandler(Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(FormApi::class.java)),
        db.imageDataDao(), db.attachedFileDataDao()
    )

    /**
     * Closing discards the in-memory tables between tests.
     */
    @After
    fun close() = db.close()

    /** A sent form is kept with its answers, linked to it, as the submitted-forms screens read it back. */
    @Test
    fun aSubmittedFormIsStoredWithItsAnswers() = runBlocking {
        viewModel.storeSubmittedFormData(
            PrepareSubmittedForm(
                SubmittedFormEntity("absence", "Report an absence", 1_700_000_000L),
                listOf(
                    SubmittedElementEntity(id = "pupil", order = 1, title = "Pupil", elementType = ElementType.TEXTFIELD, submittedValue = "Ann Smith"),
                    SubmittedElementEntity(id = "reason", order = 2, title = "Reason", elementType = ElementType.TEXTBOX, submittedValue = "Unwell")
                )
            )
        )
        // The view model stores on its own IO scope.
        var forms = db.submittedFormDao().getSubmittedFormsWithFilter("absence")
        // Up to 100 tries 20 ms apart, about two seconds. The loop stops once the form exists and
        // both answers are linked to it; if that never happens, single() below fails.
        for (i in 1..100) {
            if (forms.isNotEmpty() && db.submittedFormDao().getSubmittedFormWithElements(forms.single().submissionID).elements.size == 2) break
            Thread.sleep(20)
            forms = db.submittedFormDao().getSubmittedFormsWithFilter("absence")
        }

        // forms.single() also fails if the same submission was stored more than once.
        val stored = db.submittedFormDao().getSubmittedFormWithElements(forms.single().submissionID)
        assertEquals("Report an absence", stored.submittedForm.title)
        // Sorting by order makes the check independent of DAO row order: order 1 gives "Ann Smith"
        // and order 2 gives "Unwell".
        assertEquals(listOf("Ann Smith", "Unwell"), stored.elements.sortedBy { it.order }.map { it.submittedValue })
    }
}
