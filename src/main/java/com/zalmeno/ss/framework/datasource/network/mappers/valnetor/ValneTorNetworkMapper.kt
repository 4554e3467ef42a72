/*
 * Converts test question and result data between network DTOs and domain models. Result sets are
 * mapped in both directions by carrying over the user id and passing each result entry to the
 * shared functions mapResultNetworkToModel and mapResultModelToNetwork. A separate method builds
 * the question model for a digital test from its DTO plus the URL the questions came from, and
 * replaces each missing value with a default.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.valnetor

import com.zalmeno.ss.business.domain.model.valnetor.ConfidenceTestModel
import com.zalmeno.ss.business.domain.model.valnetor.DigitalQuestionsModel
import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorResultsModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.network.mappers.mapResultModelToNetwork
import com.zalmeno.ss.framework.datasource.network.mappers.mapResultNetworkToModel
import com.zalmeno.ss.framework.datasource.network.model.valnetor.DigitalTestQuestionDto
import com.zalmeno.ss.framework.datasource.network.model.valnetor.ValneTorResultDto

class ValneTorNetworkMapper: EntityMapper<ValneTorResultDto, ValneTorResultsModel> {

    fun mapDigitalTestNetworkQuestionsToDigitalTestQuestionsModel(
        digitalTestQuestionDto: DigitalTestQuestionDto?,
        questionUrl: String
    ): DigitalTestQuestionsModel? {
        // Returns null only when the DTO itself is null. A missing question list becomes an empty
        // list, and a null entry inside a list still yields a model with defaults. For example, a
        // null confidence entry maps to answer false and empty strings.
        return digitalTestQuestionDto?.let {
            DigitalTestQuestionsModel(
                questionUrl,
                confidenceTestQuestionsModel = digitalTestQuestionDto.confidenceTestQuestions?.map {
                    ConfidenceTestModel(
                        answer = it?.answer ?: false,
                        explanationText = it?.explanationText ?: "",
                        imageName = it?.imageName ?: "",
                        questionText = it?.questionText ?: ""
                    )
                } ?: listOf(),
                digitalQuestionsQuestionsModel = digitalTestQuestionDto.digitalCertificateQuestions?.map {
                    DigitalQuestionsModel(
                        answer = it?.answer ?: "",
                        options = it?.options ?: listOf(),
                        questionText = it?.questionText ?: "",
                        type = it?.type ?: ""
                    )
                } ?: listOf()
            )
        }
    }

    /**
     * A null user id becomes an empty string and a null result list becomes an empty list, so the
     * model always gets both values.
     */
    override fun mapFromDto(dto: ValneTorResultDto): ValneTorResultsModel {
        return ValneTorResultsModel(
            dto.userId ?: "",
            dto.submissionResultNetworkModels?.map {
                mapResultNetworkToModel(it)
            }?: listOf()
        )
    }

    override fun mapToDto(domainModel: ValneTorResultsModel): ValneTorResultDto {
        return ValneTorResultDto(
            domainModel.userId ?: "",
            domainModel.results?.map {
                mapResultModelToNetwork(it)
            }?: listOf()
        )
    }
}
