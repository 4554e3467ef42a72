/*
 * Room DAO for element_file_data, a link table whose rows pair an element_id with a file_data_id.
 * Delete and update match on both columns together. The constructor builds an insert-or-replace
 * adapter, a delete adapter and an update-or-abort adapter. insertAll, update and the insert
 * overloads suspend through CoroutinesRoom.execute, while delete and deleteAll block. Each write
 * opens a transaction and commits it only if the statement returns normally.
 */
package com.zalmeno.ss.core.elements.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalmeno.ss.core.elements.entities.ElementFileDataEntity;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ElementAttachedFilesDao_Impl implements ElementAttachedFilesDao {
  /**
   * Shared by the three adapters and by deleteAll.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ElementFileDataEntity> __insertionAdapterOfElementFileDataEntity;

  private final EntityDeletionOrUpdateAdapter<ElementFileDataEntity> __deletionAdapterOfElementFileDataEntity;

  private final EntityDeletionOrUpdateAdapter<ElementFileDataEntity> __updateAdapterOfElementFileDataEntity;

  public ElementAttachedFilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElementFileDataEntity = new EntityInsertionAdapter<ElementFileDataEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the existing row is replaced, so adding a pair that is already
        // stored does not throw.
        return "INSERT OR REPLACE INTO `element_file_data` (`element_id`,`file_data_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElementFileDataEntity value) {
        stmt.bindString(1, value.getElementId());
        stmt.bindString(2, value.getFileDataId());
      }
    };
    this.__deletionAdapterOfElementFileDataEntity = new EntityDeletionOrUpdateAdapter<ElementFileDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Both ids must match, so only the one pair is removed. Other files linked to the same
        // element stay.
        return "DELETE FROM `element_file_data` WHERE `element_id` = ? AND `file_data_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElementFileDataEntity value) {
        stmt.bindString(1, value.getElementId());
        stmt.bindString(2, value.getFileDataId());
      }
    };
    this.__updateAdapterOfElementFileDataEntity = new EntityDeletionOrUpdateAdapter<ElementFileDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a conflict into an exception. That exception leaves call() before
        // setTransactionSuccessful, so the transaction is not committed.
        return "UPDATE OR ABORT `element_file_data` SET `element_id` = ?,`file_data_id` = ? WHERE `element_id` = ? AND `file_data_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElementFileDataEntity value) {
        // The SET values at positions 1–2 equal the WHERE values at 3–4, so a matched row keeps
        // the same pair.
        stmt.bindString(1, value.getElementId());
        stmt.bindString(2, value.getFileDataId());
        stmt.bindString(3, value.getElementId());
        stmt.bindString(4, value.getFileDataId());
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends ElementFileDataEntity> objs,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Inserts each link in turn inside one transaction; if one throws, none of the list is
          // committed.
          __insertionAdapterOfElementFileDataEntity.insert(objs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final ElementFileDataEntity obj) {
    // Blocking call; Room throws if it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count is discarded, so deleting a pair that is not stored gives no error.
      __deletionAdapterOfElementFileDataEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final ElementFileDataEntity obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfElementFileDataEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ElementFileDataEntity obj, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the inserted link.
          Long _result = __insertionAdapterOfElementFileDataEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ElementFileDataEntity[] obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Array form of insertAll, with the same all-or-nothing transaction.
          __insertionAdapterOfElementFileDataEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No WHERE clause, so every link row is removed.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM element_file_data");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        // SupportSQLiteStatement is Closeable, and an IOException from close is swallowed after
        // the transaction has ended.
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }
}
