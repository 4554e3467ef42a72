package app.news.db

import com.zalmeno.ss.news.entity.CategoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * The news categories kept in the news_categories table; NewsCategoryDao is the Room implementation.
 */
interface CategoryStore {
    fun setCategories(categories: List<CategoryEntity>)

    val categories: Flow<List<CategoryEntity>>
}
