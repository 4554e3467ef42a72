/*
 * Writes and clears rows of the popup_elements table through Room. insertAll runs on Room's
 * coroutine path and puts the whole list into one transaction. Its INSERT OR REPLACE means a row
 * that clashes with a stored one on a unique key overwrites it. deleteAll is a blocking call that
 * must not run inside a suspending transaction. It empties the table in a transaction, using one
 * shared statement that it returns to the pool in every case.
 */
package popups

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.popups.dao.PopupElementDao
import com.zalmeno.ss.popups.entities.PopupElementsEntity

/**
 * Room implementation of PopupElementDao over the popup_elements link table.
 */
class PopupElementDaoImpl(private val __db: RoomDatabase) : PopupElementDao {

    /**
     * Binds the entity's id to the first placeholder and elementId to the second, in the same
     * order as the columns named in the query.
     */
    private val __insertionAdapterOfPopupElementsEntity = object : EntityInsertionAdapter<PopupElementsEntity>(__db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `popup_elements` (`popup_element_id`,`element_id`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: PopupElementsEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.elementId)
        }
    }

    private val __preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
        override fun createQuery() = "DELETE FROM popup_elements"
    }

    override suspend fun insertAll(list: List<PopupElementsEntity>) {
        CoroutinesRoom.execute(__db, true) {
            // setTransactionSuccessful runs only after the last row is inserted, so a failure part
            // way through makes endTransaction roll back every row of this call.
            __db.beginTransaction()
            try {
                __insertionAdapterOfPopupElementsEntity.insert(list)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    }

    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        // acquire reuses one compiled statement. The outer finally hands it back even when the
        // delete throws, so later calls can still get it.
        val _stmt = __preparedStmtOfDeleteAll.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }
}
