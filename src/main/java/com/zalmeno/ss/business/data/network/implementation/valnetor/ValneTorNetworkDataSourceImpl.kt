/*
 * Implements ValneTorNetworkDataSource by calling ValneTorRetrofitService and converting each raw
 * response with ValneTorNetworkMapper before returning it. The service and the mapper are injected
 * and no other state is held.
 */
package com.zalmeno.ss.business.data.network.implementation.valnetor

import com.zalmeno.ss.business.data.network.abstraction.valnetor.ValneTorNetworkDataSource
import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorRequestModel
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorResultsModel
import com.zalmeno.ss.framework.datasource.network.abstraction.valnetor.ValneTorRetrofitService
import com.zalmeno.ss.framework.datasource.network.mappers.valnetor.ValneTorNetworkMapper

class ValneTorNetworkDataSourceImpl(
    private val retrofitService: ValneTorRetrofitService,
    private val mapper: ValneTorNetworkMapper
): ValneTorNetworkDataSource {
    /**
     * The return type is nullable, so callers must handle a null from the mapper; testId goes to
     * the mapper as well as to the service.
     */
    override suspend fun getQuestions(testId: String): DigitalTestQuestionsModel? {
        // Inside with, this is the service response, which is handed straight to the mapper.
        with(retrofitService.getQuestions(testId)) {
            return mapper.mapDigitalTestNetworkQuestionsToDigitalTestQuestionsModel(this, testId)
        }
    }

    /**
     * bearer and the nullable sendResultsRequest go to the service unchanged, and the response is
     * converted with mapFromDto into a non-null ValneTorResultsModel.
     */
    override suspend fun postLoggedInResult(
        testId: String,
        bearer: String,
        sendResultsRequest: ValneTorRequestModel?
    ): ValneTorResultsModel {
        with(retrofitService.postLoggedInResult(testId, bearer, sendResultsRequest)) {
            return mapper.mapFromDto(this)
        }
    }
}
