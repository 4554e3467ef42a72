/*
 * Wires the message board feature from the network layer up to its use cases. A Retrofit instance
 * yields BoardApi, which BoardRetrofitServiceImpl combines with a BoardNetworkMapper built on
 * DateUtil. That service backs BoardNetworkDataSourceImpl, and the data source is passed to all
 * thirteen use cases bundled in BoardUseCases. Each function builds a new object from its
 * arguments and keeps no state.
 */
package com.zalmeno.ss.di

import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.network.implementation.board.BoardNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.model.board.BoardFactory
import com.zalmeno.ss.business.domain.util.DateUtil
import board.BoardUseCases
import com.zalmeno.ss.business.usecases.board.CreateBoardUseCase
import com.zalmeno.ss.business.usecases.board.CreateMessageNoFileUseCase
import com.zalmeno.ss.business.usecases.board.CreateMessageWithFileUseCase
import com.zalmeno.ss.business.usecases.board.DeleteBoardUseCase
import com.zalmeno.ss.business.usecases.board.DeleteMessageUseCase
import com.zalmeno.ss.business.usecases.board.EditBoardUseCase
import com.zalmeno.ss.business.usecases.board.GetBoardUseCase
import com.zalmeno.ss.business.usecases.board.GetBoardsUseCase
import board.GetMessagesUseCase
import com.zalmeno.ss.business.usecases.board.JoinBoardUseCase
import com.zalmeno.ss.business.usecases.board.LeaveBoardUseCase
import board.ReportMessageUseCase
import board.UpdateMessageUseCase
import com.zalmeno.ss.framework.datasource.network.abstraction.board.BoardRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.board.BoardApi
import com.zalmeno.ss.framework.datasource.network.implementation.board.BoardRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.mappers.board.BoardNetworkMapper

import retrofit2.Retrofit

object BoardModule {

    /**
     * retrofit.create returns a proxy that turns BoardApi's declared methods into HTTP calls, made
     * through the given Retrofit's client and converters.
     */
    fun provideBoardAPIService(retrofit: Retrofit): BoardApi {
        return retrofit.create(BoardApi::class.java)
    }

    fun provideBoardFactory(): BoardFactory {
        return BoardFactory()
    }

    /**
     * All thirteen use cases receive the same networkDataSource instance, so they reach the
     * network through one object. Adding a board use case needs both a constructor call here and a
     * matching BoardUseCases parameter.
     */
    fun provideBoardInteractors(networkDataSource: BoardNetworkDataSource): BoardUseCases {
        return BoardUseCases(
            getMessagesUseCase = GetMessagesUseCase(
                networkDataSource
            ),
            createBoardUseCase = CreateBoardUseCase(
                networkDataSource
            ),
            createMessageNoFileUseCase = CreateMessageNoFileUseCase(
                networkDataSource
            ),
            createMessageWithFileUseCase = CreateMessageWithFileUseCase(
                networkDataSource
            ),
            deleteBoardUseCase = DeleteBoardUseCase(
                networkDataSource
            ),
            deleteMessageUseCase = DeleteMessageUseCase(
                networkDataSource
            ),
            editBoardUseCase = EditBoardUseCase(
                networkDataSource
            ),
            updateMessageUseCase = UpdateMessageUseCase(
                networkDataSource
            ),
            getBoardsUseCase = GetBoardsUseCase(
                networkDataSource
            ),
            getBoardUseCase = GetBoardUseCase(
                networkDataSource
            ),
            reportMessageUseCase = ReportMessageUseCase(
                networkDataSource
            ),
            joinBoardUseCase = JoinBoardUseCase(
                networkDataSource
            ),
            leaveBoardUseCase = LeaveBoardUseCase(
                networkDataSource
            )
        )
    }

    /**
     * The data source depends only on the retrofit service, so it sees the mapped results rather
     * than the raw BoardApi.
     */
    fun provideBoardNetworkDataSource(boardRetrofitService: BoardRetrofitService): BoardNetworkDataSource {
        return BoardNetworkDataSourceImpl(boardRetrofitService)
    }

    /**
     * The mapper receives the DateUtil it is constructed with, and is then handed to the retrofit
     * service below.
     */
    fun provideBoardNetworkMapper(dateUtil: DateUtil): BoardNetworkMapper {
        return BoardNetworkMapper(dateUtil)
    }

    /**
     * Pairs the raw API with the mapper; this service is what the data source above is built on.
     */
    fun provideRetrofitService(boardApi: BoardApi, networkMapper: BoardNetworkMapper): BoardRetrofitService {
        return BoardRetrofitServiceImpl(boardApi, networkMapper)
    }
}
