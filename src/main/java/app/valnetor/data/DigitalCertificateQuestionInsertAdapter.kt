/*
 * Writes DigitalCertificateQuestionEntity rows into digital_certificate_questions, and replaces a
 * stored row when the new one conflicts with it.
 */
package app.valnetor.data

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionEntity

class DigitalCertificateQuestionInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<DigitalCertificateQuestionEntity>(database) {
    protected override fun bind(statement: SupportSQLiteStatement, entity: DigitalCertificateQuestionEntity) {
        statement.bindString(1, entity.digitalCertificateQuestionId)
        statement.bindString(2, entity.answer)
        statement.bindString(3, entity.questionText)
        // The enum is stored by its constant name. Readers turn it back with TestType.valueOf, so
        // renaming a constant makes rows already stored under the old name fail to load.
        statement.bindString(4, entity.type.name)
        statement.bindString(5, entity.explanationText)
    }

    protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `digital_certificate_questions` (`digital_certificate_question_id`,`answer`,`question_text`,`question_type`,`explanation_text`) VALUES (?,?,?,?,?)"
    }
}
