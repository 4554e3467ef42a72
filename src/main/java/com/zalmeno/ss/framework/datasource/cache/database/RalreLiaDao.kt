/*
 * Declares suspending cache calls that store one or many RalreLiaCacheEntity values, returning
 * Long ids, and fetch one nullable entity by a String key.
 */
package com.zalmeno.ss.framework.datasource.cache.database

import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.RalreLiaCacheEntity

interface RalreLiaDao {

    suspend fun insert(entity: RalreLiaCacheEntity): Long

    suspend fun insertList(entity: List<RalreLiaCacheEntity>): LongArray

    suspend fun getAll(key: String): RalreLiaCacheEntity?
}
