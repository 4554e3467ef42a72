/*
 * Declares one suspending call returning a RalreLiaModel for a filters string.
 */
package com.zalmeno.ss.business.data.network.abstraction.ralrelia

import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaModel

interface RalreLiaNetworkDataSource {

    suspend fun getAll(filters: String): RalreLiaModel
}
