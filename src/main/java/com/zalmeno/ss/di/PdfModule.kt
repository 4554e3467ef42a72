/*
 * Builds the PDF chain in one direction: a Retrofit creates PdfApi, PdfRetrofitServiceImpl wraps
 * it, and PdfNetworkDataSourceImpl exposes it to the business layer, each as a shared singleton.
 */
package com.zalmeno.ss.di

import com.zalmeno.ss.business.data.network.abstraction.pdf.PdfNetworkDataSource
import com.zalmeno.ss.business.data.network.implementation.pdf.PdfNetworkDataSourceImpl
import com.zalmeno.ss.framework.datasource.network.abstraction.pdf.PdfRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.pdf.PdfApi
import com.zalmeno.ss.framework.datasource.network.implementation.pdf.PdfRetrofitServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object PdfModule {

    @Singleton
    @Provides
    fun providePdfNetworkDataSource(pdfRetrofitService: PdfRetrofitService
    ): PdfNetworkDataSource {
        return PdfNetworkDataSourceImpl(pdfRetrofitService)
    }

    @Singleton
    @Provides
    fun providePdfRetrofitService(pdfApi: PdfApi): PdfRetrofitService {
        return PdfRetrofitServiceImpl(pdfApi)
    }

    /**
     * This Retrofit is unqualified and has no converter factory. Because Dagger allows only one
     * unqualified Retrofit per component, every unannotated Retrofit parameter in the singleton
     * graph, including those for the RSS and support APIs, receives this instance.
     */
    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(com.zalmeno.ss.framework.datasource.network.baseUrl("https://pdf-service.example/"))
            .build()
    }

    @Singleton
    @Provides
    fun providePdfApi(retrofit: Retrofit): PdfApi {
        return retrofit.create(PdfApi::class.java)
    }
}
