/*
 * Holds three colour strings: accent, primary and secondary.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class InterfaceCache(
    val accentColor: String,
    val primaryColor: String,
    val secondaryColor: String
)
