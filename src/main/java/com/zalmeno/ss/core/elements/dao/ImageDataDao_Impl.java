package com.zalmeno.ss.core.elements.dao;

import androidx.room.RoomDatabase;
import androidx.room.a_2;

import com.zalmeno.ss.core.elements.entities.ImageDataEntity;

import g4.c_2;
import g4.d_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import k4.f_2;

import app.core.e_2;

/**
 * Data access for image_data, keyed by the single column also named image_data, which holds the
 * entity id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDataDao_Impl implements ImageDataDao {
  private final RoomDatabase __db;

  private final d_2<ImageDataEntity> __insertionAdapterOfImageDataEntity;

  private final c_2<ImageDataEntity> __deletionAdapterOfImageDataEntity;

  private final c_2<ImageDataEntity> __updateAdapterOfImageDataEntity;

  public ImageDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageDataEntity = new d_2<ImageDataEntity>(__db) {
      @Override
      public String createQuery() {
        // `order` is an SQL keyword, so the backticks around it are required, not just style.
        return "INSERT OR REPLACE INTO `image_data` (`image_data`,`image_url`,`order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, ImageDataEntity value) {
        stmt.t(1, value.getId());
        stmt.t(2, value.getImageUrl());
        // Here the position 3 comes second, after the value, unlike the t calls above.
        stmt.N(value.getOrder(), 3);
      }
    };
    this.__deletionAdapterOfImageDataEntity = new c_2<ImageDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id column is matched; image_url and order play no part in finding the row.
        return "DELETE FROM `image_data` WHERE `image_data` = ?";
      }

      @Override
      public void bind(f_2 stmt, ImageDataEntity value) {
        stmt.t(1, value.getId());
      }
    };
    this.__updateAdapterOfImageDataEntity = new c_2<ImageDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 4 is the WHERE id and is bound from the same getId as position 1, so update
        // never changes the id itself.
        return "UPDATE OR ABORT `image_data` SET `image_data` = ?,`image_url` = ?,`order` = ? WHERE `image_data` = ?";
      }

      @Override
      public void bind(f_2 stmt, ImageDataEntity value) {
        stmt.t(1, value.getId());
        stmt.t(2, value.getImageUrl());
        stmt.N(value.getOrder(), 3);
        stmt.t(4, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends ImageDataEntity> objs,
      qi.c_2<? super e_2> continuation) {
    return a_2.b(__db, new Callable<e_2>() {
      @Override
      public e_2 call() {
        __db.c();
        try {
          // With OR REPLACE, an entity whose id already exists replaces the stored url and order.
          __insertionAdapterOfImageDataEntity.insert(objs);
          __db.r();
          return e_2.a;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  // Runs directly on the calling thread, unlike the writes that go through a_2.b.
  @Override
  public void delete(final ImageDataEntity entity) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfImageDataEntity.handle(entity);
      __db.r();
    } finally {
      __db.m();
    }
  }

  @Override
  public Object update(final ImageDataEntity obj, qi.c_2<? super e_2> continuation) {
    return a_2.b(__db, new Callable<e_2>() {
      @Override
      public e_2 call() {
        __db.c();
        try {
          __updateAdapterOfImageDataEntity.handle(obj);
          __db.r();
          return e_2.a;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ImageDataEntity obj, qi.c_2<? super Long> continuation) {
    return a_2.b(__db, new Callable<Long>() {
      @Override
      public Long call() {
        __db.c();
        try {
          Long _result = __insertionAdapterOfImageDataEntity.insertAndReturnId(obj);
          __db.r();
          return _result;
        } finally {
          __db.m();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ImageDataEntity[] obj, qi.c_2<? super e_2> continuation) {
    return a_2.b(__db, new Callable<e_2>() {
      @Override
      public e_2 call() {
        __db.c();
        try {
          __insertionAdapterOfImageDataEntity.insert(obj);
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
