/*
 * Converts a set of test questions, made of a question URL plus confidence-test and
 * digital-certificate question lists, between domain and cache form. The generic types are
 * declared in reverse order, so mapFromDto turns the domain model into the cache entity and
 * mapToDto turns the cache entity back into the domain model. Each question type is copied field
 * by field.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.valnetor

import com.zalmeno.ss.business.domain.model.valnetor.ConfidenceTestModel
import com.zalmeno.ss.business.domain.model.valnetor.DigitalQuestionsModel
import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.cache.model.valnetor.ConfidenceTestCacheModel
import com.zalmeno.ss.framework.datasource.cache.model.valnetor.DigitalCertificateCacheModel
import com.zalmeno.ss.framework.datasource.cache.model.valnetor.DigitalTestQuestionsCacheEntity

class DigitalTestCacheMapper : EntityMapper<DigitalTestQuestionsModel, DigitalTestQuestionsCacheEntity> {
    /**
     * Null input is normalised here: a null questionUrl becomes an empty string and a null
     * question list becomes an empty list, so a model with no lists comes back from mapToDto with
     * empty lists rather than null.
     */
    override fun mapFromDto(entity: DigitalTestQuestionsModel): DigitalTestQuestionsCacheEntity {
        return DigitalTestQuestionsCacheEntity(
            questionUrl = entity.questionUrl ?: "",
            confidenceTestQuestions = entity.confidenceTestQuestionsModel?.map {
                ConfidenceTestCacheModel(
                    answer = it.answer,
                    explanationText = it.explanationText,
                    imageName = it.imageName,
                    questionText = it.questionText)
            } ?: emptyList(),
            digitalCertificateQuestions = entity.digitalQuestionsQuestionsModel?.map {
                DigitalCertificateCacheModel(
                    answer = it.answer,
                    options = it.options,
                    type = it.type,
                    questionText = it.questionText)
            } ?: emptyList()
        )
    }

    /**
     * The entity's question lists are mapped directly with no null fallback, and each element
     * keeps its position.
     */
    override fun mapToDto(domainModel: DigitalTestQuestionsCacheEntity): DigitalTestQuestionsModel {
        return DigitalTestQuestionsModel(
            questionUrl = domainModel.questionUrl,
            confidenceTestQuestionsModel = domainModel.confidenceTestQuestions.map {
                ConfidenceTestModel(
                    answer = it.answer,
                    questionText = it.questionText,
                    imageName = it.imageName,
                    explanationText = it.explanationText)
            },
            digitalQuestionsQuestionsModel = domainModel.digitalCertificateQuestions.map {
                DigitalQuestionsModel(
                    answer = it.answer,
                    options = it.options,
                    type = it.type,
                    questionText = it.questionText)
            }
        )
    }
}
