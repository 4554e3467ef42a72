package com.zalmeno.ss.framework.datasource.cache.model.organisation

/**
 * Parent quiz class holding all pertinent information
 * about the quiz
 */
data class QuizCache(
    val title: String,
    val icon: String,
    val type: String,
    val quizContentItems: List<QuizContentItemCache>
)
