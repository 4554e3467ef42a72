/*
 * Immutable background description: a gradient flag plus main and secondary colour strings.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class BackgroundCache(
    val isGradient: Boolean,
    val mainColor: String,
    val secondaryColor: String
)
