package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * One of the schema's auto-migration steps, picked by id (RoomDb_Impl.getAutoMigrations lists
 * them). The first commit holds neither the versions nor the SQL of these steps, so each stays
 * inert: a step from the current schema version (17) to itself is never on an upgrade path, and an
 * older database falls back to the destructive migration that ProductionModule sets.
 */
class VersionMigration(val id: Int) : Migration(17, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}

