package app.pages;

import com.zalmeno.ss.core.page.entities.PageEntity;

import androidx.room.RoomDatabase;

import sqlite.SqlStatement;
import storage.DeletionOrUpdateAdapter;

/**
 * Rewrites a page row matched by its page_id.
 */
public final class PageUpdateAdapter extends DeletionOrUpdateAdapter {
  PageUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT: a constraint violation stops this statement with an error instead of replacing
    // rows.
    return "UPDATE OR ABORT `pages` SET `page_id` = ?,`is_final` = ? WHERE `page_id` = ?";
  }

  @Override
  public void bind(SqlStatement statement, Object item) {
    PageEntity entity = (PageEntity) item;
    statement.bindString(1, entity.id);
    final int _tmp;
    _tmp = entity.isFinalPage ? 1 : 0;
    statement.bindLong((long) _tmp, 2);
    // Both the WHERE key and the new page_id come from entity.id, so only is_final changes. A page
    // cannot be renamed this way.
    statement.bindString(3, entity.id);
  }
}
