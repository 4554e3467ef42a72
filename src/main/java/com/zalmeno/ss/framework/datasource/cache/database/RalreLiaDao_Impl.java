/*
 * Writes RalreLiaCacheEntity values with single and bulk inserts and reads one back by id, each as
 * a suspending call run through CoroutinesRoom.execute. Writes go through one INSERT OR REPLACE
 * adapter inside a transaction. The read binds the id before scheduling its Callable, maps only
 * the first matching row, and rebuilds the nested objects from their stored columns. The same
 * converter instance serves both directions, so anything listToString writes must be readable by
 * stringToList.
 */
package com.zalmeno.ss.framework.datasource.cache.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.ItemCache;
import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.PageInfoCache;
import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.RalreLiaCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.util.VideoItemTypeConverter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

/**
 * Room data access for the ralrelia table. The items list is stored as one text column through
 * VideoItemTypeConverter, and page info is flattened into two integer columns.
 */
public final class RalreLiaDao_Impl implements RalreLiaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RalreLiaCacheEntity> __insertionAdapterOfRalreLiaCacheEntity;

  /**
   * One instance shared by the insert binding and the read mapping.
   */
  private final VideoItemTypeConverter __videoItemTypeConverter = new VideoItemTypeConverter();

  public RalreLiaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRalreLiaCacheEntity = new EntityInsertionAdapter<RalreLiaCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row whose key already exists is deleted and the new one inserted in its
        // place.
        return "INSERT OR REPLACE INTO `ralrelia` (`id`,`etag`,`items`,`kind`,`lastUpdated`,`resultsPerPage`,`totalResults`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RalreLiaCacheEntity value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getEtag());
        // The converted text goes through bindString, which rejects null, so listToString must
        // return a non-null string for any item list stored here.
        stmt.bindString(3, __videoItemTypeConverter.listToString(value.getItems()));
        stmt.bindString(4, value.getKind());
        stmt.bindString(5, value.getLastUpdated());
        // getPageInfo must not be null; its two counts fill columns 6 and 7, so PageInfoCache(25,
        // 100) writes resultsPerPage 25 and totalResults 100.
        final PageInfoCache _tmpPageInfo = value.getPageInfo();
        stmt.bindLong(6, _tmpPageInfo.getResultsPerPage());
        stmt.bindLong(7, _tmpPageInfo.getTotalResults());
      }
    };
  }

  @Override
  public Object insert(final RalreLiaCacheEntity grow,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // One row in its own transaction; if the insert throws, endTransaction rolls it back.
          long result = __insertionAdapterOfRalreLiaCacheEntity.insertAndReturnId(grow);
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<RalreLiaCacheEntity> grow,
      Continuation<? super long[]> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so one failing element discards all of them;
          // ids come back in input order.
          long[] result = __insertionAdapterOfRalreLiaCacheEntity.insertAndReturnIdsArray(grow);
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(String id, Continuation<? super RalreLiaCacheEntity> continuation) {
    final String _sql = "SELECT * FROM ralrelia WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RalreLiaCacheEntity>() {
      @Override
      public RalreLiaCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfResultsPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "resultsPerPage");
          final int _cursorIndexOfTotalResults = CursorUtil.getColumnIndexOrThrow(_cursor, "totalResults");
          final RalreLiaCacheEntity _result;
          // moveToFirst is false when no row matches, which yields null instead of an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
            final String _tmpItems = _cursor.getString(_cursorIndexOfItems);
            final List<ItemCache> _tmpItems_1;
            _tmpItems_1 = __videoItemTypeConverter.stringToList(_tmpItems);
            final String _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            final PageInfoCache _tmpPageInfo;
            final int _tmpResultsPerPage;
            // Read with getInt although bound with bindLong, so stored counts must fit in an int
            // to come back unchanged.
            _tmpResultsPerPage = _cursor.getInt(_cursorIndexOfResultsPerPage);
            final int _tmpTotalResults;
            _tmpTotalResults = _cursor.getInt(_cursorIndexOfTotalResults);
            // Rebuilds the nested page info from the two flat columns, turning 25 and 100 back
            // into PageInfoCache(25, 100).
            _tmpPageInfo = new PageInfoCache(_tmpResultsPerPage,_tmpTotalResults);
            // The constructor puts pageInfo before lastUpdated, unlike the column order, so
            // arguments must be matched by meaning, not position.
            _result = new RalreLiaCacheEntity(_tmpId,_tmpEtag,_tmpItems_1,_tmpKind,_tmpPageInfo,_tmpLastUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor closed and query returned to the pool even when the converter or a column read
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The converter is created by this class itself, so none has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
