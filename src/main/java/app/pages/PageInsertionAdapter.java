/*
 * Writes PageEntity rows into the pages table, replacing any existing row that has the same
 * page_id. The adapter is used by InsertAllCallable for batch inserts.
 */
package app.pages;

import com.zalmeno.ss.core.page.entities.PageEntity;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PageInsertionAdapter extends EntityInsertionAdapter<PageEntity> {
  PageInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE means inserting a page id that already exists overwrites its is_final value
    // instead of failing.
    return "INSERT OR REPLACE INTO `pages` (`page_id`,`is_final`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, PageEntity entity) {
    statement.bindString(1, entity.getId());
    final int _tmp;
    // SQLite has no boolean type, so is_final is stored as 1 for a final page and 0 otherwise.
    _tmp = entity.isFinalPage() ? 1 : 0;
    statement.bindLong(2, _tmp);
  }
}
