/*
 * Writes junction rows that link a quiz content id to a certificate question id. getQuizContent
 * finds certificate questions through these rows, via loadCertificateQuestions.
 */
package app.valnetor.data

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.zalmeno.ss.digital_tests.data.entities.QuizCertificateEntity

class QuizCertificateInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<QuizCertificateEntity>(database) {
    protected override fun bind(statement: SupportSQLiteStatement, entity: QuizCertificateEntity) {
        statement.bindString(1, entity.contentId)
        statement.bindString(2, entity.digitalCertificateQuestionId)
    }

    protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `quiz_content_certificate_questions` (`quiz_content_id`,`certificate_question_id`) VALUES (?,?)"
    }
}
