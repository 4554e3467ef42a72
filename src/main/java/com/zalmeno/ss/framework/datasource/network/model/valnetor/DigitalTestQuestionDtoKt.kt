/*
 * Turns a parsed question response into database entities tied to one content url, giving each
 * entity an id made by joining the url and question fields with underscores. While the certificate
 * questions are mapped, their options fill two shared lists. Join entities link each question to
 * the url, and the wrapper returns everything with null lists replaced by empty ones.
 */
@file:JvmName("DigitalTestQuestionDtoKt")

package com.zalmeno.ss.framework.datasource.network.model.valnetor

import com.zalmeno.ss.digital_tests.data.TestType
import com.zalmeno.ss.digital_tests.data.entities.ConfidenceTestQuestionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateOptionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionOptionEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizCertificateEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizConfidenceEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizContentEntity
import app.valnetor.model.QuizContentWrapper

fun DigitalTestQuestionDto.toQuizContentWrapper(url: String): QuizContentWrapper {
    // Null items are dropped, but a null list stays null here and becomes empty only in the
    // wrapper.
    val confidenceQuestions = confidenceTestQuestions?.mapNotNull { it?.toConfidenceTestQuestionEntity(url) }

    val optionQuestionEntities = mutableListOf<DigitalCertificateQuestionOptionEntity>()
    val optionEntities = mutableListOf<DigitalCertificateOptionEntity>()
    // Besides returning the question entity, this lambda fills the two option lists, so those
    // lists are complete only after the mapping ends.
    val certificateQuestions = digitalCertificateQuestions?.mapNotNull {
        val questionEntity = it?.toDigitalCertificateQuestionEntity(url)
        // Each option id joins the url, question text and option text, and the index gives its
        // order from 0. For example, url "u", question "Q" and option "A" give "u_Q_A".
        it?.options?.forEachIndexed { index, _optionText ->
            val optionEntity = DigitalCertificateOptionEntity(
                digitalCertificateQuestionOptionId = url + "_" + questionEntity?.questionText + "_" + _optionText,
                option = _optionText,
                order = index
            )
            optionQuestionEntities.add(
                DigitalCertificateQuestionOptionEntity(
                    // Placeholder id used when no question entity could be built
                    questionId = questionEntity?.digitalCertificateQuestionId ?: "SHOULD_NOT_BE_EMPTY",
                    optionId = optionEntity.digitalCertificateQuestionOptionId
                )
            )
            optionEntities.add(optionEntity)
        }
        questionEntity
    }

    val entity = QuizContentEntity(
        url = url
    )
    // Each join row reuses its question's contentId, so join rows match the question entities one
    // to one.
    val quizConfidenceEntities = confidenceQuestions?.map {
        QuizConfidenceEntity(
            contentId = url,
            confidenceTestId = it.contentId
        )
    } ?: emptyList<QuizConfidenceEntity>()
    val quizCertificateEntities = certificateQuestions?.map {
        QuizCertificateEntity(
            contentId = url,
            digitalCertificateQuestionId = it.digitalCertificateQuestionId
        )
    } ?: emptyList<QuizCertificateEntity>()
    return QuizContentWrapper(
        quizContent = entity,
        quizConfidenceQuestions = quizConfidenceEntities,
        quizCertificateQuestions = quizCertificateEntities,
        confidenceTestQuestions = confidenceQuestions ?: emptyList(),
        digitalCertificateQuestions = certificateQuestions ?: emptyList(),
        digitalCertificateQuestionOptions = optionQuestionEntities,
        digitalCertificateOptions = optionEntities
    )
}

/**
 * Null fields fall back to empty text or false. The id joins the url, image name and question
 * text, so url "u", image "i" and no text give "u_i_".
 */
fun ConfidenceTestDto.toConfidenceTestQuestionEntity(url: String): ConfidenceTestQuestionEntity {
    return ConfidenceTestQuestionEntity(
        contentId = url + "_" + (imageName ?: "") + "_" + (questionText ?: ""),
        answer = answer ?: false,
        imageName = imageName ?: "",
        explanationText = explanationText ?: "",
        questionText = questionText ?: ""
    )
}

fun DigitalCertificateDto.toDigitalCertificateQuestionEntity(
    url: String,
): DigitalCertificateQuestionEntity {
    val _answer = answer ?: ""
    val _questionText = questionText ?: ""
    // Any value other than the two exact strings, including null, counts as single choice.
    val _type = when (type) {
        "Single Choice" -> TestType.SINGLE_CHOICE
        "Multiple Choice" -> TestType.MULTIPLE_CHOICE
        else -> TestType.SINGLE_CHOICE
    }
    val _explanationText = explanationText ?: ""
    // The id joins the url, question text and answer, so two questions that differ only in options
    // or type get the same id.
    return DigitalCertificateQuestionEntity(
        digitalCertificateQuestionId = url + "_" + _questionText + "_" + _answer,
        answer = _answer,
        questionText = _questionText,
        type = _type,
        explanationText = _explanationText
    )
}
