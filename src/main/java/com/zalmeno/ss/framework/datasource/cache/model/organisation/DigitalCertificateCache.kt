/*
 * Question record holding text, type, option list and answer, all as strings.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class DigitalCertificateCache(
    val answer: String,
    val options: List<String>,
    val questionText: String,
    val type: String
)
