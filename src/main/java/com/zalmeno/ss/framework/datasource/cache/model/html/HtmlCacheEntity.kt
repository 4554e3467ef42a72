/*
 * Holds seven immutable String fields; it is not a data class, so equality is by reference.
 */
package com.zalmeno.ss.framework.datasource.cache.model.html

class HtmlCacheEntity(
    val title: String,
    val eTag: String,
    val url: String,
    val html: String,
    val icon: String,
    val role: String,
    val headerImg: String
)
