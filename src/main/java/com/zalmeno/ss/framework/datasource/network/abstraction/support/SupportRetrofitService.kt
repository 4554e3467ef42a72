/*
 * Declares a suspending post of a SupportModel. The Response<Void> it returns has a status and
 * headers but no body.
 */
package com.zalmeno.ss.framework.datasource.network.abstraction.support

import com.zalmeno.ss.business.domain.model.support.SupportModel
import retrofit2.Response

interface SupportRetrofitService {

    suspend fun post(model: SupportModel): Response<Void>

}
