/*
 * Declares suspend operations to store, read back (possibly null) and delete a SupportModel, with
 * delete returning an Int.
 */
package com.zalmeno.ss.business.data.cache.abstraction.support

import com.zalmeno.ss.business.domain.model.support.SupportModel

interface SupportCacheDataSource {

    suspend fun insert(model: SupportModel): Long

    suspend fun get(): SupportModel?

    suspend fun delete(): Int

}
