package com.zalmeno.ss.business.domain.model.directory

/**
 * Represents a header used to group directory results.
 */
data class DirectoryHeaderItem
(
    val header: String?,
    override val type: Int,
    val searchableValue:  String
) : DirectoryListItem()
