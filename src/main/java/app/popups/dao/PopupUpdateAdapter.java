/*
 * Writes every column of one popup over its stored row, matched by popup_id. bind fills the six
 * SET values the same way as the insert adapter, with booleans as 1 or 0 and absent metadata parts
 * as NULL. It then binds the id again as the seventh placeholder, for the WHERE clause.
 */
package app.popups.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalmeno.ss.popups.entities.PopupEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PopupUpdateAdapter extends EntityDeletionOrUpdateAdapter<PopupEntity> {
  protected PopupUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint conflict cancel this statement with an error, instead of
    // replacing or ignoring rows.
    return "UPDATE OR ABORT `popups` SET `popup_id` = ?,`is_final` = ?,`metadata_title` = ?,`metadata_isFinalPopup` = ?,`metadata_exit_button_datatitle` = ?,`metadata_exit_button_datacolor` = ? WHERE `popup_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, PopupEntity entity) {
    statement.bindString(1, entity.getId());
    statement.bindLong(2, entity.isFinalPopup() ? 1L : 0L);
    if (entity.getMetaData().title == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getMetaData().title);
    }
    final Integer _tmp;
    if (entity.getMetaData().isFinalPopup == null) {
      _tmp = null;
    } else {
      _tmp = entity.getMetaData().isFinalPopup ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, _tmp);
    }
    if (entity.getMetaData().exitButton == null) {
      statement.bindNull(5);
      statement.bindNull(6);
    } else {
      if (entity.getMetaData().exitButton.title == null) {
        statement.bindNull(5);
      } else {
        statement.bindString(5, entity.getMetaData().exitButton.title);
      }
      if (entity.getMetaData().exitButton.color == null) {
        statement.bindNull(6);
      } else {
        statement.bindString(6, entity.getMetaData().exitButton.color);
      }
    }
    // The key goes into both slot 1 and slot 7, so the id is rewritten to itself, and a popup
    // whose id is not stored matches no row.
    statement.bindString(7, entity.getId());
  }
}
