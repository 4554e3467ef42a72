/*
 * Reads and writes rows of the results table through Room with blocking calls, each of which first
 * asserts it is not inside a suspending transaction. Both insert methods share one INSERT OR
 * REPLACE adapter and wrap it in a transaction. Both read methods share the private query helper.
 * That helper maps each cursor row to a ResultEntity by column name, then closes the cursor and
 * releases the statement in a finally.
 */
package valnetor

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.valnetor.data.ResultDao
import com.zalmeno.ss.digital_tests.data.entities.ResultEntity

/**
 * Room implementation of ResultDao over the results table. A result with the same test name,
 * submitted time, course and course name replaces the stored one.
 */
class ResultDaoImpl(private val __db: RoomDatabase) : ResultDao {

    private val __insertionAdapterOfResultEntity = object : EntityInsertionAdapter<ResultEntity>(__db) {
        // Seventeen placeholders follow the listed column order. bind fills them by the same
        // positions, so adding or moving a column means changing both the query and bind.
        override fun createQuery() = "INSERT OR REPLACE INTO `results` (`course`,`course_name`,`module`,`module_name`,`test_name`,`score`,`certificate_score`,`certificate_url`,`question_url`,`role_name`,`role_color`,`organisation_name`,`organisation_code`,`submitted_time`,`submitted_name`,`is_cpd`,`submitted_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ResultEntity) {
            statement.bindString(1, entity.course)
            statement.bindString(2, entity.courseName)
            statement.bindString(3, entity.module)
            statement.bindString(4, entity.moduleName)
            statement.bindString(5, entity.testName)
            // The score is stored as an integer column, and query reads it back with getInt.
            statement.bindLong(6, entity.score.toLong())
            statement.bindString(7, entity.certificateScore)
            statement.bindString(8, entity.certificateUrl)
            statement.bindString(9, entity.questionUrl)
            statement.bindString(10, entity.roleName)
            statement.bindString(11, entity.roleColor)
            statement.bindString(12, entity.organisationName)
            statement.bindString(13, entity.organisationCode)
            statement.bindString(14, entity.submittedTime)
            statement.bindString(15, entity.submittedName)
            // The flag is stored as 1 or 0. query turns any non-zero value back into true.
            statement.bindLong(16, if (entity.isCPD) 1 else 0)
            // The seventeenth column is filled from submittedEpochSeconds, which query cannot pass
            // to the constructor and sets afterwards.
            statement.bindLong(17, entity.submittedEpochSeconds)
        }
    }

    /**
     * All rows go in one transaction. If any insert throws, none of the list is kept.
     */
    override fun insertResults(results: List<ResultEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfResultEntity.insert(results)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insertResult(result: ResultEntity): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Gives the row id that insertAndReturnId reports for the inserted or replacing row.
            // The return waits until the finally has ended the transaction.
            val _result = __insertionAdapterOfResultEntity.insertAndReturnId(result)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * No bindings are needed, so the statement is sized for zero arguments. An empty table gives
     * an empty list.
     */
    override fun getAllResults(): ArrayList<ResultEntity> =
        query(RoomSQLiteQuery.acquire("SELECT * FROM results", 0))

    override fun getResult(courseName: String, courseModuleId: String): ResultEntity? {
        // The second argument matches when it equals either organisation_code or test_name. For
        // example, courseName Road with id T1 finds a Road row whose test_name is T1, and also one
        // whose organisation_code is T1.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM results WHERE course_name = ? AND ? IN (organisation_code, test_name)", 2)
        _statement.bindString(1, courseName)
        _statement.bindString(2, courseModuleId)
        // Only the first row the query yields is returned, or null when no row matches.
        return query(_statement).firstOrNull()
    }

    private fun query(statement: RoomSQLiteQuery): ArrayList<ResultEntity> {
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, statement, false, null)
        try {
            // The list is pre-sized to the cursor's row count.
            val _result = ArrayList<ResultEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                // Each column is found by name, so a reordered table still maps correctly and a
                // missing column throws instead of filling the wrong field.
                fun text(column: String) = _cursor.getString(getColumnIndexOrThrow(_cursor, column))
                val _item = ResultEntity(
                    text("course"), text("course_name"), text("module"), text("module_name"), text("test_name"),
                    _cursor.getInt(getColumnIndexOrThrow(_cursor, "score")), text("certificate_score"),
                    text("certificate_url"), text("question_url"), text("role_name"), text("role_color"),
                    text("organisation_name"), text("organisation_code"), text("submitted_time"), text("submitted_name"),
                    _cursor.getInt(getColumnIndexOrThrow(_cursor, "is_cpd")) != 0
                )
                // The timestamp is not a constructor parameter, so it is set after the entity is
                // built.
                _item.submittedEpochSeconds = _cursor.getLong(getColumnIndexOrThrow(_cursor, "submitted_timestamp"))
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs even when mapping a row throws, so neither the cursor nor the pooled statement
            // leaks.
            _cursor.close()
            statement.release()
        }
    }
}
