/*
 * Abstracts the support cache: insert a model, read an optional one, and delete while returning a
 * count.
 */
package com.zalmeno.ss.framework.datasource.cache.abstraction.support

import com.zalmeno.ss.business.domain.model.support.SupportModel

interface SupportDaoService {
    suspend fun insert(supportFormModel: SupportModel): Long
    suspend fun get(): SupportModel?
    suspend fun delete(): Int
}
