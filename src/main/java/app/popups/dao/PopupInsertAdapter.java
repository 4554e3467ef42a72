/*
 * Flattens a popup, its metadata and its optional exit button into the six placeholders of an
 * INSERT OR REPLACE, so a row with an existing popup_id is overwritten; bind must follow
 * createQuery's column order.
 */
package app.popups.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalmeno.ss.popups.entities.PopupEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PopupInsertAdapter extends EntityInsertionAdapter<PopupEntity> {
  protected PopupInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `popups` (`popup_id`,`is_final`,`metadata_title`,`metadata_isFinalPopup`,`metadata_exit_button_datatitle`,`metadata_exit_button_datacolor`) VALUES (?,?,?,?,?,?)";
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
    // The nullable Boolean keeps three states: null stores NULL, true stores 1 and false stores 0,
    // which the reader turns back into null, true or false.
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
    // A missing exit button stores NULL in both of its columns. So does a button whose title and
    // color are both null, and both cases read back as no button.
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
  }
}
