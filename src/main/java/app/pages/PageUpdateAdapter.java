package app.pages;

import com.zalmeno.ss.core.page.entities.PageEntity;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Rewrites a page row matched by its page_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PageUpdateAdapter extends EntityDeletionOrUpdateAdapter<PageEntity> {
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
  public void bind(SupportSQLiteStatement statement, PageEntity entity) {
    statement.bindString(1, entity.getId());
    final int _tmp;
    _tmp = entity.isFinalPage() ? 1 : 0;
    statement.bindLong(2, _tmp);
    // Both the WHERE key and the new page_id come from entity.getId(), so only is_final changes. A page
    // cannot be renamed this way.
    statement.bindString(3, entity.getId());
  }
}
