/*
 * Builds UserMetadata from optional school and user models, fills in defaults for missing values,
 * and renders it as labelled lines.
 */
@file:JvmName("UserMetaDataKt")

package com.zalmeno.ss.analytics.models

import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel

/**
 * With both models null, userId, schoolName and roleName are empty, and orgCode falls back to the
 * same fixed value as parentCode.
 */
fun generateUserMetadata(
    schoolModel: SchoolModel?,
    appUserModel: AppUserModel?
) = UserMetadata(
    userId = appUserModel?.id ?: "",
    parentCode = "SSSCO",
    orgCode = schoolModel?.organisationCode ?: "SSSCO",
    schoolName = schoolModel?.name ?: "",
    roleName = schoolModel?.role?.name ?: ""
)

fun UserMetadata.toLog(): String {
    return "User ID: $userId" +
            "\nParent Code: $parentCode" +
            "\nOrg Code: $orgCode" +
            "\nSchool Name: $schoolName" +
            "\nRole Name: $roleName" +
            "\n"
}
