package com.zalmeno.ss.core.elements.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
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
import com.zalmeno.ss.core.elements.entities.ElementWithFileDataCrossRef;
import com.zalmeno.ss.core.elements.entities.FormSubmissionMetaDataEntity;
import com.zalmeno.ss.core.elements.entities.FormSubmissionNavigationEntity;
import com.zalmeno.ss.core.elements.entities.ValidationEntity;
import com.zalmeno.ss.core.elements.entities.ValidationExtrasEntity;
import com.zalmeno.ss.core.elements.model.ActionType;
import com.zalmeno.ss.core.elements.model.ConstraintPeriod;
import com.zalmeno.ss.core.elements.model.ConstraintType;
import com.zalmeno.ss.core.elements.model.ElementType;
import com.zalmeno.ss.core.elements.model.FormNavigationType;
import com.zalmeno.ss.core.elements.model.FormType;
import com.zalmeno.ss.core.elements.model.ValidationType;
import com.zalmeno.ss.tile.WebRenderType;
import com.zalmeno.ss.tile.entities.PayloadDataEntity;
import com.zalmeno.ss.tile.entities.TileMetaDataEntity;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads rows of the elements table into entity objects, rebuilding each embedded group from its
 * prefixed columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElementDao_Impl implements ElementDao {
  private final RoomDatabase __db;

  // Suspends until the element with the given id and its file data are loaded. The result is null
  // when no row has that id.
  @Override
  public Object getElementsWithFileDataElements(String id,
      Continuation<? super ElementWithFileDataCrossRef> $completion) {
    // SELECT * works with name lookup, so the order of columns in the table does not matter, but
    // every name read below must exist in elements.
    final String _sql = "SELECT * from elements WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(1, _sql);
    // Bind indexes start at 1, as in SQLite, and match the single ? in the query.
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // This signal is handed to CoroutinesRoom.execute, so cancelling the calling coroutine can
    // stop the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true argument asks for the callable to run in a transaction. The callable also opens its
    // own transaction, and both are ended on every path.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal,
        new Callable<ElementWithFileDataCrossRef>() {
          @Override
          public ElementWithFileDataCrossRef call() throws Exception {
            // The element query and the file-data fetch run in one transaction, so they see the
            // same data. Commit depends on setTransactionSuccessful being reached, and
            // endTransaction in the outer finally runs on every path.
            ElementDao_Impl.getDb(ElementDao_Impl.this).beginTransaction();
            try {
              final Cursor _cursor = DBUtil.query(ElementDao_Impl.getDb(ElementDao_Impl.this), _statement, true);
              try {
                // Columns are looked up by name, so a missing column throws before any row is
                // read. The prefixed names must match the embedded prefixes on the entities, for
                // example elementaction, elementactiontile_payload_ and elementform_submission_.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "order_key");
                final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfPlaceholderText = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholderText");
                final int _cursorIndexOfConsentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "consentMessage");
                final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
                final int _cursorIndexOfElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "element_type");
                final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "form_type");
                final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
                // The numbered index names such as Type, Type_1 and Type_2 are separate columns
                // from different embedded levels. Keep each one paired with its own column string.
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementaction_type");
                final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionphone_number");
                final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionemail");
                final int _cursorIndexOfPageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpage_id");
                final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionurl");
                final int _cursorIndexOfPopupId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpopupId");
                final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_metadata_type");
                final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_url");
                final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_title");
                final int _cursorIndexOfHeaderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_image");
                final int _cursorIndexOfHeaderVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_video_id");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_name");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_address");
                final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_latitude");
                final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_longitude");
                final int _cursorIndexOfCourseGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_course_group_key");
                final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_channel_id");
                final int _cursorIndexOfTwitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_twitter_id");
                final int _cursorIndexOfChildMenuKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_child_menu_key");
                final int _cursorIndexOfPhoneNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_phone_number");
                final int _cursorIndexOfEmail_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_email");
                final int _cursorIndexOfDirectoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_directory_type");
                final int _cursorIndexOfOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_order_by");
                final int _cursorIndexOfFilterBy = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_by");
                final int _cursorIndexOfFilterPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_placeholder");
                final int _cursorIndexOfPageId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_page_id");
                final int _cursorIndexOfPopupId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_popup_id");
                final int _cursorIndexOfHeaderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_description");
                final int _cursorIndexOfSubmittedFormFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_submitted_form_filter_id");
                final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_playlist_id");
                final int _cursorIndexOfRoleAdminIds = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_role_admin_ids");
                final int _cursorIndexOfFlowchartId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_flowchart_id");
                final int _cursorIndexOfWebRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_web_render_type");
                final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "elementrequired");
                final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementvalidation_type");
                final int _cursorIndexOfType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrastype");
                final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasperiod");
                final int _cursorIndexOfType_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constrainttype");
                final int _cursorIndexOfPeriod_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constraintperiod");
                final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "elementis_visible");
                final int _cursorIndexOfColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementdivider_color");
                final int _cursorIndexOfEmailKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_email_Key");
                final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_message");
                final int _cursorIndexOfConsentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_consent_key");
                final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_key");
                final int _cursorIndexOfElementType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_element_type");
                final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_id");
                final int _cursorIndexOfType_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_type");
                // One empty list per element id; the file data of all rows is loaded into it in one pass.
                final ArrayMap<String, ArrayList> _collectionFileData = new ArrayMap<String, ArrayList>();
                // This first pass only collects element ids. Repeated ids share one list because
                // of the containsKey check, so a duplicate row never replaces a list already in
                // the map.
                while (_cursor.moveToNext()) {
                  final String _tmpKey;
                  // The id column is read without a NULL check and used as the map key.
                  _tmpKey = _cursor.getString(_cursorIndexOfId);
                  if (!_collectionFileData.containsKey(_tmpKey)) {
                    _collectionFileData.put(_tmpKey, new ArrayList());
                  }
                }
                // The cursor returns to before the first row after the key pass. The mapping below
                // starts again from moveToFirst.
                _cursor.moveToPosition(-1);
                // This fills the lists in _collectionFileData in place, keyed by element id. It
                // must run after the key pass, because only ids already in the map get file data.
                // It must also run inside the transaction, so the element row and its file data
                // come from one snapshot.
                ElementDao_Impl.__fetchRelationshipfileDataAscomComZalmenoSsCoreElementsEntitiesFileDataEntity(ElementDao_Impl.this, _collectionFileData);
                final ElementWithFileDataCrossRef _result;
                // Only the first row is mapped, and any further rows are ignored. With no row for
                // the id, the result is null and no ElementWithFileDataCrossRef is built.
                if (_cursor.moveToFirst()) {
                  final ElementEntity _tmpElementEntity;
                  final String _tmpId_1;
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                  final int _tmpOrder_key;
                  _tmpOrder_key = _cursor.getInt(_cursorIndexOfOrderKey);
                  final String _tmpText;
                  if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                  } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                  }
                  final String _tmpTitleText;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitleText = null;
                  } else {
                    _tmpTitleText = _cursor.getString(_cursorIndexOfTitle);
                  }
                  final String _tmpPlaceholder_text;
                  if (_cursor.isNull(_cursorIndexOfPlaceholderText)) {
                    _tmpPlaceholder_text = null;
                  } else {
                    _tmpPlaceholder_text = _cursor.getString(_cursorIndexOfPlaceholderText);
                  }
                  final String _tmpConsent_message;
                  if (_cursor.isNull(_cursorIndexOfConsentMessage)) {
                    _tmpConsent_message = null;
                  } else {
                    _tmpConsent_message = _cursor.getString(_cursorIndexOfConsentMessage);
                  }
                  final String _tmpVideo_url;
                  if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideo_url = null;
                  } else {
                    _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
                  }
                  final String _tmpImage_url;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImage_url = null;
                  } else {
                    _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
                  }
                  final String _tmpIconText;
                  if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIconText = null;
                  } else {
                    _tmpIconText = _cursor.getString(_cursorIndexOfIcon);
                  }
                  final String _tmpColorText;
                  if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColorText = null;
                  } else {
                    _tmpColorText = _cursor.getString(_cursorIndexOfColor);
                  }
                  final String _tmpFormId;
                  if (_cursor.isNull(_cursorIndexOfFormId)) {
                    _tmpFormId = null;
                  } else {
                    _tmpFormId = _cursor.getString(_cursorIndexOfFormId);
                  }
                  final ElementType _tmpElement_type;
                  // element_type is passed to ElementTypeConverter exactly as the cursor returns
                  // it.
                  _tmpElement_type = ElementTypeConverter.to(_cursor.getString(_cursorIndexOfElementType));
                  final FormType _tmpForm_type;
                  // form_type may be NULL, and then null is passed to FormTypeConverter instead of
                  // a string.
                  _tmpForm_type = FormTypeConverter.to(_cursor.isNull(_cursorIndexOfFormType) ? null : _cursor.getString(_cursorIndexOfFormType));
                  // Holds the page_id column, whatever the variable name says.
                  final String _tmpThemeId;
                  if (_cursor.isNull(_cursorIndexOfPageId)) {
                    _tmpThemeId = null;
                  } else {
                    _tmpThemeId = _cursor.getString(_cursorIndexOfPageId);
                  }
                  final ActionEntity _tmpActionEntity;
                  final boolean _tmp;
                  _tmp = !_cursor.isNull(_cursorIndexOfType);
                  final ActionType _tmpType;
                  final boolean _tmp_1;
                  _tmp_1 = !_cursor.isNull(_cursorIndexOfPhoneNumber);
                  // The action is built only when at least one of its columns is non-NULL: its own
                  // type plus every nested data, tile and payload column. When all of them are
                  // NULL, the element gets a null action. When only
                  // elementactiontile_payload_latitude is set, an ActionEntity, ActionDataEntity,
                  // TileMetaDataEntity and PayloadDataEntity are all still created, and the other
                  // fields are left as read.
                  if (_tmp || _tmp_1 || !_cursor.isNull(_cursorIndexOfEmail) || !_cursor.isNull(_cursorIndexOfPageId_1) || !_cursor.isNull(_cursorIndexOfUrl) || !_cursor.isNull(_cursorIndexOfPopupId) || !_cursor.isNull(_cursorIndexOfType_1) || !_cursor.isNull(_cursorIndexOfUrl_1) || !_cursor.isNull(_cursorIndexOfHeaderTitle) || !_cursor.isNull(_cursorIndexOfHeaderImage) || !_cursor.isNull(_cursorIndexOfHeaderVideoId) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfAddress) || !_cursor.isNull(_cursorIndexOfLatitude) || !_cursor.isNull(_cursorIndexOfLongitude) || !_cursor.isNull(_cursorIndexOfCourseGroupKey) || !_cursor.isNull(_cursorIndexOfChannelId) || !_cursor.isNull(_cursorIndexOfTwitterId) || !_cursor.isNull(_cursorIndexOfChildMenuKey) || !_cursor.isNull(_cursorIndexOfPhoneNumber_1) || !_cursor.isNull(_cursorIndexOfEmail_1) || !_cursor.isNull(_cursorIndexOfDirectoryType) || !_cursor.isNull(_cursorIndexOfOrderBy) || !_cursor.isNull(_cursorIndexOfFilterBy) || !_cursor.isNull(_cursorIndexOfFilterPlaceholder) || !_cursor.isNull(_cursorIndexOfPageId_2) || !_cursor.isNull(_cursorIndexOfPopupId_1) || !_cursor.isNull(_cursorIndexOfHeaderDescription) || !_cursor.isNull(_cursorIndexOfSubmittedFormFilterId) || !_cursor.isNull(_cursorIndexOfPlaylistId) || !_cursor.isNull(_cursorIndexOfRoleAdminIds) || !_cursor.isNull(_cursorIndexOfFlowchartId) || !_cursor.isNull(_cursorIndexOfWebRenderType)) {
                    // elementaction_type can be NULL here when only nested columns are set, and
                    // its value goes to the converter without a NULL check.
                    _tmpType = ActionTypeConverter.to(_cursor.getString(_cursorIndexOfType));
                    final ActionDataEntity _tmpActionDataEntity;
                    final boolean _tmp_2;
                    _tmp_2 = !_cursor.isNull(_cursorIndexOfPhoneNumber);
                    // Each nested level repeats the test with a smaller set of columns. Data drops
                    // the action type, tile drops the data-level columns, and payload drops the
                    // tile type. A level is null only when all of its own columns and all of its
                    // nested columns are NULL.
                    if (_tmp_2 || !_cursor.isNull(_cursorIndexOfEmail) || !_cursor.isNull(_cursorIndexOfPageId_1) || !_cursor.isNull(_cursorIndexOfUrl) || !_cursor.isNull(_cursorIndexOfPopupId) || !_cursor.isNull(_cursorIndexOfType_1) || !_cursor.isNull(_cursorIndexOfUrl_1) || !_cursor.isNull(_cursorIndexOfHeaderTitle) || !_cursor.isNull(_cursorIndexOfHeaderImage) || !_cursor.isNull(_cursorIndexOfHeaderVideoId) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfAddress) || !_cursor.isNull(_cursorIndexOfLatitude) || !_cursor.isNull(_cursorIndexOfLongitude) || !_cursor.isNull(_cursorIndexOfCourseGroupKey) || !_cursor.isNull(_cursorIndexOfChannelId) || !_cursor.isNull(_cursorIndexOfTwitterId) || !_cursor.isNull(_cursorIndexOfChildMenuKey) || !_cursor.isNull(_cursorIndexOfPhoneNumber_1) || !_cursor.isNull(_cursorIndexOfEmail_1) || !_cursor.isNull(_cursorIndexOfDirectoryType) || !_cursor.isNull(_cursorIndexOfOrderBy) || !_cursor.isNull(_cursorIndexOfFilterBy) || !_cursor.isNull(_cursorIndexOfFilterPlaceholder) || !_cursor.isNull(_cursorIndexOfPageId_2) || !_cursor.isNull(_cursorIndexOfPopupId_1) || !_cursor.isNull(_cursorIndexOfHeaderDescription) || !_cursor.isNull(_cursorIndexOfSubmittedFormFilterId) || !_cursor.isNull(_cursorIndexOfPlaylistId) || !_cursor.isNull(_cursorIndexOfRoleAdminIds) || !_cursor.isNull(_cursorIndexOfFlowchartId) || !_cursor.isNull(_cursorIndexOfWebRenderType)) {
                      final String _tmpPhoneNumberText;
                      if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                        _tmpPhoneNumberText = null;
                      } else {
                        _tmpPhoneNumberText = _cursor.getString(_cursorIndexOfPhoneNumber);
                      }
                      final String _tmpEmailText;
                      if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpEmailText = null;
                      } else {
                        _tmpEmailText = _cursor.getString(_cursorIndexOfEmail);
                      }
                      // Holds the elementactionpage_id column.
                      final String _tmpThemeId_1;
                      if (_cursor.isNull(_cursorIndexOfPageId_1)) {
                        _tmpThemeId_1 = null;
                      } else {
                        _tmpThemeId_1 = _cursor.getString(_cursorIndexOfPageId_1);
                      }
                      final String _tmpUrlText;
                      if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrlText = null;
                      } else {
                        _tmpUrlText = _cursor.getString(_cursorIndexOfUrl);
                      }
                      final String _tmpPopupId;
                      if (_cursor.isNull(_cursorIndexOfPopupId)) {
                        _tmpPopupId = null;
                      } else {
                        _tmpPopupId = _cursor.getString(_cursorIndexOfPopupId);
                      }
                      final TileMetaDataEntity _tmpTileMetaDataEntity;
                      final boolean _tmp_3;
                      _tmp_3 = !_cursor.isNull(_cursorIndexOfType_1);
                      if (_tmp_3 || !_cursor.isNull(_cursorIndexOfUrl_1) || !_cursor.isNull(_cursorIndexOfHeaderTitle) || !_cursor.isNull(_cursorIndexOfHeaderImage) || !_cursor.isNull(_cursorIndexOfHeaderVideoId) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfAddress) || !_cursor.isNull(_cursorIndexOfLatitude) || !_cursor.isNull(_cursorIndexOfLongitude) || !_cursor.isNull(_cursorIndexOfCourseGroupKey) || !_cursor.isNull(_cursorIndexOfChannelId) || !_cursor.isNull(_cursorIndexOfTwitterId) || !_cursor.isNull(_cursorIndexOfChildMenuKey) || !_cursor.isNull(_cursorIndexOfPhoneNumber_1) || !_cursor.isNull(_cursorIndexOfEmail_1) || !_cursor.isNull(_cursorIndexOfDirectoryType) || !_cursor.isNull(_cursorIndexOfOrderBy) || !_cursor.isNull(_cursorIndexOfFilterBy) || !_cursor.isNull(_cursorIndexOfFilterPlaceholder) || !_cursor.isNull(_cursorIndexOfPageId_2) || !_cursor.isNull(_cursorIndexOfPopupId_1) || !_cursor.isNull(_cursorIndexOfHeaderDescription) || !_cursor.isNull(_cursorIndexOfSubmittedFormFilterId) || !_cursor.isNull(_cursorIndexOfPlaylistId) || !_cursor.isNull(_cursorIndexOfRoleAdminIds) || !_cursor.isNull(_cursorIndexOfFlowchartId) || !_cursor.isNull(_cursorIndexOfWebRenderType)) {
                        final String _tmpType_1;
                        if (_cursor.isNull(_cursorIndexOfType_1)) {
                          _tmpType_1 = null;
                        } else {
                          _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
                        }
                        final PayloadDataEntity _tmpPayloadDataEntity;
                        final boolean _tmp_4;
                        _tmp_4 = !_cursor.isNull(_cursorIndexOfUrl_1);
                        if (_tmp_4 || !_cursor.isNull(_cursorIndexOfHeaderTitle) || !_cursor.isNull(_cursorIndexOfHeaderImage) || !_cursor.isNull(_cursorIndexOfHeaderVideoId) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfAddress) || !_cursor.isNull(_cursorIndexOfLatitude) || !_cursor.isNull(_cursorIndexOfLongitude) || !_cursor.isNull(_cursorIndexOfCourseGroupKey) || !_cursor.isNull(_cursorIndexOfChannelId) || !_cursor.isNull(_cursorIndexOfTwitterId) || !_cursor.isNull(_cursorIndexOfChildMenuKey) || !_cursor.isNull(_cursorIndexOfPhoneNumber_1) || !_cursor.isNull(_cursorIndexOfEmail_1) || !_cursor.isNull(_cursorIndexOfDirectoryType) || !_cursor.isNull(_cursorIndexOfOrderBy) || !_cursor.isNull(_cursorIndexOfFilterBy) || !_cursor.isNull(_cursorIndexOfFilterPlaceholder) || !_cursor.isNull(_cursorIndexOfPageId_2) || !_cursor.isNull(_cursorIndexOfPopupId_1) || !_cursor.isNull(_cursorIndexOfHeaderDescription) || !_cursor.isNull(_cursorIndexOfSubmittedFormFilterId) || !_cursor.isNull(_cursorIndexOfPlaylistId) || !_cursor.isNull(_cursorIndexOfRoleAdminIds) || !_cursor.isNull(_cursorIndexOfFlowchartId) || !_cursor.isNull(_cursorIndexOfWebRenderType)) {
                          // The payload fields are read without NULL checks and go into
                          // PayloadDataEntity in this order. The constructor arguments below must
                          // keep that order.
                          final String _tmpUrlText_1;
                          _tmpUrlText_1 = _cursor.getString(_cursorIndexOfUrl_1);
                          final String _tmpHeaderTitle;
                          _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
                          final String _tmpHeaderImage;
                          _tmpHeaderImage = _cursor.getString(_cursorIndexOfHeaderImage);
                          final String _tmpHeaderVideoId;
                          _tmpHeaderVideoId = _cursor.getString(_cursorIndexOfHeaderVideoId);
                          final String _tmpName;
                          _tmpName = _cursor.getString(_cursorIndexOfName);
                          final String _tmpAddress;
                          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                          // Latitude and longitude are primitive doubles, so a NULL column cannot
                          // come through as null in the payload.
                          final double _tmpLatitude;
                          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                          final double _tmpLongitude;
                          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                          final String _tmpCourseGroupKey;
                          _tmpCourseGroupKey = _cursor.getString(_cursorIndexOfCourseGroupKey);
                          final String _tmpChannelId;
                          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                          final String _tmpTwitterId;
                          _tmpTwitterId = _cursor.getString(_cursorIndexOfTwitterId);
                          final String _tmpChildMenuKey;
                          _tmpChildMenuKey = _cursor.getString(_cursorIndexOfChildMenuKey);
                          final String _tmpPhoneNumberText_1;
                          _tmpPhoneNumberText_1 = _cursor.getString(_cursorIndexOfPhoneNumber_1);
                          final String _tmpEmailText_1;
                          _tmpEmailText_1 = _cursor.getString(_cursorIndexOfEmail_1);
                          final String _tmpDirectoryType;
                          _tmpDirectoryType = _cursor.getString(_cursorIndexOfDirectoryType);
                          final DirectoryOrder _tmpOrder_by;
                          // The order_by text goes through a helper of this class to become a
                          // DirectoryOrder.
                          _tmpOrder_by = ElementDao_Impl.__DirectoryOrder_stringToDirectoryOrder(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfOrderBy));
                          final FilterType _tmpFilter_by;
                          _tmpFilter_by = ElementDao_Impl.__FilterType_stringToFilterType(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfFilterBy));
                          final String _tmpFilterPlaceholder;
                          _tmpFilterPlaceholder = _cursor.getString(_cursorIndexOfFilterPlaceholder);
                          // Holds the elementactiontile_payload_page_id column.
                          final String _tmpThemeId_2;
                          _tmpThemeId_2 = _cursor.getString(_cursorIndexOfPageId_2);
                          final String _tmpPopupId_1;
                          _tmpPopupId_1 = _cursor.getString(_cursorIndexOfPopupId_1);
                          final String _tmpHeaderDescription;
                          _tmpHeaderDescription = _cursor.getString(_cursorIndexOfHeaderDescription);
                          final String _tmpSubmittedFormFilterId;
                          _tmpSubmittedFormFilterId = _cursor.getString(_cursorIndexOfSubmittedFormFilterId);
                          final String _tmpPlaylistId;
                          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                          final List<String> _tmpRole_admin_ids;
                          final String _tmp_5;
                          if (_cursor.isNull(_cursorIndexOfRoleAdminIds)) {
                            _tmp_5 = null;
                          } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfRoleAdminIds);
                          }
                          // A NULL role_admin_ids column is passed on as a null string. If
                          // stringToList returns null, the exception below aborts the whole read.
                          // The finally blocks still close the cursor, release the statement and
                          // end the transaction without marking it successful, and the caller's
                          // coroutine resumes with the exception.
                          _tmpRole_admin_ids = ElementDao_Impl.getBoardTypeConverter(ElementDao_Impl.this).stringToList(_tmp_5);
                          if (_tmpRole_admin_ids == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                          }
                          final String _tmpFlowchartId;
                          _tmpFlowchartId = _cursor.getString(_cursorIndexOfFlowchartId);
                          final WebRenderType _tmpType_2;
                          // The web render type text is converted by a helper of this class, and
                          // the result is the payload's last constructor argument.
                          _tmpType_2 = ElementDao_Impl.__WebRenderType_stringToWebRenderType(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfWebRenderType));
                          _tmpPayloadDataEntity = new PayloadDataEntity(_tmpUrlText_1,_tmpHeaderTitle,_tmpHeaderImage,_tmpHeaderVideoId,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCourseGroupKey,_tmpChannelId,_tmpTwitterId,_tmpChildMenuKey,_tmpPhoneNumberText_1,_tmpEmailText_1,_tmpDirectoryType,_tmpOrder_by,_tmpFilter_by,_tmpFilterPlaceholder,_tmpThemeId_2,_tmpPopupId_1,_tmpHeaderDescription,_tmpSubmittedFormFilterId,_tmpPlaylistId,_tmpRole_admin_ids,_tmpFlowchartId,_tmpType_2);
                        } else  {
                          _tmpPayloadDataEntity = null;
                        }
                        // A tile is built when its type or any payload column is set. Its payload
                        // stays null when all payload columns are NULL.
                        _tmpTileMetaDataEntity = new TileMetaDataEntity(_tmpType_1,_tmpPayloadDataEntity);
                      } else  {
                        _tmpTileMetaDataEntity = null;
                      }
                      // The data entity holds the five direct action columns plus the tile, which
                      // may be null.
                      _tmpActionDataEntity = new ActionDataEntity(_tmpPhoneNumberText,_tmpEmailText,_tmpThemeId_1,_tmpUrlText,_tmpPopupId,_tmpTileMetaDataEntity);
                    } else  {
                      _tmpActionDataEntity = null;
                    }
                    // The action keeps the converted type even when the data entity is null, which
                    // happens when only elementaction_type is set.
                    _tmpActionEntity = new ActionEntity(_tmpType,_tmpActionDataEntity);
                  } else  {
                    _tmpActionEntity = null;
                  }
                  final ValidationEntity _tmpValidationEntity;
                  final boolean _tmp_6;
                  _tmp_6 = !_cursor.isNull(_cursorIndexOfRequired);
                  final boolean _tmpRequired;
                  final ValidationType _tmpType_3;
                  final boolean _tmp_7;
                  _tmp_7 = !_cursor.isNull(_cursorIndexOfType_2);
                  // Validation follows the same rule as the action. It is created when
                  // elementrequired, elementvalidation_type or any extras or date-constraint
                  // column is non-NULL, and is null only when all six are NULL.
                  if (_tmp_6 || _tmp_7 || !_cursor.isNull(_cursorIndexOfType_3) || !_cursor.isNull(_cursorIndexOfPeriod) || !_cursor.isNull(_cursorIndexOfType_4) || !_cursor.isNull(_cursorIndexOfPeriod_1)) {
                    // elementrequired is stored as an integer. Any non-zero value reads as true,
                    // so 1 gives true and 0 gives false.
                    _tmpRequired = _cursor.getInt(_cursorIndexOfRequired) != 0;
                    _tmpType_3 = ValidationTypeConverter.to(_cursor.getString(_cursorIndexOfType_2));
                    final ValidationExtrasEntity _tmpValidationExtrasEntity;
                    final boolean _tmp_8;
                    _tmp_8 = !_cursor.isNull(_cursorIndexOfType_3);
                    // The extras are created when any of their own two columns or either
                    // date-constraint column is non-NULL.
                    if (_tmp_8 || !_cursor.isNull(_cursorIndexOfPeriod) || !_cursor.isNull(_cursorIndexOfType_4) || !_cursor.isNull(_cursorIndexOfPeriod_1)) {
                      final ConstraintType _tmpType_5;
                      // The extras' type and period are checked for NULL first, so the
                      // ConstraintType and ConstraintPeriod helpers are never handed a NULL column
                      // from here.
                      _tmpType_5 = _cursor.isNull(_cursorIndexOfType_3) ? null : ElementDao_Impl.__ConstraintType_stringToConstraintType(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfType_3));
                      final ConstraintPeriod _tmpPeriod;
                      _tmpPeriod = _cursor.isNull(_cursorIndexOfPeriod) ? null : ElementDao_Impl.__ConstraintPeriod_stringToConstraintPeriod(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfPeriod));
                      final DateConstraintsEntity _tmpDate_constraintsEntity;
                      final boolean _tmp_9;
                      _tmp_9 = !_cursor.isNull(_cursorIndexOfType_4);
                      final ConstraintType _tmpType_4;
                      final boolean _tmp_10;
                      _tmp_10 = !_cursor.isNull(_cursorIndexOfPeriod_1);
                      // Date constraints are built only when elementextrasdate_constrainttype or
                      // elementextrasdate_constraintperiod is non-NULL. If both are NULL, the
                      // extras carry a null date-constraints entity.
                      if (_tmp_9 || _tmp_10) {
                        _tmpType_4 = _cursor.isNull(_cursorIndexOfType_4) ? null : ElementDao_Impl.__ConstraintType_stringToConstraintType(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfType_4));
                        final ConstraintPeriod _tmpPeriod_1;
                        _tmpPeriod_1 = _cursor.isNull(_cursorIndexOfPeriod_1) ? null : ElementDao_Impl.__ConstraintPeriod_stringToConstraintPeriod(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfPeriod_1));
                        _tmpDate_constraintsEntity = new DateConstraintsEntity(_tmpType_4,_tmpPeriod_1);
                      } else  {
                        _tmpDate_constraintsEntity = null;
                      }
                      // The date constraints come first in the constructor, although the extras'
                      // own type and period are read before them. Swapping the argument order
                      // would still compile, because both constraint types are of the same kinds.
                      _tmpValidationExtrasEntity = new ValidationExtrasEntity(_tmpDate_constraintsEntity,_tmpType_5,_tmpPeriod);
                    } else  {
                      _tmpValidationExtrasEntity = null;
                    }
                    _tmpValidationEntity = new ValidationEntity(_tmpRequired,_tmpType_3,_tmpValidationExtrasEntity);
                  } else  {
                    _tmpValidationEntity = null;
                  }
                  final DividerEntity _tmpDividerEntity;
                  final boolean _tmp_11;
                  _tmp_11 = !_cursor.isNull(_cursorIndexOfIsVisible);
                  // A divider exists when either elementis_visible or elementdivider_color is
                  // non-NULL. elementis_visible is an integer flag, so 0 reads as false and any
                  // other value as true.
                  if (_tmp_11 || !_cursor.isNull(_cursorIndexOfColor_1)) {
                    final boolean _tmpIsVisible;
                    _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
                    final String _tmpColor_text;
                    // elementdivider_color is read without a NULL check, so a divider built only
                    // from elementis_visible gets whatever the cursor returns for the color.
                    _tmpColor_text = _cursor.getString(_cursorIndexOfColor_1);
                    _tmpDividerEntity = new DividerEntity(_tmpIsVisible,_tmpColor_text);
                  } else  {
                    _tmpDividerEntity = null;
                  }
                  final AcknowledgementEntity _tmpAcknowledgementEntity;
                  final boolean _tmp_12;
                  _tmp_12 = !_cursor.isNull(_cursorIndexOfEmailKey);
                  // An acknowledgement is created when any of its three columns is non-NULL. Email
                  // key and consent key keep NULL as null.
                  if (_tmp_12 || !_cursor.isNull(_cursorIndexOfMessage) || !_cursor.isNull(_cursorIndexOfConsentKey)) {
                    final String _tmpEmail_key;
                    if (_cursor.isNull(_cursorIndexOfEmailKey)) {
                      _tmpEmail_key = null;
                    } else {
                      _tmpEmail_key = _cursor.getString(_cursorIndexOfEmailKey);
                    }
                    final String _tmpMessage;
                    // acknowledgement_message is read without a NULL check, unlike the two keys
                    // around it.
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                    final String _tmpConsent_key;
                    if (_cursor.isNull(_cursorIndexOfConsentKey)) {
                      _tmpConsent_key = null;
                    } else {
                      _tmpConsent_key = _cursor.getString(_cursorIndexOfConsentKey);
                    }
                    _tmpAcknowledgementEntity = new AcknowledgementEntity(_tmpEmail_key,_tmpMessage,_tmpConsent_key);
                  } else  {
                    _tmpAcknowledgementEntity = null;
                  }
                  final FormSubmissionMetaDataEntity _tmpFormSubmissionMetaData;
                  final boolean _tmp_13;
                  _tmp_13 = !_cursor.isNull(_cursorIndexOfKey);
                  // Form submission metadata is created when any of its four columns is non-NULL.
                  // A navigation entity is always attached to it, even when both navigation
                  // columns are NULL.
                  if (_tmp_13 || !_cursor.isNull(_cursorIndexOfElementType_1) || !_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfType_5)) {
                    final String _tmpKey_1;
                    // The key, element type and navigation columns are all read without NULL
                    // checks once any one of them is set.
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
                    final ElementType _tmpElement_type_1;
                    _tmpElement_type_1 = ElementTypeConverter.to(_cursor.getString(_cursorIndexOfElementType_1));
                    final FormSubmissionNavigationEntity _tmpNavigation;
                    final String _tmpId_2;
                    _tmpId_2 = _cursor.getString(_cursorIndexOfId_1);
                    final FormNavigationType _tmpType_6;
                    // The navigation type text is converted by a helper of this class before the
                    // navigation entity is built.
                    _tmpType_6 = ElementDao_Impl.__FormNavigationType_stringToFormNavigationType(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfType_5));
                    _tmpNavigation = new FormSubmissionNavigationEntity(_tmpId_2,_tmpType_6);
                    _tmpFormSubmissionMetaData = new FormSubmissionMetaDataEntity(_tmpKey_1,_tmpElement_type_1,_tmpNavigation);
                  } else  {
                    _tmpFormSubmissionMetaData = null;
                  }
                  // Arguments are positional and must follow the ElementEntity constructor.
                  // Action, validation and divider come before element_type, form_type and
                  // page_id, which is not the order the columns are read in.
                  _tmpElementEntity = new ElementEntity(_tmpId_1,_tmpOrder_key,_tmpText,_tmpTitleText,_tmpPlaceholder_text,_tmpConsent_message,_tmpVideo_url,_tmpImage_url,_tmpIconText,_tmpColorText,_tmpFormId,_tmpActionEntity,_tmpValidationEntity,_tmpDividerEntity,_tmpElement_type,_tmpForm_type,_tmpThemeId,_tmpAcknowledgementEntity,_tmpFormSubmissionMetaData);
                  final ArrayList _tmpFileDataCollection;
                  final String _tmpKey_2;
                  _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                  // The key pass added a list for every id in the cursor, and this row's id is
                  // read again here to find the list filled by the fetch above.
                  _tmpFileDataCollection = _collectionFileData.get(_tmpKey_2);
                  _result = new ElementWithFileDataCrossRef(_tmpElementEntity,_tmpFileDataCollection);
                } else {
                  _result = null;
                }
                // Marked successful only after the result is fully built. An exception thrown
                // anywhere above skips this line, so endTransaction ends the transaction without
                // success.
                ElementDao_Impl.getDb(ElementDao_Impl.this).setTransactionSuccessful();
                return _result;
              } finally {
                // The cursor is closed and the statement released before the transaction ends. The
                // statement is not used again after release; each call builds its own.
                _cursor.close();
                _statement.release();
              }
            } finally {
              ElementDao_Impl.getDb(ElementDao_Impl.this).endTransaction();
            }
          }
        }, $completion);
  }
}
