/*
 * Room DAO for page_elements that inherits bulk inserts and adds deleteAll to empty the table.
 */
package app.pages

import androidx.room.Dao
import androidx.room.Query
import app.dao.BulkInsertDao
import com.zalmeno.ss.core.page.entities.PageElementsEntity

@Dao
interface PageElementsDao: BulkInsertDao<PageElementsEntity> {

    @Query("DELETE FROM page_elements")
    fun deleteAll()

}
