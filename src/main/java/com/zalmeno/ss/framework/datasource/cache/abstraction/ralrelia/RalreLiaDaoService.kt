/*
 * Abstracts storing a RalreLiaModel and fetching a nullable one by its videoAudioUrl string.
 */
package com.zalmeno.ss.framework.datasource.cache.abstraction.ralrelia

import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaModel

interface RalreLiaDaoService {
    suspend fun getAll(videoAudioUrl: String): RalreLiaModel?
    suspend fun insert(ralreLiaModel: RalreLiaModel): Long
}
