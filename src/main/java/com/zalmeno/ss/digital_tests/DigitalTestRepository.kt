package com.zalmeno.ss.digital_tests

import com.zalmeno.ss.framework.datasource.network.model.valnetor.toQuizContentWrapper
import app.valnetor.data.QuizContentDao
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import remote.DigitalTestApi

class DigitalTestRepository(
    private val api: DigitalTestApi,
    private val database: QuizContentDao,
    private val scope: CoroutineScope,
    private val concurrentJoinExceptionHandler: CoroutineExceptionHandler,
) {

    /**
     * Suspends only for the network fetch; the inserts are launched without being awaited, so the
     * rows may not be stored yet when this returns.
     */
    suspend fun updateQuestions(testId: String) {
        // A failed fetch throws to the caller before any insert is started.
        api.getQuestions(testId).toQuizContentWrapper(testId).also { wrapper ->
            scope.launch(concurrentJoinExceptionHandler) {
                // Every insert runs in the repository scope; this coroutine only waits for all of them.
                joinAll(
                    scope.launch {
                        // The seven inserts run concurrently in no fixed order, so none may rely
                        // on another table already holding its rows.
                        database.insertQuizContent(wrapper.quizContent)
                    },
                    scope.launch {
                        database.insertConfidenceTestQuestions(wrapper.confidenceTest)
                    },
                    scope.launch {
                        database.insertDigitalCertificateQuestions(wrapper.digitalCertificateQuestions)
                    },
                    scope.launch {
                        database.insertDigitalCertificateQuestionOptions(wrapper.digitalCertificateQuestionOptions)
                    },
                    scope.launch {
                        database.insertDigitalCertificateOptions(wrapper.digitalCertificateOptions)
                    },
                    scope.launch {
                        database.insertQuizConfidences(wrapper.quizConfidence)
                    },
                    scope.launch {
                        database.insertQuizCertificates(wrapper.quizCertificate)
                    }
                )
            }
        }
    }
}
