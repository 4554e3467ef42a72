/*
 * Deletes a single page row matched by its page_id; the adapter binds only the entity's id to the
 * one placeholder.
 */
package app.pages;

import com.zalmeno.ss.core.page.entities.PageEntity;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PageDeletionAdapter extends EntityDeletionOrUpdateAdapter<PageEntity> {
  PageDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `pages` WHERE `page_id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, PageEntity item) {
    // PageEntity.getId() supplies the page_id used to match the row.
    statement.bindString(1, item.getId());
  }
}
