/*
 * Cached question with a Boolean answer; each of its four fields may be null.
 */
package com.zalmeno.ss.framework.datasource.cache.model.valnetor

data class ConfidenceTestCacheModel (
    val answer: Boolean?,
    val explanationText: String?,
    val imageName: String?,
    val questionText: String?
)
