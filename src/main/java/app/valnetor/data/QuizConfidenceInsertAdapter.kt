/*
 * Writes junction rows that link a quiz content id to a confidence question.
 * loadConfidenceQuestions matches confidence_test_id against confidence_test_question_id.
 */
package app.valnetor.data

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.zalmeno.ss.digital_tests.data.entities.QuizConfidenceEntity

class QuizConfidenceInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<QuizConfidenceEntity>(database) {
    protected override fun bind(statement: SupportSQLiteStatement, entity: QuizConfidenceEntity) {
        statement.bindString(1, entity.contentId)
        statement.bindString(2, entity.confidenceTestId)
    }

    protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `quiz_content_confidence_questions` (`quiz_content_id`,`confidence_test_id`) VALUES (?,?)"
    }
}
