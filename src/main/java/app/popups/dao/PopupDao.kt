package app.popups.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.dao.BulkInsertDao
import com.zalmeno.ss.popups.entities.PopupEntity
import kotlinx.coroutines.flow.Flow

/**
 * The popups table; PopupDaoImpl is its Room implementation.
 */
@Dao
interface PopupDao : BulkInsertDao<PopupEntity> {

    /**
     * The popup with its elements; emits again whenever any table it is built from changes.
     */
    @Transaction
    @Query("SELECT * FROM popups WHERE popups.popup_id = :popupId")
    fun observePopup(popupId: String): Flow<PageResult>

    /**
     * Empties the popups table before a new organisation payload is stored.
     */
    @Query("DELETE FROM popups")
    fun deleteAll()
}
