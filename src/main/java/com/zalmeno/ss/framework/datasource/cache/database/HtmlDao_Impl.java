/*
 * Maps HtmlCacheEntity objects to rows of the html table and back, offering insert, bulk insert,
 * delete-all and lookup by role as suspending calls. Each operation wraps its database work in a
 * Callable and hands it to CoroutinesRoom.execute, which runs it off the caller's thread and
 * resumes the continuation with the result. Both insert paths share one adapter, and deleteAll
 * borrows one shared statement that is acquired and released around every use. The role lookup
 * binds its argument before the Callable runs, then maps each cursor row by column name into the
 * entity constructor.
 */
package com.zalmeno.ss.framework.datasource.cache.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.zalmeno.ss.framework.datasource.cache.model.html.HtmlCacheEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class HtmlDao_Impl implements HtmlDao {
  /**
   * Database that every operation here runs against; the adapter and the shared statement below
   * are both tied to it.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertList; its bind method fills the seven placeholders of the INSERT OR
   * REPLACE statement.
   */
  private final EntityInsertionAdapter<HtmlCacheEntity> __insertionAdapterOfHtmlCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HtmlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHtmlCacheEntity = new EntityInsertionAdapter<HtmlCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a key makes SQLite delete the old row and
        // insert the new one, so the returned row id can differ from the old row's.
        return "INSERT OR REPLACE INTO `html` (`title`,`eTag`,`url`,`html`,`icon`,`role`,`headerImg`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HtmlCacheEntity value) {
        // Android's bindString rejects null, so every getter bound here must return a non-null
        // string; placeholder numbers 1 to 7 follow the column list of the INSERT.
        stmt.bindString(1, value.getTitle());
        stmt.bindString(2, value.getETag());
        stmt.bindString(3, value.getUrl());
        stmt.bindString(4, value.getHtml());
        stmt.bindString(5, value.getIcon());
        stmt.bindString(6, value.getRole());
        stmt.bindString(7, value.getHeaderImg());
      }
    };
    // Built once and handed out through acquire and release, so repeated deleteAll calls reuse the
    // same statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM html";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final HtmlCacheEntity htmlCacheEntity,
      Continuation<? super Long> continuation) {
    // True asks CoroutinesRoom to run the Callable in a transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful must run before endTransaction; if insertAndReturnId throws, it
        // is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          long result = __insertionAdapterOfHtmlCacheEntity.insertAndReturnId(htmlCacheEntity);
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<HtmlCacheEntity> htmlCacheEntityList,
      Continuation<? super long[]> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows are written in one transaction, so a failure on any element rolls back the
          // whole list; the array holds one row id per input element in input order, and is empty
          // for an empty list.
          long[] result = __insertionAdapterOfHtmlCacheEntity.insertAndReturnIdsArray(htmlCacheEntityList);
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired outside the transaction so the outer finally always returns it, even if
        // beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete gives the number of rows removed, for example 3 when three pages
            // were cached and 0 on an empty table.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object get(String role, Continuation<? super List<HtmlCacheEntity>> continuation) {
    final String _sql = "SELECT * FROM html WHERE role = ?";
    // The pooled query has one argument slot, bound here on the calling thread before the Callable
    // is scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, role);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // False: a plain read with no transaction around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HtmlCacheEntity>>() {
      @Override
      public List<HtmlCacheEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are looked up by name, so the mapping does not depend on the table's column
          // order; a missing column throws.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfHeaderImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImg");
          // Presized to the row count; a role with no rows gives an empty list, not null.
          final List<HtmlCacheEntity> _result = new ArrayList<HtmlCacheEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HtmlCacheEntity _item;
            final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpETag = _cursor.getString(_cursorIndexOfETag);
            final String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpHtml = _cursor.getString(_cursorIndexOfHtml);
            final String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpHeaderImg = _cursor.getString(_cursorIndexOfHeaderImg);
            // Constructor arguments follow the same order as the INSERT columns: title, eTag, url,
            // html, icon, role, headerImg.
            _item = new HtmlCacheEntity(_tmpTitle,_tmpETag,_tmpUrl,_tmpHtml,_tmpIcon,_tmpRole,_tmpHeaderImg);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to its pool even when mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The html entity needs no type converters, so none has to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
