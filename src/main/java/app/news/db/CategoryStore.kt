package app.news.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.ss.news.entity.CategoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * The news categories table; NewsCategoryDao is its Room implementation.
 */
@Dao
interface CategoryStore {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setCategories(categories: List<CategoryEntity>)

    /**
     * Empties news_categories before a new organisation payload writes its categories.
     */
    @Query("DELETE FROM news_categories")
    fun delete()

    /**
     * Emits again whenever news_categories changes.
     */
    @get:Query("SELECT * FROM news_categories")
    val categories: Flow<List<CategoryEntity>>
}
