/*
 * Cursor factory that reports each query to a QueryTracker before building a standard SQLiteCursor
 * for it.
 */
package sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import sqliteframework.SqliteProgramWrapper
import sqlitedb.QueryTracker

class QueryLoggingCursorFactory(private val queryTracker: QueryTracker) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        // The query is force-unwrapped, so a null query throws before any cursor exists. Tracking
        // runs before the cursor is created.
        queryTracker.track(SqliteProgramWrapper(query!!))
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
