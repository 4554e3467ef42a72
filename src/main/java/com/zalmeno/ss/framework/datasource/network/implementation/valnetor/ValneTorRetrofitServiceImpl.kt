package com.zalmeno.ss.framework.datasource.network.implementation.valnetor

import com.zalmeno.ss.business.domain.model.valnetor.ValneTorRequestModel
import com.zalmeno.ss.framework.datasource.network.abstraction.valnetor.ValneTorRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.valnetor.ValneTorApiOld
import com.zalmeno.ss.framework.datasource.network.model.valnetor.DigitalTestQuestionDto
import com.zalmeno.ss.framework.datasource.network.model.valnetor.ValneTorResultDto

/**
 * Thin pass-through to ValneTorApiOld that returns DTOs without mapping; API exceptions reach
 * callers unchanged.
 */
class ValneTorRetrofitServiceImpl(
    private val api: ValneTorApiOld,
) : ValneTorRetrofitService {
    override suspend fun getQuestions(token: String): DigitalTestQuestionDto =
        api.getQuestions(token)

    /**
     * token, userId and model are forwarded as given; a null one throws here.
     */
    override suspend fun postLoggedInResult(
        token: String?,
        userId: String?,
        model: ValneTorRequestModel?
    ): ValneTorResultDto =
        api.postLoggedInTestResult(token!!, userId!!, model!!)
}
