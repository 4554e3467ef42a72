/*
 * Supplies the fixed SQL that removes every row of the popups table, as one statement the DAO
 * acquires, reuses and releases on each delete.
 */
package app.popups.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteAllPopupsStatement extends SharedSQLiteStatement {
  protected DeleteAllPopupsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM popups";
    return _query;
  }
}
