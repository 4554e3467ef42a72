/*
 * Implements the page elements DAO on Room. insertAll writes a batch of link rows in one
 * transaction from a coroutine, and deleteAll empties the table on the caller's thread in its own
 * transaction. Both reuse statements that are built once per DAO instance.
 */
package pages

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.pages.PageElementsDao
import com.zalmeno.ss.core.page.entities.PageElementsEntity

/**
 * Room implementation of PageElementsDao over the page_elements link table.
 */
class PageElementsDaoImpl(private val __db: RoomDatabase) : PageElementsDao {

    /**
     * INSERT OR REPLACE: a row that clashes with an existing one on a unique key replaces it
     * instead of failing.
     */
    private val __insertionAdapterOfPageElementsEntity = object : EntityInsertionAdapter<PageElementsEntity>(__db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `page_elements` (`page_element_id`,`element_id`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: PageElementsEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.elementId)
        }
    }

    private val __preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
        override fun createQuery() = "DELETE FROM page_elements"
    }

    override suspend fun insertAll(list: List<PageElementsEntity>) {
        // The true flag marks the block as transactional for Room, and the explicit begin and end
        // make the whole list commit or roll back together.
        CoroutinesRoom.execute(__db, true) {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPageElementsEntity.insert(list)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    }

    override fun deleteAll() {
        // Blocks the caller; the assertion rejects calls made from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction()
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
            // The shared statement is released even when the delete throws, so the next call can
            // reuse it.
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }
}
