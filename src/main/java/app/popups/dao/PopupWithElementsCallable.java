/*
 * Loads one popup and its element tree inside a single transaction, and is re-run by
 * observePopup's Flow with the same bound query. It first collects the popup ids from the cursor
 * into a map of empty lists, and lets PopupDaoImpl.loadFormElements fill those lists. It then
 * builds the popup from the first row and pairs it with its filled list, returning null when no
 * row matches. The query is kept across runs and only goes back to its pool in finalize.
 */
package app.popups.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalmeno.ss.core.elements.entities.ElementFormElementsCrossRef;
import com.zalmeno.ss.popups.entities.PopupEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import com.zalmeno.ss.popups.entities.ExitButtonData;
import com.zalmeno.ss.popups.entities.PopupMetadata;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PopupWithElementsCallable implements Callable<PageResult> {
  public final RoomSQLiteQuery query;

  public final PopupDaoImpl dao;

  public PopupWithElementsCallable(PopupDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final PageResult call() {
    dao.__db.beginTransaction();
    try {
      // The popup read and every nested load run in this one transaction, so all of them see the
      // same state of the six tables.
      final Cursor _cursor = DBUtil.query(dao.__db, query, true);
      try {
        // Indexes are found by name because the query is SELECT *. getColumnIndexOrThrow fails
        // straight away if one of these columns is missing from the result.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "popup_id");
        final int _cursorIndexOfIsFinal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_final");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_title");
        final int _cursorIndexOfIsFinalPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_isFinalPopup");
        final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_exit_button_datatitle");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_exit_button_datacolor");
        final ArrayMap<String, ArrayList<ElementFormElementsCrossRef>> _collectionFormElement = new ArrayMap<>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (!_collectionFormElement.containsKey(_tmpKey)) {
            _collectionFormElement.put(_tmpKey, new ArrayList<ElementFormElementsCrossRef>());
          }
        }
        _cursor.moveToPosition(-1);
        dao.loadFormElements(_collectionFormElement);
        final PageResult _result;
        // Only the first row becomes the result, even if more rows carried the same id;
        // moveToFirst does not depend on where the collecting loop left the cursor.
        if (_cursor.moveToFirst()) {
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfId);
          final boolean _tmpIsFinal;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsFinal);
          _tmpIsFinal = _tmp_2 != 0;
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Boolean _tmpIsFinalPopup;
          final Integer _tmp_3;
          // The integer column becomes a nullable Boolean: NULL stays null, and any non-zero
          // value, not only 1, reads as true.
          if (_cursor.isNull(_cursorIndexOfIsFinalPopup)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFinalPopup);
          }
          if (_tmp_3 == null) {
            _tmpIsFinalPopup = null;
          } else {
            _tmpIsFinalPopup = _tmp_3 != 0;
          }
          final ExitButtonData _tmpExitButton;
          if (_cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfColor)) {
            _tmpExitButton = null;
          } else {
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTitle_1)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTitle_1);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfColor);
            }
            _tmpExitButton = new ExitButtonData(_tmp_4,_tmp_5);
          }
          final PopupMetadata _tmpMetaData = new PopupMetadata(_tmpTitle,_tmpIsFinalPopup,_tmpExitButton);
          final PopupEntity _tmpPopup = new PopupEntity(_tmp_1,_tmpIsFinal,_tmpMetaData);
          // The id is read again to find the list loadFormElements filled; getOrDefault yields
          // null only for a key the first loop never collected.
          final ArrayList<ElementFormElementsCrossRef> _tmpElementsList = _collectionFormElement.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
          _result = new PageResult(_tmpPopup,_tmpElementsList);
        } else {
          _result = null;
        }
        dao.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      dao.__db.endTransaction();
    }
  }

  // The query serves every re-run of the Flow, so it cannot be released after call. It goes back
  // to Room's pool only when this object is collected.
  @Override
  public final void finalize() {
    query.release();
  }
}
