package com.zalmeno.ss.framework.datasource.cache.model.organisation

/**
 * A class used to hold quiz information
 * that is specific to a role
 */
class QuizContentItemCache(
    val role: String,
    val questionsURL: String
)
