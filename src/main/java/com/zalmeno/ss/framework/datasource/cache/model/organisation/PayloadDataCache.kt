/*
 * Holds one organisation payload as plain cached values: location, header media, contact details,
 * filter and ordering settings, and linked page, popup, flowchart and channel ids.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

/**
 * Every field except contacts and surveys defaults to null, so callers must always pass those two
 * lists; being a data class, instances compare and copy by field values.
 */
data class PayloadDataCache(
    val address: String? = null,
    val contacts: List<ContactCache>,
    val headerImage: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String? = null,
    val playlistId: String? = null,
    val surveys: List<SurveyCache>,
    val twitterId: String? = null,
    val url: String? = null,
    val headerTitle: String? = null,
    val childMenuKey: String? = null,
    val clubState: String? = null,
    val courseGroupKey: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val channelId: String? = null,
    val roleAdminIds: List<String>? = null,
    val pageId: String? = null,
    val popupId: String? = null,
    val directoryType: String? = null,
    val headerDescription: String? = null,
    val submittedFormFilterId: String? = null,
    val orderBy: String? = null,
    val filterBy: String? = null,
    val filterPlaceholder: String? = null,
    val flowchartId: String? = null,
    val headerVideoId: String? = null,
    val webRenderType: String? = null,
)
