/*
 * Declares suspend cache operations for HtmlModel entries: single or batch insert, deleting
 * everything, and lookup by language key.
 */
package com.zalmeno.ss.business.data.cache.abstraction.html

import com.zalmeno.ss.business.domain.model.html.HtmlModel

interface HtmlCacheDataSource {

    suspend fun insert(model: HtmlModel): Long

    suspend fun insertList(data: List<HtmlModel>): LongArray

    suspend fun deleteAll(): Int

    suspend fun get(languageKey: String): List<HtmlModel>

}
