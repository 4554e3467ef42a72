/*
 * Immutable school record that nests a RoleCacheModel, so its equality also defers to that role's
 * equals.
 */
package com.zalmeno.ss.framework.datasource.cache.model.user

import com.zalmeno.ss.business.domain.model.user.VerificationStatus

data class SchoolCacheModel
    (
    val imageUrl: String,
    val alternateImageUrl: String,
    val name: String,
    val organisationId : String,
    val organisationCode : String,
    val parentId : String,
    val pinCode : String,
    val role : RoleCacheModel,
    val verificationStatus: VerificationStatus? = VerificationStatus.APPROVED
)
