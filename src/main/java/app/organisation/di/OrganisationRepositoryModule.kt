/*
 * Bundles the organisation cache and network data sources as read-only properties; the
 * OrganisationFactory is a plain constructor parameter with no val, so an instance cannot reach
 * it.
 */
package app.organisation.di

import com.zalmeno.ss.business.data.cache.abstraction.organisation.OrganisationCacheDataSource
import com.zalmeno.ss.business.data.network.abstraction.organisation.OrganisationNetworkDataSource
import com.zalmeno.ss.business.domain.model.organisation.OrganisationFactory

class OrganisationRepositoryModule(
    val cacheDataSource: OrganisationCacheDataSource,
    val networkDataSource: OrganisationNetworkDataSource,
    // not stored
    factory: OrganisationFactory
)
