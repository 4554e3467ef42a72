package com.zalmeno.ss.core.elements.dao;

import navigation.NavArgsHelper;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder;
import com.zalmeno.ss.business.domain.model.organisation.FilterType;
import com.zalmeno.ss.core.elements.entities.ElementEntity;
import com.zalmeno.ss.core.elements.entities.FileDataEntity;
import com.zalmeno.ss.core.elements.entities.ImageDataEntity;
import com.zalmeno.ss.core.elements.entities.OptionDataEntity;
import com.zalmeno.ss.core.elements.model.ConstraintPeriod;
import com.zalmeno.ss.core.elements.model.ConstraintType;
import com.zalmeno.ss.core.elements.model.FormNavigationType;
import com.zalmeno.ss.framework.datasource.cache.util.AnyTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.BoardTypeConverter;
import com.zalmeno.ss.tile.WebRenderType;

import persistence.InsertRssListToCacheUseCase;
import persistence.InsertionAdapter;
import persistence.RoomQuery;

import cursors.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import sqltext.SqlPlaceholders;

import statements.SqlStatement;

import relations.RelationFetcher;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ElementDao_Impl implements ElementDao {
  private final RoomDatabase __db;

  private final AnyTypeConverter __anyTypeConverter = new AnyTypeConverter();

  private final BoardTypeConverter __boardTypeConverter = new BoardTypeConverter();

  private final InsertionAdapter<ElementEntity> __insertionAdapterOfElementEntity;

  private final InsertRssListToCacheUseCase<ElementEntity> __updateAdapterOfElementEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Returns Unit.INSTANCE so the fetch can serve where a Kotlin function returning Unit is
  // expected; the map is filled in place.
  private Unit lambdaBodyFetchOptionDataRelations(ArrayMap<java.lang.String, ArrayList<OptionDataEntity>> _map) {
    __fetchRelationshipoptionDataAscomZalmenoSsCoreElementsEntitiesOptionDataEntity(_map);
    return Unit.INSTANCE;
  }

  private Unit lambdaBodyFetchFileDataRelations(ArrayMap<java.lang.String, ArrayList<FileDataEntity>> _map) {
    __fetchRelationshipfileDataAscomZalmenoSsCoreElementsEntitiesFileDataEntity(_map);
    return Unit.INSTANCE;
  }

  private Unit lambdaBodyFetchImageDataRelations(ArrayMap<java.lang.String, ArrayList<ImageDataEntity>> _map) {
    __fetchRelationshipimageDataAscomZalmenoSsCoreElementsEntitiesImageDataEntity(_map);
    return Unit.INSTANCE;
  }

  private Unit lambdaBodyFetchElementRelations(ArrayMap<java.lang.String, ArrayList<ElementEntity>> _map) {
    __fetchRelationshipelementsAscomZalmenoSsCoreElementsEntitiesElementEntity(_map);
    return Unit.INSTANCE;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no converters supplied from outside; both converters it uses are created as
    // fields.
    return Collections.emptyList();
  }

  // Fills the lists already stored in _map, keyed by element_foreign_key, with the options linked
  // through element_options; it adds no keys and returns nothing.
  private void __fetchRelationshipoptionDataAscomZalmenoSsCoreElementsEntitiesOptionDataEntity(
      @NonNull final ArrayMap<java.lang.String, ArrayList<OptionDataEntity>> _map) {
    final java.util.Set<java.lang.String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to bind, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in smaller batches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batches go back through ElementDaoAltInvoker, so each one re-enters this method with a
      // smaller map and takes the single-query path below.
      relations.RelationFetcher.recursiveFetch(_map, true, new ElementDaoAltInvoker(this, 1));
      return;
    }
    final StringBuilder _stringBuilder = navigation.NavArgsHelper.newStringBuilder("SELECT `option_data`.`option_id` AS `option_id`,`option_data`.`option_title` AS `option_title`,_junction.`element_foreign_key` FROM `element_options` AS _junction INNER JOIN `option_data` ON (_junction.`option_element_id` = `option_data`.`option_id`) WHERE _junction.`element_foreign_key` IN (");
    final int _inputSize = __mapKeySet.size();
    sqltext.SqlPlaceholders.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    // One bound argument per key: 3 keys give 3 placeholders, bound at indices 1 to 3 in key-set
    // order.
    final int _totalArgCount = 0 + _inputSize;
    final RoomQuery _stmt = RoomQuery.acquire(_totalArgCount, _stringBuilder.toString());
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = cursors.CursorUtil.query(__db, _stmt, false);
    try {
      // These indices follow the column order of the SELECT above (option_id, option_title, then
      // the junction key); reordering the SELECT means changing them too.
      final int _itemKeyIndex = 2;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfOptionTitle = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key has no entry in _map are skipped rather than added as new entries.
        final ArrayList<OptionDataEntity> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final OptionDataEntity _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpOptionTitle;
          _tmpOptionTitle = _cursor.getString(_cursorIndexOfOptionTitle);
          _item_1 = new OptionDataEntity(_tmpOptionId,_tmpOptionTitle);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is released even if reading a row throws.
      _cursor.close();
    }
  }

  // Static bridges that take the instance as $this, giving other classes access to the private
  // fields and methods of this DAO.
  @NonNull
  public static AnyTypeConverter getAnyTypeConverter(@NonNull final ElementDao_Impl $this) {
    return $this.__anyTypeConverter;
  }

  @NonNull
  public static BoardTypeConverter getBoardTypeConverter(@NonNull final ElementDao_Impl $this) {
    return $this.__boardTypeConverter;
  }

  @NonNull
  public static RoomDatabase getDb(@NonNull final ElementDao_Impl $this) {
    return $this.__db;
  }

  @NonNull
  public static InsertionAdapter getInsertionAdapter(@NonNull final ElementDao_Impl $this) {
    return $this.__insertionAdapterOfElementEntity;
  }

  @NonNull
  public static InsertRssListToCacheUseCase getUpdateAdapter(@NonNull final ElementDao_Impl $this)
  {
    return $this.__updateAdapterOfElementEntity;
  }

  @NonNull
  public static Unit lambdaFetchElementRelations(@NonNull final ElementDao_Impl $this,
      @NonNull final ArrayMap<java.lang.String, ArrayList<ElementEntity>> p0) {
    return $this.lambdaBodyFetchElementRelations(p0);
  }

  @NonNull
  public static Unit lambdaFetchFileDataRelations(@NonNull final ElementDao_Impl $this,
      @NonNull final ArrayMap<java.lang.String, ArrayList<FileDataEntity>> p0) {
    return $this.lambdaBodyFetchFileDataRelations(p0);
  }

  @NonNull
  public static Unit lambdaFetchImageDataRelations(@NonNull final ElementDao_Impl $this,
      @NonNull final ArrayMap<java.lang.String, ArrayList<ImageDataEntity>> p0) {
    return $this.lambdaBodyFetchImageDataRelations(p0);
  }

  @NonNull
  public static Unit lambdaFetchOptionDataRelations(@NonNull final ElementDao_Impl $this,
      @NonNull final ArrayMap<java.lang.String, ArrayList<OptionDataEntity>> p0) {
    return $this.lambdaBodyFetchOptionDataRelations(p0);
  }

  public static String constraintPeriodToString(@NonNull final ElementDao_Impl $this,
      final ConstraintPeriod period) {
    return $this.__ConstraintPeriod_enumToString(period);
  }

  public static ConstraintPeriod stringToConstraintPeriod(@NonNull final ElementDao_Impl $this,
      final String value) {
    return $this.__ConstraintPeriod_stringToEnum(value);
  }

  public static String constraintTypeToString(@NonNull final ElementDao_Impl $this,
      final ConstraintType type) {
    return $this.__ConstraintType_enumToString(type);
  }

  public static ConstraintType stringToConstraintType(@NonNull final ElementDao_Impl $this,
      final String value) {
    return $this.__ConstraintType_stringToEnum(value);
  }

  public static String directoryOrderToString(@NonNull final ElementDao_Impl $this,
      final DirectoryOrder order) {
    return $this.__DirectoryOrder_enumToString(order);
  }

  public static DirectoryOrder stringToDirectoryOrder(@NonNull final ElementDao_Impl $this,
      final String value) {
    return $this.__DirectoryOrder_stringToEnum(value);
  }

  public static String filterTypeToString(@NonNull final ElementDao_Impl $this,
      final FilterType type) {
    return $this.__FilterType_enumToString(type);
  }

  public static FilterType stringToFilterType(@NonNull final ElementDao_Impl $this,
      final String value) {
    return $this.__FilterType_stringToEnum(value);
  }

  public static String formNavigationTypeToString(@NonNull final ElementDao_Impl $this,
      final FormNavigationType type) {
    return $this.__FormNavigationType_enumToString(type);
  }

  public static FormNavigationType stringToFormNavigationType(@NonNull final ElementDao_Impl $this,
      final String value) {
    return $this.__FormNavigationType_stringToEnum(value);
  }

  public static String webRenderTypeToString(@NonNull final ElementDao_Impl $this,
      final WebRenderType type) {
    return $this.__WebRenderType_enumToString(type);
  }

  public static WebRenderType stringToWebRenderType(@NonNull final ElementDao_Impl $this,
      final String value) {
    return $this.__WebRenderType_stringToEnum(value);
  }

  public static void fetchElementRelations(@NonNull final ElementDao_Impl $this,
      final ArrayMap<java.lang.String, ArrayList<ElementEntity>> p0) {
    $this.__fetchRelationshipelementsAscomZalmenoSsCoreElementsEntitiesElementEntity(p0);
  }

  public static void fetchFileDataRelations(@NonNull final ElementDao_Impl $this,
      final ArrayMap<java.lang.String, ArrayList<FileDataEntity>> p0) {
    $this.__fetchRelationshipfileDataAscomZalmenoSsCoreElementsEntitiesFileDataEntity(p0);
  }

  public static void fetchImageDataRelations(@NonNull final ElementDao_Impl $this,
      final ArrayMap<java.lang.String, ArrayList<ImageDataEntity>> p0) {
    $this.__fetchRelationshipimageDataAscomZalmenoSsCoreElementsEntitiesImageDataEntity(p0);
  }

  @Override
  public void deleteAll() {
    // This is a blocking call, so Room's check runs before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    // The prepared statement is shared, so it must be released exactly once after use.
    final SqlStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // If the delete throws, setTransactionSuccessful is never reached and endTransaction rolls
      // the delete back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement is returned even when
      // beginTransaction or the delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
