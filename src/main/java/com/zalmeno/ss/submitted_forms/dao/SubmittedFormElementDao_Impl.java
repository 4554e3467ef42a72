/*
 * Writes links into the submitted_form_elements table, each pairing a submission id with a
 * submitted element id, using one insertion adapter built in the constructor.
 */
package com.zalmeno.ss.submitted_forms.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalmeno.ss.submitted_forms.entities.SubmittedFormElementEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class SubmittedFormElementDao_Impl implements SubmittedFormElementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubmittedFormElementEntity> __insertionAdapterOfSubmittedFormElementEntity;

  public SubmittedFormElementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmittedFormElementEntity = new EntityInsertionAdapter<SubmittedFormElementEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a link that conflicts on a unique key replace the existing row instead
        // of failing.
        return "INSERT OR REPLACE INTO `submitted_form_elements` (`submitted_form_element_id`,`submitted_element_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmittedFormElementEntity value) {
        // The submission id is bound first and the element id second, following the column order
        // in the INSERT.
        stmt.bindLong(1, value.getSubmissionId());
        stmt.bindString(2, value.getElementId());
      }
    };
  }

  @Override
  public Object insert(final SubmittedFormElementEntity submittedFormElement,
      final Continuation<? super Long> $completion) {
    // Runs in a transaction on Room's executor and resumes the caller with the new row id. If it
    // throws, the insert is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSubmittedFormElementEntity.insertAndReturnId(submittedFormElement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * No type converter instances are required, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
