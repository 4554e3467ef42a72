package com.zalmeno.ss.core.elements.dao;

import androidx.room.RoomDatabase;
import androidx.room.a_2;

import com.zalmeno.ss.core.elements.entities.ElementImageDataEntity;

import g4.c_2;
import g4.d_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k4.f_2;

import app.core.e_2;

/**
 * Data access for the element_image_data link table, whose rows are identified by element_id and
 * image_data_id together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElementImageDataDao_Impl implements ElementImageDataDao {
  private final RoomDatabase __db;

  private final d_2<ElementImageDataEntity> __insertionAdapterOfElementImageDataEntity;

  private final c_2<ElementImageDataEntity> __deletionAdapterOfElementImageDataEntity;

  private final c_2<ElementImageDataEntity> __updateAdapterOfElementImageDataEntity;

  public ElementImageDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElementImageDataEntity = new d_2<ElementImageDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row clashing on a unique constraint is deleted and the new one
        // written, so inserting an existing pair again does not throw.
        return "INSERT OR REPLACE INTO `element_image_data` (`element_id`,`image_data_id`) VALUES (?,?)";
      }

      @Override
      public void bind(f_2 stmt,
          ElementImageDataEntity value) {
        stmt.t(1, value.getElementId());
        stmt.t(2, value.getImageDataId());
      }
    };
    this.__deletionAdapterOfElementImageDataEntity = new c_2<ElementImageDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Both columns are matched, so only the row holding exactly this element and image pair is
        // removed.
        return "DELETE FROM `element_image_data` WHERE `element_id` = ? AND `image_data_id` = ?";
      }

      @Override
      public void bind(f_2 stmt,
          ElementImageDataEntity value) {
        stmt.t(1, value.getElementId());
        stmt.t(2, value.getImageDataId());
      }
    };
    this.__updateAdapterOfElementImageDataEntity = new c_2<ElementImageDataEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes instead
        // of replacing rows.
        return "UPDATE OR ABORT `element_image_data` SET `element_id` = ?,`image_data_id` = ? WHERE `element_id` = ? AND `image_data_id` = ?";
      }

      @Override
      public void bind(f_2 stmt,
          ElementImageDataEntity value) {
        // Positions 1 and 2 feed SET, and 3 and 4 feed WHERE. Both pairs read the same getters, so
        // the row is found by the values it is set to.
        stmt.t(1, value.getElementId());
        stmt.t(2, value.getImageDataId());
        stmt.t(3, value.getElementId());
        stmt.t(4, value.getImageDataId());
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends ElementImageDataEntity> objs,
      qi.c_2<? super e_2> continuation) {
    // Nothing is written here. The work sits in the Callable passed to a_2.b with the continuation
    // and runs only when call() does.
    return a_2.b(__db, new Callable<e_2>() {
      @Override
      public e_2 call() {
        __db.c();
        try {
          __insertionAdapterOfElementImageDataEntity.insert(objs);
          // Reached only when insert did not throw; m() sits in finally, so it runs on both paths.
          __db.r();
          return e_2.a;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ElementImageDataEntity entity) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfElementImageDataEntity.handle(entity);
      __db.r();
    } finally {
      __db.m();
    }
  }

  @Override
  public Object update(final ElementImageDataEntity obj,
      qi.c_2<? super e_2> continuation) {
    return a_2.b(__db, new Callable<e_2>() {
      @Override
      public e_2 call() {
        __db.c();
        try {
          __updateAdapterOfElementImageDataEntity.handle(obj);
          __db.r();
          return e_2.a;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ElementImageDataEntity obj, qi.c_2<? super Long> continuation) {
    return a_2.b(__db, new Callable<Long>() {
      @Override
      public Long call() {
        __db.c();
        try {
          Long _result = __insertionAdapterOfElementImageDataEntity.insertAndReturnId(obj);
          __db.r();
          return _result;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ElementImageDataEntity[] obj, qi.c_2<? super e_2> continuation) {
    return a_2.b(__db, new Callable<e_2>() {
      @Override
      public e_2 call() {
        __db.c();
        try {
          __insertionAdapterOfElementImageDataEntity.insert(obj);
          __db.r();
          return e_2.a;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  // Always an empty, immutable list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
