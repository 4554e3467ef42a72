/*
 * Builds one PageElementsCrossRef for the page matched by the bound query: the page row plus its
 * elements, each with its form's elements and its options. The callable runs the query inside a
 * transaction, so the nested loads through PageDao_Impl all see the same data. It collects page
 * ids, lets loadFormElementRefs fill their lists, then reads the first row. It returns null when
 * no page matches.
 */
package app.pages;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.zalmeno.ss.core.elements.entities.ElementFormElementsCrossRef;
import com.zalmeno.ss.core.page.entities.PageEntity;

import androidx.room.RoomSQLiteQuery;

import app.page.PageElementsCrossRef;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PageWithElementsCallable implements Callable<PageElementsCrossRef> {
  private final PageDao_Impl dao;

  private final RoomSQLiteQuery query;

  public PageWithElementsCallable(PageDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  // The shared query is released back to Room's pool only when this callable is garbage-collected,
  // because the flow re-runs call() with the same query each time.
  @Override
  public void finalize() {
    query.release();
  }

  @Override
  public PageElementsCrossRef call() {
    final RoomDatabase database = dao.database;
    // The transaction wraps both the page read and all nested relation loads, so they cannot
    // observe a half-applied write.
    database.beginTransaction();
    PageElementsCrossRef _result;
    try {
      final Cursor _cursor = DBUtil.query(database, query, true, null);
      try {
        final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
        final int _cursorIndexOfIsFinalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_final");
        // Columns: "page_id"
        final ArrayMap<String, ArrayList<ElementFormElementsCrossRef>> _collectionElements = new ArrayMap<String, ArrayList<ElementFormElementsCrossRef>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfPageId);
          if (!_collectionElements.containsKey(_tmpKey)) {
            _collectionElements.put(_tmpKey, new ArrayList<ElementFormElementsCrossRef>());
          }
        }
        // The cursor is rewound after the key-gathering pass, and the relation lists are filled
        // before the first row is turned into a result.
        _cursor.moveToPosition(-1);
        dao.loadFormElementRefs(_collectionElements);
        // Only the first row is used. A page id matches at most one row here, since the insert
        // adapter replaces on page_id.
        if (_cursor.moveToFirst()) {
          final PageEntity _tmpPage;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfPageId);
          final boolean _tmpIsFinalPage;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsFinalPage);
          _tmpIsFinalPage = _tmp != 0;
          _tmpPage = new PageEntity(_tmpId,_tmpIsFinalPage);
          final ArrayList<ElementFormElementsCrossRef> _tmpElementsCollection;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfPageId);
          // The page's list was created in the first pass, so it is present here, and it is empty
          // if the page has no linked elements.
          _tmpElementsCollection = _collectionElements.getOrDefault(_tmpKey_1, null);
          _result = new PageElementsCrossRef(_tmpPage,_tmpElementsCollection);
        } else {
          _result = null;
        }
        database.setTransactionSuccessful();
      } finally {
        _cursor.close();
      }
    } finally {
      database.endTransaction();
    }
    return _result;
  }
}
