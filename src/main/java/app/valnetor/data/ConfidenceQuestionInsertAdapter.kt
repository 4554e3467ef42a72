/*
 * Writes ConfidenceTestQuestionEntity rows into confidence_test_questions, and replaces a stored
 * row when the new one conflicts with it.
 */
package app.valnetor.data

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.zalmeno.ss.digital_tests.data.entities.ConfidenceTestQuestionEntity

class ConfidenceQuestionInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<ConfidenceTestQuestionEntity>(database) {
    protected override fun bind(statement: SupportSQLiteStatement, entity: ConfidenceTestQuestionEntity) {
        // contentId fills the confidence_test_question_id column, the column that
        // loadConfidenceQuestions joins on.
        statement.bindString(1, entity.contentId)
        // SQLite has no boolean type, so true is stored as 1 and false as 0. On read, any non-zero
        // value counts as true.
        statement.bindLong(2, if (entity.answer) 1L else 0L)
        statement.bindString(3, entity.imageName)
        statement.bindString(4, entity.explanationText)
        statement.bindString(5, entity.questionText)
    }

    protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `confidence_test_questions` (`confidence_test_question_id`,`answer`,`image_name`,`explanation_text`,`question_text`) VALUES (?,?,?,?,?)"
    }
}
