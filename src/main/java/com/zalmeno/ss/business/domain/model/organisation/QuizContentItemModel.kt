package com.zalmeno.ss.business.domain.model.organisation

/**
 * Where a role's questions for a quiz are fetched from.
 */
data class QuizContentItemModel(
    val questionsURL: String,
    val role: String
)
