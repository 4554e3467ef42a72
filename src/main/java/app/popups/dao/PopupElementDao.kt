package app.popups.dao

import app.dao.BulkInsertDao
import com.zalmeno.ss.popups.entities.PopupElementsEntity

/**
 * The popup_elements link table; popups.PopupElementDaoImpl is the Room implementation.
 */
interface PopupElementDao : BulkInsertDao<PopupElementsEntity> {
    fun deleteAll()
}
