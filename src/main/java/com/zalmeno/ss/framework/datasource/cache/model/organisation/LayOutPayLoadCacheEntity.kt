/*
 * Bundles logo URLs, theme, an ordered section list and role id into one cached layout payload.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class LayOutPayLoadCacheEntity(
    val logoUrlsModel: LogoUrlsCache,
    val theme: ThemeCache,
    val sections: List<SectionCache>,
    val roleId: String
)
