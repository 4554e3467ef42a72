/*
 * Stores, changes and reads rows of the submitted_forms table through Room, and loads one
 * submission together with the submitted elements linked to it. The suspending methods hand their
 * work to CoroutinesRoom.execute, which runs it in a transaction and resumes the caller with the
 * result. delete, deleteAll and getSubmittedFormWithElements block the calling thread instead and
 * first check that no suspending transaction is active. The insert, update and delete paths reuse
 * adapters built once in the constructor. The relation load works in three steps: it collects the
 * submission ids from the parent cursor, fills one list per id from a join through
 * submitted_form_elements, then rewinds and builds the result from the first row.
 */
package com.zalmeno.ss.submitted_forms.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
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
import com.zalmeno.ss.core.elements.model.ElementType;
import com.zalmeno.ss.core.elements.model.FormType;
import com.zalmeno.ss.core.elements.model.ValidationType;
import com.zalmeno.ss.submitted_forms.entities.SubmittedElementEntity;
import com.zalmeno.ss.submitted_forms.entities.SubmittedFormElementsCrossRef;
import com.zalmeno.ss.submitted_forms.entities.SubmittedFormEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SubmittedFormDao_Impl implements SubmittedFormDao {
  /**
   * Every adapter, shared statement and query in this class runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Shared by all three insert methods, so they write the same columns with the same conflict
   * rule.
   */
  private final EntityInsertionAdapter<SubmittedFormEntity> __insertionAdapterOfSubmittedFormEntity;

  private final EntityDeletionOrUpdateAdapter<SubmittedFormEntity> __deletionAdapterOfSubmittedFormEntity;

  private final EntityDeletionOrUpdateAdapter<SubmittedFormEntity> __updateAdapterOfSubmittedFormEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SubmittedFormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmittedFormEntity = new EntityInsertionAdapter<SubmittedFormEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a submission id of 0 as NULL rather than 0. OR REPLACE means a row that
        // conflicts on a unique key is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `submitted_forms` (`form_id`,`title`,`submitted_timestamp`,`submission_id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmittedFormEntity value) {
        // Binding positions 1 to 4 must follow the column order in the INSERT above. The fourth
        // value goes through nullif before it is stored.
        stmt.bindString(1, value.getFormID());
        stmt.bindString(2, value.getTitle());
        stmt.bindLong(3, value.getSubmittedTimestamp());
        stmt.bindLong(4, value.getSubmissionID());
      }
    };
    this.__deletionAdapterOfSubmittedFormEntity = new EntityDeletionOrUpdateAdapter<SubmittedFormEntity>(__db) {
      @Override
      public String createQuery() {
        // The match is on submission_id alone, so the other fields of the entity passed in play no
        // part in which row is removed.
        return "DELETE FROM `submitted_forms` WHERE `submission_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmittedFormEntity value) {
        stmt.bindLong(1, value.getSubmissionID());
      }
    };
    this.__updateAdapterOfSubmittedFormEntity = new EntityDeletionOrUpdateAdapter<SubmittedFormEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes this statement on a constraint violation. The WHERE clause selects the
        // row by its submission id.
        return "UPDATE OR ABORT `submitted_forms` SET `form_id` = ?,`title` = ?,`submitted_timestamp` = ?,`submission_id` = ? WHERE `submission_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmittedFormEntity value) {
        stmt.bindString(1, value.getFormID());
        stmt.bindString(2, value.getTitle());
        stmt.bindLong(3, value.getSubmittedTimestamp());
        // The id is bound twice, once as the new value and once as the WHERE key, so the row keeps
        // its id. An entity whose id matches no row updates nothing and raises no error.
        stmt.bindLong(4, value.getSubmissionID());
        stmt.bindLong(5, value.getSubmissionID());
      }
    };
    // One compiled statement for deleteAll, handed out by acquire and returned by release so
    // repeated calls can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM submitted_forms";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SubmittedFormEntity submittedForm,
      final Continuation<? super Long> $completion) {
    // With inTransaction set to true, Room runs the callable on its transaction executor and
    // resumes the coroutine with the value returned.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id that SQLite reports for the inserted row, and the caller receives
          // it as this method's Long result.
          long _result = __insertionAdapterOfSubmittedFormEntity.insertAndReturnId(submittedForm);
          // Marking success before endTransaction commits the write. If the insert throws, the
          // finally block ends the transaction without this mark and the insert is rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SubmittedFormEntity[] submittedForms,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array is written inside one transaction, so if any element fails, none of
          // them are kept.
          __insertionAdapterOfSubmittedFormEntity.insert(submittedForms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends SubmittedFormEntity> submittedForms,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same single-transaction rule for a list. An empty list just commits an empty
          // transaction.
          __insertionAdapterOfSubmittedFormEntity.insert(submittedForms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final SubmittedFormEntity submittedForm) {
    // This method blocks its thread, so it first checks that it is not being run inside a
    // transaction opened by a suspending Room call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, and that count is dropped here. An entity with
      // no matching row is a silent no-op.
      __deletionAdapterOfSubmittedFormEntity.handle(submittedForm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final SubmittedFormEntity submittedForm,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this submission id, nothing changes and no error is raised.
          __updateAdapterOfSubmittedFormEntity.handle(submittedForm);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to the shared slot even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Empties submitted_forms. This statement touches no other table, including
        // submitted_form_elements.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object getSubmittedForms(final Continuation<? super List<SubmittedFormEntity>> $completion) {
    final String _sql = "SELECT * FROM submitted_forms";
    // Pooled query with no bind arguments. It is released in the inner finally after the cursor
    // has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CancellationSignal lets the coroutine's cancellation stop the query while it is running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SubmittedFormEntity>>() {
      @Override
      public List<SubmittedFormEntity> call() throws Exception {
        // The read is wrapped in a transaction and marked successful only after every row has been
        // mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing from the result.
            final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubmittedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_timestamp");
            final int _cursorIndexOfSubmissionID = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_id");
            // The list is sized to the row count. An empty table gives an empty list, not null.
            final List<SubmittedFormEntity> _result = new ArrayList<SubmittedFormEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SubmittedFormEntity _item;
              final String _tmpFormID;
              _tmpFormID = _cursor.getString(_cursorIndexOfFormID);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final long _tmpSubmittedTimestamp;
              _tmpSubmittedTimestamp = _cursor.getLong(_cursorIndexOfSubmittedTimestamp);
              // The constructor takes only three fields, so the submission id is set afterwards
              // through the setter.
              _item = new SubmittedFormEntity(_tmpFormID,_tmpTitle,_tmpSubmittedTimestamp);
              final int _tmpSubmissionID;
              // The id is read back as an int, although the adapters bind it as a long.
              _tmpSubmissionID = _cursor.getInt(_cursorIndexOfSubmissionID);
              _item.setSubmissionID(_tmpSubmissionID);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSubmittedFormsWithFilter(final String formId,
      final Continuation<? super List<SubmittedFormEntity>> $completion) {
    // Exact match on form_id, so only submissions of that one form are returned.
    final String _sql = "SELECT * FROM submitted_forms WHERE form_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // formId is bound now, on the calling thread, before the callable runs.
    _statement.bindString(_argIndex, formId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SubmittedFormEntity>>() {
      @Override
      public List<SubmittedFormEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubmittedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_timestamp");
            final int _cursorIndexOfSubmissionID = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_id");
            final List<SubmittedFormEntity> _result = new ArrayList<SubmittedFormEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SubmittedFormEntity _item;
              final String _tmpFormID;
              _tmpFormID = _cursor.getString(_cursorIndexOfFormID);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final long _tmpSubmittedTimestamp;
              _tmpSubmittedTimestamp = _cursor.getLong(_cursorIndexOfSubmittedTimestamp);
              _item = new SubmittedFormEntity(_tmpFormID,_tmpTitle,_tmpSubmittedTimestamp);
              final int _tmpSubmissionID;
              _tmpSubmissionID = _cursor.getInt(_cursorIndexOfSubmissionID);
              _item.setSubmissionID(_tmpSubmissionID);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public SubmittedFormElementsCrossRef getSubmittedFormWithElements(final int submissionId) {
    // At most one row is expected because the lookup is by submission id. Only the first row is
    // turned into the result.
    final String _sql = "SELECT * FROM submitted_forms WHERE submission_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, submissionId);
    // Blocking method, so it uses the same check against a suspending transaction as delete.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Passing true lets DBUtil copy the rows into memory. The cursor is walked twice, once to
      // gather keys and once to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfSubmittedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_timestamp");
        final int _cursorIndexOfSubmissionID = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_id");
        // Maps each distinct submission id to an empty list. The relation fetch below fills these
        // lists in place.
        final LongSparseArray<ArrayList<SubmittedElementEntity>> _collectionSubmittedElements = new LongSparseArray<ArrayList<SubmittedElementEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSubmissionID);
          // A repeated id is skipped so that each id has exactly one list, and so the IN clause
          // later gets no duplicate keys.
          if (_collectionSubmittedElements.containsKey(_tmpKey)) {
            continue;
          }
          _collectionSubmittedElements.put(_tmpKey, new ArrayList<SubmittedElementEntity>());
        }
        // Rewinds to before the first row after the key pass, so moveToFirst below reads from the
        // start.
        _cursor.moveToPosition(-1);
        // Must run before the result is built, because the lists placed in the map above are only
        // filled here.
        __fetchRelationshipsubmittedElementsAscomZalmenoSsSubmittedFormsEntitiesSubmittedElementEntity(_collectionSubmittedElements);
        final SubmittedFormElementsCrossRef _result;
        // When no row matches the id, the method returns null instead of an object with an empty
        // list.
        if (_cursor.moveToFirst()) {
          final SubmittedFormEntity _tmpSubmittedForm;
          final String _tmpFormID;
          _tmpFormID = _cursor.getString(_cursorIndexOfFormID);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final long _tmpSubmittedTimestamp;
          _tmpSubmittedTimestamp = _cursor.getLong(_cursorIndexOfSubmittedTimestamp);
          _tmpSubmittedForm = new SubmittedFormEntity(_tmpFormID,_tmpTitle,_tmpSubmittedTimestamp);
          final int _tmpSubmissionID;
          _tmpSubmissionID = _cursor.getInt(_cursorIndexOfSubmissionID);
          _tmpSubmittedForm.setSubmissionID(_tmpSubmissionID);
          ArrayList<SubmittedElementEntity> _tmpSubmittedElementsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSubmissionID);
          // This lookup finds a list, because every row's id was put into the map during the first
          // pass.
          _tmpSubmittedElementsCollection = _collectionSubmittedElements.get(_tmpKey_1);
          _result = new SubmittedFormElementsCrossRef(_tmpSubmittedForm,_tmpSubmittedElementsCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * For every submission id key in the map, appends to that key's list each submitted element
   * linked to it through submitted_form_elements. It runs no transaction of its own and relies on
   * the caller's.
   */
  private void __fetchRelationshipsubmittedElementsAscomZalmenoSsSubmittedFormsEntitiesSubmittedElementEntity(
      final LongSparseArray<ArrayList<SubmittedElementEntity>> _map) {
    // No keys means nothing to fetch, so no query is run at all.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one IN clause. With a cap of 999 and 2500 keys, the loop below fetches in
    // chunks of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      final Function1<LongSparseArray<ArrayList<SubmittedElementEntity>>, Unit> _fetcher = (map) -> {
        __fetchRelationshipsubmittedElementsAscomZalmenoSsSubmittedFormsEntitiesSubmittedElementEntity(map);
        return Unit.INSTANCE;
      };
      // Fetch in chunks so that no single query exceeds the bind parameter limit
      final LongSparseArray<ArrayList<SubmittedElementEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<SubmittedElementEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The chunk map holds the caller's own list objects, so elements the recursive call adds
        // end up in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk is full, it is fetched, cleared and reused, and the counter starts again
        // from zero.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          _fetcher.invoke(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk. It is skipped when the key count is an exact multiple of
      // the cap.
      if (_tmpIndex > 0) {
        _fetcher.invoke(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 16 element columns followed by the junction key at index 16. The loop uses that
    // key to route each row to its submission's list.
    _stringBuilder.append("SELECT `submitted_elements`.`submitted_element_id` AS `submitted_element_id`,`submitted_elements`.`order_key` AS `order_key`,`submitted_elements`.`title` AS `title`,`submitted_elements`.`startTitle` AS `startTitle`,`submitted_elements`.`endTitle` AS `endTitle`,`submitted_elements`.`element_type` AS `element_type`,`submitted_elements`.`form_type` AS `form_type`,`submitted_elements`.`submitted_value` AS `submitted_value`,`submitted_elements`.`submitted_elementis_visible` AS `submitted_elementis_visible`,`submitted_elements`.`submitted_elementdivider_color` AS `submitted_elementdivider_color`,`submitted_elements`.`submitted_elementrequired` AS `submitted_elementrequired`,`submitted_elements`.`submitted_elementvalidation_type` AS `submitted_elementvalidation_type`,`submitted_elements`.`submitted_elementextrastype` AS `submitted_elementextrastype`,`submitted_elements`.`submitted_elementextrasperiod` AS `submitted_elementextrasperiod`,`submitted_elements`.`submitted_elementextrasdate_constrainttype` AS `submitted_elementextrasdate_constrainttype`,`submitted_elements`.`submitted_elementextrasdate_constraintperiod` AS `submitted_elementextrasdate_constraintperiod`,_junction.`submitted_form_element_id` FROM `submitted_form_elements` AS _junction INNER JOIN `submitted_elements` ON (_junction.`submitted_element_id` = `submitted_elements`.`submitted_element_id`) WHERE _junction.`submitted_form_element_id` IN (");
    final int _inputSize = _map.size();
    // Writes one placeholder per key, separated by commas. For example, 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's order starting at position 1, filling exactly the placeholders
    // written above.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.submitted_form_element_id;
      final int _itemKeyIndex = 16;
      // submitted_elements.submitted_element_id;
      final int _cursorIndexOfSubmittedElementId = 0;
      // submitted_elements.order_key;
      final int _cursorIndexOfOrderKey = 1;
      // submitted_elements.title;
      final int _cursorIndexOfTitle = 2;
      // submitted_elements.startTitle;
      final int _cursorIndexOfStartTitle = 3;
      // submitted_elements.endTitle;
      final int _cursorIndexOfEndTitle = 4;
      // submitted_elements.element_type;
      final int _cursorIndexOfElementType = 5;
      // submitted_elements.form_type;
      final int _cursorIndexOfFormType = 6;
      // submitted_elements.submitted_value;
      final int _cursorIndexOfSubmittedValue = 7;
      // submitted_elements.submitted_elementis_visible;
      final int _cursorIndexOfDividerIsVisible = 8;
      // submitted_elements.submitted_elementdivider_color;
      final int _cursorIndexOfDividerColor = 9;
      // submitted_elements.submitted_elementrequired;
      final int _cursorIndexOfRequired = 10;
      // submitted_elements.submitted_elementvalidation_type;
      final int _cursorIndexOfType = 11;
      // submitted_elements.submitted_elementextrastype;
      final int _cursorIndexOfType_1 = 12;
      // submitted_elements.submitted_elementextrasperiod;
      final int _cursorIndexOfPeriod = 13;
      // submitted_elements.submitted_elementextrasdate_constrainttype;
      final int _cursorIndexOfType_2 = 14;
      // submitted_elements.submitted_elementextrasdate_constraintperiod;
      final int _cursorIndexOfPeriod_1 = 15;
      // Column positions are fixed by the SELECT order above rather than looked up by name.
      // Changing that SQL means changing these indices too.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose key has no list in the map is skipped.
        final ArrayList<SubmittedElementEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SubmittedElementEntity _item_1;
          final String _tmpElementId;
          _tmpElementId = _cursor.getString(_cursorIndexOfSubmittedElementId);
          final int _tmpOrderKey;
          _tmpOrderKey = _cursor.getInt(_cursorIndexOfOrderKey);
          final String _tmpTitle;
          // title, startTitle and endTitle may be NULL and are passed on as null.
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpStartTitle;
          if (_cursor.isNull(_cursorIndexOfStartTitle)) {
            _tmpStartTitle = null;
          } else {
            _tmpStartTitle = _cursor.getString(_cursorIndexOfStartTitle);
          }
          final String _tmpEndTitle;
          if (_cursor.isNull(_cursorIndexOfEndTitle)) {
            _tmpEndTitle = null;
          } else {
            _tmpEndTitle = _cursor.getString(_cursorIndexOfEndTitle);
          }
          final ElementType _tmpType;
          final String _tmp;
          // element_type is read without a null check and handed straight to ElementTypeConverter.
          _tmp = _cursor.getString(_cursorIndexOfElementType);
          _tmpType = ElementTypeConverter.to(_tmp);
          final FormType _tmpFormType;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFormType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfFormType);
          }
          final FormType _tmp_2 = FormTypeConverter.to(_tmp_1);
          // A NULL column, or a value the converter maps to null, is rejected, because the element
          // needs a form type.
          if (_tmp_2 == null) {
            throw new IllegalStateException("Expected NON-NULL 'com.zalmeno.ss.core.elements.model.FormType', but it was NULL.");
          } else {
            _tmpFormType = _tmp_2;
          }
          final String _tmpSubmittedValue;
          _tmpSubmittedValue = _cursor.getString(_cursorIndexOfSubmittedValue);
          final DividerEntity _tmpDivider;
          // A divider is built unless both of its columns are NULL. If only one of them is NULL, a
          // divider is still built from whatever the cursor returns.
          if (!(_cursor.isNull(_cursorIndexOfDividerIsVisible) && _cursor.isNull(_cursorIndexOfDividerColor))) {
            final boolean _tmpIsVisible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDividerIsVisible);
            _tmpIsVisible = _tmp_3 != 0;
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfDividerColor);
            _tmpDivider = new DividerEntity(_tmpIsVisible,_tmpColor);
          } else {
            _tmpDivider = null;
          }
          final ValidationEntity _tmpValidation;
          // Validation is left null only when all six of its columns are NULL. Any non-null value
          // among them, including one in the extras columns, causes it to be built.
          if (!((_cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfType)) && (_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfPeriod) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfPeriod_1)))) {
            final boolean _tmpRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_4 != 0;
            final ValidationType _tmpType_1;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfType);
            _tmpType_1 = ValidationTypeConverter.to(_tmp_5);
            final ValidationExtrasEntity _tmpExtras;
            // Extras are built if at least one of their four columns, including the two
            // date-constraint columns, holds a value.
            if (!((_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfPeriod) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfPeriod_1)))) {
              final ConstraintType _tmpType_2;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpType_2 = null;
              } else {
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfType_1);
                // A non-null string has to match a ConstraintType name exactly, otherwise the
                // conversion throws.
                _tmpType_2 = __ConstraintType_stringToEnum(_tmp_6);
              }
              final ConstraintPeriod _tmpPeriod;
              if (_cursor.isNull(_cursorIndexOfPeriod)) {
                _tmpPeriod = null;
              } else {
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfPeriod);
                _tmpPeriod = __ConstraintPeriod_stringToEnum(_tmp_7);
              }
              final DateConstraintsEntity _tmpDateConstraints;
              // Date constraints exist only if their type or their period column holds a value.
              // Each of the two may still be null on its own.
              if (!((_cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfPeriod_1)))) {
                final ConstraintType _tmpType_3;
                if (_cursor.isNull(_cursorIndexOfType_2)) {
                  _tmpType_3 = null;
                } else {
                  final String _tmp_8;
                  _tmp_8 = _cursor.getString(_cursorIndexOfType_2);
                  _tmpType_3 = __ConstraintType_stringToEnum(_tmp_8);
                }
                final ConstraintPeriod _tmpPeriod_1;
                if (_cursor.isNull(_cursorIndexOfPeriod_1)) {
                  _tmpPeriod_1 = null;
                } else {
                  final String _tmp_9;
                  _tmp_9 = _cursor.getString(_cursorIndexOfPeriod_1);
                  _tmpPeriod_1 = __ConstraintPeriod_stringToEnum(_tmp_9);
                }
                _tmpDateConstraints = new DateConstraintsEntity(_tmpType_3,_tmpPeriod_1);
              } else {
                _tmpDateConstraints = null;
              }
              // The arguments go in this order: date constraints first, then constraint type, then
              // period.
              _tmpExtras = new ValidationExtrasEntity(_tmpDateConstraints,_tmpType_2,_tmpPeriod);
            } else {
              _tmpExtras = null;
            }
            _tmpValidation = new ValidationEntity(_tmpRequired,_tmpType_1,_tmpExtras);
          } else {
            _tmpValidation = null;
          }
          // The constructor's argument order differs from the column order: the divider and
          // validation come before the element type and form type.
          _item_1 = new SubmittedElementEntity(_tmpElementId,_tmpOrderKey,_tmpTitle,_tmpStartTitle,_tmpEndTitle,_tmpDivider,_tmpValidation,_tmpType,_tmpFormType,_tmpSubmittedValue);
          // Adds the element to the list held by the caller's map, which is how the result gets
          // back to the caller.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Matching is exact and case-sensitive. "TODAY" maps to TODAY, while "today" or any other
   * unlisted text throws IllegalArgumentException.
   */
  private ConstraintPeriod __ConstraintPeriod_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "TODAY": return ConstraintPeriod.TODAY;
      case "FIXED_DATE": return ConstraintPeriod.FIXED_DATE;
      case "UNKNOWN": return ConstraintPeriod.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Same rule for constraint types: only "AFTER", "BEFORE" and "UNKNOWN" convert, and anything
   * else throws.
   */
  private ConstraintType __ConstraintType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "AFTER": return ConstraintType.AFTER;
      case "BEFORE": return ConstraintType.BEFORE;
      case "UNKNOWN": return ConstraintType.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * This DAO needs no type converter instances from the database builder, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
