/*
 * Supplies the reusable SQL statement that removes every row from the pages table, which
 * PageDao_Impl.deleteAll acquires, executes and releases.
 */
package app.pages;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteAllStatement extends SharedSQLiteStatement {
  DeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM pages";
    return _query;
  }
}
