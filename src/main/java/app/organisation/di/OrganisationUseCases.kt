package app.organisation.di

import com.zalmeno.ss.business.usecases.organisation.GetLayoutPayloadsFromCacheUseCase
import com.zalmeno.ss.business.usecases.organisation.GetLayoutPayloadsFromNetworkAndInsertToCacheUseCase
import com.zalmeno.ss.business.usecases.organisation.GetOrganisationListFromNetworkAndInsertToCacheUseCase
import com.zalmeno.ss.business.usecases.organisation.GetOrganisationTimeStampFromCacheUseCase
import com.zalmeno.ss.business.usecases.organisation.GetOrganisationTimeStampFromNetworkUseCase
import com.zalmeno.ss.business.usecases.organisation.InsertOrganisationTimeStampUseCase

// Only the use cases are kept; the module parameters are not stored
class OrganisationUseCases(
    repositoryModule: OrganisationRepositoryModule,
    val getOrganisationList: GetOrganisationListFromNetworkAndInsertToCacheUseCase,
    cacheModule: OrganisationCacheModule,
    timeStampModule: OrganisationTimeStampModule,
    val getLayoutPayloadsFromNetwork: GetLayoutPayloadsFromNetworkAndInsertToCacheUseCase,
    val getLayoutPayloadsFromCache: GetLayoutPayloadsFromCacheUseCase,
    val getOrganisationTimeStampFromCache: GetOrganisationTimeStampFromCacheUseCase,
    val organisationUseCase: GetOrganisationTimeStampFromNetworkUseCase,
    val insertOrganisationTimeStamp: InsertOrganisationTimeStampUseCase
)
