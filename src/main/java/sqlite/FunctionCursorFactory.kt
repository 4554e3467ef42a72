/*
 * Adapts a Kotlin lambda to SQLiteDatabase.CursorFactory so a cursor factory can be written
 * inline. Each newCursor call passes its four arguments straight to the callback and returns the
 * callback's cursor.
 */
package sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

class FunctionCursorFactory(private val callback: (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> Cursor) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        return callback.invoke(db, masterQuery, editTable, query)
    }
}
