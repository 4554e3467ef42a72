/*
 * Declares suspend operations to store a DirectoryModel and read one back by user id and locale,
 * or null.
 */
package com.zalmeno.ss.business.data.cache.abstraction.directory

import com.zalmeno.ss.business.domain.model.directory.DirectoryModel

interface DirectoryCacheDataSource {

    suspend fun insert(model: DirectoryModel): Long

    suspend fun get(userId: String, locale: String): DirectoryModel?

}
