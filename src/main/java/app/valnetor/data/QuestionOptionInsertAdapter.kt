/*
 * Writes junction rows that link a certificate question to one of its options.
 * loadCertificateOptions joins on these rows, so an option reaches a question only through such a
 * row.
 */
package app.valnetor.data

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionOptionEntity

class QuestionOptionInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<DigitalCertificateQuestionOptionEntity>(database) {
    protected override fun bind(statement: SupportSQLiteStatement, entity: DigitalCertificateQuestionOptionEntity) {
        // questionId goes in slot 1 and optionId in slot 2, matching the question_id and option_id
        // columns in createQuery.
        statement.bindString(1, entity.questionId)
        statement.bindString(2, entity.optionId)
    }

    protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `digital_certificate_question_option` (`question_id`,`option_id`) VALUES (?,?)"
    }
}
