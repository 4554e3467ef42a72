/*
 * Stores and loads cached lists of BelbeVelItemCacheEntity in the belbevel table by id. The
 * insertion adapter built in the constructor binds the id and the list, turned into one text value
 * by BelbeVelItemTypeConverter, to an INSERT OR REPLACE statement that insert runs in a
 * transaction. getAll binds the id, runs the select through CoroutinesRoom and rebuilds one entity
 * from the first row with the same converter, or returns null.
 */
package com.zalmeno.ss.framework.datasource.cache.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.zalmeno.ss.framework.datasource.cache.model.belbevel.BelbeVelCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.model.belbevel.BelbeVelItemCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.util.BelbeVelItemTypeConverter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BelbeVelDao_Impl implements BelbeVelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BelbeVelCacheEntity> __insertionAdapterOfBelbeVelCacheEntity;

  private final BelbeVelItemTypeConverter __belbeVelItemTypeConverter = new BelbeVelItemTypeConverter();

  public BelbeVelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBelbeVelCacheEntity = new EntityInsertionAdapter<BelbeVelCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a primary or unique key clash into an overwrite of the stored row
        // instead of an error.
        return "INSERT OR REPLACE INTO `belbevel` (`id`,`list`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BelbeVelCacheEntity value) {
        stmt.bindString(1, value.getId());
        final String _tmp;
        _tmp = __belbeVelItemTypeConverter.listToString(value.getList());
        stmt.bindString(2, _tmp);
      }
    };
  }

  @Override
  public Object insert(final BelbeVelCacheEntity belbeVelCacheEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id comes back through the continuation; endTransaction without
          // setTransactionSuccessful, as when the insert throws, rolls the write back.
          Long _result = __insertionAdapterOfBelbeVelCacheEntity.insertAndReturnId(belbeVelCacheEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final String id,
      Continuation<? super BelbeVelCacheEntity> continuation) {
    final String _sql = "SELECT * FROM belbevel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound with bindString and no null branch, so callers must pass a non-null id.
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BelbeVelCacheEntity>() {
      @Override
      public BelbeVelCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
          final BelbeVelCacheEntity _result;
          // Despite the name, getAll returns at most one entity: only the first matching row is
          // read, and none gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final List<BelbeVelItemCacheEntity> _tmpList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfList);
            _tmpList = __belbeVelItemTypeConverter.stringToList(_tmp);
            _result = new BelbeVelCacheEntity(_tmpId,_tmpList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and pooled query are freed even when conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No converter classes need supplying from outside; the converter is created in the field above.
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
