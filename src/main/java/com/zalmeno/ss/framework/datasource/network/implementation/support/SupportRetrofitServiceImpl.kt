/*
 * Submits a support request: SupportNetworkMapper turns the SupportModel into form field data,
 * which is then posted through SupportApi.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.support

import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.framework.datasource.network.abstraction.support.SupportRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.support.SupportApi
import com.zalmeno.ss.framework.datasource.network.mappers.support.SupportNetworkMapper
import retrofit2.Response

class SupportRetrofitServiceImpl(
    private val api: SupportApi,
    private val networkMapper: SupportNetworkMapper
) : SupportRetrofitService {

    /**
     * Returns the Retrofit Response itself rather than a body, so the caller must check its
     * status; Void means no response body is read.
     */
    override suspend fun post(model: SupportModel): Response<Void> = api.submitHubspotForm(
        networkMapper.mapToFieldQuery(model)
    )

}
