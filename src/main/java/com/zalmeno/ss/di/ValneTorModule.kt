/*
 * Supplies the app-wide JSON networking stack and the digital-test cache and network paths.
 * provideGsonBuilder and provideRetrofitBuilderGson create the one unqualified Retrofit in
 * ActivityRetainedComponent, and the directory, flowchart, news and ValneTor APIs are all created
 * from it. The API feeds ValneTorRetrofitServiceImpl and then ValneTorNetworkDataSourceImpl with
 * its mapper. In parallel, RoomDb's digitalTestDao feeds DigitalTestDaoServiceImpl and
 * DigitalTestCacheDataSourceImpl. provideValneTorInteractors joins these with user and PDF sources
 * into UseCaseContainer. Every binding is built once per retained activity component.
 */
package com.zalmeno.ss.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalmeno.ss.business.data.cache.abstraction.valnetor.DigitalTestCacheDataSource
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.data.cache.implementation.valnetor.DigitalTestCacheDataSourceImpl
import com.zalmeno.ss.business.data.network.abstraction.valnetor.ValneTorNetworkDataSource
import com.zalmeno.ss.business.data.network.abstraction.pdf.PdfNetworkDataSource
import com.zalmeno.ss.business.data.network.implementation.valnetor.ValneTorNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.business.usecases.digitaltest.GetDigitalTestQuestionsFromCacheUseCase
import com.zalmeno.ss.business.usecases.digitaltest.GetDigitalTestQuestionsFromNetworkAndCacheResultUseCase
import com.zalmeno.ss.business.usecases.digitaltest.PostLoggedInDigitalTestResultToNetworkUseCase
import com.zalmeno.ss.business.usecases.pdf.DownloadPdfUseCases
import com.zalmeno.ss.business.usecases.user.GetLoginResponseModelAndAppUserFromCacheUseCase
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.framework.datasource.cache.abstraction.valnetor.DigitalTestDaoService
import com.zalmeno.ss.framework.datasource.cache.database.DigitalTestDao
import com.zalmeno.ss.framework.datasource.cache.implementation.valnetor.DigitalTestDaoServiceImpl
import com.zalmeno.ss.framework.datasource.cache.mappers.valnetor.DigitalTestCacheMapper
import com.zalmeno.ss.framework.datasource.network.abstraction.valnetor.ValneTorRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.valnetor.ValneTorApiOld
import com.zalmeno.ss.framework.datasource.network.implementation.valnetor.ValneTorRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor
import com.zalmeno.ss.framework.datasource.network.mappers.valnetor.ValneTorNetworkMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import dashboard.UseCaseContainer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(ActivityRetainedComponent::class)
@Module
object ValneTorModule {

    @ActivityRetainedScoped
    @Provides
    fun provideValneTorAPIService(retrofit: Retrofit): ValneTorApiOld {
        // The Retrofit injected here is the one built by provideRetrofitBuilderGson in this
        // module.
        return retrofit.create(ValneTorApiOld::class.java)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideRetrofitService(api: ValneTorApiOld): ValneTorRetrofitService {
        return ValneTorRetrofitServiceImpl(api)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideValneTorNetworkMapper(): ValneTorNetworkMapper {
        return ValneTorNetworkMapper()
    }

    @ActivityRetainedScoped
    @Provides
    fun provideValneTorNetworkDataSource(
        retrofitService: ValneTorRetrofitService,
        mapper: ValneTorNetworkMapper
    ): ValneTorNetworkDataSource {
        // As in the directory module, the mapper is applied by the data source rather than the
        // Retrofit service.
        return ValneTorNetworkDataSourceImpl(retrofitService, mapper)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideDigitalTestDao(roomDb: RoomDb): DigitalTestDao {
        // Under the scope, this DAO is fetched from RoomDb once per retained component and shared
        // by every consumer.
        return roomDb.digitalTestDao()
    }

    @ActivityRetainedScoped
    @Provides
    fun provideDigitalTestDaoService(
        digitalTestDao: DigitalTestDao,
        digitalTestCacheMapper: DigitalTestCacheMapper
    ): DigitalTestDaoService {
        // The cache mapper goes to the DAO service, so DigitalTestCacheDataSourceImpl only sees
        // already-converted objects.
        return DigitalTestDaoServiceImpl(digitalTestDao, digitalTestCacheMapper)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideValneTorCacheMapper(): DigitalTestCacheMapper {
        return DigitalTestCacheMapper()
    }

    @ActivityRetainedScoped
    @Provides
    fun provideValneTorCacheDataSource(
        digitalTestDaoService: DigitalTestDaoService
    ): DigitalTestCacheDataSource {
        // One instance serves both GetDigitalTestQuestionsFromCacheUseCase and
        // GetDigitalTestQuestionsFromNetworkAndCacheResultUseCase in provideValneTorInteractors.
        return DigitalTestCacheDataSourceImpl(digitalTestDaoService)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideGsonBuilder(): Gson {
        // setLenient lets Gson accept JSON that strict parsing rejects.
        // excludeFieldsWithoutExposeAnnotation makes Gson skip every field lacking @Expose in both
        // directions, so a DTO field without it is left at its default when parsing and is dropped
        // from request bodies.
        return GsonBuilder()
            .setLenient()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }

    @ActivityRetainedScoped
    @Provides
    fun provideRetrofitBuilderGson(
        gsonBuilder: Gson,
        customInterceptor: CustomInterceptor
    ): Retrofit {
        // Each call builds a fresh OkHttpClient, but the scope limits this to once per retained
        // component. CustomInterceptor runs on every request made through this Retrofit. Because
        // this Retrofit binding is unqualified, adding a second unqualified Retrofit @Provides to
        // this component would be a Dagger duplicate-binding error.
        return Retrofit.Builder()
            .baseUrl(com.zalmeno.ss.framework.datasource.network.baseUrl("https://backend.example/api/"))
            .client(
                OkHttpClient().newBuilder()
                    .addInterceptor(customInterceptor)
                    .build()
            )
            .addConverterFactory(
                GsonConverterFactory.create(
                    gsonBuilder
                )
            )
            .build()
    }

    @ActivityRetainedScoped
    @Provides
    fun provideValneTorInteractors(
        networkDataSource: ValneTorNetworkDataSource,
        userCacheDataSource: UserCacheDataSource,
        pdfNetworkDataSource: PdfNetworkDataSource,
        digitalTestCacheDataSource: DigitalTestCacheDataSource,
        dateUtil: DateUtil
    ): UseCaseContainer {
        // UserCacheDataSource, PdfNetworkDataSource and DateUtil are bound outside this module.
        // networkDataSource is shared by the post-result and network-and-cache use cases, and
        // digitalTestCacheDataSource by the cache-query and network-and-cache use cases. Each
        // shared source is the same scoped instance, so what the network-and-cache use case writes
        // to the cache is what the cache-query use case reads.
        return UseCaseContainer(
            digitalTestUseCase = PostLoggedInDigitalTestResultToNetworkUseCase(
                networkDataSource = networkDataSource
            ),
            getLoginResponseModelAndAppUserFromCacheUseCase = GetLoginResponseModelAndAppUserFromCacheUseCase(
                cacheDataSource = userCacheDataSource
            ),
            pdfUseCase = DownloadPdfUseCases(
                networkDataSource = pdfNetworkDataSource
            ),
            digitalTestQueryUseCase = GetDigitalTestQuestionsFromCacheUseCase(
                cacheDataSource = digitalTestCacheDataSource
            ),
            digitalTestResultUseCase =
            GetDigitalTestQuestionsFromNetworkAndCacheResultUseCase(
                cacheDataSource = digitalTestCacheDataSource,
                networkDataSource = networkDataSource
            )
        )

    }


}
