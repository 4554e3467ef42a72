/*
 * Turns a cached PayloadDataCache into a PayloadDataModel for the domain layer. Every nullable
 * string becomes an empty string, and null latitude or longitude becomes 0.0, so the model has no
 * nulls for these fields. Contacts and surveys go through their cache-to-model mappers one item at
 * a time, and roleAdminIds is passed on unchanged. The JvmName annotation fixes the JVM class name
 * that Java callers see for this top-level function.
 */
@file:JvmName("OrganisationCacheEntityKt")

package com.zalmeno.ss.framework.datasource.cache.model.organisation

import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder
import com.zalmeno.ss.business.domain.model.organisation.FilterType
import com.zalmeno.ss.business.domain.model.organisation.PayloadDataModel
import com.zalmeno.ss.framework.datasource.cache.mappers.mapContactsCacheToModel
import com.zalmeno.ss.framework.datasource.cache.mappers.mapSurveysCacheToModel

/**
 * orderBy and filterBy are looked up against each enum entry's value, and firstOrNull takes the
 * first match. A string that matches no entry gives DirectoryOrder.UNKNOWN or FilterType.NONE
 * instead of throwing.
 */
fun PayloadDataCache.toPayloadDataModel(): PayloadDataModel {
    // Each call builds a new model, and the cache object is not changed. For example, a null name
    // and a null latitude become "" and 0.0.
    return PayloadDataModel(
        address = address ?: "",
        contactModels = contacts.map { mapContactsCacheToModel(it) },
        headerImage = headerImage ?: "",
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        name = name ?: "",
        playlistId = playlistId ?: "",
        surveyModels = surveys.map { mapSurveysCacheToModel(it) },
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
        orderBy = DirectoryOrder.entries.firstOrNull { it.value == orderBy } ?: DirectoryOrder.UNKNOWN,
        filterBy = FilterType.entries.firstOrNull { it.value == filterBy } ?: FilterType.NONE,
        filterPlaceholder = filterPlaceholder ?: "",
        headerVideoId = headerVideoId ?: "",
        flowchartId = flowchartId ?: "",
        webRenderType = webRenderType ?: ""
    )
}
