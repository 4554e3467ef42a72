package app.popups.dao

import app.dao.BulkInsertDao
import com.zalmeno.ss.popups.entities.PopupEntity
import kotlinx.coroutines.flow.Flow
import popupmodel.PageResult

/**
 * The popups table and the element tree under each popup; PopupDaoImpl is the Room implementation.
 */
interface PopupDao : BulkInsertDao<PopupEntity> {
    fun observePopup(popupId: String): Flow<PageResult>
}
