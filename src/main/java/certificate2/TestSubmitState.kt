/*
 * Tracks a digital test submission through these states: initial, loading, scored submission,
 * answers needing review or retake, unanswered questions, and success with questions.
 */
package certificate2

import app.state.Identifiable
import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate
import java.util.UUID

//Submit Test States
sealed class TestSubmitState : Identifiable {
    /**
     * A fresh random UUID is made on each read, so id is never stable even for the same object.
     */
    override val id: UUID
        get() = UUID.randomUUID()
    data object TestInitial : TestSubmitState() {
        override fun toString(): String {
            return "Initial"
        }
    }
    data object TestLoading : TestSubmitState() {
        override fun toString(): String {
            return "Loading"
        }
    }
    /**
     * score is a plain Int with no range check here, and answers holds the questions as submitted.
     */
    data class SubmitTest(val score:Int, val answers: List<QuestionDigitalCertificate> ): TestSubmitState()
    data class ReviewOrRetakeNeeded(val answers: List<QuestionDigitalCertificate>):TestSubmitState()
    /**
     * toString returns "AllQuestionsNotAnswered" rather than the object name, so logs show that
     * text.
     */
    data object QuestionsNotAnswered : TestSubmitState() {
        override fun toString(): String {
            return "AllQuestionsNotAnswered"
        }
    }
    data class TestSuccess(val questions: List<QuestionDigitalCertificate>):TestSubmitState() {
        override fun toString(): String {
            return "Success(questions=$questions)"
        }
    }
}
