/*
 * Declares suspend operations to store a RalreLiaModel and read it back by language key, or null.
 */
package com.zalmeno.ss.business.data.cache.abstraction.ralrelia

import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaModel

interface RalreLiaCacheDataSource {

    suspend fun insert(model: RalreLiaModel): Long

    suspend fun getAll(languageKey: String): RalreLiaModel?

}
