/*
 * Implements SubmittedElementDao on Room, writing SubmittedElementEntity rows into the
 * submitted_elements table. One EntityInsertionAdapter, built in the constructor, owns the INSERT
 * OR REPLACE statement. It flattens each entity, including its nested divider, validation,
 * validation extras and date constraint, into sixteen positional columns. insert() and insertAll()
 * run that adapter inside a transaction through CoroutinesRoom.execute, so callers suspend instead
 * of blocking. Two private switches turn the constraint enums into the names stored in the
 * columns.
 */
package com.zalmeno.ss.submitted_forms.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalmeno.ss.core.elements.converters.ElementTypeConverter;
import com.zalmeno.ss.core.elements.converters.FormTypeConverter;
import com.zalmeno.ss.core.elements.converters.ValidationTypeConverter;
import com.zalmeno.ss.core.elements.entities.DateConstraintsEntity;
import com.zalmeno.ss.core.elements.entities.DividerEntity;
import com.zalmeno.ss.core.elements.entities.ValidationEntity;
import com.zalmeno.ss.core.elements.entities.ValidationExtrasEntity;
import com.zalmeno.ss.core.elements.model.ConstraintPeriod;
import com.zalmeno.ss.core.elements.model.ConstraintType;
import com.zalmeno.ss.submitted_forms.entities.SubmittedElementEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SubmittedElementDao_Impl implements SubmittedElementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubmittedElementEntity> __insertionAdapterOfSubmittedElementEntity;

  public SubmittedElementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmittedElementEntity = new EntityInsertionAdapter<SubmittedElementEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides on a key or unique column is replaced instead of
        // raising a conflict. The sixteen placeholders are bound by position in bind(), so the
        // column list and the bind indexes must change together.
        return "INSERT OR REPLACE INTO `submitted_elements` (`submitted_element_id`,`order_key`,`title`,`startTitle`,`endTitle`,`element_type`,`form_type`,`submitted_value`,`submitted_elementis_visible`,`submitted_elementdivider_color`,`submitted_elementrequired`,`submitted_elementvalidation_type`,`submitted_elementextrastype`,`submitted_elementextrasperiod`,`submitted_elementextrasdate_constrainttype`,`submitted_elementextrasdate_constraintperiod`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmittedElementEntity value) {
        // The id, element type, submitted value, divider color and validation type are bound
        // without a null check. Order goes through bindLong.
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getOrder());
        // Nullable text columns bind SQL NULL explicitly; for example, a null title leaves column
        // 3 NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getStartTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTitle());
        }
        if (value.getEndTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTitle());
        }
        // ElementTypeConverter's result is bound as-is, while FormTypeConverter's result is
        // null-checked. A form type that converts to null is therefore stored as NULL in column 7.
        stmt.bindString(6, ElementTypeConverter.from(value.getElementType()));
        String _tmp = FormTypeConverter.from(value.getFormType());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindString(8, value.getSubmittedValue());
        // A missing divider nulls both columns 9 and 10. Visibility is stored as 1 or 0.
        DividerEntity _tmpDivider = value.getDivider();
        if (_tmpDivider != null) {
          final int _tmp_1 = _tmpDivider.isVisible() ? 1 : 0;
          stmt.bindLong(9, _tmp_1);
          stmt.bindString(10, _tmpDivider.getColor());
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Validation holds extras, and extras hold a date constraint. Each absent level nulls
        // every column beneath it: a null validation clears columns 11 through 16, null extras
        // clear 13 through 16, and a null date constraint clears 15 and 16.
        ValidationEntity _tmpValidation = value.getValidation();
        if (_tmpValidation != null) {
          final int _tmp_2 = _tmpValidation.getRequired() ? 1 : 0;
          stmt.bindLong(11, _tmp_2);
          stmt.bindString(12, ValidationTypeConverter.from(_tmpValidation.getType()));
          ValidationExtrasEntity _tmpExtras = _tmpValidation.getExtras();
          if (_tmpExtras != null) {
            if (_tmpExtras.getType() == null) {
              stmt.bindNull(13);
            } else {
              // Enum values go through the enclosing DAO's switch helpers. A constant those
              // switches do not list throws IllegalArgumentException during binding, which aborts
              // the write.
              String _tmp_3 = SubmittedElementDao_Impl.this.__ConstraintType_enumToString(_tmpExtras.getType());
              stmt.bindString(13, _tmp_3);
            }
            if (_tmpExtras.getPeriod() == null) {
              stmt.bindNull(14);
            } else {
              String _tmp_4 = SubmittedElementDao_Impl.this.__ConstraintPeriod_enumToString(_tmpExtras.getPeriod());
              stmt.bindString(14, _tmp_4);
            }
            DateConstraintsEntity _tmpDateConstraint = _tmpExtras.getDateConstraint();
            if (_tmpDateConstraint != null) {
              if (_tmpDateConstraint.getType() == null) {
                stmt.bindNull(15);
              } else {
                String _tmp_5 = SubmittedElementDao_Impl.this.__ConstraintType_enumToString(_tmpDateConstraint.getType());
                stmt.bindString(15, _tmp_5);
              }
              if (_tmpDateConstraint.getPeriod() == null) {
                stmt.bindNull(16);
              } else {
                String _tmp_6 = SubmittedElementDao_Impl.this.__ConstraintPeriod_enumToString(_tmpDateConstraint.getPeriod());
                stmt.bindString(16, _tmp_6);
              }
            } else {
              stmt.bindNull(15);
              stmt.bindNull(16);
            }
          } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
  }

  @Override
  public Object insert(final SubmittedElementEntity entity,
      Continuation<? super Long> $completion) {
    // The true argument tells Room to treat the Callable as transactional work. Its result is
    // resumed into $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction commits only if insertAndReturnId returns normally. Any exception skips
        // setTransactionSuccessful, so endTransaction in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSubmittedElementEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<SubmittedElementEntity> entity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every entity is written in one transaction, so a single failing entity, such as one
          // with an unlisted enum value, rolls back the whole list. An empty list commits with no
          // rows written.
          __insertionAdapterOfSubmittedElementEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Maps each listed ConstraintPeriod to its constant name; for example, FIXED_DATE becomes
   * "FIXED_DATE", and any other value throws. A null argument would already fail at the switch,
   * which is why bind() checks for null before calling this.
   */
  private String __ConstraintPeriod_enumToString(ConstraintPeriod _value) {
    switch (_value) {
      case TODAY:
      return "TODAY";
      case FIXED_DATE:
      return "FIXED_DATE";
      case UNKNOWN:
      return "UNKNOWN";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * ConstraintType follows the same scheme: BEFORE, AFTER and UNKNOWN map to their own names, and
   * anything else throws.
   */
  private String __ConstraintType_enumToString(ConstraintType _value) {
    switch (_value) {
      case BEFORE:
      return "BEFORE";
      case AFTER:
      return "AFTER";
      case UNKNOWN:
      return "UNKNOWN";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Returns an empty list because ElementTypeConverter, FormTypeConverter and
   * ValidationTypeConverter are used only through static calls in bind().
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
