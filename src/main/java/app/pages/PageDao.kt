/*
 * Room DAO for the page table. observePages returns PageElementsCrossRef results as a Flow,
 * deleteAll clears the table, and inserts come from BulkInsertDao.
 */
package app.pages

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BulkInsertDao
import app.page.PageElementsCrossRef
import com.zalmeno.ss.core.page.entities.PageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PageDao : BulkInsertDao<PageEntity> {

    @Transaction
    @Query("SELECT * FROM page WHERE pageId LIKE :pageId")
    fun observePages(pageId: String): Flow<PageElementsCrossRef>

    @Query("DELETE FROM page")
    fun deleteAll()

}
