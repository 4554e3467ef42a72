/*
 * Caches an RssCacheEntity in the rss table: insert writes id, lastUpdated and the item list
 * turned into text, and get reads one entity back. Both directions use the same RssTypeConverter
 * instance, and the items column is the only one that may be null: a null from listToString is
 * stored as SQL NULL, and a NULL column is passed to stringToList as null. Each call is suspending
 * and runs its Callable through CoroutinesRoom.execute.
 */
package com.zalmeno.ss.framework.datasource.cache.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.zalmeno.ss.framework.datasource.cache.model.rss.RssCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.model.rss.RssCacheListItemEntity;
import com.zalmeno.ss.framework.datasource.cache.util.RssTypeConverter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class RssDao_Impl implements RssDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RssCacheEntity> __insertionAdapterOfRssCacheEntity;

  private final RssTypeConverter __rssTypeConverter = new RssTypeConverter();

  public RssDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRssCacheEntity = new EntityInsertionAdapter<RssCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting an id already present replaces that row.
        return "INSERT OR REPLACE INTO `rss` (`id`,`lastUpdated`,`rssItems`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RssCacheEntity value) {
        // id and lastUpdated go through bindString, which rejects null, so both must be set.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getLastUpdated());
        final String _tmp;
        _tmp = __rssTypeConverter.listToString(value.getRssItems());
        // bindString would reject a null converter result, so it is written as SQL NULL instead.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public Object insert(final RssCacheEntity rss, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs in a transaction; a throw skips setTransactionSuccessful and the insert is rolled
          // back.
          long result = __insertionAdapterOfRssCacheEntity.insertAndReturnId(rss);
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(Continuation<? super RssCacheEntity> continuation) {
    // No WHERE clause: get returns the first row the query yields, whatever its id, or null when
    // the table is empty.
    final String _sql = "SELECT * FROM rss";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RssCacheEntity>() {
      @Override
      public RssCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfRssItems = CursorUtil.getColumnIndexOrThrow(_cursor, "rssItems");
          final RssCacheEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            final String _tmp;
            // The explicit isNull check keeps a stored NULL as a Java null for the converter.
            if (_cursor.isNull(_cursorIndexOfRssItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRssItems);
            }
            final List<RssCacheListItemEntity> _tmpRssItems;
            // Whatever stringToList returns, including for null input, is what the entity
            // receives.
            _tmpRssItems = __rssTypeConverter.stringToList(_tmp);
            _result = new RssCacheEntity(_tmpId,_tmpLastUpdated,_tmpRssItems);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs even if the converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
