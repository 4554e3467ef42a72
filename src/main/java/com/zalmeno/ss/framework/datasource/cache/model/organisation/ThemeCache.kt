/*
 * Holds a cached theme's background, colours and text; interface styling may be null.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class ThemeCache(
    val background: BackgroundCache,
    val mainColours: InterfaceCache,
    val text: TextCache,
    val interfaceStyling: InterfaceStylingCache?,
)
