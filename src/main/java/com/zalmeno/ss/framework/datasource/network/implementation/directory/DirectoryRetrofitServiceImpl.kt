/*
 * Implements DirectoryRetrofitService by forwarding the four identifiers to DirectoryApi in the
 * same order. It returns the DTO list without mapping, and any exception from the API call reaches
 * the caller unchanged.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.directory

import com.zalmeno.ss.framework.datasource.network.abstraction.directory.DirectoryRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.directory.DirectoryApi
import com.zalmeno.ss.framework.datasource.network.model.directory.DirectoryDto

class DirectoryRetrofitServiceImpl(
    private val api: DirectoryApi,
) : DirectoryRetrofitService {

    override suspend fun get(
        directoryID: String,
        treeID: String,
        grouping: String,
        recordID: String,
    ): List<DirectoryDto> =
        api.get(directoryID, treeID, grouping, recordID)
}
