/*
 * Writes one DigitalCertificateOptionEntity per row into digital_certificate_options, and replaces
 * a stored row when the new one conflicts with it.
 */
package app.valnetor.data

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateOptionEntity

class CertificateOptionInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<DigitalCertificateOptionEntity>(database) {
    protected override fun bind(statement: SupportSQLiteStatement, entity: DigitalCertificateOptionEntity) {
        // Bind indexes 1 to 3 must follow the column order written in createQuery.
        statement.bindString(1, entity.digitalCertificateQuestionOptionId)
        statement.bindString(2, entity.option)
        // SQLite statements bind integers only as Long, so the Int order is widened before
        // binding.
        statement.bindLong(3, entity.order.toLong())
    }

    protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `digital_certificate_options` (`digital_certificate_option_id`,`option`,`order`) VALUES (?,?,?)"
    }
}
