package com.zalmeno.ss.framework.datasource.network.abstraction.valnetor

import com.zalmeno.ss.business.domain.model.valnetor.ValneTorRequestModel
import com.zalmeno.ss.framework.datasource.network.model.valnetor.DigitalTestQuestionDto
import com.zalmeno.ss.framework.datasource.network.model.valnetor.ValneTorResultDto

/**
 * Fetching questions needs a non-null test id, but posting a result accepts null ids and request,
 * so any null check falls to implementations.
 */
interface ValneTorRetrofitService {

    /**
     * Gets [DigitalTestQuestionDto] object.
     *
     * @param testId stores id of digital test to get
     * @return [DigitalTestQuestionDto] object including digital test questions.
     */
    suspend fun getQuestions(testId: String): DigitalTestQuestionDto

    /**
     * Posts digital test take object once take is completed.
     *
     * @param testId stores id of digital test to submit
     * @param userId stores id of the logged in user
     * @param request stores the completed test take
     * @return [ValneTorResultDto] object.
     */
    suspend fun postLoggedInResult(
        testId: String?,
        userId: String?,
        request: ValneTorRequestModel?
    ): ValneTorResultDto

}
