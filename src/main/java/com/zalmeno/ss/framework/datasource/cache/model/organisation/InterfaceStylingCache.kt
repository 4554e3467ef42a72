/*
 * Immutable cached styling with one required ComponentStyleCache for each of thirteen interface
 * components.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

/**
 * Data class equality and copy work across all thirteen style fields.
 */
data class InterfaceStylingCache(
    val carousel: ComponentStyleCache,
    val miniCarousel: ComponentStyleCache,
    val list: ComponentStyleCache,
    val grid: ComponentStyleCache,
    val slate: ComponentStyleCache,
    val card: ComponentStyleCache,
    val button: ComponentStyleCache,
    val tag: ComponentStyleCache,
    val searchBar: ComponentStyleCache,
    val popup: ComponentStyleCache,
    val menu: ComponentStyleCache,
    val textBox: ComponentStyleCache,
    val textField: ComponentStyleCache
)
