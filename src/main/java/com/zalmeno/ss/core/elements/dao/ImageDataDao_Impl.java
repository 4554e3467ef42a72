/*
 * Writes rows of image_data, each holding an id, an image URL and an order number from an
 * ImageDataEntity. The constructor builds insert, delete and update adapters over the shared
 * RoomDatabase; delete and update locate a row by its id alone. The suspending methods pass their
 * transactional work to CoroutinesRoom.execute, while delete and deleteAll block on the calling
 * thread, and deleteAll compiles its own statement per call.
 */
package com.zalmeno.ss.core.elements.dao;

import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import com.zalmeno.ss.core.elements.entities.ImageDataEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDataDao_Impl implements ImageDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageDataEntity> __insertionAdapterOfImageDataEntity;

  private final EntityDeletionOrUpdateAdapter<ImageDataEntity> __deletionAdapterOfImageDataEntity;

  private final EntityDeletionOrUpdateAdapter<ImageDataEntity> __updateAdapterOfImageDataEntity;

  public ImageDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageDataEntity = new EntityInsertionAdapter<ImageDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity's id is stored in the column named image_data; `order` is backquoted because
        // ORDER is an SQL keyword. OR REPLACE overwrites a row that hits a constraint conflict.
        return "INSERT OR REPLACE INTO `image_data` (`image_data`,`image_url`,`order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageDataEntity value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getImageUrl());
        stmt.bindLong(3, value.getOrder());
      }
    };
    this.__deletionAdapterOfImageDataEntity = new EntityDeletionOrUpdateAdapter<ImageDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the entity's URL and order play no part in which row is
        // deleted.
        return "DELETE FROM `image_data` WHERE `image_data` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageDataEntity value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfImageDataEntity = new EntityDeletionOrUpdateAdapter<ImageDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 4 repeats the id from placeholder 1 to find the row, so only image_url and
        // order actually change; an id with no row updates nothing.
        return "UPDATE OR ABORT `image_data` SET `image_data` = ?,`image_url` = ?,`order` = ? WHERE `image_data` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageDataEntity value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getImageUrl());
        stmt.bindLong(3, value.getOrder());
        stmt.bindString(4, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends ImageDataEntity> objs,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // One transaction per list: if the third of three inserts throws, endTransaction rolls
          // back the first two; an empty list writes nothing.
          __insertionAdapterOfImageDataEntity.insert(objs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs directly on the calling thread, unlike the writes that go through CoroutinesRoom.execute.
  @Override
  public void delete(final ImageDataEntity entity) {
    // Throws if reached from a coroutine that inherited a suspending Room transaction without
    // being on its thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rows-deleted count from handle is dropped, so deleting an unknown id is silent.
      __deletionAdapterOfImageDataEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final ImageDataEntity obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfImageDataEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ImageDataEntity obj, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // The new row's id is returned to the coroutine after endTransaction has run in the
          // finally.
          Long _result = __insertionAdapterOfImageDataEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ImageDataEntity[] obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfImageDataEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No type converters apply; the adapters bind only strings and a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No WHERE clause, so every image_data row is removed; the statement is compiled per call and
    // closed after the transaction ends.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM image_data");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Any exception from close() is swallowed so it cannot hide one thrown by the delete itself.
      try {
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }
}
