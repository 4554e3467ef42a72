/*
 * Builds SupportMetadata from a Context plus optional school and user models through the app and
 * user builders, and formats it by nesting their log texts.
 */
@file:JvmName("SupportMetadataKt")

package com.zalmeno.ss.analytics.models

import android.content.Context

import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel

fun generateSupportMetadata(
    context: Context,
    schoolModel: SchoolModel?,
    appUserModel: AppUserModel?
) = SupportMetadata(
    appMetadata = generateAppMetadata(context),
    userMetadata = generateUserMetadata(
        schoolModel = schoolModel,
        appUserModel = appUserModel
    )
)

/**
 * Each nested block already ends in a newline, so a blank line follows each section.
 */
fun SupportMetadata.toLog(): String {
    return "App Metadata: ${appMetadata.toLog()}" +
            "\nUser Metadata: ${userMetadata.toLog()}" +
            "\n"
}
