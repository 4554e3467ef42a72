/*
 * Pairs an optional user id with an optional list of result responses.
 */
package com.zalmeno.ss.business.domain.model.valnetor

import com.zalmeno.ss.business.domain.model.user.ResultResponseModel

class ValneTorResultsModel(
    val userId: String?,
    val results: List<ResultResponseModel>?,
)
