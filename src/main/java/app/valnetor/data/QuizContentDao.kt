/*
 * Declares the storage operations for quiz content: suspending bulk inserts for the content
 * itself, its certificates, certificate options, questions, question-option links, confidences and
 * confidence test questions, plus two lookups by string id that return cross-reference results.
 * Parent content and each child list go through separate calls, so the caller decides the order
 * and grouping of writes.
 */
package app.valnetor.data

import certificate.DigitalCertificateOptionsCrossRef
import certificate.QuizContentConfidenceCertificateCrossRef
import com.zalmeno.ss.digital_tests.data.entities.ConfidenceTestQuestionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateOptionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionOptionEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizCertificateEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizConfidenceEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizContentEntity

interface QuizContentDao {
    suspend fun insertQuizContent(content: QuizContentEntity)

    suspend fun insertQuizCertificates(certificates: List<QuizCertificateEntity>)

    suspend fun insertDigitalCertificateOptions(certificateOptions: List<DigitalCertificateOptionEntity>)

    suspend fun insertDigitalCertificateQuestions(questions: List<DigitalCertificateQuestionEntity>)

    suspend fun insertDigitalCertificateQuestionOptions(questionOptions: List<DigitalCertificateQuestionOptionEntity>)

    /**
     * Not a suspend function, so it runs on the caller's thread; the nullable result means callers
     * must handle a content id with no match.
     */
    fun getQuizContent(contentId: String): QuizContentConfidenceCertificateCrossRef?

    suspend fun insertQuizConfidences(confidences: List<QuizConfidenceEntity>)

    suspend fun insertConfidenceTestQuestions(questions: List<ConfidenceTestQuestionEntity>)

    /**
     * Also non-suspending and nullable, so the same threading and missing-id handling apply as for
     * getQuizContent.
     */
    fun getDigitalCertificateQuestion(questionId: String): DigitalCertificateOptionsCrossRef?
}
