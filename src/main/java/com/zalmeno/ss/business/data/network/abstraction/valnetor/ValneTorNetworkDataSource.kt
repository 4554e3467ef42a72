/*
 * Declares network access for ValneTor tests: fetching a test's questions, which may be null, and
 * posting a logged-in user's result with an auth token and an optional request model.
 */
package com.zalmeno.ss.business.data.network.abstraction.valnetor

import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorRequestModel
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorResultsModel

interface ValneTorNetworkDataSource {

    suspend fun getQuestions(
        testId: String
    ) : DigitalTestQuestionsModel?

    suspend fun postLoggedInResult(
        testId: String,
        authToken: String,
        requestModel: ValneTorRequestModel?
    ) : ValneTorResultsModel
}
