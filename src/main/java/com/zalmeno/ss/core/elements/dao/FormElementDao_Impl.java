/*
 * Writes rows of form_elements, pairing a form id (form_element_id) with an element id
 * (element_id) from a FormElementEntity. The constructor builds insert, delete and update adapters
 * and a reusable DELETE statement on the shared RoomDatabase. insert, insertAll and update hand
 * their work to CoroutinesRoom.execute and the caller gets its result, whereas delete and
 * deleteAll block on the calling thread; each write runs in its own transaction.
 */
package com.zalmeno.ss.core.elements.dao;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

import com.zalmeno.ss.core.elements.entities.FormElementEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormElementDao_Impl implements FormElementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FormElementEntity> __insertionAdapterOfFormElementEntity;

  private final EntityDeletionOrUpdateAdapter<FormElementEntity> __deletionAdapterOfFormElementEntity;

  private final EntityDeletionOrUpdateAdapter<FormElementEntity> __updateAdapterOfFormElementEntity;

  // Reused by deleteAll through acquire and release, so the DELETE is compiled once rather than
  // per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FormElementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormElementEntity = new EntityInsertionAdapter<FormElementEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets an insert that hits a constraint conflict succeed by replacing that row;
        // getFormId is bound to form_element_id and getElementId to element_id.
        return "INSERT OR REPLACE INTO `form_elements` (`form_element_id`,`element_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormElementEntity value) {
        stmt.bindString(1, value.getFormId());
        stmt.bindString(2, value.getElementId());
      }
    };
    this.__deletionAdapterOfFormElementEntity = new EntityDeletionOrUpdateAdapter<FormElementEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity's two ids must both match for its row to go; a missing pair deletes nothing.
        return "DELETE FROM `form_elements` WHERE `form_element_id` = ? AND `element_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormElementEntity value) {
        stmt.bindString(1, value.getFormId());
        stmt.bindString(2, value.getElementId());
      }
    };
    this.__updateAdapterOfFormElementEntity = new EntityDeletionOrUpdateAdapter<FormElementEntity>(__db) {
      @Override
      public String createQuery() {
        // Both the SET values and the WHERE match come from the same getters, so for a form id F
        // and element id E the row (F, E) is rewritten as (F, E), and with no such row nothing
        // changes.
        return "UPDATE OR ABORT `form_elements` SET `form_element_id` = ?,`element_id` = ? WHERE `form_element_id` = ? AND `element_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormElementEntity value) {
        stmt.bindString(1, value.getFormId());
        stmt.bindString(2, value.getElementId());
        stmt.bindString(3, value.getFormId());
        stmt.bindString(4, value.getElementId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM form_elements";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Must be paired with release in the outer finally; an unreleased statement stays marked as in
    // use and later calls would compile a fresh one each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Skipped if execution throws; endTransaction() still runs from the finally.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object insertAll(final List<? extends FormElementEntity> objs,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The list goes in under a single transaction: if an insert fails part way, the rows
          // already written are rolled back when endTransaction runs.
          __insertionAdapterOfFormElementEntity.insert(objs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final FormElementEntity entity) {
    // Executes on the calling thread; the other writes wrap their work in a Callable for CoroutinesRoom.execute.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here.
      __deletionAdapterOfFormElementEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final FormElementEntity obj, Continuation<? super Unit> continuation) {
    // The true argument tells CoroutinesRoom the Callable performs a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfFormElementEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final FormElementEntity obj, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // The row id of the new row reaches the coroutine only after the finally's
          // endTransaction has run.
          Long _result = __insertionAdapterOfFormElementEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final FormElementEntity[] obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Array counterpart of insertAll with the same all-or-nothing transaction and no ids
          // returned.
          __insertionAdapterOfFormElementEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No type converters are needed; every column is bound with bindString.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
