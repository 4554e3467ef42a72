package com.zalmeno.ss.core.elements.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.a_2;

import com.zalmeno.ss.core.elements.entities.ElementOptionEntity;

import g4.c_2;
import g4.d_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k4.f_2;

import app.core.e_2;

/**
 * Data access for element_options, linking an option to its element. A row is identified by
 * option_element_id and element_foreign_key together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElementOptionDao_Impl implements ElementOptionDao {
  private final RoomDatabase __db;

  private final d_2<ElementOptionEntity> __insertionAdapterOfElementOptionEntity;

  private final c_2<ElementOptionEntity> __deletionAdapterOfElementOptionEntity;

  private final c_2<ElementOptionEntity> __updateAdapterOfElementOptionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ElementOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElementOptionEntity = new d_2<ElementOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order matters: option_element_id takes getOptionId and element_foreign_key takes
        // getElementId, so swapping the binds would store the pair reversed.
        return "INSERT OR REPLACE INTO `element_options` (`option_element_id`,`element_foreign_key`) VALUES (?,?)";
      }

      @Override
      public void bind(f_2 stmt, ElementOptionEntity value) {
        stmt.t(1, value.getOptionId());
        stmt.t(2, value.getElementId());
      }
    };
    this.__deletionAdapterOfElementOptionEntity = new c_2<ElementOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the row with exactly this option and element pair is removed.
        return "DELETE FROM `element_options` WHERE `option_element_id` = ? AND `element_foreign_key` = ?";
      }

      @Override
      public void bind(f_2 stmt, ElementOptionEntity value) {
        stmt.t(1, value.getOptionId());
        stmt.t(2, value.getElementId());
      }
    };
    this.__updateAdapterOfElementOptionEntity = new c_2<ElementOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint violation, OR ABORT fails the statement and undoes its changes.
        return "UPDATE OR ABORT `element_options` SET `option_element_id` = ?,`element_foreign_key` = ? WHERE `option_element_id` = ? AND `element_foreign_key` = ?";
      }

      @Override
      public void bind(f_2 stmt, ElementOptionEntity value) {
        stmt.t(1, value.getOptionId());
        stmt.t(2, value.getElementId());
        // Positions 3 and 4 fill the WHERE clause from the same getters as the SET values at 1 and
        // 2.
        stmt.t(3, value.getOptionId());
        stmt.t(4, value.getElementId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of element_options goes, whatever element it
        // belongs to.
        final String _query = "DELETE FROM element_options";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.b();
    // Acquired outside the inner try and given back in the outer finally, so the statement is
    // released even when execution throws.
    final f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.c();
      try {
        _stmt.z();
        // Only reached when execution did not throw; m() in the finally runs either way.
        __db.r();
      } finally {
        __db.m();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object insertAll(final List<? extends ElementOptionEntity> objs,
      qi.c_2<? super e_2> continuation) {
    // The work is deferred into the Callable passed to a_2.b with the continuation.
    return a_2.b(__db, new Callable<e_2>() {
      @Override
      public e_2 call() {
        __db.c();
        try {
          __insertionAdapterOfElementOptionEntity.insert(objs);
          __db.r();
          return e_2.a;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ElementOptionEntity entity) {
    // Runs directly on the calling thread, like deleteAll, rather than through a_2.b.
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfElementOptionEntity.handle(entity);
      __db.r();
    } finally {
      __db.m();
    }
  }

  @Override
  public Object update(final ElementOptionEntity obj, qi.c_2<? super e_2> continuation) {
    return a_2.b(__db, new Callable<e_2>() {
      @Override
      public e_2 call() {
        __db.c();
        try {
          __updateAdapterOfElementOptionEntity.handle(obj);
          __db.r();
          return e_2.a;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ElementOptionEntity obj, qi.c_2<? super Long> continuation) {
    return a_2.b(__db, new Callable<Long>() {
      @Override
      public Long call() {
        __db.c();
        try {
          // With OR REPLACE, a duplicate pair replaces the existing row instead of throwing.
          Long _result = __insertionAdapterOfElementOptionEntity.insertAndReturnId(obj);
          __db.r();
          return _result;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ElementOptionEntity[] obj, qi.c_2<? super e_2> continuation) {
    return a_2.b(__db, new Callable<e_2>() {
      @Override
      public e_2 call() {
        __db.c();
        try {
          __insertionAdapterOfElementOptionEntity.insert(obj);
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
