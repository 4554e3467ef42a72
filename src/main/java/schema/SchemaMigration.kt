package schema

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The other group of the schema's auto-migration steps, picked by id; inert for the reason
 * VersionMigration gives.
 */
class SchemaMigration(val id: Int) : Migration(17, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
