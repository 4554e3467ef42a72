/*
 * Exposes an SQLiteStatement through SupportStatement: insert returns executeInsert's row id, and
 * update returns executeUpdateDelete's affected row count.
 */
package sqlite

import android.database.sqlite.SQLiteStatement
import sqliteframework.SqliteProgramWrapper
import sqlitedb.SupportStatement

class SqliteStatementWrapper(private val statement: SQLiteStatement) : SqliteProgramWrapper(statement), SupportStatement {
    override fun insert(): Long {
        return statement.executeInsert()
    }

    override fun update(): Int {
        return statement.executeUpdateDelete()
    }
}
