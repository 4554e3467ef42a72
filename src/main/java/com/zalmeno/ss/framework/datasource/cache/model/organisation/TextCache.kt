/*
 * Holds primary, secondary, toolbar and header colours, each kept as a string.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class TextCache(
    val primaryColor: String,
    val secondaryColor: String,
    val toolbarColor: String,
    val headerColor: String
)
