/*
 * Stores and loads cached alert lists in the alerts table, keyed by role and orgCode. The
 * constructor builds an insertion adapter that binds an entity to an INSERT OR REPLACE statement,
 * turning the alert list into one text value with AlertsTypeConverter; insert runs that adapter in
 * a transaction. get binds both keys, runs the select through CoroutinesRoom and rebuilds an
 * entity from the first row with the same converter, or returns null. Results reach the caller
 * through the Kotlin Continuation.
 */
package com.zalmeno.ss.framework.datasource.cache.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.zalmeno.ss.framework.datasource.cache.model.alerts.AlertsCache;
import com.zalmeno.ss.framework.datasource.cache.model.alerts.AlertsCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.util.AlertsTypeConverter;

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
public final class AlertsDao_Impl implements AlertsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AlertsCacheEntity> __insertionAdapterOfAlertsCacheEntity;

  private final AlertsTypeConverter __alertsTypeConverter = new AlertsTypeConverter();

  public AlertsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlertsCacheEntity = new EntityInsertionAdapter<AlertsCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with a stored row's primary or unique key replace
        // it, so saving again overwrites the cached list rather than failing.
        return "INSERT OR REPLACE INTO `alerts` (`role`,`orgCode`,`alertsList`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertsCacheEntity value) {
        // Positions 1 to 3 follow the column order in the statement; role and orgCode are bound
        // with no null check, unlike in get.
        stmt.bindString(1, value.getRole());
        stmt.bindString(2, value.getOrgCode());
        final String _tmp;
        _tmp = __alertsTypeConverter.listToString(value.getAlertsList());
        stmt.bindString(3, _tmp);
      }
    };
  }

  @Override
  public Object insert(final AlertsCacheEntity alertsCacheEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // setTransactionSuccessful must run before endTransaction in finally, or the write is
          // rolled back, as happens when the insert throws; the result is the new row's SQLite row
          // id.
          Long _result = __insertionAdapterOfAlertsCacheEntity.insertAndReturnId(alertsCacheEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final String role, final String orgCode,
      Continuation<? super AlertsCacheEntity> continuation) {
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM alerts\n"
            + "        WHERE role = ?\n"
            + "        AND orgCode = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null is bound as SQL NULL, and since role = NULL is never true in SQL, a null role or
    // orgCode matches no row and get yields null.
    if (role == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, role);
    }
    _argIndex = 2;
    if (orgCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgCode);
    }
    // Given to Room so cancelling the calling coroutine can also cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AlertsCacheEntity>() {
      @Override
      public AlertsCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfAlertsList = CursorUtil.getColumnIndexOrThrow(_cursor, "alertsList");
          final AlertsCacheEntity _result;
          // Only the first row is read: extra rows for the same pair are ignored and an empty
          // result gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpOrgCode;
            _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
            final List<AlertsCache> _tmpAlertsList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAlertsList);
            _tmpAlertsList = __alertsTypeConverter.stringToList(_tmp);
            _result = new AlertsCacheEntity(_tmpRole,_tmpOrgCode,_tmpAlertsList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even if reading or conversion throws; after release the pooled query must not be
          // used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
