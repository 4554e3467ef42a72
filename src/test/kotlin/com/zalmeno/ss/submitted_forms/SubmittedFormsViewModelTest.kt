/*
 * Tests SubmittedFormsViewModel against an in-memory Room database. Three submissions for two form
 * ids are inserted, getForms loads those of one id, and a tap on a listed form must publish
 * SubmittedFormClicked carrying that form's submission id. screen polls the view model's status on
 * the idled main looper until it holds a Success whose list screen state passes the given check.
 */
package com.zalmeno.ss.submitted_forms

import android.os.Looper
import androidx.room.Room
import app.state.ListScreenState
import app.state.Resource
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.submitted_forms.entities.SubmittedFormEntity
import com.zalmeno.ss.submitted_forms.model.SubmittedForm
import com.zalmeno.ss.submitted_forms.state.SubmittedFormsScreenState
import com.zalmeno.ss.submitted_forms.viewmodels.SubmittedFormsViewModel
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubmittedFormsViewModelTest {

    /**
     * In-memory, so each test instance starts with an empty database; allowMainThreadQueries turns
     * off Room's check against queries on the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java)
        .allowMainThreadQueries().build()

    /**
     * The generic cast is unchecked because of type erasure: as? only checks ListScreenState, not
     * its element and state types.
     */
    @Suppress("UNCHECKED_CAST")
    private fun SubmittedFormsViewModel.screen(wanted: (ListScreenState<SubmittedForm, SubmittedFormsScreenState>) -> Boolean): ListScreenState<SubmittedForm, SubmittedFormsScreenState> {
        // 300 polls 10 ms apart; a state is returned only once wanted accepts it, so earlier
        // states such as loading are skipped.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            ((status.value as? Resource.Success<*>)?.data as? ListScreenState<SubmittedForm, SubmittedFormsScreenState>)
                ?.takeIf(wanted)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no such screen state: ${status.value}")
    }

    @Test
    fun theFormsSentForOneFormAreListedAndOpenOnTap() {
        runBlocking {
            db.submittedFormDao().insertAll(listOf(
                SubmittedFormEntity("absence", "Absence", 1_700_000_000_000L),
                SubmittedFormEntity("trip", "Trip consent", 1_700_000_100_000L),
                SubmittedFormEntity("absence", "Absence", 1_700_000_200_000L),
            ))
        }
        val viewModel = SubmittedFormsViewModel(db.submittedFormDao())
        // Only the "absence" id is requested, so the trip entry must not be listed.
        viewModel.getForms("absence", Theme.DefaultThemeFactory.createDefault())

        val listed = viewModel.screen { SubmittedFormsScreenState.SubmittedFormsLoaded in it.screenStates }.elements
        // Two of the three stored rows share the requested id.
        assertEquals(listOf("absence", "absence"), listed.map { it.formId })

        listed[1].onClick()
        val clicked = viewModel.screen { s -> s.screenStates.any { it is SubmittedFormsScreenState.SubmittedFormClicked } }
        // The stored ids are read back from the dao with the same filter, and the tapped second
        // row must match index 1, so both lists must be in the same order.
        val sent = runBlocking { db.submittedFormDao().getSubmittedFormsWithFilter("absence") }
        assertEquals(sent[1].submissionID, (clicked.screenStates.last() as SubmittedFormsScreenState.SubmittedFormClicked).submittedFormId)
    }
}
