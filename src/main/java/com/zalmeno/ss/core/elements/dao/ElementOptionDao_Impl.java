/*
 * Writes rows of element_options, each linking an option id (option_element_id) to an element id
 * (element_foreign_key) from an ElementOptionEntity. The constructor builds insert, delete and
 * update adapters plus a shared DELETE statement, all over the one RoomDatabase. The suspending
 * writes return CoroutinesRoom.execute's result and run their adapter inside a transaction in a
 * Callable; delete and deleteAll block on the caller's thread. deleteAll must release the
 * statement it acquires so later calls can reuse it.
 */
package com.zalmeno.ss.core.elements.dao;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

import com.zalmeno.ss.core.elements.entities.ElementOptionEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ElementOptionDao_Impl implements ElementOptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ElementOptionEntity> __insertionAdapterOfElementOptionEntity;

  private final EntityDeletionOrUpdateAdapter<ElementOptionEntity> __deletionAdapterOfElementOptionEntity;

  private final EntityDeletionOrUpdateAdapter<ElementOptionEntity> __updateAdapterOfElementOptionEntity;

  // Holds the compiled DELETE FROM element_options for reuse across deleteAll calls instead of
  // compiling it each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ElementOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElementOptionEntity = new EntityInsertionAdapter<ElementOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a constraint is replaced, not rejected; getOptionId fills the
        // first column and getElementId the second.
        return "INSERT OR REPLACE INTO `element_options` (`option_element_id`,`element_foreign_key`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElementOptionEntity value) {
        stmt.bindString(1, value.getOptionId());
        stmt.bindString(2, value.getElementId());
      }
    };
    this.__deletionAdapterOfElementOptionEntity = new EntityDeletionOrUpdateAdapter<ElementOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when both the option id and the element id match the entity.
        return "DELETE FROM `element_options` WHERE `option_element_id` = ? AND `element_foreign_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElementOptionEntity value) {
        stmt.bindString(1, value.getOptionId());
        stmt.bindString(2, value.getElementId());
      }
    };
    this.__updateAdapterOfElementOptionEntity = new EntityDeletionOrUpdateAdapter<ElementOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 3 and 4 select the row and 1 and 2 set it, all from the same two getters, so
        // a matching row keeps its values and a non-matching pair changes nothing; OR ABORT fails
        // the statement on a constraint conflict.
        return "UPDATE OR ABORT `element_options` SET `option_element_id` = ?,`element_foreign_key` = ? WHERE `option_element_id` = ? AND `element_foreign_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElementOptionEntity value) {
        stmt.bindString(1, value.getOptionId());
        stmt.bindString(2, value.getElementId());
        stmt.bindString(3, value.getOptionId());
        stmt.bindString(4, value.getElementId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM element_options";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached statement, or a fresh one if it is already in use; the outer
    // finally releases it even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Only reached when execution did not throw; endTransaction() in the finally runs either way.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object insertAll(final List<? extends ElementOptionEntity> objs,
      Continuation<? super Unit> continuation) {
    // The work is deferred into the Callable passed to CoroutinesRoom.execute with the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // All list entries share this one transaction, so a failure part way through rolls back
          // the earlier inserts; an empty list commits with nothing written.
          __insertionAdapterOfElementOptionEntity.insert(objs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ElementOptionEntity entity) {
    // Runs directly on the calling thread, like deleteAll, rather than through CoroutinesRoom.execute.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the bound delete once; the count of removed rows that handle returns is ignored,
      // so an absent pair is not reported.
      __deletionAdapterOfElementOptionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final ElementOptionEntity obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfElementOptionEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ElementOptionEntity obj, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // The row id from the insert is handed to the coroutine as its Long result after
          // endTransaction has run in the finally.
          Long _result = __insertionAdapterOfElementOptionEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ElementOptionEntity[] obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Same transaction rule as insertAll, for an array; no row ids are returned.
          __insertionAdapterOfElementOptionEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reports no type converters for this DAO; its adapters bind only strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
