/*
 * Groups an optional question URL with optional lists of confidence-test and digital questions.
 */
package com.zalmeno.ss.business.domain.model.valnetor

data class DigitalTestQuestionsModel(
    val questionUrl: String?,
    val confidenceTestQuestionsModel: List<ConfidenceTestModel>?,
    val digitalQuestionsQuestionsModel: List<DigitalQuestionsModel>?
)
