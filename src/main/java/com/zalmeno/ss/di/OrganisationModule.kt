/*
 * Wires the organisation feature into the app-wide Hilt graph. Room DAOs feed
 * OrganisationDaoServiceImpl and the cache data source. A dedicated Retrofit, with its own OkHttp
 * client and Gson converter, yields OrganisationApi, which together with two network mappers backs
 * the retrofit service and the network data source. The cache and network data sources, plus
 * OrganisationFactory, are then shared by one OrganisationUseCases bundle. Every provider is a
 * @Singleton, so Dagger calls each at most once per SingletonComponent and all consumers get the
 * same instance; Dagger, not declaration order, decides when each is built.
 */
package com.zalmeno.ss.di

import com.google.gson.Gson
import com.zalmeno.ss.business.data.cache.abstraction.organisation.OrganisationCacheDataSource
import com.zalmeno.ss.business.data.cache.implementation.organisation.OrganisationCacheDataSourceImpl
import com.zalmeno.ss.business.data.network.abstraction.organisation.OrganisationNetworkDataSource
import com.zalmeno.ss.business.data.network.implementation.organisation.OrganisationNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.model.organisation.OrganisationFactory
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.business.usecases.organisation.GetLayoutPayloadsFromCacheUseCase
import com.zalmeno.ss.business.usecases.organisation.GetLayoutPayloadsFromNetworkAndInsertToCacheUseCase
import com.zalmeno.ss.business.usecases.organisation.GetOrganisationListFromNetworkAndInsertToCacheUseCase
import com.zalmeno.ss.business.usecases.organisation.GetOrganisationTimeStampFromCacheUseCase
import com.zalmeno.ss.business.usecases.organisation.GetOrganisationTimeStampFromNetworkUseCase
import com.zalmeno.ss.business.usecases.organisation.InsertOrganisationTimeStampUseCase
import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao
import com.zalmeno.ss.core.elements.dao.ElementAttachedFilesDao
import com.zalmeno.ss.core.elements.dao.ElementDao
import com.zalmeno.ss.core.elements.dao.ElementImageDataDao
import com.zalmeno.ss.core.elements.dao.ElementOptionDao
import com.zalmeno.ss.core.elements.dao.FormElementDao
import com.zalmeno.ss.core.elements.dao.ImageDataDao
import com.zalmeno.ss.core.elements.dao.OptionDataDao
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.framework.datasource.cache.abstraction.organisation.OrganisationDaoService
import com.zalmeno.ss.framework.datasource.cache.database.OrganisationDao
import com.zalmeno.ss.framework.datasource.cache.implementation.organisation.OrganisationDaoServiceImpl
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationListCacheMapper
import com.zalmeno.ss.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.organisation.OrganisationApi
import com.zalmeno.ss.framework.datasource.network.implementation.organisation.OrganisationRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationListNetworkMapper
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import app.news.db.CategoryStore
import okhttp3.OkHttpClient
import app.organisation.di.OrganisationCacheModule
import app.organisation.di.OrganisationRepositoryModule
import app.organisation.di.OrganisationTimeStampModule
import app.organisation.di.OrganisationUseCases
import app.pages.PageDao
import app.pages.PageElementsDao
import app.popups.dao.PopupDao
import app.popups.dao.PopupElementDao
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object OrganisationModule {

    /**
     * Adapts the DAO-backed service to the business-layer cache interface; the use cases below
     * depend only on OrganisationCacheDataSource.
     */
    @Singleton
    @Provides
    fun provideOrganisationCacheDataSource(organisationDaoService: OrganisationDaoService
    ): OrganisationCacheDataSource {
        return OrganisationCacheDataSourceImpl(organisationDaoService)
    }

    /**
     * Same role on the network side: callers see OrganisationNetworkDataSource, while the Retrofit
     * details stay in the injected service.
     */
    @Singleton
    @Provides
    fun provideOrganisationNetworkDataSource(organisationRetrofitService: OrganisationRetrofitService
    ): OrganisationNetworkDataSource {
        return OrganisationNetworkDataSourceImpl(organisationRetrofitService)
    }

    @Singleton
    @Provides
    fun provideOrganisationDaoService(organisationDao: OrganisationDao, organisationCacheMapper: OrganisationCacheMapper, organisationListCacheMapper: OrganisationListCacheMapper
    ): OrganisationDaoService {
        return OrganisationDaoServiceImpl(organisationDao, organisationCacheMapper, organisationListCacheMapper)
    }

    /**
     * Combines the generated OrganisationApi with the single-item and list network mappers, so
     * translation of network models happens inside this service.
     */
    @Singleton
    @Provides
    fun provideRetrofitService(organisationApi: OrganisationApi, networkMapper: OrganisationNetworkMapper, listNetworkMapper: OrganisationListNetworkMapper
    ): OrganisationRetrofitService {
        return OrganisationRetrofitServiceImpl(organisationApi, networkMapper, listNetworkMapper)
    }

    /**
     * The cache mapper has no constructor dependencies; as a singleton, the dao service and any
     * other injector share one instance.
     */
    @Singleton
    @Provides
    fun provideOrganisationCacheMapper(): OrganisationCacheMapper {
        return OrganisationCacheMapper()
    }

    @Singleton
    @Provides
    fun provideOrganisationListNetworkMapper(): OrganisationListNetworkMapper {
        return OrganisationListNetworkMapper()
    }

    @Singleton
    @Provides
    @Named("OrgApi")
    fun provideOrganisationRetrofitBuilder(gsonBuilder: Gson, customInterceptor: CustomInterceptor
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(com.zalmeno.ss.framework.datasource.network.baseUrl("https://organisation-service.example/api/"))
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(customInterceptor)
                    .build()
            )
            .build()
    }

    @Singleton
    @Provides
    fun provideOrganisationAPIService(@Named("OrgApi") retrofit: Retrofit
    ): OrganisationApi {
        return retrofit.create(OrganisationApi::class.java)
    }

    /**
     * Hands DateUtil and thirteen DAOs, covering page, element, image, file, option, news and
     * popup tables, to the network mapper. ImageDataDao, AttachedFileDataDao and CategoryStore are
     * provided at the bottom of this module; the others come from bindings outside it.
     */
    @Singleton
    @Provides
    fun provideOrganisationNetworkMapper(
        dateUtil: DateUtil,
        pageDao: PageDao,
        elementDao: ElementDao,
        formElementDao: FormElementDao,
        pageElementDao: PageElementsDao,
        elementOptionDao: ElementOptionDao,
        imageDataDao: ImageDataDao,
        elementImageDataDao: ElementImageDataDao,
        attachedFileDataDao: AttachedFileDataDao,
        elementAttachedFileDataDao: ElementAttachedFilesDao,
        optionDataDao: OptionDataDao,
        newsDao: CategoryStore,
        popupDao: PopupDao,
        popupElementDao: PopupElementDao
    ): OrganisationNetworkMapper {
        // Arguments are positional and ordered differently from this method's parameters
        // (elementImageDataDao and elementAttachedFileDataDao precede attachedFileDataDao and
        // imageDataDao), so any edit must follow the constructor's order, not the list above.
        return OrganisationNetworkMapper(
            dateUtil,
            pageDao,
            elementDao,
            formElementDao,
            pageElementDao,
            elementOptionDao,
            elementImageDataDao,
            elementAttachedFileDataDao,
            attachedFileDataDao,
            imageDataDao,
            optionDataDao,
            newsDao,
            popupDao,
            popupElementDao
        )
    }

    @Singleton
    @Provides
    fun provideOrganisationFactory(dateUtil: DateUtil): OrganisationFactory {
        return OrganisationFactory(dateUtil)
    }

    /**
     * Builds the feature's nine-part use-case bundle once. Every use case and module here receives
     * the same cache and network data source instances, and only OrganisationRepositoryModule also
     * gets the factory.
     */
    @Singleton
    @Provides
    fun provideOrganisationInteractors(
        cacheDataSource: OrganisationCacheDataSource,
        networkDataSource: OrganisationNetworkDataSource,
        factory: OrganisationFactory
    ): OrganisationUseCases {
        return OrganisationUseCases(
            repositoryModule = OrganisationRepositoryModule(
                cacheDataSource,
                networkDataSource,
                factory
            ),
            getOrganisationList = GetOrganisationListFromNetworkAndInsertToCacheUseCase(
                cacheDataSource,
                networkDataSource
            ),
            cacheModule = OrganisationCacheModule(cacheDataSource),
            timeStampModule = OrganisationTimeStampModule(cacheDataSource),
            getLayoutPayloadsFromNetwork = GetLayoutPayloadsFromNetworkAndInsertToCacheUseCase(
                cacheDataSource,
                networkDataSource
            ),
            getLayoutPayloadsFromCache = GetLayoutPayloadsFromCacheUseCase(cacheDataSource),
            getOrganisationTimeStampFromCache = GetOrganisationTimeStampFromCacheUseCase(cacheDataSource),
            organisationUseCase = GetOrganisationTimeStampFromNetworkUseCase(networkDataSource),
            insertOrganisationTimeStamp = InsertOrganisationTimeStampUseCase(cacheDataSource)
        )
    }

    @Singleton
    @Provides
    @Named("OrganisationDao")
    fun provideOrganisationDao(roomDb: RoomDb): OrganisationDao {
        return roomDb.organisationDao()
    }

    @Singleton
    @Provides
    fun provideLayoutPayloadDao(roomDb: RoomDb): OrganisationDao {
        return roomDb.organisationDao()
    }

    @Singleton
    @Provides
    fun provideImageDataDao(roomDb: RoomDb): ImageDataDao {
        return roomDb.imageDataDao()
    }

    @Singleton
    @Provides
    fun provideAttachedFileDataDao(roomDb: RoomDb): AttachedFileDataDao {
        return roomDb.attachedFileDataDao()
    }

    /**
     * CategoryStore is taken from RoomDb here and consumed above as the mapper's newsDao argument.
     */
    @Singleton
    @Provides
    fun provideNewsDao(roomDb: RoomDb): CategoryStore {
        return roomDb.categoryStore()
    }

}
