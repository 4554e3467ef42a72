/*
 * Holds the state of fetching certificate questions, either loading or success with the question
 * list, each with an Identifiable id.
 */
package certificate2

import app.state.Identifiable
import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate
import java.util.UUID

sealed class CertificateQuestionsState : Identifiable {
    /**
     * Fixed at construction, so QuestionsLoading always reports the same id. Two equal
     * QuestionsSuccess values can still differ in id because the id is not a constructor property.
     */
    private val requestId = UUID.randomUUID()
    override val id: UUID
        get() = requestId
    data object QuestionsLoading : CertificateQuestionsState() {
        override fun toString(): String {
            return "Loading"
        }
    }
    data class QuestionsSuccess(
        val questions: List<QuestionDigitalCertificate>,

    ): CertificateQuestionsState() {
        override fun toString(): String {
            return "Success(questions=$questions)"
        }
    }

}
