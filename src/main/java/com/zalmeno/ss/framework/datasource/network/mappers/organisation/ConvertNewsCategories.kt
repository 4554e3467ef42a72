/*
 * Maps a nullable list of category names to CategoryEntity objects and saves them through
 * SaveNewsCategoriesJob on the mapper's background scope.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.news.entity.CategoryEntity
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class ConvertNewsCategories(
        private val newsCategories: List<String>?,
        private val mapper: OrganisationNetworkMapper
) {

    suspend operator fun invoke() {
        // A null list skips saving, but an empty list still runs the save. joinAll makes invoke
        // wait until the launched save finishes.
        newsCategories?.map {
            CategoryEntity(name = it)
        }?.let { categories ->
            joinAll(
                    mapper.backgroundScope.launch {
                        SaveNewsCategoriesJob(mapper, categories)()
                    }
            )
        }
    }
}
