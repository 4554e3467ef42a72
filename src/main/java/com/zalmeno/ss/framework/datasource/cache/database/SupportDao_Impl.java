/*
 * Keeps a support form in the supportForm table: insert writes one form, deleteSupportForm empties
 * the table, and get reads a form back, each as a suspending call run through
 * CoroutinesRoom.execute. The entity's id is stored in the primaryKey column, and email is the
 * only optional field, written as SQL NULL and read back as null. Inserts use an INSERT OR REPLACE
 * adapter inside a transaction; the delete borrows one shared statement that is acquired and
 * released around each call. The read has no filter and returns the first row or null.
 */
package com.zalmeno.ss.framework.datasource.cache.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.zalmeno.ss.framework.datasource.cache.model.support.SupportCacheEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class SupportDao_Impl implements SupportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SupportCacheEntity> __insertionAdapterOfSupportCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSupportForm;

  public SupportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupportCacheEntity = new EntityInsertionAdapter<SupportCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a form whose primaryKey already exists overwrites the stored one.
        return "INSERT OR REPLACE INTO `supportForm` (`primaryKey`,`firstName`,`lastName`,`email`,`phoneNumber`,`schoolName`,`role`,`issue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportCacheEntity value) {
        // getId fills the primaryKey column; every field except email goes through bindString,
        // which rejects null, so those getters must return a value.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getFirstName());
        stmt.bindString(3, value.getLastName());
        // Email may be absent, so null is written as SQL NULL rather than passed to bindString.
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        stmt.bindString(5, value.getPhoneNumber());
        stmt.bindString(6, value.getSchoolName());
        stmt.bindString(7, value.getRole());
        stmt.bindString(8, value.getIssue());
      }
    };
    // Built once and reused by every deleteSupportForm call through acquire and release.
    this.__preparedStmtOfDeleteSupportForm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM supportForm";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SupportCacheEntity supportForm,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // A throw skips setTransactionSuccessful, so endTransaction rolls the insert back.
          long result = __insertionAdapterOfSupportCacheEntity.insertAndReturnId(supportForm);
          __db.setTransactionSuccessful();
          return result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSupportForm(Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction so the outer finally always releases it, even if
        // beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSupportForm.acquire();
        try {
          __db.beginTransaction();
          try {
            // Gives the number of rows removed: for example 2 if two forms were stored, 0 if the
            // table was already empty.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSupportForm.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object get(Continuation<? super SupportCacheEntity> continuation) {
    // No WHERE clause, so the result is the first row returned, or null when nothing is stored.
    final String _sql = "SELECT * FROM supportForm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SupportCacheEntity>() {
      @Override
      public SupportCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The entity's field is read as id, but the column it comes from is primaryKey.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "issue");
          final SupportCacheEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpEmail;
            // A NULL email column becomes null, the same value insert turns into SQL NULL.
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
            final String _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpIssue = _cursor.getString(_cursorIndexOfIssue);
            // Arguments follow the column order of the INSERT statement.
            _result = new SupportCacheEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhoneNumber,_tmpSchoolName,_tmpRole,_tmpIssue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to its pool even if reading a column
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The support form entity needs no type converters, so none has to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
