/*
 * Holds two optional corner radii; either may be null, so readers must handle absence.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class ComponentStyleCache(
    val cornerRadius: Int?,
    val innerCornerRadius: Int?
)
