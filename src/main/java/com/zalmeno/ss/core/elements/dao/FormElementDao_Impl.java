package com.zalmeno.ss.core.elements.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.a_2;

import com.zalmeno.ss.core.elements.entities.FormElementEntity;

import g4.c_2;
import g4.d_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k4.f_2;

import app.core.e_2;

/**
 * Data access for form_elements, linking a form to its elements. Rows are keyed by form_element_id
 * and element_id together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormElementDao_Impl implements FormElementDao {
  private final RoomDatabase __db;

  private final d_2<FormElementEntity> __insertionAdapterOfFormElementEntity;

  private final c_2<FormElementEntity> __deletionAdapterOfFormElementEntity;

  private final c_2<FormElementEntity> __updateAdapterOfFormElementEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FormElementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormElementEntity = new d_2<FormElementEntity>(__db) {
      @Override
      public String createQuery() {
        // form_element_id is bound from getFormId, not from an element id; keep the binds in the
        // column order listed here.
        return "INSERT OR REPLACE INTO `form_elements` (`form_element_id`,`element_id`) VALUES (?,?)";
      }

      @Override
      public void bind(f_2 stmt, FormElementEntity value) {
        stmt.t(1, value.getFormId());
        stmt.t(2, value.getElementId());
      }
    };
    this.__deletionAdapterOfFormElementEntity = new c_2<FormElementEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches both columns, so only this exact form and element pair is removed.
        return "DELETE FROM `form_elements` WHERE `form_element_id` = ? AND `element_id` = ?";
      }

      @Override
      public void bind(f_2 stmt, FormElementEntity value) {
        stmt.t(1, value.getFormId());
        stmt.t(2, value.getElementId());
      }
    };
    this.__updateAdapterOfFormElementEntity = new c_2<FormElementEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation fails the statement and rolls back its changes
        // rather than replacing another row.
        return "UPDATE OR ABORT `form_elements` SET `form_element_id` = ?,`element_id` = ? WHERE `form_element_id` = ? AND `element_id` = ?";
      }

      @Override
      public void bind(f_2 stmt, FormElementEntity value) {
        stmt.t(1, value.getFormId());
        stmt.t(2, value.getElementId());
        // Positions 3 and 4 repeat the same getters for the WHERE clause, so the row is found by
        // the values written into it.
        stmt.t(3, value.getFormId());
        stmt.t(4, value.getElementId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole table for every form, not one form's elements.
        final String _query = "DELETE FROM form_elements";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.b();
    // Released in the outer finally, which also covers a failure inside the inner try.
    final f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.c();
      try {
        _stmt.z();
        // Skipped if execution throws; m() still runs from the finally.
        __db.r();
      } finally {
        __db.m();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object insertAll(final List<? extends FormElementEntity> objs,
      qi.c_2<? super e_2> continuation) {
    return a_2.b(__db, new Callable<e_2>() {
      @Override
      public e_2 call() {
        __db.c();
        try {
          __insertionAdapterOfFormElementEntity.insert(objs);
          __db.r();
          return e_2.a;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final FormElementEntity entity) {
    // Executes on the calling thread; the other writes wrap their work in a Callable for a_2.b.
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfFormElementEntity.handle(entity);
      __db.r();
    } finally {
      __db.m();
    }
  }

  @Override
  public Object update(final FormElementEntity obj, qi.c_2<? super e_2> continuation) {
    return a_2.b(__db, new Callable<e_2>() {
      @Override
      public e_2 call() {
        __db.c();
        try {
          __updateAdapterOfFormElementEntity.handle(obj);
          __db.r();
          return e_2.a;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final FormElementEntity obj, qi.c_2<? super Long> continuation) {
    return a_2.b(__db, new Callable<Long>() {
      @Override
      public Long call() {
        __db.c();
        try {
          // OR REPLACE lets an existing pair be overwritten instead of failing this insert.
          Long _result = __insertionAdapterOfFormElementEntity.insertAndReturnId(obj);
          __db.r();
          return _result;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final FormElementEntity[] obj, qi.c_2<? super e_2> continuation) {
    return a_2.b(__db, new Callable<e_2>() {
      @Override
      public e_2 call() {
        __db.c();
        try {
          __insertionAdapterOfFormElementEntity.insert(obj);
          __db.r();
          return e_2.a;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
