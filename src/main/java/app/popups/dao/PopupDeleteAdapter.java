/*
 * Turns a popup into a delete keyed on its id: createQuery gives the SQL, and bind fills its
 * single placeholder from getId, so only popup_id decides which row goes and the other fields are
 * ignored.
 */
package app.popups.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalmeno.ss.popups.entities.PopupEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PopupDeleteAdapter extends EntityDeletionOrUpdateAdapter<PopupEntity> {
  protected PopupDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `popups` WHERE `popup_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, PopupEntity entity) {
    statement.bindString(1, entity.getId());
  }
}
