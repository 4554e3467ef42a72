/*
 * Adapts SupportRetrofitService to SupportNetworkDataSource with a single pass-through call and no
 * state.
 */
package com.zalmeno.ss.business.data.network.implementation.support

import com.zalmeno.ss.business.data.network.abstraction.support.SupportNetworkDataSource
import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.framework.datasource.network.abstraction.support.SupportRetrofitService
import retrofit2.Response

/**
 * Posts a support form through the Retrofit service.
 */
class SupportNetworkDataSourceImpl
constructor(
    private val retrofitService: SupportRetrofitService
) : SupportNetworkDataSource {

    // Returns the raw Retrofit Response, so a non-2xx status comes back as a value, not an
    // exception, and the caller must check it.
    override suspend fun post(supportModel: SupportModel): Response<Void> =
        retrofitService.post(supportModel)
}
