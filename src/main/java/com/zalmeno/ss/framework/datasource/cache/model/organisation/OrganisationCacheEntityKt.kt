@file:JvmName("OrganisationCacheEntityKt")

package com.zalmeno.ss.framework.datasource.cache.model.organisation

import com.google.android.gms.internal.measurement.s0_2
import com.zalmeno.ss.business.domain.model.organisation.PayloadDataModel
import com.zalmeno.ss.framework.datasource.cache.mappers.mapContactsCacheToModel
import com.zalmeno.ss.framework.datasource.cache.mappers.mapSurveysCacheToModel

/**
 * Converts a cached payload to the domain model. Missing strings become empty and missing
 * coordinates become 0.0, so callers never see null for these fields. roleAdminIds is passed
 * through unchanged.
 */
fun PayloadDataCache.toPayloadDataModel(): PayloadDataModel {
    // Contacts and surveys are mapped element by element, keeping their order and count.
    return PayloadDataModel(
        address = address ?: "",
        contacts = contacts.map { it.mapContactsCacheToModel() },
        headerImage = headerImage ?: "",
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        name = name ?: "",
        playlistId = playlistId ?: "",
        surveys = surveys.map { it.mapSurveysCacheToModel() },
        twitterId = twitterId ?: "",
        url = url ?: "",
        headerTitle = headerTitle ?: "",
        childMenuKey = childMenuKey ?: "",
        clubState = clubState ?: "",
        courseGroupKey = courseGroupKey ?: "",
        phoneNumber = phoneNumber ?: "",
        email = email ?: "",
        channelId = channelId ?: "",
        roleAdminIds = roleAdminIds,
        pageId = pageId ?: "",
        popupId = popupId ?: "",
        directoryType = directoryType ?: "",
        headerDescription = headerDescription ?: "",
        submittedFormFilterId = submittedFormFilterId ?: "",
        orderBy = s0_2.N0(orderBy),
        filterBy = s0_2.Q0(filterBy),
        filterPlaceholder = filterPlaceholder ?: "",
        headerVideoId = headerVideoId ?: "",
        flowchartId = flowchartId ?: "",
        webRenderType = webRenderType ?: ""
    )
}
