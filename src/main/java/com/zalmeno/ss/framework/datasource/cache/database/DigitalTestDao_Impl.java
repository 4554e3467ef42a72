/*
 * Caches two lists of test questions per questionUrl in the digital_test_questions_entity table.
 * The constructor's insertion adapter binds the URL and each list, turned into text by its own
 * converter (ConfidenceTestTypeConverter for confidence test questions, DigitalTestTypeConverter
 * for digital certificate questions), to an INSERT OR REPLACE statement that
 * insertDigitalTesQuestionEntity runs in a transaction. getDigitalTestQuestions binds the URL,
 * runs the select through CoroutinesRoom and rebuilds both lists from the first row with the same
 * converters, returning null when no row matches.
 */
package com.zalmeno.ss.framework.datasource.cache.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.zalmeno.ss.framework.datasource.cache.model.valnetor.ConfidenceTestCacheModel;
import com.zalmeno.ss.framework.datasource.cache.model.valnetor.DigitalCertificateCacheModel;
import com.zalmeno.ss.framework.datasource.cache.model.valnetor.DigitalTestQuestionsCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.util.ConfidenceTestTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.DigitalTestTypeConverter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DigitalTestDao_Impl implements DigitalTestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DigitalTestQuestionsCacheEntity> __insertionAdapterOfDigitalTestQuestionsCacheEntity;

  private final ConfidenceTestTypeConverter __confidenceTestTypeConverter = new ConfidenceTestTypeConverter();

  // Each list column pairs with one converter in both bind and read; columns 2 and 3 must keep
  // this pairing.
  private final DigitalTestTypeConverter __digitalTestTypeConverter = new DigitalTestTypeConverter();

  public DigitalTestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDigitalTestQuestionsCacheEntity = new EntityInsertionAdapter<DigitalTestQuestionsCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // A clash on the table's primary or unique key replaces the stored row, so a clashing save
        // overwrites both lists of the old row together.
        return "INSERT OR REPLACE INTO `digital_test_questions_entity` (`questionUrl`,`confidenceTestQuestions`,`digitalCertificateQuestions`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DigitalTestQuestionsCacheEntity value) {
        // Bound in the column order of the statement; questionUrl has no null check here.
        stmt.bindString(1, value.getQuestionUrl());
        final String _tmp;
        _tmp = __confidenceTestTypeConverter.listToString(value.getConfidenceTestQuestions());
        stmt.bindString(2, _tmp);
        final String _tmp_1;
        _tmp_1 = __digitalTestTypeConverter.listToString(value.getDigitalCertificateQuestions());
        stmt.bindString(3, _tmp_1);
      }
    };
  }

  @Override
  public Object insertDigitalTesQuestionEntity(
      final DigitalTestQuestionsCacheEntity digitalTestQuestionsCacheEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id; without setTransactionSuccessful before endTransaction, as
          // when this line throws, the write is rolled back.
          Long _result = __insertionAdapterOfDigitalTestQuestionsCacheEntity.insertAndReturnId(digitalTestQuestionsCacheEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDigitalTestQuestions(final String questionUrl,
      Continuation<? super DigitalTestQuestionsCacheEntity> continuation) {
    final String _sql = "SELECT * FROM digital_test_questions_entity where questionUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // questionUrl is bound with no null branch, so it must be non-null.
    _statement.bindString(_argIndex, questionUrl);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DigitalTestQuestionsCacheEntity>() {
      @Override
      public DigitalTestQuestionsCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfQuestionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "questionUrl");
          final int _cursorIndexOfConfidenceTestQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "confidenceTestQuestions");
          final int _cursorIndexOfDigitalCertificateQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "digitalCertificateQuestions");
          final DigitalTestQuestionsCacheEntity _result;
          // Only the first matching row is used; an empty result gives null rather than an entity
          // with empty lists.
          if(_cursor.moveToFirst()) {
            final String _tmpQuestionUrl;
            _tmpQuestionUrl = _cursor.getString(_cursorIndexOfQuestionUrl);
            final List<ConfidenceTestCacheModel> _tmpConfidenceTestQuestions;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfConfidenceTestQuestions);
            _tmpConfidenceTestQuestions = __confidenceTestTypeConverter.stringToList(_tmp);
            final List<DigitalCertificateCacheModel> _tmpDigitalCertificateQuestions;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDigitalCertificateQuestions);
            // The constructor takes the URL, then the confidence list, then the digital
            // certificate list, matching the order decoded here.
            _tmpDigitalCertificateQuestions = __digitalTestTypeConverter.stringToList(_tmp_1);
            _result = new DigitalTestQuestionsCacheEntity(_tmpQuestionUrl,_tmpConfidenceTestQuestions,_tmpDigitalCertificateQuestions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Frees the cursor and returns the pooled query even when a converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No outside converter classes are required; both converters are created in this class's fields.
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
