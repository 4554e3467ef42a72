/*
 * Pairs the cached logo image URL with the header image URL, both non-null strings.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class LogoUrlsCache(
    val logoImageUrl: String,
    val headerImageUrl: String
)
