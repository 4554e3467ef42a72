/*
 * Room DAO for the file_data table, where each row holds an id in the `file_data` column plus
 * name, url and a FileType stored as text. The constructor prepares three adapters on the shared
 * database: insert-or-replace, delete by id, and update-or-replace. insertAll, update and both
 * insert overloads suspend and run through CoroutinesRoom.execute. delete and deleteAll block the
 * calling thread. Every write opens a transaction and marks it successful only after the statement
 * returns, so an exception ends the transaction without committing.
 */
package com.zalmeno.ss.core.elements.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalmeno.ss.business.domain.model.board.FileType;
import com.zalmeno.ss.core.elements.entities.FileDataEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AttachedFileDataDao_Impl implements AttachedFileDataDao {
  /**
   * The one database that every adapter and method here writes through.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileDataEntity> __insertionAdapterOfFileDataEntity;

  private final EntityDeletionOrUpdateAdapter<FileDataEntity> __deletionAdapterOfFileDataEntity;

  private final EntityDeletionOrUpdateAdapter<FileDataEntity> __updateAdapterOfFileDataEntity;

  public AttachedFileDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, inserting an entity whose id is already stored overwrites that row instead
    // of throwing.
    this.__insertionAdapterOfFileDataEntity = new EntityInsertionAdapter<FileDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `file_data` (`file_data`,`name`,`url`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileDataEntity value) {
        // Bind positions follow the column list in createQuery, so the id goes into the
        // `file_data` column.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getUrl());
        // The type is stored as the constant's name, so FileType.PDF is written as "PDF".
        final String _tmp = __FileType_enumToString(value.getType());
        stmt.bindString(4, _tmp);
      }
    };
    // Only the id is bound, so a delete matches on the key alone and ignores name, url and type.
    this.__deletionAdapterOfFileDataEntity = new EntityDeletionOrUpdateAdapter<FileDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `file_data` WHERE `file_data` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileDataEntity value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfFileDataEntity = new EntityDeletionOrUpdateAdapter<FileDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a key collision replaces the other row instead of failing this statement.
        return "UPDATE OR REPLACE `file_data` SET `file_data` = ?,`name` = ?,`url` = ?,`type` = ? WHERE `file_data` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileDataEntity value) {
        // Positions 1–4 fill the SET clause.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getUrl());
        final String _tmp = __FileType_enumToString(value.getType());
        stmt.bindString(4, _tmp);
        // The id is bound a second time, for the WHERE clause. An entity with id "a" therefore
        // rewrites the row whose `file_data` is "a" and keeps that key.
        stmt.bindString(5, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends FileDataEntity> objs,
      Continuation<? super Unit> $completion) {
    // true asks Room to run the callable as a transaction; the explicit begin and end inside nest
    // within it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Inserts the list's entities one by one. Because this runs in one transaction, a
          // failure partway through leaves none of them committed.
          __insertionAdapterOfFileDataEntity.insert(objs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final FileDataEntity obj) {
    // Blocking delete; Room throws here when it is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting an id that is not stored does nothing and
      // raises no error.
      __deletionAdapterOfFileDataEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final FileDataEntity obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfFileDataEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final FileDataEntity obj, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the row id that SQLite reports for the inserted row.
          Long _result = __insertionAdapterOfFileDataEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final FileDataEntity[] obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Same as insertAll, but for an array.
          __insertionAdapterOfFileDataEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Maps each FileType to its constant name. A constant with no case here reaches default and
   * throws IllegalArgumentException. A null type throws NullPointerException when the switch runs.
   */
  private String __FileType_enumToString(FileType _value) {
    switch (_value) {
      case PDF: return "PDF";
      case ZIP: return "ZIP";
      case GIF: return "GIF";
      case JPG: return "JPG";
      case JPEG: return "JPEG";
      case PNG: return "PNG";
      case TIFF: return "TIFF";
      case CSV: return "CSV";
      case MPEG: return "MPEG";
      case MP4: return "MP4";
      case QUICKTIME: return "QUICKTIME";
      case WEBM: return "WEBM";
      case OPEN_DOCUMENT: return "OPEN_DOCUMENT";
      case OPEN_DOCUMENT_ML: return "OPEN_DOCUMENT_ML";
      case OPEN_SPREADSHEET: return "OPEN_SPREADSHEET";
      case OPEN_SPREADSHEET_ML: return "OPEN_SPREADSHEET_ML";
      case OPEN_PRESENTATION: return "OPEN_PRESENTATION";
      case OPEN_PRESENTATION_ML: return "OPEN_PRESENTATION_ML";
      case MS_WORD: return "MS_WORD";
      case MS_EXCEL: return "MS_EXCEL";
      case MS_POWERPOINT: return "MS_POWERPOINT";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Returns an empty list because FileType is converted by the private mapper above, not by a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement has no WHERE clause, so it deletes every row in the table.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM file_data");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      try {
        __db.endTransaction();
      } finally {
        // The nested finally closes the statement even if endTransaction throws.
        try {
          _stmt.close();
        } catch (Exception ignored) {
          // Closing only releases the native statement handle.
        }
      }
    }
  }
}
