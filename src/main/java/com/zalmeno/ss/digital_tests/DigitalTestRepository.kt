/*
 * Fetches a test's questions from the network API, converts them into a wrapper of database
 * entities and writes each entity group through QuizContentDao. The API call and conversion run in
 * the caller's coroutine. The seven inserts run concurrently in the repository's own scope, so
 * updateQuestions returns before the writes finish. Insert failures are logged by the shared
 * handler and never reach the caller.
 */
package com.zalmeno.ss.digital_tests

import com.zalmeno.ss.framework.datasource.network.model.valnetor.toQuizContentWrapper
import com.zalmeno.ss.framework.datasource.network.api.valnetor.ValneTorApiOld as DigitalTestApi
import app.valnetor.data.QuizContentDao
import certificate.DigitalCertificateOptionsCrossRef
import certificate.QuizContentConfidenceCertificateCrossRef
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

class DigitalTestRepository(
    private val api: DigitalTestApi,
    val database: QuizContentDao,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    private val concurrentJoinExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e("Add Join failed -> ${exception.message}")
    },
) {

    suspend fun updateQuestions(testId: String) {
        // If the API call or the conversion throws, the exception reaches the caller before
        // anything is launched, so no insert starts.
        api.getQuestions(testId).toQuizContentWrapper(testId).also { wrapper ->
            scope.launch(concurrentJoinExceptionHandler) {
                // Every insert runs in the repository scope; this coroutine only waits for all of them.
                joinAll(
                    scope.launch(concurrentJoinExceptionHandler) {
                        // The inserts have no set order among them, and a failed one leaves the
                        // rows from the others written.
                        database.insertQuizContent(wrapper.quizContent)
                    },
                    scope.launch(concurrentJoinExceptionHandler) {
                        database.insertConfidenceTestQuestions(wrapper.confidenceTestQuestions)
                    },
                    scope.launch(concurrentJoinExceptionHandler) {
                        database.insertDigitalCertificateQuestions(wrapper.digitalCertificateQuestions)
                    },
                    scope.launch(concurrentJoinExceptionHandler) {
                        database.insertDigitalCertificateQuestionOptions(wrapper.digitalCertificateQuestionOptions)
                    },
                    scope.launch(concurrentJoinExceptionHandler) {
                        database.insertDigitalCertificateOptions(wrapper.digitalCertificateOptions)
                    },
                    scope.launch(concurrentJoinExceptionHandler) {
                        database.insertQuizConfidences(wrapper.quizConfidenceQuestions)
                    },
                    scope.launch(concurrentJoinExceptionHandler) {
                        database.insertQuizCertificates(wrapper.quizCertificateQuestions)
                    }
                )
            }
        }
    }

    data class QuizWrapper(
        val quizCrossRef: QuizContentConfidenceCertificateCrossRef?,
        val optionsCrossRef: List<DigitalCertificateOptionsCrossRef?>?
    )
}
