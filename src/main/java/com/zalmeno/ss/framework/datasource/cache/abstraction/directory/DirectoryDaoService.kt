/*
 * Abstracts caching a directory model and reading it back by the organisation id and endpoint
 * pair.
 */
package com.zalmeno.ss.framework.datasource.cache.abstraction.directory

import com.zalmeno.ss.business.domain.model.directory.DirectoryModel

interface DirectoryDaoService {
    suspend fun insert(directoryModel: DirectoryModel): Long
    suspend fun get(organisationId: String, endpoint: String): DirectoryModel?
}
