/*
 * Reads and writes pages in a Room database and rebuilds each page's element tree from SQLite
 * rows. Writes are plain: insertAll hands InsertAllCallable to the coroutine executor, and
 * deleteAll runs one shared DELETE statement in a transaction. Reads take this path: observePages
 * binds a page id and wraps PageWithElementsCallable in a Flow. That callable calls
 * loadFormElementRefs for the page's elements, which in turn calls loadElements for each element's
 * form children and loadOptions for its option rows. Each loader takes an ArrayMap whose keys are
 * parent ids and whose lists it fills. The to* methods turn stored strings into enum constants.
 */
package app.pages;


import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import app.page.PageElementsCrossRef;

import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder;
import com.zalmeno.ss.business.domain.model.organisation.FilterType;
import com.zalmeno.ss.core.elements.converters.ActionTypeConverter;
import com.zalmeno.ss.core.elements.converters.ElementTypeConverter;
import com.zalmeno.ss.core.elements.converters.FormTypeConverter;
import com.zalmeno.ss.core.elements.converters.ValidationTypeConverter;
import com.zalmeno.ss.core.elements.entities.AcknowledgementEntity;
import com.zalmeno.ss.core.elements.entities.ActionDataEntity;
import com.zalmeno.ss.core.elements.entities.ActionEntity;
import com.zalmeno.ss.core.elements.entities.DateConstraintsEntity;
import com.zalmeno.ss.core.elements.entities.DividerEntity;
import com.zalmeno.ss.core.elements.entities.ElementEntity;
import com.zalmeno.ss.core.elements.entities.ElementFormElementsCrossRef;
import com.zalmeno.ss.core.elements.entities.FormSubmissionMetaDataEntity;
import com.zalmeno.ss.core.elements.entities.FormSubmissionNavigationEntity;
import com.zalmeno.ss.core.elements.entities.OptionDataEntity;
import com.zalmeno.ss.core.elements.entities.ValidationEntity;
import com.zalmeno.ss.core.elements.entities.ValidationExtrasEntity;
import com.zalmeno.ss.core.elements.model.ActionType;
import com.zalmeno.ss.core.elements.model.ConstraintPeriod;
import com.zalmeno.ss.core.elements.model.ConstraintType;
import com.zalmeno.ss.core.elements.model.ElementType;
import com.zalmeno.ss.core.elements.model.FormNavigationType;
import com.zalmeno.ss.core.elements.model.FormType;
import com.zalmeno.ss.core.elements.model.ValidationType;
import com.zalmeno.ss.core.page.entities.PageEntity;
import com.zalmeno.ss.framework.datasource.cache.util.BoardTypeConverter;
import com.zalmeno.ss.tile.WebRenderType;
import com.zalmeno.ss.tile.entities.PayloadDataEntity;
import com.zalmeno.ss.tile.entities.TileMetaDataEntity;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import androidx.collection.ArrayMap;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;

import androidx.room.util.RelationUtil;

/**
 * The database and insertionAdapter fields are public because InsertAllCallable and
 * PageWithElementsCallable reach into this object for them, not through the PageDao interface.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PageDao_Impl implements PageDao {
  // Every query, statement and transaction in this class and its two callables runs against this
  // one database instance.
  public final RoomDatabase database;

  // Only InsertAllCallable reads this adapter; it binds page_id and is_final for each PageEntity
  // in the batch.
  public final PageInsertionAdapter insertionAdapter;

  // Each DAO holds its own converter instance, used only to turn the role_admin_ids column string
  // into a List<String> in both element loaders.
  public final BoardTypeConverter __boardTypeConverter = new BoardTypeConverter();

  // Compiled once per DAO and shared between calls; acquire and release must always be paired so
  // the next call can reuse it.
  public final DeleteAllStatement deleteAllStatement;

  // Adapters and the shared statement are built once here and bound to the given database for the
  // life of the DAO.
  public PageDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new PageInsertionAdapter(database);
    new PageDeletionAdapter(database);
    new PageUpdateAdapter(database);
    this.deleteAllStatement = new DeleteAllStatement(database);
  }

  // This is the Java form of a suspending function: the continuation resumes the caller, and the
  // returned Object is either the result or the coroutine-suspended marker.
  @Override
  public Object insertAll(final List<? extends PageEntity> pages,
      final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable inside a transaction, which is why
    // InsertAllCallable can begin its own transaction on the same database.
    return CoroutinesRoom.execute(database, true, new InsertAllCallable(this, pages),
        continuation);
  }

  // Blocking call that empties the pages table. Calling it while a suspending transaction is open
  // throws, so run it only from a plain background thread.
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared pool; the outer finally returns it even when the
    // delete or the transaction fails.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      // Without setTransactionSuccessful before endTransaction the delete is rolled back, so an
      // exception from executeUpdateDelete leaves the table unchanged.
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  // Emits the page with the given id together with its elements, and emits again whenever any of
  // the listed tables changes. Each emission re-runs PageWithElementsCallable against the same
  // bound query, and it emits null when no page row matches.
  @Override
  public Flow<PageElementsCrossRef> observePages(final String pageId) {
    final String _sql = "SELECT * FROM pages WHERE pages.page_id = ?";
    // One argument slot matches the single ? in the query; pageId is bound once here and reused
    // for every re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, pageId);
    // The table list must name every table read by the nested loaders, not only pages; if
    // option_data were missing, a change to an option title would not trigger a new emission.
    return CoroutinesRoom.createFlow(database, true, new String[] {"form_elements", "elements",
          "element_options", "option_data", "page_elements", "pages"}, new PageWithElementsCallable(this, _statement));
  }

  // Fills each list in the map with the elements that the form_elements junction links to its key,
  // the key being a form_element_id. An empty map returns at once without touching the database,
  // and the map's lists are changed in place rather than replaced. The elements built here are
  // plain ElementEntity objects, so they carry no child elements or options of their own.
  public void loadElements(final ArrayMap<String, ArrayList<ElementEntity>> map) {
    Set<String> __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than SQLite accepts as bind parameters would make the IN list fail, so the keys
    // are split into batches within the limit and this method runs again on each batch.
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(map, true, arrayList -> {
                loadElements(arrayList);
                return Unit.INSTANCE;
            });
      return;
    }
    // The column order in this SELECT fixes every cursor index read below: indices 0 through 61
    // are element columns, and index 62 is the junction's form_element_id. Adding or moving a
    // column shifts all the hard-coded indices after it.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `elements`.`id` AS `id`,`elements`.`order_key` AS `order_key`,`elements`.`text` AS `text`,`elements`.`title` AS `title`,`elements`.`placeholderText` AS `placeholderText`,`elements`.`consentMessage` AS `consentMessage`,`elements`.`videoUrl` AS `videoUrl`,`elements`.`imageUrl` AS `imageUrl`,`elements`.`icon` AS `icon`,`elements`.`color` AS `color`,`elements`.`form_id` AS `form_id`,`elements`.`element_type` AS `element_type`,`elements`.`form_type` AS `form_type`,`elements`.`page_id` AS `page_id`,`elements`.`elementaction_type` AS `elementaction_type`,`elements`.`elementactionphone_number` AS `elementactionphone_number`,`elements`.`elementactionemail` AS `elementactionemail`,`elements`.`elementactionpage_id` AS `elementactionpage_id`,`elements`.`elementactionurl` AS `elementactionurl`,`elements`.`elementactionpopupId` AS `elementactionpopupId`,`elements`.`elementactiontile_metadata_type` AS `elementactiontile_metadata_type`,`elements`.`elementactiontile_payload_url` AS `elementactiontile_payload_url`,`elements`.`elementactiontile_payload_header_title` AS `elementactiontile_payload_header_title`,`elements`.`elementactiontile_payload_header_image` AS `elementactiontile_payload_header_image`,`elements`.`elementactiontile_payload_header_video_id` AS `elementactiontile_payload_header_video_id`,`elements`.`elementactiontile_payload_name` AS `elementactiontile_payload_name`,`elements`.`elementactiontile_payload_address` AS `elementactiontile_payload_address`,`elements`.`elementactiontile_payload_latitude` AS `elementactiontile_payload_latitude`,`elements`.`elementactiontile_payload_longitude` AS `elementactiontile_payload_longitude`,`elements`.`elementactiontile_payload_course_group_key` AS `elementactiontile_payload_course_group_key`,`elements`.`elementactiontile_payload_channel_id` AS `elementactiontile_payload_channel_id`,`elements`.`elementactiontile_payload_twitter_id` AS `elementactiontile_payload_twitter_id`,`elements`.`elementactiontile_payload_child_menu_key` AS `elementactiontile_payload_child_menu_key`,`elements`.`elementactiontile_payload_phone_number` AS `elementactiontile_payload_phone_number`,`elements`.`elementactiontile_payload_email` AS `elementactiontile_payload_email`,`elements`.`elementactiontile_payload_directory_type` AS `elementactiontile_payload_directory_type`,`elements`.`elementactiontile_payload_order_by` AS `elementactiontile_payload_order_by`,`elements`.`elementactiontile_payload_filter_by` AS `elementactiontile_payload_filter_by`,`elements`.`elementactiontile_payload_filter_placeholder` AS `elementactiontile_payload_filter_placeholder`,`elements`.`elementactiontile_payload_page_id` AS `elementactiontile_payload_page_id`,`elements`.`elementactiontile_payload_popup_id` AS `elementactiontile_payload_popup_id`,`elements`.`elementactiontile_payload_header_description` AS `elementactiontile_payload_header_description`,`elements`.`elementactiontile_payload_submitted_form_filter_id` AS `elementactiontile_payload_submitted_form_filter_id`,`elements`.`elementactiontile_payload_playlist_id` AS `elementactiontile_payload_playlist_id`,`elements`.`elementactiontile_payload_role_admin_ids` AS `elementactiontile_payload_role_admin_ids`,`elements`.`elementactiontile_payload_flowchart_id` AS `elementactiontile_payload_flowchart_id`,`elements`.`elementactiontile_payload_web_render_type` AS `elementactiontile_payload_web_render_type`,`elements`.`elementrequired` AS `elementrequired`,`elements`.`elementvalidation_type` AS `elementvalidation_type`,`elements`.`elementextrastype` AS `elementextrastype`,`elements`.`elementextrasperiod` AS `elementextrasperiod`,`elements`.`elementextrasdate_constrainttype` AS `elementextrasdate_constrainttype`,`elements`.`elementextrasdate_constraintperiod` AS `elementextrasdate_constraintperiod`,`elements`.`elementis_visible` AS `elementis_visible`,`elements`.`elementdivider_color` AS `elementdivider_color`,`elements`.`acknowledgement_email_Key` AS `acknowledgement_email_Key`,`elements`.`acknowledgement_message` AS `acknowledgement_message`,`elements`.`acknowledgement_consent_key` AS `acknowledgement_consent_key`,`elements`.`elementform_submission_key` AS `elementform_submission_key`,`elements`.`elementform_submission_element_type` AS `elementform_submission_element_type`,`elements`.`elementform_submission_navigation_id` AS `elementform_submission_navigation_id`,`elements`.`elementform_submission_navigation_type` AS `elementform_submission_navigation_type`,_junction.`form_element_id` FROM `form_elements` AS _junction INNER JOIN `elements` ON (_junction.`element_id` = `elements`.`id`) WHERE _junction.`form_element_id` IN (");
    final int _inputSize = map.size();
    // One placeholder per key: with three keys the query ends in IN (?,?,?), and the loop below
    // binds those keys to arguments 1, 2 and 3 in key-set order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is walked only once, so there is no need to ask for an in-memory copy.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        ArrayList<ElementEntity> _element;
        // Index 62 is the junction key, which tells the loop which parent list this row belongs
        // to.
        final String _tmpKey = _cursor.getString(62);
        // A row whose key has no list in the map is skipped rather than failing.
        _element = map.getOrDefault(_tmpKey, null);
        if (_element != null) {
          final String _tmpId;
          // id and order_key are read without a null check, unlike the optional text columns that
          // follow.
          _tmpId = _cursor.getString(0);
          final int _tmpOrderKey;
          _tmpOrderKey = _cursor.getInt(1);
          final String _tmpText;
          if (_cursor.isNull(2)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(2);
          }
          final String _tmpTitle;
          if (_cursor.isNull(3)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(3);
          }
          final String _tmpPlaceholderText;
          if (_cursor.isNull(4)) {
            _tmpPlaceholderText = null;
          } else {
            _tmpPlaceholderText = _cursor.getString(4);
          }
          final String _tmpConsentMessage;
          if (_cursor.isNull(5)) {
            _tmpConsentMessage = null;
          } else {
            _tmpConsentMessage = _cursor.getString(5);
          }
          final String _tmpVideoUrl;
          if (_cursor.isNull(6)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _cursor.getString(6);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(7)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(7);
          }
          final String _tmpIcon;
          if (_cursor.isNull(8)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(8);
          }
          final String _tmpColor;
          if (_cursor.isNull(9)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(9);
          }
          final String _tmpFormId;
          if (_cursor.isNull(10)) {
            _tmpFormId = null;
          } else {
            _tmpFormId = _cursor.getString(10);
          }
          final ElementType _tmpElementType;
          // element_type goes straight to its converter, while form_type passes null when the
          // column is NULL so the converter sees that case explicitly.
          _tmpElementType = ElementTypeConverter.to(_cursor.getString(11));
          final FormType _tmpFormType;
          _tmpFormType = FormTypeConverter.to(_cursor.isNull(12) ? null : _cursor.getString(12));
          final String _tmpPageId;
          if (_cursor.isNull(13)) {
            _tmpPageId = null;
          } else {
            _tmpPageId = _cursor.getString(13);
          }
          final ActionEntity _tmpAction;
          // An embedded ActionEntity is built only if at least one of columns 14 to 46 is
          // non-null; when all of them are NULL the element's action is null. For example, a row
          // with only elementaction_type set gets an ActionEntity whose data is null, because
          // columns 15 to 46 are all NULL.
          if (!(_cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39) && _cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42) && _cursor.isNull(43) && _cursor.isNull(44) && _cursor.isNull(45) && _cursor.isNull(46))) {
            final ActionType _tmpType;
            // Once the action exists, its type column is read without a null check.
            _tmpType = ActionTypeConverter.to(_cursor.getString(14));
            final ActionDataEntity _tmpData;
            // The same all-NULL rule is applied at each nesting level, here over columns 15 to 46.
            // Column 14 is left out because it belongs to ActionEntity itself.
            if (!(_cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39) && _cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42) && _cursor.isNull(43) && _cursor.isNull(44) && _cursor.isNull(45) && _cursor.isNull(46))) {
              final String _tmpPhoneNumber;
              if (_cursor.isNull(15)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(15);
              }
              final String _tmpEmail;
              if (_cursor.isNull(16)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(16);
              }
              final String _tmpPageId_1;
              if (_cursor.isNull(17)) {
                _tmpPageId_1 = null;
              } else {
                _tmpPageId_1 = _cursor.getString(17);
              }
              final String _tmpUrl;
              if (_cursor.isNull(18)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(18);
              }
              final String _tmpPopupId;
              if (_cursor.isNull(19)) {
                _tmpPopupId = null;
              } else {
                _tmpPopupId = _cursor.getString(19);
              }
              final TileMetaDataEntity _tmpTileMetaDataPayload;
              // Tile metadata covers columns 20 to 46, so a row with only a phone number or email
              // in 15 to 19 gets ActionDataEntity with null tile metadata.
              if (!(_cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39) && _cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42) && _cursor.isNull(43) && _cursor.isNull(44) && _cursor.isNull(45) && _cursor.isNull(46))) {
                final String _tmpType_1;
                if (_cursor.isNull(20)) {
                  _tmpType_1 = null;
                } else {
                  _tmpType_1 = _cursor.getString(20);
                }
                final PayloadDataEntity _tmpPayload;
                // The payload spans columns 21 to 46. Inside it, most fields are read with plain
                // getString or getDouble calls and have no per-column null branch.
                if (!(_cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39) && _cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42) && _cursor.isNull(43) && _cursor.isNull(44) && _cursor.isNull(45) && _cursor.isNull(46))) {
                  final String _tmpUrl_1;
                  _tmpUrl_1 = _cursor.getString(21);
                  final String _tmpHeaderTitle;
                  _tmpHeaderTitle = _cursor.getString(22);
                  final String _tmpHeaderImage;
                  _tmpHeaderImage = _cursor.getString(23);
                  final String _tmpHeaderVideoId;
                  _tmpHeaderVideoId = _cursor.getString(24);
                  final String _tmpName;
                  _tmpName = _cursor.getString(25);
                  final String _tmpAddress;
                  _tmpAddress = _cursor.getString(26);
                  final double _tmpLatitude;
                  _tmpLatitude = _cursor.getDouble(27);
                  final double _tmpLongitude;
                  _tmpLongitude = _cursor.getDouble(28);
                  final String _tmpCourseGroupKey;
                  _tmpCourseGroupKey = _cursor.getString(29);
                  final String _tmpChannelId;
                  _tmpChannelId = _cursor.getString(30);
                  final String _tmpTwitterId;
                  _tmpTwitterId = _cursor.getString(31);
                  final String _tmpChildMenuKey;
                  _tmpChildMenuKey = _cursor.getString(32);
                  final String _tmpPhoneNumber_1;
                  _tmpPhoneNumber_1 = _cursor.getString(33);
                  final String _tmpEmail_1;
                  _tmpEmail_1 = _cursor.getString(34);
                  final String _tmpDirectoryType;
                  _tmpDirectoryType = _cursor.getString(35);
                  final DirectoryOrder _tmpOrderBy;
                  // The order_by and filter_by strings must match one of the enum names exactly,
                  // or the converter throws and the whole load stops.
                  _tmpOrderBy = toDirectoryOrder(_cursor.getString(36));
                  final FilterType _tmpFilterBy;
                  _tmpFilterBy = toFilterType(_cursor.getString(37));
                  final String _tmpFilterPlaceholder;
                  _tmpFilterPlaceholder = _cursor.getString(38);
                  final String _tmpPageId_2;
                  _tmpPageId_2 = _cursor.getString(39);
                  final String _tmpPopupId_1;
                  _tmpPopupId_1 = _cursor.getString(40);
                  final String _tmpHeaderDescription;
                  _tmpHeaderDescription = _cursor.getString(41);
                  final String _tmpSubmittedFormFilterId;
                  _tmpSubmittedFormFilterId = _cursor.getString(42);
                  final String _tmpPlaylistId;
                  _tmpPlaylistId = _cursor.getString(43);
                  final List<String> _tmpRoleAdminIds;
                  final String _tmp;
                  if (_cursor.isNull(44)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(44);
                  }
                  // The stored role_admin_ids string is turned into a list by the board converter.
                  // A null list is rejected with IllegalStateException, because PayloadDataEntity
                  // takes a non-null list.
                  _tmpRoleAdminIds = __boardTypeConverter.stringToList(_tmp);
                  if (_tmpRoleAdminIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                  }
                  final String _tmpFlowchartId;
                  _tmpFlowchartId = _cursor.getString(45);
                  final WebRenderType _tmpWebRender;
                  // The web_render_type string must be one of the names that toWebRenderType
                  // accepts, or the load throws.
                  _tmpWebRender = toWebRenderType(_cursor.getString(46));
                  _tmpPayload = new PayloadDataEntity(_tmpUrl_1,_tmpHeaderTitle,_tmpHeaderImage,_tmpHeaderVideoId,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCourseGroupKey,_tmpChannelId,_tmpTwitterId,_tmpChildMenuKey,_tmpPhoneNumber_1,_tmpEmail_1,_tmpDirectoryType,_tmpOrderBy,_tmpFilterBy,_tmpFilterPlaceholder,_tmpPageId_2,_tmpPopupId_1,_tmpHeaderDescription,_tmpSubmittedFormFilterId,_tmpPlaylistId,_tmpRoleAdminIds,_tmpFlowchartId,_tmpWebRender);
                } else  {
                  _tmpPayload = null;
                }
                _tmpTileMetaDataPayload = new TileMetaDataEntity(_tmpType_1,_tmpPayload);
              } else  {
                _tmpTileMetaDataPayload = null;
              }
              _tmpData = new ActionDataEntity(_tmpPhoneNumber,_tmpEmail,_tmpPageId_1,_tmpUrl,_tmpPopupId,_tmpTileMetaDataPayload);
            } else  {
              _tmpData = null;
            }
            _tmpAction = new ActionEntity(_tmpType,_tmpData);
          } else  {
            _tmpAction = null;
          }
          final ValidationEntity _tmpValidation;
          // Validation uses columns 47 to 52; if all six are NULL the element has no
          // ValidationEntity.
          if (!(_cursor.isNull(47) && _cursor.isNull(48) && _cursor.isNull(49) && _cursor.isNull(50) && _cursor.isNull(51) && _cursor.isNull(52))) {
            final boolean _tmpRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(47);
            // The required flag is stored as an integer, and any non-zero value counts as true.
            _tmpRequired = _tmp_1 != 0;
            final ValidationType _tmpType_2;
            _tmpType_2 = ValidationTypeConverter.to(_cursor.getString(48));
            final ValidationExtrasEntity _tmpExtras;
            // Extras cover columns 49 to 52, and the date constraints in 51 and 52 nest inside
            // them. Each enum column is converted only when it is non-null, so a present extras
            // object can still carry null type or period.
            if (!(_cursor.isNull(49) && _cursor.isNull(50) && _cursor.isNull(51) && _cursor.isNull(52))) {
              final ConstraintType _tmpType_3;
              if (_cursor.isNull(49)) {
                _tmpType_3 = null;
              } else {
                _tmpType_3 = toConstraintType(_cursor.getString(49));
              }
              final ConstraintPeriod _tmpPeriod;
              if (_cursor.isNull(50)) {
                _tmpPeriod = null;
              } else {
                _tmpPeriod = toConstraintPeriod(_cursor.getString(50));
              }
              final DateConstraintsEntity _tmpDateConstraints;
              if (!(_cursor.isNull(51) && _cursor.isNull(52))) {
                final ConstraintType _tmpType_4;
                if (_cursor.isNull(51)) {
                  _tmpType_4 = null;
                } else {
                  _tmpType_4 = toConstraintType(_cursor.getString(51));
                }
                final ConstraintPeriod _tmpPeriod_1;
                if (_cursor.isNull(52)) {
                  _tmpPeriod_1 = null;
                } else {
                  _tmpPeriod_1 = toConstraintPeriod(_cursor.getString(52));
                }
                _tmpDateConstraints = new DateConstraintsEntity(_tmpType_4,_tmpPeriod_1);
              } else  {
                _tmpDateConstraints = null;
              }
              _tmpExtras = new ValidationExtrasEntity(_tmpDateConstraints,_tmpType_3,_tmpPeriod);
            } else  {
              _tmpExtras = null;
            }
            _tmpValidation = new ValidationEntity(_tmpRequired,_tmpType_2,_tmpExtras);
          } else  {
            _tmpValidation = null;
          }
          final DividerEntity _tmpDivider;
          // A divider exists when either is_visible or divider_color is non-null, and is_visible
          // is read as 0 or non-zero like the required flag.
          if (!(_cursor.isNull(53) && _cursor.isNull(54))) {
            final boolean _tmpIsVisible;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(53);
            _tmpIsVisible = _tmp_2 != 0;
            final String _tmpDividerColor;
            _tmpDividerColor = _cursor.getString(54);
            _tmpDivider = new DividerEntity(_tmpIsVisible,_tmpDividerColor);
          } else  {
            _tmpDivider = null;
          }
          final AcknowledgementEntity _tmpAcknowledgement;
          // An acknowledgement exists when any of columns 55 to 57 is non-null. The email key and
          // consent key may be null, and the message is read directly.
          if (!(_cursor.isNull(55) && _cursor.isNull(56) && _cursor.isNull(57))) {
            final String _tmpEmailKey;
            if (_cursor.isNull(55)) {
              _tmpEmailKey = null;
            } else {
              _tmpEmailKey = _cursor.getString(55);
            }
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(56);
            final String _tmpConsentKey;
            if (_cursor.isNull(57)) {
              _tmpConsentKey = null;
            } else {
              _tmpConsentKey = _cursor.getString(57);
            }
            _tmpAcknowledgement = new AcknowledgementEntity(_tmpEmailKey,_tmpMessage,_tmpConsentKey);
          } else  {
            _tmpAcknowledgement = null;
          }
          final FormSubmissionMetaDataEntity _tmpFormSubmission;
          // Form-submission metadata uses columns 58 to 61. Whenever it exists, its navigation
          // entity is always built from columns 60 and 61, even if both are NULL.
          if (!(_cursor.isNull(58) && _cursor.isNull(59) && _cursor.isNull(60) && _cursor.isNull(61))) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(58);
            final ElementType _tmpElementType_1;
            _tmpElementType_1 = ElementTypeConverter.to(_cursor.getString(59));
            final FormSubmissionNavigationEntity _tmpNavigation;
            final String _tmpNavigationId;
            _tmpNavigationId = _cursor.getString(60);
            final FormNavigationType _tmpNavigationType;
            // toFormNavigationType accepts only PAGE, POPUP or UNKNOWN.
            _tmpNavigationType = toFormNavigationType(_cursor.getString(61));
            _tmpNavigation = new FormSubmissionNavigationEntity(_tmpNavigationId,_tmpNavigationType);
            _tmpFormSubmission = new FormSubmissionMetaDataEntity(_tmpKey_1,_tmpElementType_1,_tmpNavigation);
          } else  {
            _tmpFormSubmission = null;
          }
          // Elements are added in cursor order. The query has no ORDER BY, so any ordering by
          // order_key must happen elsewhere.
          _element.add(new ElementEntity(_tmpId,_tmpOrderKey,_tmpText,_tmpTitle,_tmpPlaceholderText,_tmpConsentMessage,_tmpVideoUrl,_tmpImageUrl,_tmpIcon,_tmpColor,_tmpFormId,_tmpAction,_tmpValidation,_tmpDivider,_tmpElementType,_tmpFormType,_tmpPageId,_tmpAcknowledgement,_tmpFormSubmission));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in the map with ElementFormElementsCrossRef objects for the elements that the
  // page_elements junction links to its key, the key being a page id. Each cross-ref bundles the
  // element, the elements of its form (via form_id) and its options (via element id). The method
  // makes two passes over one cursor: the first gathers form ids and element ids, then
  // loadElements and loadOptions fill those lists, and the second pass builds the results.
  public void loadFormElementRefs(final ArrayMap<String, ArrayList<ElementFormElementsCrossRef>> map) {
    Set<String> __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Oversized key sets are split into batches within the bind-parameter limit, as in
    // loadElements, and each batch runs this whole method, including its nested loads.
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(map, true, arrayList -> {
                loadFormElementRefs(arrayList);
                return Unit.INSTANCE;
            });
      return;
    }
    // Same element column layout as loadElements, but index 62 is now
    // page_elements.page_element_id, and the join goes through page_elements instead of
    // form_elements.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `elements`.`id` AS `id`,`elements`.`order_key` AS `order_key`,`elements`.`text` AS `text`,`elements`.`title` AS `title`,`elements`.`placeholderText` AS `placeholderText`,`elements`.`consentMessage` AS `consentMessage`,`elements`.`videoUrl` AS `videoUrl`,`elements`.`imageUrl` AS `imageUrl`,`elements`.`icon` AS `icon`,`elements`.`color` AS `color`,`elements`.`form_id` AS `form_id`,`elements`.`element_type` AS `element_type`,`elements`.`form_type` AS `form_type`,`elements`.`page_id` AS `page_id`,`elements`.`elementaction_type` AS `elementaction_type`,`elements`.`elementactionphone_number` AS `elementactionphone_number`,`elements`.`elementactionemail` AS `elementactionemail`,`elements`.`elementactionpage_id` AS `elementactionpage_id`,`elements`.`elementactionurl` AS `elementactionurl`,`elements`.`elementactionpopupId` AS `elementactionpopupId`,`elements`.`elementactiontile_metadata_type` AS `elementactiontile_metadata_type`,`elements`.`elementactiontile_payload_url` AS `elementactiontile_payload_url`,`elements`.`elementactiontile_payload_header_title` AS `elementactiontile_payload_header_title`,`elements`.`elementactiontile_payload_header_image` AS `elementactiontile_payload_header_image`,`elements`.`elementactiontile_payload_header_video_id` AS `elementactiontile_payload_header_video_id`,`elements`.`elementactiontile_payload_name` AS `elementactiontile_payload_name`,`elements`.`elementactiontile_payload_address` AS `elementactiontile_payload_address`,`elements`.`elementactiontile_payload_latitude` AS `elementactiontile_payload_latitude`,`elements`.`elementactiontile_payload_longitude` AS `elementactiontile_payload_longitude`,`elements`.`elementactiontile_payload_course_group_key` AS `elementactiontile_payload_course_group_key`,`elements`.`elementactiontile_payload_channel_id` AS `elementactiontile_payload_channel_id`,`elements`.`elementactiontile_payload_twitter_id` AS `elementactiontile_payload_twitter_id`,`elements`.`elementactiontile_payload_child_menu_key` AS `elementactiontile_payload_child_menu_key`,`elements`.`elementactiontile_payload_phone_number` AS `elementactiontile_payload_phone_number`,`elements`.`elementactiontile_payload_email` AS `elementactiontile_payload_email`,`elements`.`elementactiontile_payload_directory_type` AS `elementactiontile_payload_directory_type`,`elements`.`elementactiontile_payload_order_by` AS `elementactiontile_payload_order_by`,`elements`.`elementactiontile_payload_filter_by` AS `elementactiontile_payload_filter_by`,`elements`.`elementactiontile_payload_filter_placeholder` AS `elementactiontile_payload_filter_placeholder`,`elements`.`elementactiontile_payload_page_id` AS `elementactiontile_payload_page_id`,`elements`.`elementactiontile_payload_popup_id` AS `elementactiontile_payload_popup_id`,`elements`.`elementactiontile_payload_header_description` AS `elementactiontile_payload_header_description`,`elements`.`elementactiontile_payload_submitted_form_filter_id` AS `elementactiontile_payload_submitted_form_filter_id`,`elements`.`elementactiontile_payload_playlist_id` AS `elementactiontile_payload_playlist_id`,`elements`.`elementactiontile_payload_role_admin_ids` AS `elementactiontile_payload_role_admin_ids`,`elements`.`elementactiontile_payload_flowchart_id` AS `elementactiontile_payload_flowchart_id`,`elements`.`elementactiontile_payload_web_render_type` AS `elementactiontile_payload_web_render_type`,`elements`.`elementrequired` AS `elementrequired`,`elements`.`elementvalidation_type` AS `elementvalidation_type`,`elements`.`elementextrastype` AS `elementextrastype`,`elements`.`elementextrasperiod` AS `elementextrasperiod`,`elements`.`elementextrasdate_constrainttype` AS `elementextrasdate_constrainttype`,`elements`.`elementextrasdate_constraintperiod` AS `elementextrasdate_constraintperiod`,`elements`.`elementis_visible` AS `elementis_visible`,`elements`.`elementdivider_color` AS `elementdivider_color`,`elements`.`acknowledgement_email_Key` AS `acknowledgement_email_Key`,`elements`.`acknowledgement_message` AS `acknowledgement_message`,`elements`.`acknowledgement_consent_key` AS `acknowledgement_consent_key`,`elements`.`elementform_submission_key` AS `elementform_submission_key`,`elements`.`elementform_submission_element_type` AS `elementform_submission_element_type`,`elements`.`elementform_submission_navigation_id` AS `elementform_submission_navigation_id`,`elements`.`elementform_submission_navigation_type` AS `elementform_submission_navigation_type`,_junction.`page_element_id` FROM `page_elements` AS _junction INNER JOIN `elements` ON (_junction.`element_id` = `elements`.`id`) WHERE _junction.`page_element_id` IN (");
    // With two page ids the query ends in IN (?,?), and the ids are bound to arguments 1 and 2 in
    // key-set order.
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Passing true lets Room copy the rows into memory if needed; this cursor is rewound and read
    // a second time.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      // Child elements keyed by the element's form id
      final ArrayMap<String, ArrayList<ElementEntity>> _collectionElements = new ArrayMap<String, ArrayList<ElementEntity>>();
      // Options keyed by the element's id
      final ArrayMap<String, ArrayList<OptionDataEntity>> _collectionOptions = new ArrayMap<String, ArrayList<OptionDataEntity>>();
      while (_cursor.moveToNext()) {
        // First pass: each non-null form_id (column 10) gets an empty list to be filled by
        // loadElements. Elements with no form_id get no entry here.
        final String _tmpKey = _cursor.isNull(10) ? null : _cursor.getString(10);
        if (_tmpKey != null) {
          if (!_collectionElements.containsKey(_tmpKey)) {
            _collectionElements.put(_tmpKey, new ArrayList<ElementEntity>());
          }
        }
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(0);
        // Every element id gets an entry, even one with no options, so the later lookup by id
        // always finds a list, possibly empty.
        if (!_collectionOptions.containsKey(_tmpKey_1)) {
          _collectionOptions.put(_tmpKey_1, new ArrayList<OptionDataEntity>());
        }
      }
      // Rewinding to before the first row lets the second while loop start again at row 0.
      _cursor.moveToPosition(-1);
      // Both child loaders must run before the second pass, because that pass attaches the lists
      // they have just filled. Running them afterwards would leave every cross-ref with empty
      // children.
      loadElements(_collectionElements);
      loadOptions(_collectionOptions);
      while (_cursor.moveToNext()) {
        final ArrayList<ElementFormElementsCrossRef> _tmpRelationCollection;
        // Index 62 is the page id from the junction; rows for pages not in the map are skipped.
        final String _tmpKey_2 = _cursor.getString(62);
        _tmpRelationCollection = map.get(_tmpKey_2);
        if (_tmpRelationCollection == null) {
          continue;
        }
        final ElementEntity _tmpElement;
        final String _tmpId;
        _tmpId = _cursor.getString(0);
        final int _tmpOrderKey;
        _tmpOrderKey = _cursor.getInt(1);
        final String _tmpText;
        if (_cursor.isNull(2)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(2);
        }
        final String _tmpTitle;
        if (_cursor.isNull(3)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(3);
        }
        final String _tmpPlaceholderText;
        if (_cursor.isNull(4)) {
          _tmpPlaceholderText = null;
        } else {
          _tmpPlaceholderText = _cursor.getString(4);
        }
        final String _tmpConsentMessage;
        if (_cursor.isNull(5)) {
          _tmpConsentMessage = null;
        } else {
          _tmpConsentMessage = _cursor.getString(5);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(6)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(6);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(7)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(7);
        }
        final String _tmpIcon;
        if (_cursor.isNull(8)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(8);
        }
        final String _tmpColor;
        if (_cursor.isNull(9)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(9);
        }
        final String _tmpFormId;
        if (_cursor.isNull(10)) {
          _tmpFormId = null;
        } else {
          _tmpFormId = _cursor.getString(10);
        }
        final ElementType _tmpElementType;
        _tmpElementType = ElementTypeConverter.to(_cursor.getString(11));
        final FormType _tmpFormType;
        _tmpFormType = FormTypeConverter.to(_cursor.isNull(12) ? null : _cursor.getString(12));
        final String _tmpPageId;
        if (_cursor.isNull(13)) {
          _tmpPageId = null;
        } else {
          _tmpPageId = _cursor.getString(13);
        }
        final ActionEntity _tmpAction;
        // Element fields are decoded with the same rules as in loadElements: an embedded object is
        // built only when at least one of its columns is non-null, and it is null otherwise.
        if (!(_cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39) && _cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42) && _cursor.isNull(43) && _cursor.isNull(44) && _cursor.isNull(45) && _cursor.isNull(46))) {
          final ActionType _tmpType;
          _tmpType = ActionTypeConverter.to(_cursor.getString(14));
          final ActionDataEntity _tmpData;
          if (!(_cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39) && _cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42) && _cursor.isNull(43) && _cursor.isNull(44) && _cursor.isNull(45) && _cursor.isNull(46))) {
            final String _tmpPhoneNumber;
            if (_cursor.isNull(15)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(15);
            }
            final String _tmpEmail;
            if (_cursor.isNull(16)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(16);
            }
            final String _tmpPageId_1;
            if (_cursor.isNull(17)) {
              _tmpPageId_1 = null;
            } else {
              _tmpPageId_1 = _cursor.getString(17);
            }
            final String _tmpUrl;
            if (_cursor.isNull(18)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(18);
            }
            final String _tmpPopupId;
            if (_cursor.isNull(19)) {
              _tmpPopupId = null;
            } else {
              _tmpPopupId = _cursor.getString(19);
            }
            final TileMetaDataEntity _tmpTileMetaDataPayload;
            if (!(_cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39) && _cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42) && _cursor.isNull(43) && _cursor.isNull(44) && _cursor.isNull(45) && _cursor.isNull(46))) {
              final String _tmpType_1;
              if (_cursor.isNull(20)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(20);
              }
              final PayloadDataEntity _tmpPayload;
              if (!(_cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39) && _cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42) && _cursor.isNull(43) && _cursor.isNull(44) && _cursor.isNull(45) && _cursor.isNull(46))) {
                final String _tmpUrl_1;
                _tmpUrl_1 = _cursor.getString(21);
                final String _tmpHeaderTitle;
                _tmpHeaderTitle = _cursor.getString(22);
                final String _tmpHeaderImage;
                _tmpHeaderImage = _cursor.getString(23);
                final String _tmpHeaderVideoId;
                _tmpHeaderVideoId = _cursor.getString(24);
                final String _tmpName;
                _tmpName = _cursor.getString(25);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(26);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(27);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(28);
                final String _tmpCourseGroupKey;
                _tmpCourseGroupKey = _cursor.getString(29);
                final String _tmpChannelId;
                _tmpChannelId = _cursor.getString(30);
                final String _tmpTwitterId;
                _tmpTwitterId = _cursor.getString(31);
                final String _tmpChildMenuKey;
                _tmpChildMenuKey = _cursor.getString(32);
                final String _tmpPhoneNumber_1;
                _tmpPhoneNumber_1 = _cursor.getString(33);
                final String _tmpEmail_1;
                _tmpEmail_1 = _cursor.getString(34);
                final String _tmpDirectoryType;
                _tmpDirectoryType = _cursor.getString(35);
                final DirectoryOrder _tmpOrderBy;
                // Unknown order_by, filter_by or web_render_type strings throw from the to*
                // converters and abort the load.
                _tmpOrderBy = toDirectoryOrder(_cursor.getString(36));
                final FilterType _tmpFilterBy;
                _tmpFilterBy = toFilterType(_cursor.getString(37));
                final String _tmpFilterPlaceholder;
                _tmpFilterPlaceholder = _cursor.getString(38);
                final String _tmpPageId_2;
                _tmpPageId_2 = _cursor.getString(39);
                final String _tmpPopupId_1;
                _tmpPopupId_1 = _cursor.getString(40);
                final String _tmpHeaderDescription;
                _tmpHeaderDescription = _cursor.getString(41);
                final String _tmpSubmittedFormFilterId;
                _tmpSubmittedFormFilterId = _cursor.getString(42);
                final String _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getString(43);
                final List<String> _tmpRoleAdminIds;
                final String _tmp_1;
                if (_cursor.isNull(44)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(44);
                }
                // A null list from the board converter is rejected here too, so one bad
                // role_admin_ids value fails the whole page load.
                _tmpRoleAdminIds = __boardTypeConverter.stringToList(_tmp_1);
                if (_tmpRoleAdminIds == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final String _tmpFlowchartId;
                _tmpFlowchartId = _cursor.getString(45);
                final WebRenderType _tmpWebRender;
                _tmpWebRender = toWebRenderType(_cursor.getString(46));
                _tmpPayload = new PayloadDataEntity(_tmpUrl_1,_tmpHeaderTitle,_tmpHeaderImage,_tmpHeaderVideoId,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCourseGroupKey,_tmpChannelId,_tmpTwitterId,_tmpChildMenuKey,_tmpPhoneNumber_1,_tmpEmail_1,_tmpDirectoryType,_tmpOrderBy,_tmpFilterBy,_tmpFilterPlaceholder,_tmpPageId_2,_tmpPopupId_1,_tmpHeaderDescription,_tmpSubmittedFormFilterId,_tmpPlaylistId,_tmpRoleAdminIds,_tmpFlowchartId,_tmpWebRender);
              } else  {
                _tmpPayload = null;
              }
              _tmpTileMetaDataPayload = new TileMetaDataEntity(_tmpType_1,_tmpPayload);
            } else  {
              _tmpTileMetaDataPayload = null;
            }
            _tmpData = new ActionDataEntity(_tmpPhoneNumber,_tmpEmail,_tmpPageId_1,_tmpUrl,_tmpPopupId,_tmpTileMetaDataPayload);
          } else  {
            _tmpData = null;
          }
          _tmpAction = new ActionEntity(_tmpType,_tmpData);
        } else  {
          _tmpAction = null;
        }
        final ValidationEntity _tmpValidation;
        if (!(_cursor.isNull(47) && _cursor.isNull(48) && _cursor.isNull(49) && _cursor.isNull(50) && _cursor.isNull(51) && _cursor.isNull(52))) {
          final boolean _tmpRequired;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(47);
          // Non-zero means required, as in loadElements.
          _tmpRequired = _tmp_2 != 0;
          final ValidationType _tmpType_2;
          _tmpType_2 = ValidationTypeConverter.to(_cursor.getString(48));
          final ValidationExtrasEntity _tmpExtras;
          if (!(_cursor.isNull(49) && _cursor.isNull(50) && _cursor.isNull(51) && _cursor.isNull(52))) {
            final ConstraintType _tmpType_3;
            if (_cursor.isNull(49)) {
              _tmpType_3 = null;
            } else {
              _tmpType_3 = toConstraintType(_cursor.getString(49));
            }
            final ConstraintPeriod _tmpPeriod;
            if (_cursor.isNull(50)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = toConstraintPeriod(_cursor.getString(50));
            }
            final DateConstraintsEntity _tmpDateConstraints;
            if (!(_cursor.isNull(51) && _cursor.isNull(52))) {
              final ConstraintType _tmpType_4;
              if (_cursor.isNull(51)) {
                _tmpType_4 = null;
              } else {
                _tmpType_4 = toConstraintType(_cursor.getString(51));
              }
              final ConstraintPeriod _tmpPeriod_1;
              if (_cursor.isNull(52)) {
                _tmpPeriod_1 = null;
              } else {
                _tmpPeriod_1 = toConstraintPeriod(_cursor.getString(52));
              }
              _tmpDateConstraints = new DateConstraintsEntity(_tmpType_4,_tmpPeriod_1);
            } else  {
              _tmpDateConstraints = null;
            }
            _tmpExtras = new ValidationExtrasEntity(_tmpDateConstraints,_tmpType_3,_tmpPeriod);
          } else  {
            _tmpExtras = null;
          }
          _tmpValidation = new ValidationEntity(_tmpRequired,_tmpType_2,_tmpExtras);
        } else  {
          _tmpValidation = null;
        }
        final DividerEntity _tmpDivider;
        if (!(_cursor.isNull(53) && _cursor.isNull(54))) {
          final boolean _tmpIsVisible;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(53);
          _tmpIsVisible = _tmp_3 != 0;
          final String _tmpDividerColor;
          _tmpDividerColor = _cursor.getString(54);
          _tmpDivider = new DividerEntity(_tmpIsVisible,_tmpDividerColor);
        } else  {
          _tmpDivider = null;
        }
        final AcknowledgementEntity _tmpAcknowledgement;
        if (!(_cursor.isNull(55) && _cursor.isNull(56) && _cursor.isNull(57))) {
          final String _tmpEmailKey;
          if (_cursor.isNull(55)) {
            _tmpEmailKey = null;
          } else {
            _tmpEmailKey = _cursor.getString(55);
          }
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(56);
          final String _tmpConsentKey;
          if (_cursor.isNull(57)) {
            _tmpConsentKey = null;
          } else {
            _tmpConsentKey = _cursor.getString(57);
          }
          _tmpAcknowledgement = new AcknowledgementEntity(_tmpEmailKey,_tmpMessage,_tmpConsentKey);
        } else  {
          _tmpAcknowledgement = null;
        }
        final FormSubmissionMetaDataEntity _tmpFormSubmission;
        // Whenever this block runs, navigation is always built, even when columns 60 and 61 are
        // NULL.
        if (!(_cursor.isNull(58) && _cursor.isNull(59) && _cursor.isNull(60) && _cursor.isNull(61))) {
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(58);
          final ElementType _tmpElementType_1;
          _tmpElementType_1 = ElementTypeConverter.to(_cursor.getString(59));
          final FormSubmissionNavigationEntity _tmpNavigation;
          final String _tmpNavigationId;
          _tmpNavigationId = _cursor.getString(60);
          final FormNavigationType _tmpNavigationType;
          _tmpNavigationType = toFormNavigationType(_cursor.getString(61));
          _tmpNavigation = new FormSubmissionNavigationEntity(_tmpNavigationId,_tmpNavigationType);
          _tmpFormSubmission = new FormSubmissionMetaDataEntity(_tmpKey_3,_tmpElementType_1,_tmpNavigation);
        } else  {
          _tmpFormSubmission = null;
        }
        // The element is built before its children are looked up, because form_id is read again
        // below as the lookup key.
        _tmpElement = new ElementEntity(_tmpId,_tmpOrderKey,_tmpText,_tmpTitle,_tmpPlaceholderText,_tmpConsentMessage,_tmpVideoUrl,_tmpImageUrl,_tmpIcon,_tmpColor,_tmpFormId,_tmpAction,_tmpValidation,_tmpDivider,_tmpElementType,_tmpFormType,_tmpPageId,_tmpAcknowledgement,_tmpFormSubmission);
        final String _tmpKey_4;
        if (_cursor.isNull(10)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(10);
        }
        final ArrayList<ElementEntity> _tmpFormElementsCollection;
        // Elements that share a form_id receive the same list instance from _collectionElements.
        // An element without a form_id gets a fresh empty list that is not stored anywhere.
        if (_tmpKey_4 != null) {
          _tmpFormElementsCollection = _collectionElements.get(_tmpKey_4);
        } else {
          _tmpFormElementsCollection = new ArrayList<ElementEntity>();
        }
        final ArrayList<OptionDataEntity> _tmpOptionsCollection;
        final String _tmpKey_5;
        _tmpKey_5 = _cursor.getString(0);
        // The first pass stored an entry for every element id, so this lookup returns a list,
        // empty when the element has no options.
        _tmpOptionsCollection = _collectionOptions.get(_tmpKey_5);
        // Cross-refs are appended in cursor order to the list owned by the page id from column 62.
        _tmpRelationCollection.add(new ElementFormElementsCrossRef(_tmpElement,_tmpFormElementsCollection,_tmpOptionsCollection));
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in the map with the options that the element_options junction links to its
  // key, the key being an element id. An empty map returns without a query, and an oversized key
  // set is split into batches like the other loaders.
  public void loadOptions(final ArrayMap<String, ArrayList<OptionDataEntity>> map) {
    Set<String> __mapKeySet = map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(map, true, arrayList -> {
                loadOptions(arrayList);
                return Unit.INSTANCE;
            });
      return;
    }
    // The result has three columns: option_id at index 0, option_title at index 1 and the
    // junction's element_foreign_key at index 2.
    StringBuilder _stringBuilder = new StringBuilder("SELECT `option_data`.`option_id` AS `option_id`,`option_data`.`option_title` AS `option_title`,_junction.`element_foreign_key` FROM `element_options` AS _junction INNER JOIN `option_data` ON (_junction.`option_element_id` = `option_data`.`option_id`) WHERE _junction.`element_foreign_key` IN (");
    // With four element ids the query ends in IN (?,?,?,?), and the ids are bound in key-set
    // order.
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // One forward pass is enough here, so no cursor copy is requested.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        ArrayList<OptionDataEntity> _element;
        // Index 2 is the element id that chooses which list receives this option; keys not in the
        // map are skipped.
        final String _tmpKey = _cursor.getString(2);
        _element = map.getOrDefault(_tmpKey, null);
        if (_element != null) {
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(0);
          final String _tmpOptionTitle;
          _tmpOptionTitle = _cursor.getString(1);
          // Both option columns are read without a null check.
          _element.add(new OptionDataEntity(_tmpOptionId,_tmpOptionTitle));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Matches the stored string exactly and case-sensitively: "BEFORE" gives ConstraintType.BEFORE.
  // Any other text throws IllegalArgumentException, and a null argument throws
  // NullPointerException from the string switch.
  public ConstraintType toConstraintType(String __value) {
    final ConstraintType __result;
    switch (__value) {
      case "BEFORE": {
        __result = ConstraintType.BEFORE;
        break;
      }
      case "AFTER": {
        __result = ConstraintType.AFTER;
        break;
      }
      case "UNKNOWN": {
        __result = ConstraintType.UNKNOWN;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __value);
      }
    }
    return __result;
  }

  // Accepts only FIXED_DATE, TODAY or UNKNOWN, exactly as stored. Anything else throws
  // IllegalArgumentException, and null throws NullPointerException.
  public ConstraintPeriod toConstraintPeriod(String __value) {
    final ConstraintPeriod __result;
    switch (__value) {
      case "FIXED_DATE": {
        __result = ConstraintPeriod.FIXED_DATE;
        break;
      }
      case "TODAY": {
        __result = ConstraintPeriod.TODAY;
        break;
      }
      case "UNKNOWN": {
        __result = ConstraintPeriod.UNKNOWN;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __value);
      }
    }
    return __result;
  }

  // Accepts the five named directory orders plus UNKNOWN. For example, "TOPIC" gives
  // DirectoryOrder.TOPIC, while "topic" throws because the match is case-sensitive.
  public DirectoryOrder toDirectoryOrder(String __value) {
    final DirectoryOrder __result;
    switch (__value) {
      case "DEPARTMENT": {
        __result = DirectoryOrder.DEPARTMENT;
        break;
      }
      case "OFFICE": {
        __result = DirectoryOrder.OFFICE;
        break;
      }
      case "TITLE": {
        __result = DirectoryOrder.TITLE;
        break;
      }
      case "LOCATION": {
        __result = DirectoryOrder.LOCATION;
        break;
      }
      case "TOPIC": {
        __result = DirectoryOrder.TOPIC;
        break;
      }
      case "UNKNOWN": {
        __result = DirectoryOrder.UNKNOWN;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __value);
      }
    }
    return __result;
  }

  // Unlike the other converters, this one has no UNKNOWN case. Its accepted values start with
  // NONE, so a stored "UNKNOWN" throws IllegalArgumentException.
  public FilterType toFilterType(String __value) {
    final FilterType __result;
    switch (__value) {
      case "NONE": {
        __result = FilterType.NONE;
        break;
      }
      case "DEPARTMENT": {
        __result = FilterType.DEPARTMENT;
        break;
      }
      case "OFFICE": {
        __result = FilterType.OFFICE;
        break;
      }
      case "TOPIC": {
        __result = FilterType.TOPIC;
        break;
      }
      case "TITLE": {
        __result = FilterType.TITLE;
        break;
      }
      case "LOCATION": {
        __result = FilterType.LOCATION;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __value);
      }
    }
    return __result;
  }

  // Accepts SDK, OS_CLIENT, EXTERNAL or UNKNOWN; any other string, including an empty one, throws.
  public WebRenderType toWebRenderType(String __value) {
    final WebRenderType __result;
    switch (__value) {
      case "SDK": {
        __result = WebRenderType.SDK;
        break;
      }
      case "OS_CLIENT": {
        __result = WebRenderType.OS_CLIENT;
        break;
      }
      case "EXTERNAL": {
        __result = WebRenderType.EXTERNAL;
        break;
      }
      case "UNKNOWN": {
        __result = WebRenderType.UNKNOWN;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __value);
      }
    }
    return __result;
  }

  // Accepts PAGE, POPUP or UNKNOWN. A NULL navigation_type column reaches this switch as null and
  // throws NullPointerException.
  public FormNavigationType toFormNavigationType(String __value) {
    final FormNavigationType __result;
    switch (__value) {
      case "PAGE": {
        __result = FormNavigationType.PAGE;
        break;
      }
      case "POPUP": {
        __result = FormNavigationType.POPUP;
        break;
      }
      case "UNKNOWN": {
        __result = FormNavigationType.UNKNOWN;
        break;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __value);
      }
    }
    return __result;
  }
}
