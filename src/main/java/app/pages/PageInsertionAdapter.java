package app.pages;

import com.zalmeno.ss.core.page.entities.PageEntity;

import androidx.room.RoomDatabase;

import sqlite.SqlStatement;
import storage.InsertionAdapter;

/**
 * Binds a PageEntity into an insert on `pages`.
 */
public final class PageInsertionAdapter extends InsertionAdapter {
  PageInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // On a duplicate page_id, OR REPLACE deletes the old row and inserts the new one instead of
    // raising a conflict.
    return "INSERT OR REPLACE INTO `pages` (`page_id`,`is_final`) VALUES (?,?)";
  }

  @Override
  public void bind(SqlStatement statement, Object item) {
    PageEntity entity = (PageEntity) item;
    statement.bindString(1, entity.id);
    final int _tmp;
    // SQLite has no boolean type, so is_final is stored as 1 or 0.
    _tmp = entity.isFinalPage ? 1 : 0;
    statement.bindLong((long) _tmp, 2);
  }
}
