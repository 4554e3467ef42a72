package migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A step that upgrades the schema from startVersion to endVersion.
 */
abstract class Migration(val startVersion: Int, val endVersion: Int) {

    /**
     * Should run the necessary migrations.
     *
     * @param database The database instance
     */
    abstract fun migrate(database: SupportSQLiteDatabase)
}
