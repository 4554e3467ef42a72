/*
 * Abstracts the HTML cache: storing one model or many, looking models up by key, and clearing
 * every entry.
 */
package com.zalmeno.ss.framework.datasource.cache.abstraction.html

import com.zalmeno.ss.business.domain.model.html.HtmlModel

interface HtmlDaoService {
    suspend fun insert(htmlModel: HtmlModel): Long
    suspend fun insertList(list: List<HtmlModel>): LongArray
    suspend fun get(key: String): List<HtmlModel>
    suspend fun deleteAll(): Int
}
