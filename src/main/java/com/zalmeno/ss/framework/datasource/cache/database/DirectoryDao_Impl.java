/*
 * Stores and loads cached contact lists in the directory table, keyed by role and orgCode. An
 * insertion adapter built in the constructor binds the two keys and the contacts list, turned into
 * one text value by ContactsEntityTypeConverter, to an INSERT OR REPLACE statement run by insert
 * inside a transaction. get binds both keys, queries through CoroutinesRoom and rebuilds a
 * DirectoryCacheEntity from the first row with the same converter, or returns null.
 */
package com.zalmeno.ss.framework.datasource.cache.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.zalmeno.ss.framework.datasource.cache.model.directory.ContactCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.model.directory.DirectoryCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.util.ContactsEntityTypeConverter;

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
public final class DirectoryDao_Impl implements DirectoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DirectoryCacheEntity> __insertionAdapterOfDirectoryCacheEntity;

  private final ContactsEntityTypeConverter __contactsEntityTypeConverter = new ContactsEntityTypeConverter();

  public DirectoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDirectoryCacheEntity = new EntityInsertionAdapter<DirectoryCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // A save whose primary or unique key matches a stored row replaces that row, so contacts
        // are overwritten, not merged.
        return "INSERT OR REPLACE INTO `directory` (`role`,`orgCode`,`contactsList`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DirectoryCacheEntity value) {
        stmt.bindString(1, value.getRole());
        stmt.bindString(2, value.getOrgCode());
        final String _tmp;
        // The list is stored as a single text column; get must decode it with this same converter.
        _tmp = __contactsEntityTypeConverter.listToString(value.getContactsList());
        stmt.bindString(3, _tmp);
      }
    };
  }

  @Override
  public Object insert(final DirectoryCacheEntity directoryCacheEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the row id; if this throws, endTransaction runs with no success mark and rolls
          // back.
          Long _result = __insertionAdapterOfDirectoryCacheEntity.insertAndReturnId(directoryCacheEntity);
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
      Continuation<? super DirectoryCacheEntity> continuation) {
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM directory\n"
            + "        WHERE role = ?\n"
            + "        AND orgCode = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null binds SQL NULL; role = NULL is never true, so a null argument finds no row and get
    // returns null.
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
    // Lets cancellation of the calling coroutine cancel the query in progress.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DirectoryCacheEntity>() {
      @Override
      public DirectoryCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow fails at once if the table lacks a column, rather than reading
          // from a wrong index.
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfOrgCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orgCode");
          final int _cursorIndexOfContactsList = CursorUtil.getColumnIndexOrThrow(_cursor, "contactsList");
          final DirectoryCacheEntity _result;
          // Only the first row is read; more rows for the pair are ignored, and none gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpOrgCode;
            _tmpOrgCode = _cursor.getString(_cursorIndexOfOrgCode);
            final List<ContactCacheEntity> _tmpContactsList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfContactsList);
            _tmpContactsList = __contactsEntityTypeConverter.stringToList(_tmp);
            _result = new DirectoryCacheEntity(_tmpRole,_tmpOrgCode,_tmpContactsList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even on failure; _statement comes from Room's pool and is not usable after
          // release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because ContactsEntityTypeConverter is created in a field here, not supplied from
  // outside.
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
