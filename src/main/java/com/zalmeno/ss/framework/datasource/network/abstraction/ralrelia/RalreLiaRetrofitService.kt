/*
 * Declares one suspending call that returns a single RalreLiaDto for a token.
 */
package com.zalmeno.ss.framework.datasource.network.abstraction.ralrelia

import com.zalmeno.ss.framework.datasource.network.model.ralrelia.RalreLiaDto

interface RalreLiaRetrofitService {

    suspend fun getAllVideosList(
        token: String,
    ): RalreLiaDto

}
