package app.popups.dao

import androidx.room.Dao
import androidx.room.Query
import app.dao.BulkInsertDao
import com.zalmeno.ss.popups.entities.PopupElementsEntity

/**
 * The links from popups to their elements.
 */
@Dao
interface PopupElementDao : BulkInsertDao<PopupElementsEntity> {

    @Query("DELETE FROM popup_elements")
    fun deleteAll()
}
