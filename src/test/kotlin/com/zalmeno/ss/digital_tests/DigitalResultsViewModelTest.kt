/*
 * Tests DigitalResultsViewModel over a ResultDao that serves a fixed list, covering loading, each
 * sort order, the retake and certificate taps, and the empty case. The view model reports through
 * uiState, and await polls it for up to five seconds until a state of the wanted class appears.
 * Between sorts the test puts CertificateInitial back into uiState. Without that reset, a leftover
 * SortSuccess would satisfy the next await before the new sort ran.
 */
package com.zalmeno.ss.digital_tests

import app.valnetor.data.ResultDao
import certificate2.CertificateState
import com.zalmeno.ss.digital_tests.data.ResultActionType
import com.zalmeno.ss.digital_tests.data.ResultSort
import com.zalmeno.ss.digital_tests.data.entities.ResultEntity
import com.zalmeno.ss.digital_tests.viewmodels.DigitalResultsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class DigitalResultsViewModelTest {

    /**
     * Builds a ResultEntity in which only the course, score, CPD flag, role and submission time
     * vary. The score text is the score with a percent sign, and the school name is "School"
     * followed by the role.
     */
    private fun result(course: String, score: Int, cpd: Boolean, role: String, submitted: String) = ResultEntity(
        "c-$course", course, "m1", "Module", "Test $course", score, "$score%", "", "https://cdn.example/q-$course",
        role, "#000000", "School $role", "ABC", submitted, "Pat", cpd
    )

    /**
     * getAllResults returns a new ArrayList on each call. The insert methods do nothing, and
     * getResult ignores its arguments and returns the first result.
     */
    private class Dao(private val results: List<ResultEntity>) : ResultDao {
        override fun insertResults(results: List<ResultEntity>) = Unit
        override fun insertResult(result: ResultEntity) = 0L
        override fun getAllResults() = ArrayList(results)
        override fun getResult(courseName: String, courseModuleId: String) = results.first()
    }

    private fun <T : CertificateState> DigitalResultsViewModel.await(type: Class<T>): T = runBlocking {
        withTimeout(5000) {
            while (!type.isInstance(uiState.value)) delay(10)
            type.cast(uiState.value)
        }
    }

    @Test
    fun resultsLoadSortAndAnswerTaps() {
        val viewModel = DigitalResultsViewModel(Dao(listOf(
            result("Online safety", 80, false, "Staff", "2024-03-01T10:00:00Z"),
            result("Bullying", 93, true, "Pupil", "2024-05-01T10:00:00Z"),
            result("Anxiety", 67, false, "Parent", "2024-04-01T10:00:00Z"),
        )))
        viewModel.getDigitalTestResults()
        val loaded = viewModel.await(CertificateState.CertificateSuccess::class.java).results
        // Loaded results keep the DAO order; no sort is applied on load.
        assertEquals(listOf("Online safety", "Bullying", "Anxiety"), loaded.map { it.courseName })

        fun sorted(sort: ResultSort): List<String> {
            viewModel.onSortChanged(sort)
            return viewModel.await(CertificateState.SortSuccess::class.java).results.map { it.courseName }
                .also { runBlocking { viewModel.uiState.emit(CertificateState.CertificateInitial) } }
        }
        // COURSE_NAME is alphabetical. IS_CPD puts the only CPD result, Bullying, first. SCORE
        // runs from highest to lowest: 93, 80, 67. SUBMISSION_TIME puts the newest submission
        // first.
        assertEquals(listOf("Anxiety", "Bullying", "Online safety"), sorted(ResultSort.COURSE_NAME))
        assertEquals(listOf("Bullying", "Anxiety", "Online safety"), sorted(ResultSort.IS_CPD))
        assertEquals(listOf("Bullying", "Online safety", "Anxiety"), sorted(ResultSort.SCORE))
        assertEquals(listOf("Bullying", "Anxiety", "Online safety"), sorted(ResultSort.SUBMISSION_TIME))

        val bullying = loaded[1]
        // The view model sets onActioned on each loaded result. Calling it with an action type
        // must emit the matching clicked state, carrying the same result.
        bullying.onActioned!!(ResultActionType.RETAKE, bullying)
        assertEquals("Bullying", viewModel.await(CertificateState.RetakeClicked::class.java).result.courseName)
        bullying.onActioned!!(ResultActionType.CERT, bullying)
        assertEquals("Bullying", viewModel.await(CertificateState.CertificateClicked::class.java).result.courseName)
    }

    @Test
    fun noResultsIsItsOwnState() {
        val viewModel = DigitalResultsViewModel(Dao(emptyList()))
        viewModel.getDigitalTestResults()
        viewModel.await(CertificateState.CertificateNoResults::class.java)
        // hasResults must also be false when the DAO returns no rows.
        assertFalse(viewModel.hasResults.value)
    }
}
