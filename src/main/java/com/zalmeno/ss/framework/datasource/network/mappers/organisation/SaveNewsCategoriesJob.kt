/*
 * Suspending call that hands its category list to the mapper's newsDao.setCategories.
 * ConvertNewsCategories launches it on the background scope.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.news.entity.CategoryEntity

internal class SaveNewsCategoriesJob(
        private val mapper: OrganisationNetworkMapper,
        private val categories: List<CategoryEntity>
){
    suspend operator fun invoke() {
        mapper.newsDao.setCategories(
                categories = categories
        )
    }
}
