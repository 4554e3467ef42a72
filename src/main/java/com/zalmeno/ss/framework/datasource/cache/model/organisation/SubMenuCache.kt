/*
 * Groups a list of sections under one sub-menu key.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class SubMenuCache(
    val menuKey: String,
    val sections: List<SectionCache>
)
