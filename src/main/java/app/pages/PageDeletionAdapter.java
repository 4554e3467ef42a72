package app.pages;

import com.zalmeno.ss.core.page.entities.PageEntity;

import androidx.room.RoomDatabase;

import sqlite.SqlStatement;
import storage.DeletionOrUpdateAdapter;

/**
 * Deletes one page row by page_id.
 */
public final class PageDeletionAdapter extends DeletionOrUpdateAdapter {
  PageDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `pages` WHERE `page_id` = ?";
  }

  @Override
  public void bind(SqlStatement statement, Object item) {
    // Only the id is bound. Other entity fields do not affect which row is removed.
    statement.bindString(1, ((PageEntity) item).id);
  }
}
