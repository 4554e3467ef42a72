/*
 * Groups one quiz content entity with two lists, its certificate questions and its confidence test
 * questions. Equality, hashing and copy come from the data class.
 */
package certificate

import com.zalmeno.ss.digital_tests.data.entities.ConfidenceTestQuestionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizContentEntity

data class QuizContentConfidenceCertificateCrossRef(
    val quizContent: QuizContentEntity,
    val digitalCertificateQuestions: ArrayList<DigitalCertificateQuestionEntity>,
    val confidenceTestQuestions: ArrayList<ConfidenceTestQuestionEntity>,
)
