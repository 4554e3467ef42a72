/*
 * Bundles a questionUrl with both cached question lists; not a data class, so instances are
 * compared by reference.
 */
package com.zalmeno.ss.framework.datasource.cache.model.valnetor

class DigitalTestQuestionsCacheEntity (
    val questionUrl: String,
    val confidenceTestQuestions: List<ConfidenceTestCacheModel>,
    val digitalCertificateQuestions: List<DigitalCertificateCacheModel>
)
