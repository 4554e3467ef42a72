/*
 * Implements the Retrofit service abstraction by passing the token to the API's list call and
 * returning its DTO unchanged, so any exception from that call reaches the caller.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.ralrelia

import com.zalmeno.ss.framework.datasource.network.abstraction.ralrelia.RalreLiaRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.videosalerts.RalreLiaApi
import com.zalmeno.ss.framework.datasource.network.model.ralrelia.RalreLiaDto

class RalreLiaRetrofitServiceImpl(
    private val ralreLiaApi: RalreLiaApi
) : RalreLiaRetrofitService {

    override suspend fun getAllVideosList(token: String): RalreLiaDto {
        return ralreLiaApi.getRalreLiaList(token)
    }
}
