/*
 * Gathers one quiz content entity with its related entity lists: confidence and certificate quiz
 * questions, confidence test questions, and digital certificate questions, question options and
 * options.
 */
package app.valnetor.model

import com.zalmeno.ss.digital_tests.data.entities.ConfidenceTestQuestionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateOptionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionOptionEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizCertificateEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizConfidenceEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizContentEntity

/**
 * Being a data class, equality and copy cover all seven fields, and the lists compare element by
 * element.
 */
data class QuizContentWrapper(
    val quizContent: QuizContentEntity,
    val quizConfidenceQuestions: List<QuizConfidenceEntity>,
    val quizCertificateQuestions: List<QuizCertificateEntity>,
    val confidenceTestQuestions: List<ConfidenceTestQuestionEntity>,
    val digitalCertificateQuestions: List<DigitalCertificateQuestionEntity>,
    val digitalCertificateQuestionOptions: List<DigitalCertificateQuestionOptionEntity>,
    val digitalCertificateOptions: List<DigitalCertificateOptionEntity>
)
