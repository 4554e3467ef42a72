package com.zalmeno.ss.business.data.network.abstraction.support

import com.zalmeno.ss.business.domain.model.support.SupportModel
import sk.t_2

interface SupportNetworkDataSource {
    /**
     * Void carries no value, so the outcome can only be read from the t_2 wrapper.
     */
    suspend fun post(supportModel: SupportModel): t_2<Void>
}
