/*
 * Declares four suspending organisation calls: the current OrganisationModel, a list of
 * OrganisationListModel, the layout payload data, and a timestamp model for one organisation. Only
 * getTimestamp takes an argument, the organisation UUID.
 */
package com.zalmeno.ss.framework.datasource.network.abstraction.organisation

import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadsModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel

interface OrganisationRetrofitService {

  suspend fun get(): OrganisationModel

  suspend fun getList(): List<OrganisationListModel>

  suspend fun getPayloadData(): LayoutPayloadsModel

  suspend fun getTimestamp(
    organisationUUID: String
  ): OrganisationTimeStampModel
}
