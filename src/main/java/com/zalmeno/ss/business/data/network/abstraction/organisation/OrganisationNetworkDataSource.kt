/*
 * Declares four suspending reads about organisations: the current OrganisationModel, a list of
 * OrganisationListModel, the layout payload data and one organisation's timestamp. Only the
 * timestamp read takes an argument.
 */
package com.zalmeno.ss.business.data.network.abstraction.organisation

import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadsModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel

interface OrganisationNetworkDataSource {
    /**
     * It takes no id, so which organisation comes back is decided inside the implementation.
     */
    suspend fun get(): OrganisationModel
    suspend fun getList(): List<OrganisationListModel>
    suspend fun getPayloadData(): LayoutPayloadsModel
    suspend fun getTimestamp(organisationId: String): OrganisationTimeStampModel
}
