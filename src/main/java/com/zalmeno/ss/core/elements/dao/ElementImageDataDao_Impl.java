/*
 * Writes rows of element_image_data, each pairing an element id with an image data id taken from
 * an ElementImageDataEntity. The constructor builds insert, delete and update adapters over the
 * shared RoomDatabase, and the matching methods hand entities to them inside a transaction.
 * insert, insertAll and update are suspending and return whatever CoroutinesRoom.execute returns,
 * while delete and deleteAll block on the calling thread. deleteAll compiles its own statement on
 * each call rather than using an adapter.
 */
package com.zalmeno.ss.core.elements.dao;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import com.zalmeno.ss.core.elements.entities.ElementImageDataEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ElementImageDataDao_Impl implements ElementImageDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ElementImageDataEntity> __insertionAdapterOfElementImageDataEntity;

  private final EntityDeletionOrUpdateAdapter<ElementImageDataEntity> __deletionAdapterOfElementImageDataEntity;

  private final EntityDeletionOrUpdateAdapter<ElementImageDataEntity> __updateAdapterOfElementImageDataEntity;

  public ElementImageDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElementImageDataEntity = new EntityInsertionAdapter<ElementImageDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a constraint conflict into an overwrite of the existing row rather than
        // an error; bind fills the two placeholders in column order.
        return "INSERT OR REPLACE INTO `element_image_data` (`element_id`,`image_data_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ElementImageDataEntity value) {
        stmt.bindString(1, value.getElementId());
        stmt.bindString(2, value.getImageDataId());
      }
    };
    this.__deletionAdapterOfElementImageDataEntity = new EntityDeletionOrUpdateAdapter<ElementImageDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match, so a pair absent from the table deletes nothing and raises no
        // error.
        return "DELETE FROM `element_image_data` WHERE `element_id` = ? AND `image_data_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ElementImageDataEntity value) {
        stmt.bindString(1, value.getElementId());
        stmt.bindString(2, value.getImageDataId());
      }
    };
    this.__updateAdapterOfElementImageDataEntity = new EntityDeletionOrUpdateAdapter<ElementImageDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 and 2 are the new values and 3 and 4 the match; bind fills both pairs
        // from the same getters, so the matched row is rewritten with values it already holds and
        // an absent pair updates zero rows.
        return "UPDATE OR ABORT `element_image_data` SET `element_id` = ?,`image_data_id` = ? WHERE `element_id` = ? AND `image_data_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          ElementImageDataEntity value) {
        stmt.bindString(1, value.getElementId());
        stmt.bindString(2, value.getImageDataId());
        stmt.bindString(3, value.getElementId());
        stmt.bindString(4, value.getImageDataId());
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends ElementImageDataEntity> objs,
      Continuation<? super Unit> continuation) {
    // Nothing is written here. The work sits in the Callable passed to CoroutinesRoom.execute with the continuation
    // and runs only when call() does.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // One transaction per list makes the batch all-or-nothing: with three entities, if the
        // third insert throws, endTransaction rolls back the first two; an empty list commits with
        // no rows written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfElementImageDataEntity.insert(objs);
          // Reached only when insert did not throw; endTransaction() sits in finally, so it runs on both paths.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ElementImageDataEntity entity) {
    // Throws if the caller is in a coroutine context inherited from a suspending Room transaction
    // but not on that transaction's thread, so this blocking write cannot run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's two ids and executes the delete; the affected-row count it
      // returns is dropped.
      __deletionAdapterOfElementImageDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final ElementImageDataEntity obj,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfElementImageDataEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ElementImageDataEntity obj, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // The row id SQLite assigned is returned to the coroutine, but only after endTransaction
          // in the finally has run.
          Long _result = __insertionAdapterOfElementImageDataEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ElementImageDataEntity[] obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfElementImageDataEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reports no type converters; the adapters bind only strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Without a WHERE clause this empties the table; the statement is closed in the finally below
    // once the transaction ends.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM element_image_data");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Any IOException from close() is swallowed so it cannot replace an exception already thrown
      // by the delete.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }
}
