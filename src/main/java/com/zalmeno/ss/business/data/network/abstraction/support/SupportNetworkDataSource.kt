package com.zalmeno.ss.business.data.network.abstraction.support

import com.zalmeno.ss.business.domain.model.support.SupportModel
import retrofit2.Response

interface SupportNetworkDataSource {
    /**
     * Void carries no value, so the outcome can only be read from the Response<Void> wrapper.
     */
    suspend fun post(supportModel: SupportModel): Response<Void>
}
