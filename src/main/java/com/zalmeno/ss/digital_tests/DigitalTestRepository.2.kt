/*
 * Fetches a quiz by test id off the main thread, stores it through the DAO, then derives option
 * cross-references from what the insert returns and stores those too. Both steps run in one
 * coroutine on the shared IO scope, so the cross-references are written only after the insert call
 * returns. A failure in either step goes to the analytics handler and is not thrown to the caller.
 */
package com.zalmeno.ss.digital_tests

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import re.DigitalTestApi
import app.valnetor.data.QuizContentDao
import certificate.DigitalCertificateOptionsCrossRef
import certificate.QuizContentConfidenceCertificateCrossRef
import xk.Analytics

class DigitalTestRepository(
    private val api: DigitalTestApi,
    private val database: QuizContentDao
) {

    private val job = SupervisorJob()
    /**
     * A SupervisorJob keeps one failed update from cancelling other launches in the same scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private val addJoinExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Analytics.report("Add Join failed -> ${exception.message}")
    }
    private val getQuestionsExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Analytics.report("Get Questions failed -> ${exception.message}")
    }

    /**
     * Returns at once, and the caller gets no result or completion signal.
     */
    fun updateQuestions(testId: String) {
        scope.launch(getQuestionsExceptionHandler) {
            val quizOutcome = api.getQuiz(testId)
            database.insertAllAnnotatedQuiz(quizOutcome)
                .map { quizCrossRef ->
                    val optionCrossRefs = quizCrossRef.answers.map { answer ->
                        quizCrossRef.request.options.map {
                            // Each answer is paired with every option: 2 answers and 3 options
                            // give 6 cross-refs, with indices 0, 1, 2 repeated for each answer id.
                            // indexOf returns the first match, so equal option strings share an
                            // index.
                            DigitalCertificateOptionsCrossRef(
                                certificateId = answer.id,
                                testId = quizCrossRef.request.options.indexOf(it)
                            )
                        }
                    }
                    QuizWrapper(quizCrossRef, optionCrossRefs.flatten())
                }
                .also {
                    it.forEach {
                        database.addCertificateOptionsCrossRefs(it.optionsCrossRef)
                    }
                }
        }
    }

    data class QuizWrapper(
        val quizCrossRef: QuizContentConfidenceCertificateCrossRef?,
        val optionsCrossRef: List<DigitalCertificateOptionsCrossRef>?
    )

}
