/*
 * Cached question holding answer text and an option list; every field may be null.
 */
package com.zalmeno.ss.framework.datasource.cache.model.valnetor

data class DigitalCertificateCacheModel (
    val answer: String?,
    val options: List<String>?,
    val questionText: String?,
    val type: String?
)
