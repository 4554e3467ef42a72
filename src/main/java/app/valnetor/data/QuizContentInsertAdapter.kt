/*
 * Writes a quiz_content row whose only column, content_id, is filled from entity.url.
 * getQuizContent therefore finds the row by that url value.
 */
package app.valnetor.data

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.zalmeno.ss.digital_tests.data.entities.QuizContentEntity

class QuizContentInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<QuizContentEntity>(database) {
    protected override fun bind(statement: SupportSQLiteStatement, entity: QuizContentEntity) {
        statement.bindString(1, entity.url)
    }

    protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `quiz_content` (`content_id`) VALUES (?)"
    }
}
