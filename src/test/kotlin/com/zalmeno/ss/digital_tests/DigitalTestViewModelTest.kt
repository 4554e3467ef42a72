/*
 * Drives DigitalTestViewModel through a DigitalTestRepository built on two in-memory fakes: an API
 * that serves sixteen Yes-or-No questions, and a DAO that stores and joins the quiz rows the
 * repository writes. loaded() starts a load and polls the UI state until it becomes TestSuccess.
 * answer() builds on it: it picks an option for each question, submits, and reads the resulting
 * state. Every test builds its own view model, repository and fakes, so no state carries over
 * between tests.
 */
package com.zalmeno.ss.digital_tests

import android.os.Looper
import app.valnetor.data.QuizContentDao
import certificate.DigitalCertificateOptionsCrossRef
import certificate.QuizContentConfidenceCertificateCrossRef
import certificate2.TestSubmitState
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorRequestModel
import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate
import com.zalmeno.ss.digital_tests.data.entities.ConfidenceTestQuestionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateOptionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionOptionEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizCertificateEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizConfidenceEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizContentEntity
import com.zalmeno.ss.digital_tests.viewmodels.DigitalTestViewModel
import com.zalmeno.ss.framework.datasource.network.api.valnetor.ValneTorApiOld
import com.zalmeno.ss.framework.datasource.network.model.valnetor.DigitalCertificateDto
import com.zalmeno.ss.framework.datasource.network.model.valnetor.DigitalTestQuestionDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DigitalTestViewModelTest {

    /**
     * Handed to loadQuestions; the fake API's getQuestions ignores the URL it receives.
     */
    private val url = "https://cdn.example/tests/online-safety.json"

    private class Api : ValneTorApiOld {
        override suspend fun postLoggedInTestResult(organisationCode: String, userId: String, request: ValneTorRequestModel) =
            throw UnsupportedOperationException()

        /**
         * Sixteen questions, numbered 1 to 16 in their text, each offering Yes and No; answer()
         * treats Yes as the right choice.
         */
        override suspend fun getQuestions(environmentUrl: String) = DigitalTestQuestionDto(
            null,
            (1..16).map { DigitalCertificateDto("Yes", listOf("Yes", "No"), "Question $it?", "Single Choice", "Because") }
        )
    }

    /** The quiz tables in memory, joined the way the Room queries join them; a row inserted twice counts once. */
    private class Dao : QuizContentDao {
        val contents = mutableListOf<QuizContentEntity>()
        val certificates = mutableListOf<QuizCertificateEntity>()
        val questions = mutableListOf<DigitalCertificateQuestionEntity>()
        val questionOptions = mutableListOf<DigitalCertificateQuestionOptionEntity>()
        val options = mutableListOf<DigitalCertificateOptionEntity>()
        /**
         * Each insert and read locks the DAO, because the repository's coroutines and the polling
         * test thread may reach these plain lists at the same time.
         */
        override suspend fun insertQuizContent(content: QuizContentEntity) { synchronized(this) { contents += content } }
        override suspend fun insertQuizCertificates(certificates: List<QuizCertificateEntity>) { synchronized(this) { this.certificates += certificates } }
        override suspend fun insertDigitalCertificateOptions(certificateOptions: List<DigitalCertificateOptionEntity>) { synchronized(this) { options += certificateOptions } }
        override suspend fun insertDigitalCertificateQuestions(questions: List<DigitalCertificateQuestionEntity>) { synchronized(this) { this.questions += questions } }
        override suspend fun insertDigitalCertificateQuestionOptions(questionOptions: List<DigitalCertificateQuestionOptionEntity>) { synchronized(this) { this.questionOptions += questionOptions } }
        /**
         * Confidence rows are dropped, which matches the empty confidence list that getQuizContent
         * returns.
         */
        override suspend fun insertQuizConfidences(confidences: List<QuizConfidenceEntity>) = Unit
        override suspend fun insertConfidenceTestQuestions(questions: List<ConfidenceTestQuestionEntity>) = Unit
        /**
         * Returns null when no stored content has a url equal to contentId. Otherwise it gathers
         * the question ids that certificate rows link to that content and returns the matching
         * questions, once each: with q1 and q2 linked and q1 inserted twice, the result holds q1
         * and q2.
         */
        override fun getQuizContent(contentId: String) = synchronized(this) {
            contents.firstOrNull { it.url == contentId }?.let { content ->
                val ids = certificates.filter { it.contentId == contentId }.map { it.digitalCertificateQuestionId }
                QuizContentConfidenceCertificateCrossRef(content, ArrayList(questions.filter { it.digitalCertificateQuestionId in ids }.distinct()), ArrayList())
            }
        }
        /**
         * The same join one level down: the option ids linked to questionId select the options,
         * and an unknown question gives null.
         */
        override fun getDigitalCertificateQuestion(questionId: String) = synchronized(this) {
            questions.firstOrNull { it.digitalCertificateQuestionId == questionId }?.let { question ->
                val ids = questionOptions.filter { it.questionId == questionId }.map { it.optionId }
                DigitalCertificateOptionsCrossRef(question, ArrayList(options.filter { it.digitalCertificateQuestionOptionId in ids }.distinct()))
            }
        }
    }

    /**
     * Loading finishes on other threads, so each round runs the queued main-looper tasks, checks
     * for TestSuccess and sleeps 10 ms. After 300 rounds, about three seconds of sleep, it fails
     * and reports the last state.
     */
    private fun DigitalTestViewModel.loaded(): List<QuestionDigitalCertificate> {
        loadQuestions(url)
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            (uiState.value as? TestSubmitState.TestSuccess)?.let { return it.questions }
            Thread.sleep(10)
        }
        throw AssertionError("questions never loaded: ${uiState.value}")
    }

    /**
     * Answers the first 15 - blank questions and leaves the rest empty; the first correct of them
     * get Yes and the others No. With correct = 10 and blank = 0, indices 0 to 9 get Yes and 10 to
     * 14 get No.
     */
    private fun answer(viewModel: DigitalTestViewModel, correct: Int, blank: Int = 0): TestSubmitState {
        viewModel.loaded().forEachIndexed { index, question ->
            if (index < 15 - blank) question.onOptionSelected(question, if (index < correct) "Yes" else "No")
        }
        viewModel.onSubmitClick()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value
    }

    @Test
    fun aTestHasFifteenNumberedQuestionsFromTheStoredQuiz() {
        val questions = DigitalTestViewModel(DigitalTestRepository(Api(), Dao())).loaded()
        // Sixteen questions come from the API, but fifteen are expected, each numbered from 1 with
        // a dot before its text.
        assertEquals(15, questions.size)
        assertEquals("1. Question 1?", questions.first().numberedText)
        assertEquals(listOf("Yes", "No"), questions.first().options)
    }

    @Test
    fun tenOfFifteenPassesAndNineDoesNot() {
        val passed = answer(DigitalTestViewModel(DigitalTestRepository(Api(), Dao())), correct = 10)
        // Ten right out of fifteen is 66.7 per cent; the test expects a score of 66, with every
        // explanation shown.
        assertEquals(66, (passed as TestSubmitState.SubmitTest).score)
        assertTrue(passed.answers.all { it.showExplanation })
        // Nine right answers fall below the pass mark, so the test expects a review or retake
        // state.
        assertTrue(answer(DigitalTestViewModel(DigitalTestRepository(Api(), Dao())), correct = 9) is TestSubmitState.ReviewOrRetakeNeeded)
    }

    @Test
    fun anUnansweredQuestionStopsTheSubmission() {
        // Fourteen Yes answers would pass, but question 15 is left blank, so the submission stops
        // before any score.
        val state = answer(DigitalTestViewModel(DigitalTestRepository(Api(), Dao())), correct = 14, blank = 1)
        assertEquals(TestSubmitState.QuestionsNotAnswered, state)
    }
}
