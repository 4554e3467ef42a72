/*
 * Holds question text, a Boolean answer, explanation text and an image name, compared by value.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class ConfidenceTestCache(
    val answer: Boolean,
    val explanationText: String,
    val questionText: String,
    val imageName: String
)
