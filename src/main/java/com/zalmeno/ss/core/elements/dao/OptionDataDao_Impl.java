/*
 * Maps OptionDataEntity objects onto option_data rows keyed by option_id, binding both columns
 * with bindString. The constructor builds three statement adapters over the one RoomDatabase, and
 * each public method runs one of them. The suspend variants hand a Callable to
 * CoroutinesRoom.execute and report their result through the Continuation, while delete runs
 * blocking on the caller's thread.
 */
package com.zalmeno.ss.core.elements.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalmeno.ss.core.elements.entities.OptionDataEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the option_data table. Each write runs between __db.beginTransaction() and __db.endTransaction(), and __db.setTransactionSuccessful()
 * is reached only when the write returns without throwing.
 */
public final class OptionDataDao_Impl implements OptionDataDao {
  /**
   * Every adapter and every transaction in this class go through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Backs insertAll and both insert overloads; because of INSERT OR REPLACE, a row whose option_id
   * already exists is overwritten instead of the insert failing.
   */
  private final EntityInsertionAdapter<OptionDataEntity> __insertionAdapterOfOptionDataEntity;

  /**
   * Binds only the id, so delete matches by option_id and the entity's title plays no part.
   */
  private final EntityDeletionOrUpdateAdapter<OptionDataEntity> __deletionAdapterOfOptionDataEntity;

  private final EntityDeletionOrUpdateAdapter<OptionDataEntity> __updateAdapterOfOptionDataEntity;

  public OptionDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptionDataEntity = new EntityInsertionAdapter<OptionDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `option_data` (`option_id`,`option_title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionDataEntity value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
      }
    };
    this.__deletionAdapterOfOptionDataEntity = new EntityDeletionOrUpdateAdapter<OptionDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `option_data` WHERE `option_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionDataEntity value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfOptionDataEntity = new EntityDeletionOrUpdateAdapter<OptionDataEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint conflict aborts the statement and the exception
        // leaves handle before the transaction is marked successful.
        return "UPDATE OR ABORT `option_data` SET `option_id` = ?,`option_title` = ? WHERE `option_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptionDataEntity value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        // Parameter 3 is the WHERE key and takes the same id as parameter 1, so an update rewrites
        // the title of the row with that id and never moves the row to another id.
        stmt.bindString(3, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends OptionDataEntity> option,
      Continuation<? super Unit> arg1) {
    // Passing true marks this as a transactional write for CoroutinesRoom; the Callable's return
    // value completes the suspend call through arg1.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list inserts nothing; the transaction is still marked successful and Unit is
          // returned.
          __insertionAdapterOfOptionDataEntity.insert(option);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so it runs even when the insert throws; setTransactionSuccessful() is skipped in that case.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void delete(final OptionDataEntity option) {
    // Throws if the caller is inside a suspending Room transaction, since this method blocks the
    // thread instead of suspending.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so an id with no row deletes nothing and
      // raises no error.
      __deletionAdapterOfOptionDataEntity.handle(option);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final OptionDataEntity option, Continuation<? super Unit> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose id matches no row updates nothing and still returns Unit.
          __updateAdapterOfOptionDataEntity.handle(option);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final OptionDataEntity optionData, Continuation<? super Long> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The rowid that SQLite reports for the written row becomes the suspend result.
          Long _result = __insertionAdapterOfOptionDataEntity.insertAndReturnId(optionData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final OptionDataEntity[] optionData, Continuation<? super Unit> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every array element goes through this one call, inside a single beginTransaction()/endTransaction() span.
          __insertionAdapterOfOptionDataEntity.insert(optionData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Empty because both columns are plain strings that need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
