/*
 * Wraps the organisation cache data source in one read-only property.
 */
package app.organisation.di

import com.zalmeno.ss.business.data.cache.abstraction.organisation.OrganisationCacheDataSource

class OrganisationCacheModule(
    val cacheDataSource: OrganisationCacheDataSource
)
