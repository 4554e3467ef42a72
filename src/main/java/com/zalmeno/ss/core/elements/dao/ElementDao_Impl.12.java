package com.zalmeno.ss.core.elements.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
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
import com.zalmeno.ss.framework.datasource.cache.util.BoardTypeConverter;
import com.zalmeno.ss.tile.WebRenderType;
import com.zalmeno.ss.tile.entities.PayloadDataEntity;
import com.zalmeno.ss.tile.entities.TileMetaDataEntity;

import app.core.Unit;

import roomsupport.EntityDeletionAdapter;
import roomsupport.RoomQuery;
import roomutil.CursorUtil;
import roomutil.RoomColumnUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import coroutines.Continuation;

/**
 * Room DAO for the elements table. Each row is stored flat, and the nested entities (action, tile,
 * payload, validation, extras, divider, acknowledgement, form submission) are rebuilt from
 * prefixed columns. A column name here must match the entity's column name exactly.
 */
public final class ElementDao_Impl implements ElementDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves every row of every query. It is used only for the role admin id
   * list.
   */
  private final BoardTypeConverter __boardTypeConverter = new BoardTypeConverter();

  /**
   * Used by delete. Insert and update reach their adapters through the static access helpers
   * instead.
   */
  private final EntityDeletionAdapter<ElementEntity> __deletionAdapterOfElementEntity;

  /**
   * Returns every element whose form_id equals formId, with nested entities rebuilt. When no row
   * matches, the result is an empty list, not null.
   */
  @Override
  public List<ElementEntity> getFormElementsWhereId(String formId) {
    // The SQL has no ORDER BY, so rows come back in whatever order SQLite yields them. order_key
    // is read into each entity but is not used to sort here.
    final String _sql = "SELECT * from elements WHERE form_id = ?";
    // The 1 is the number of bind arguments. It must match the count of '?' placeholders in _sql.
    final RoomQuery _statement = RoomQuery.acquire(1, _sql);
    // Bind positions start at 1, as in SQLite, not at 0.
    int _argIndex = 1;
    _statement.bindString(_argIndex, formId);
    // b() and c() run before the cursor is opened. g() in the outer finally runs whether the read
    // succeeds or throws.
    __db.b();
    __db.c();
    try {
      final Cursor _cursor = CursorUtil.query(__db, _statement, false);
      try {
        // Column indexes are looked up once, before the loop, and reused for every row.
        final int _columnIndexOfId = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _columnIndexOfOrderKey = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "order_key");
        final int _columnIndexOfText = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _columnIndexOfTitle = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _columnIndexOfPlaceholderText = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "placeholderText");
        final int _columnIndexOfConsentMessage = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "consentMessage");
        final int _columnIndexOfVideoUrl = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
        final int _columnIndexOfImageUrl = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _columnIndexOfIcon = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _columnIndexOfColor = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _columnIndexOfFormId = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "form_id");
        final int _columnIndexOfType = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "element_type");
        final int _columnIndexOfFormType = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "form_type");
        final int _columnIndexOfPageId = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "page_id");
        // From here on the column names carry the prefixes of the embedded objects. Renaming a
        // field in an embedded entity changes these strings.
        final int _columnIndexOfType_1 = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementaction_type");
        final int _columnIndexOfPhoneNumber = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactionphone_number");
        final int _columnIndexOfEmail = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactionemail");
        final int _columnIndexOfPageId_1 = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactionpage_id");
        final int _columnIndexOfUrl = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactionurl");
        final int _columnIndexOfPopupId = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactionpopupId");
        final int _columnIndexOfType_2 = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_metadata_type");
        final int _columnIndexOfUrl_1 = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_url");
        final int _columnIndexOfHeaderTitle = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_title");
        final int _columnIndexOfHeaderImage = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_image");
        final int _columnIndexOfHeaderVideoId = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_video_id");
        final int _columnIndexOfName = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_name");
        final int _columnIndexOfAddress = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_address");
        final int _columnIndexOfLatitude = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_latitude");
        final int _columnIndexOfLongitude = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_longitude");
        final int _columnIndexOfCourseGroupKey = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_course_group_key");
        final int _columnIndexOfChannelId = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_channel_id");
        final int _columnIndexOfTwitterId = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_twitter_id");
        final int _columnIndexOfChildMenuKey = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_child_menu_key");
        final int _columnIndexOfPhoneNumber_1 = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_phone_number");
        final int _columnIndexOfEmail_1 = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_email");
        final int _columnIndexOfDirectoryType = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_directory_type");
        final int _columnIndexOfOrderBy = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_order_by");
        final int _columnIndexOfFilterBy = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_by");
        final int _columnIndexOfFilterPlaceholder = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_placeholder");
        final int _columnIndexOfPageId_2 = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_page_id");
        final int _columnIndexOfPopupId_1 = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_popup_id");
        final int _columnIndexOfHeaderDescription = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_description");
        final int _columnIndexOfSubmittedFormFilterId = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_submitted_form_filter_id");
        final int _columnIndexOfPlaylistId = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_playlist_id");
        final int _columnIndexOfRoleAdminIds = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_role_admin_ids");
        final int _columnIndexOfFlowchartId = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_flowchart_id");
        final int _columnIndexOfWebRenderType = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_web_render_type");
        final int _columnIndexOfRequired = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementrequired");
        final int _columnIndexOfType_3 = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementvalidation_type");
        final int _columnIndexOfType_4 = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementextrastype");
        final int _columnIndexOfPeriod = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementextrasperiod");
        final int _columnIndexOfDateConstraintType = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constrainttype");
        final int _columnIndexOfDateConstraintPeriod = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constraintperiod");
        final int _columnIndexOfIsVisible = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementis_visible");
        final int _columnIndexOfDividerColor = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementdivider_color");
        final int _columnIndexOfEmailKey = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_email_Key");
        final int _columnIndexOfMessage = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_message");
        final int _columnIndexOfConsentKey = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_consent_key");
        final int _columnIndexOfFormSubmissionKey = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_key");
        final int _columnIndexOfElementType = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_element_type");
        final int _columnIndexOfNavigationId = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_id");
        final int _columnIndexOfNavigationType = RoomColumnUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_type");
        // The list is presized to the cursor's row count, so no resizing happens while filling it.
        final List<ElementEntity> _result = new ArrayList<ElementEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ElementEntity _item;
          final String _tmpId;
          _tmpId = _cursor.getString(_columnIndexOfId);
          final int _tmpOrderKey;
          _tmpOrderKey = _cursor.getInt(_columnIndexOfOrderKey);
          final String _tmpText;
          if (_cursor.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_columnIndexOfText);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_columnIndexOfTitle);
          }
          final String _tmpPlaceholderText;
          if (_cursor.isNull(_columnIndexOfPlaceholderText)) {
            _tmpPlaceholderText = null;
          } else {
            _tmpPlaceholderText = _cursor.getString(_columnIndexOfPlaceholderText);
          }
          final String _tmpConsentMessage;
          if (_cursor.isNull(_columnIndexOfConsentMessage)) {
            _tmpConsentMessage = null;
          } else {
            _tmpConsentMessage = _cursor.getString(_columnIndexOfConsentMessage);
          }
          final String _tmpVideoUrl;
          if (_cursor.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _cursor.getString(_columnIndexOfVideoUrl);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_columnIndexOfImageUrl);
          }
          final String _tmpIcon;
          if (_cursor.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_columnIndexOfIcon);
          }
          final String _tmpColor;
          if (_cursor.isNull(_columnIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_columnIndexOfColor);
          }
          final String _tmpFormId;
          if (_cursor.isNull(_columnIndexOfFormId)) {
            _tmpFormId = null;
          } else {
            _tmpFormId = _cursor.getString(_columnIndexOfFormId);
          }
          // element_type is read without a null check and passed straight to the converter.
          final ElementType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_columnIndexOfType);
          _tmpType = ElementTypeConverter.to(_tmp);
          final FormType _tmpFormType;
          final String _tmp_1;
          if (_cursor.isNull(_columnIndexOfFormType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_columnIndexOfFormType);
          }
          // FormTypeConverter receives null whenever form_type is null.
          _tmpFormType = FormTypeConverter.to(_tmp_1);
          final String _tmpPageId;
          if (_cursor.isNull(_columnIndexOfPageId)) {
            _tmpPageId = null;
          } else {
            _tmpPageId = _cursor.getString(_columnIndexOfPageId);
          }
          // An embedded object is null only when every one of its columns is null. If any single
          // column holds a value, the object is built, and its other fields may still be null.
          final ActionEntity _tmpAction;
          // This list covers the action's own columns and every nested tile and payload column. A
          // value in any of them produces a non-null ActionEntity.
          if (_cursor.isNull(_columnIndexOfType_1) && _cursor.isNull(_columnIndexOfPhoneNumber) && _cursor.isNull(_columnIndexOfEmail) && _cursor.isNull(_columnIndexOfPageId_1) && _cursor.isNull(_columnIndexOfUrl) && _cursor.isNull(_columnIndexOfPopupId) && _cursor.isNull(_columnIndexOfType_2) && _cursor.isNull(_columnIndexOfUrl_1) && _cursor.isNull(_columnIndexOfHeaderTitle) && _cursor.isNull(_columnIndexOfHeaderImage) && _cursor.isNull(_columnIndexOfHeaderVideoId) && _cursor.isNull(_columnIndexOfName) && _cursor.isNull(_columnIndexOfAddress) && _cursor.isNull(_columnIndexOfLatitude) && _cursor.isNull(_columnIndexOfLongitude) && _cursor.isNull(_columnIndexOfCourseGroupKey) && _cursor.isNull(_columnIndexOfChannelId) && _cursor.isNull(_columnIndexOfTwitterId) && _cursor.isNull(_columnIndexOfChildMenuKey) && _cursor.isNull(_columnIndexOfPhoneNumber_1) && _cursor.isNull(_columnIndexOfEmail_1) && _cursor.isNull(_columnIndexOfDirectoryType) && _cursor.isNull(_columnIndexOfOrderBy) && _cursor.isNull(_columnIndexOfFilterBy) && _cursor.isNull(_columnIndexOfFilterPlaceholder) && _cursor.isNull(_columnIndexOfPageId_2) && _cursor.isNull(_columnIndexOfPopupId_1) && _cursor.isNull(_columnIndexOfHeaderDescription) && _cursor.isNull(_columnIndexOfSubmittedFormFilterId) && _cursor.isNull(_columnIndexOfPlaylistId) && _cursor.isNull(_columnIndexOfRoleAdminIds) && _cursor.isNull(_columnIndexOfFlowchartId) && _cursor.isNull(_columnIndexOfWebRenderType)) {
            _tmpAction = null;
          } else {
            final ActionType _tmpType_1;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_columnIndexOfType_1);
            _tmpType_1 = ActionTypeConverter.to(_tmp_2);
            final ActionDataEntity _tmpData;
            // This check leaves out elementaction_type. For example, a row with only
            // elementaction_type set yields an ActionEntity with that type and null data.
            if (_cursor.isNull(_columnIndexOfPhoneNumber) && _cursor.isNull(_columnIndexOfEmail) && _cursor.isNull(_columnIndexOfPageId_1) && _cursor.isNull(_columnIndexOfUrl) && _cursor.isNull(_columnIndexOfPopupId) && _cursor.isNull(_columnIndexOfType_2) && _cursor.isNull(_columnIndexOfUrl_1) && _cursor.isNull(_columnIndexOfHeaderTitle) && _cursor.isNull(_columnIndexOfHeaderImage) && _cursor.isNull(_columnIndexOfHeaderVideoId) && _cursor.isNull(_columnIndexOfName) && _cursor.isNull(_columnIndexOfAddress) && _cursor.isNull(_columnIndexOfLatitude) && _cursor.isNull(_columnIndexOfLongitude) && _cursor.isNull(_columnIndexOfCourseGroupKey) && _cursor.isNull(_columnIndexOfChannelId) && _cursor.isNull(_columnIndexOfTwitterId) && _cursor.isNull(_columnIndexOfChildMenuKey) && _cursor.isNull(_columnIndexOfPhoneNumber_1) && _cursor.isNull(_columnIndexOfEmail_1) && _cursor.isNull(_columnIndexOfDirectoryType) && _cursor.isNull(_columnIndexOfOrderBy) && _cursor.isNull(_columnIndexOfFilterBy) && _cursor.isNull(_columnIndexOfFilterPlaceholder) && _cursor.isNull(_columnIndexOfPageId_2) && _cursor.isNull(_columnIndexOfPopupId_1) && _cursor.isNull(_columnIndexOfHeaderDescription) && _cursor.isNull(_columnIndexOfSubmittedFormFilterId) && _cursor.isNull(_columnIndexOfPlaylistId) && _cursor.isNull(_columnIndexOfRoleAdminIds) && _cursor.isNull(_columnIndexOfFlowchartId) && _cursor.isNull(_columnIndexOfWebRenderType)) {
              _tmpData = null;
            } else {
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_columnIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_columnIndexOfPhoneNumber);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_columnIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_columnIndexOfEmail);
              }
              final String _tmpPageId_1;
              if (_cursor.isNull(_columnIndexOfPageId_1)) {
                _tmpPageId_1 = null;
              } else {
                _tmpPageId_1 = _cursor.getString(_columnIndexOfPageId_1);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_columnIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_columnIndexOfUrl);
              }
              final String _tmpPopupId;
              if (_cursor.isNull(_columnIndexOfPopupId)) {
                _tmpPopupId = null;
              } else {
                _tmpPopupId = _cursor.getString(_columnIndexOfPopupId);
              }
              final TileMetaDataEntity _tmpTile;
              // This check leaves out the action-level phone, email, page, url and popup columns.
              // An action with only elementactionurl set therefore gets a null tile.
              if (_cursor.isNull(_columnIndexOfType_2) && _cursor.isNull(_columnIndexOfUrl_1) && _cursor.isNull(_columnIndexOfHeaderTitle) && _cursor.isNull(_columnIndexOfHeaderImage) && _cursor.isNull(_columnIndexOfHeaderVideoId) && _cursor.isNull(_columnIndexOfName) && _cursor.isNull(_columnIndexOfAddress) && _cursor.isNull(_columnIndexOfLatitude) && _cursor.isNull(_columnIndexOfLongitude) && _cursor.isNull(_columnIndexOfCourseGroupKey) && _cursor.isNull(_columnIndexOfChannelId) && _cursor.isNull(_columnIndexOfTwitterId) && _cursor.isNull(_columnIndexOfChildMenuKey) && _cursor.isNull(_columnIndexOfPhoneNumber_1) && _cursor.isNull(_columnIndexOfEmail_1) && _cursor.isNull(_columnIndexOfDirectoryType) && _cursor.isNull(_columnIndexOfOrderBy) && _cursor.isNull(_columnIndexOfFilterBy) && _cursor.isNull(_columnIndexOfFilterPlaceholder) && _cursor.isNull(_columnIndexOfPageId_2) && _cursor.isNull(_columnIndexOfPopupId_1) && _cursor.isNull(_columnIndexOfHeaderDescription) && _cursor.isNull(_columnIndexOfSubmittedFormFilterId) && _cursor.isNull(_columnIndexOfPlaylistId) && _cursor.isNull(_columnIndexOfRoleAdminIds) && _cursor.isNull(_columnIndexOfFlowchartId) && _cursor.isNull(_columnIndexOfWebRenderType)) {
                _tmpTile = null;
              } else {
                final String _tmpType_2;
                if (_cursor.isNull(_columnIndexOfType_2)) {
                  _tmpType_2 = null;
                } else {
                  _tmpType_2 = _cursor.getString(_columnIndexOfType_2);
                }
                final PayloadDataEntity _tmpData_1;
                // This check leaves out elementactiontile_metadata_type. A row with only that type
                // set yields a tile with that type and a null payload.
                if (_cursor.isNull(_columnIndexOfUrl_1) && _cursor.isNull(_columnIndexOfHeaderTitle) && _cursor.isNull(_columnIndexOfHeaderImage) && _cursor.isNull(_columnIndexOfHeaderVideoId) && _cursor.isNull(_columnIndexOfName) && _cursor.isNull(_columnIndexOfAddress) && _cursor.isNull(_columnIndexOfLatitude) && _cursor.isNull(_columnIndexOfLongitude) && _cursor.isNull(_columnIndexOfCourseGroupKey) && _cursor.isNull(_columnIndexOfChannelId) && _cursor.isNull(_columnIndexOfTwitterId) && _cursor.isNull(_columnIndexOfChildMenuKey) && _cursor.isNull(_columnIndexOfPhoneNumber_1) && _cursor.isNull(_columnIndexOfEmail_1) && _cursor.isNull(_columnIndexOfDirectoryType) && _cursor.isNull(_columnIndexOfOrderBy) && _cursor.isNull(_columnIndexOfFilterBy) && _cursor.isNull(_columnIndexOfFilterPlaceholder) && _cursor.isNull(_columnIndexOfPageId_2) && _cursor.isNull(_columnIndexOfPopupId_1) && _cursor.isNull(_columnIndexOfHeaderDescription) && _cursor.isNull(_columnIndexOfSubmittedFormFilterId) && _cursor.isNull(_columnIndexOfPlaylistId) && _cursor.isNull(_columnIndexOfRoleAdminIds) && _cursor.isNull(_columnIndexOfFlowchartId) && _cursor.isNull(_columnIndexOfWebRenderType)) {
                  _tmpData_1 = null;
                } else {
                  // Inside the payload, most columns are read without per-column null checks,
                  // unlike the action-level fields above.
                  final String _tmpUrl_1;
                  _tmpUrl_1 = _cursor.getString(_columnIndexOfUrl_1);
                  final String _tmpHeaderTitle;
                  _tmpHeaderTitle = _cursor.getString(_columnIndexOfHeaderTitle);
                  final String _tmpHeaderImage;
                  _tmpHeaderImage = _cursor.getString(_columnIndexOfHeaderImage);
                  final String _tmpHeaderVideoId;
                  _tmpHeaderVideoId = _cursor.getString(_columnIndexOfHeaderVideoId);
                  final String _tmpName;
                  _tmpName = _cursor.getString(_columnIndexOfName);
                  final String _tmpAddress;
                  _tmpAddress = _cursor.getString(_columnIndexOfAddress);
                  final double _tmpLatitude;
                  _tmpLatitude = _cursor.getDouble(_columnIndexOfLatitude);
                  final double _tmpLongitude;
                  _tmpLongitude = _cursor.getDouble(_columnIndexOfLongitude);
                  final String _tmpCourseGroupKey;
                  _tmpCourseGroupKey = _cursor.getString(_columnIndexOfCourseGroupKey);
                  final String _tmpChannelId;
                  _tmpChannelId = _cursor.getString(_columnIndexOfChannelId);
                  final String _tmpTwitterId;
                  _tmpTwitterId = _cursor.getString(_columnIndexOfTwitterId);
                  final String _tmpChildMenuKey;
                  _tmpChildMenuKey = _cursor.getString(_columnIndexOfChildMenuKey);
                  final String _tmpPhoneNumber_1;
                  _tmpPhoneNumber_1 = _cursor.getString(_columnIndexOfPhoneNumber_1);
                  final String _tmpEmail_1;
                  _tmpEmail_1 = _cursor.getString(_columnIndexOfEmail_1);
                  final String _tmpDirectoryType;
                  _tmpDirectoryType = _cursor.getString(_columnIndexOfDirectoryType);
                  final DirectoryOrder _tmpOrderBy;
                  _tmpOrderBy = __DirectoryOrder_stringToEnum(_cursor.getString(_columnIndexOfOrderBy));
                  final FilterType _tmpFilterBy;
                  _tmpFilterBy = __FilterType_stringToEnum(_cursor.getString(_columnIndexOfFilterBy));
                  final String _tmpFilterPlaceholder;
                  _tmpFilterPlaceholder = _cursor.getString(_columnIndexOfFilterPlaceholder);
                  final String _tmpPageId_2;
                  _tmpPageId_2 = _cursor.getString(_columnIndexOfPageId_2);
                  final String _tmpPopupId_1;
                  _tmpPopupId_1 = _cursor.getString(_columnIndexOfPopupId_1);
                  final String _tmpHeaderDescription;
                  _tmpHeaderDescription = _cursor.getString(_columnIndexOfHeaderDescription);
                  final String _tmpSubmittedFormFilterId;
                  _tmpSubmittedFormFilterId = _cursor.getString(_columnIndexOfSubmittedFormFilterId);
                  final String _tmpPlaylistId;
                  _tmpPlaylistId = _cursor.getString(_columnIndexOfPlaylistId);
                  final List<String> _tmpRoleAdminIds;
                  final String _tmp_3;
                  // A null role_admin_ids column is passed to the converter as null. Whether that
                  // yields a list depends on the converter.
                  if (_cursor.isNull(_columnIndexOfRoleAdminIds)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getString(_columnIndexOfRoleAdminIds);
                  }
                  final List<String> _tmp_4 = __boardTypeConverter.stringToList(_tmp_3);
                  // A null list from the converter throws. This abandons the whole query, not just
                  // the row. The cursor is still closed, the statement released and g() run, but
                  // r() is skipped.
                  if (_tmp_4 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                  } else {
                    _tmpRoleAdminIds = _tmp_4;
                  }
                  final String _tmpFlowchartId;
                  _tmpFlowchartId = _cursor.getString(_columnIndexOfFlowchartId);
                  final WebRenderType _tmpWebRenderType;
                  _tmpWebRenderType = __WebRenderType_stringToEnum(_cursor.getString(_columnIndexOfWebRenderType));
                  // The constructor is positional and takes 26 arguments. Their order must match
                  // the PayloadDataEntity constructor exactly; swapping two String arguments would
                  // still compile.
                  _tmpData_1 = new PayloadDataEntity(_tmpUrl_1,_tmpHeaderTitle,_tmpHeaderImage,_tmpHeaderVideoId,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCourseGroupKey,_tmpChannelId,_tmpTwitterId,_tmpChildMenuKey,_tmpPhoneNumber_1,_tmpEmail_1,_tmpDirectoryType,_tmpOrderBy,_tmpFilterBy,_tmpFilterPlaceholder,_tmpPageId_2,_tmpPopupId_1,_tmpHeaderDescription,_tmpSubmittedFormFilterId,_tmpPlaylistId,_tmpRoleAdminIds,_tmpFlowchartId,_tmpWebRenderType);
                }
                _tmpTile = new TileMetaDataEntity(_tmpType_2,_tmpData_1);
              }
              _tmpData = new ActionDataEntity(_tmpPhoneNumber,_tmpEmail,_tmpPageId_1,_tmpUrl,_tmpPopupId,_tmpTile);
            }
            _tmpAction = new ActionEntity(_tmpType_1,_tmpData);
          }
          final ValidationEntity _tmpValidation;
          // Validation follows the same all-null rule over the required flag, the validation type
          // and the four extras columns.
          if (_cursor.isNull(_columnIndexOfRequired) && _cursor.isNull(_columnIndexOfType_3) && _cursor.isNull(_columnIndexOfType_4) && _cursor.isNull(_columnIndexOfPeriod) && _cursor.isNull(_columnIndexOfDateConstraintType) && _cursor.isNull(_columnIndexOfDateConstraintPeriod)) {
            _tmpValidation = null;
          } else {
            final boolean _tmpRequired;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_columnIndexOfRequired);
            // Any nonzero stored value counts as true. For example, 2 gives true and only 0 gives
            // false.
            _tmpRequired = _tmp_5 != 0;
            final ValidationType _tmpType_3;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_columnIndexOfType_3);
            _tmpType_3 = ValidationTypeConverter.to(_tmp_6);
            final ValidationExtrasEntity _tmpExtras;
            // Extras are built when any of the four extras columns holds a value, including the
            // two date columns.
            if ((((_cursor.isNull(_columnIndexOfType_4)) && (_cursor.isNull(_columnIndexOfPeriod))) && (_cursor.isNull(_columnIndexOfDateConstraintType))) && (_cursor.isNull(_columnIndexOfDateConstraintPeriod))) {
              _tmpExtras = null;
            } else {
              final ConstraintType _tmpType_4;
              if (_cursor.isNull(_columnIndexOfType_4)) {
                _tmpType_4 = null;
              } else {
                _tmpType_4 = __ConstraintType_stringToEnum(_cursor.getString(_columnIndexOfType_4));
              }
              final ConstraintPeriod _tmpPeriod;
              if (_cursor.isNull(_columnIndexOfPeriod)) {
                _tmpPeriod = null;
              } else {
                _tmpPeriod = __ConstraintPeriod_stringToEnum(_cursor.getString(_columnIndexOfPeriod));
              }
              final DateConstraintsEntity _tmpDate;
              // The date constraint is built only from its own two columns. For example, a row
              // with only elementextrastype set yields extras with a null date.
              if ((_cursor.isNull(_columnIndexOfDateConstraintType)) && (_cursor.isNull(_columnIndexOfDateConstraintPeriod))) {
                _tmpDate = null;
              } else {
                final ConstraintType _tmpType_5;
                if (_cursor.isNull(_columnIndexOfDateConstraintType)) {
                  _tmpType_5 = null;
                } else {
                  _tmpType_5 = __ConstraintType_stringToEnum(_cursor.getString(_columnIndexOfDateConstraintType));
                }
                final ConstraintPeriod _tmpPeriod_1;
                if (_cursor.isNull(_columnIndexOfDateConstraintPeriod)) {
                  _tmpPeriod_1 = null;
                } else {
                  _tmpPeriod_1 = __ConstraintPeriod_stringToEnum(_cursor.getString(_columnIndexOfDateConstraintPeriod));
                }
                _tmpDate = new DateConstraintsEntity(_tmpType_5,_tmpPeriod_1);
              }
              // The date goes first here, ahead of the type and period, which is not the order in
              // which the columns are read.
              _tmpExtras = new ValidationExtrasEntity(_tmpDate,_tmpType_4,_tmpPeriod);
            }
            _tmpValidation = new ValidationEntity(_tmpRequired,_tmpType_3,_tmpExtras);
          }
          final DividerEntity _tmpDivider;
          // The divider is built when either is_visible or divider_color holds a value.
          if ((_cursor.isNull(_columnIndexOfIsVisible)) && (_cursor.isNull(_columnIndexOfDividerColor))) {
            _tmpDivider = null;
          } else {
            final boolean _tmpIsVisible;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_columnIndexOfIsVisible);
            _tmpIsVisible = _tmp_7 != 0;
            final String _tmpDividerColor;
            _tmpDividerColor = _cursor.getString(_columnIndexOfDividerColor);
            _tmpDivider = new DividerEntity(_tmpIsVisible,_tmpDividerColor);
          }
          final AcknowledgementEntity _tmpAcknowledgement;
          // The acknowledgement is built when any of its three columns holds a value. The message
          // is then read without a null check, while the email key and consent key keep null.
          if ((_cursor.isNull(_columnIndexOfEmailKey)) && ((_cursor.isNull(_columnIndexOfMessage)) && (_cursor.isNull(_columnIndexOfConsentKey)))) {
            _tmpAcknowledgement = null;
          } else {
            final String _tmpEmailKey;
            if (_cursor.isNull(_columnIndexOfEmailKey)) {
              _tmpEmailKey = null;
            } else {
              _tmpEmailKey = _cursor.getString(_columnIndexOfEmailKey);
            }
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_columnIndexOfMessage);
            final String _tmpConsentKey;
            if (_cursor.isNull(_columnIndexOfConsentKey)) {
              _tmpConsentKey = null;
            } else {
              _tmpConsentKey = _cursor.getString(_columnIndexOfConsentKey);
            }
            _tmpAcknowledgement = new AcknowledgementEntity(_tmpEmailKey,_tmpMessage,_tmpConsentKey);
          }
          final FormSubmissionMetaDataEntity _tmpFormSubmission;
          // The form submission is built when any of its four columns holds a value. Its
          // navigation object is always created alongside it, even when both navigation columns
          // are null.
          if ((_cursor.isNull(_columnIndexOfFormSubmissionKey)) && ((_cursor.isNull(_columnIndexOfElementType)) && ((_cursor.isNull(_columnIndexOfNavigationId)) && (_cursor.isNull(_columnIndexOfNavigationType))))) {
            _tmpFormSubmission = null;
          } else {
            final String _tmpFormSubmissionKey;
            _tmpFormSubmissionKey = _cursor.getString(_columnIndexOfFormSubmissionKey);
            final ElementType _tmpElementType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_columnIndexOfElementType);
            _tmpElementType = ElementTypeConverter.to(_tmp_8);
            final FormSubmissionNavigationEntity _tmpNavigation;
            final String _tmpNavigationId;
            _tmpNavigationId = _cursor.getString(_columnIndexOfNavigationId);
            final FormNavigationType _tmpNavigationType;
            _tmpNavigationType = __FormNavigationType_stringToEnum(_cursor.getString(_columnIndexOfNavigationType));
            _tmpNavigation = new FormSubmissionNavigationEntity(_tmpNavigationId,_tmpNavigationType);
            _tmpFormSubmission = new FormSubmissionMetaDataEntity(_tmpFormSubmissionKey,_tmpElementType,_tmpNavigation);
          }
          // The constructor order differs from the column order: action, validation and divider
          // come before type, form type and page id. The arguments are positional, so they must
          // follow the ElementEntity constructor.
          _item = new ElementEntity(_tmpId,_tmpOrderKey,_tmpText,_tmpTitle,_tmpPlaceholderText,_tmpConsentMessage,_tmpVideoUrl,_tmpImageUrl,_tmpIcon,_tmpColor,_tmpFormId,_tmpAction,_tmpValidation,_tmpDivider,_tmpType,_tmpFormType,_tmpPageId,_tmpAcknowledgement,_tmpFormSubmission);
          _result.add(_item);
        }
        // r() is reached only after every row has been mapped. Any exception while mapping skips
        // it.
        __db.r();
        return _result;
      } finally {
        // The cursor is closed before the statement is released, and both happen before the outer
        // g().
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.g();
    }
  }

  /**
   * Inserts every entity in objs through the insertion adapter. The work is handed to a_2.b as a
   * Callable together with the continuation, and its result is returned as Object.
   */
  @Override
  public Object insertAll(final List<? extends ElementEntity> objs,
      final Continuation<? super Unit> arg1) {
    return androidx.room.a_2.b(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order is c(), then the adapter, then r(), with m() in finally. An adapter exception
        // skips r() but still runs m(). Unlike the query and delete, this path does not call b().
        ElementDao_Impl.accessDatabase(ElementDao_Impl.this).c();
        try {
          ElementDao_Impl.accessInsertionAdapter(ElementDao_Impl.this).insert(objs);
          ElementDao_Impl.accessDatabase(ElementDao_Impl.this).r();
          return Unit.INSTANCE;
        } finally {
          ElementDao_Impl.accessDatabase(ElementDao_Impl.this).m();
        }
      }
    }, arg1);
  }

  /**
   * This method takes no continuation, so the deletion runs directly on the calling thread. It
   * calls b() and then c(), like the query.
   */
  @Override
  public void delete(final ElementEntity obj) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfElementEntity.handle(obj);
      // r() runs only if handle returns without throwing. m() in finally runs either way.
      __db.r();
    } finally {
      __db.m();
    }
  }

  /**
   * Updates one entity through the update adapter. It follows the same c(), r(), m() order as
   * insertAll.
   */
  @Override
  public Object update(final ElementEntity obj, final Continuation<? super Unit> arg1) {
    return androidx.room.a_2.b(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ElementDao_Impl.accessDatabase(ElementDao_Impl.this).c();
        try {
          // An exception from the update adapter skips r(); m() still runs.
          ElementDao_Impl.accessUpdateAdapter(ElementDao_Impl.this).handle(obj);
          ElementDao_Impl.accessDatabase(ElementDao_Impl.this).r();
          return Unit.INSTANCE;
        } finally {
          ElementDao_Impl.accessDatabase(ElementDao_Impl.this).m();
        }
      }
    }, arg1);
  }

  /**
   * Inserts one entity and completes with the Long returned by insertAndReturnId.
   */
  @Override
  public Object insert(final ElementEntity obj, final Continuation<? super Long> arg1) {
    return androidx.room.a_2.b(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ElementDao_Impl.accessDatabase(ElementDao_Impl.this).c();
        try {
          // The id is captured before r() but returned only after r() succeeds. If r() throws, no
          // id is returned.
          Long _result = ElementDao_Impl.accessInsertionAdapter(ElementDao_Impl.this).insertAndReturnId(obj);
          ElementDao_Impl.accessDatabase(ElementDao_Impl.this).r();
          return _result;
        } finally {
          ElementDao_Impl.accessDatabase(ElementDao_Impl.this).m();
        }
      }
    }, arg1);
  }

  /**
   * Array form of insertAll, with the same c(), r(), m() order. It completes with Unit rather than
   * ids.
   */
  @Override
  public Object insert(final ElementEntity[] obj, final Continuation<? super Unit> arg1) {
    return androidx.room.a_2.b(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ElementDao_Impl.accessDatabase(ElementDao_Impl.this).c();
        try {
          ElementDao_Impl.accessInsertionAdapter(ElementDao_Impl.this).insert(obj);
          ElementDao_Impl.accessDatabase(ElementDao_Impl.this).r();
          return Unit.INSTANCE;
        } finally {
          ElementDao_Impl.accessDatabase(ElementDao_Impl.this).m();
        }
      }
    }, arg1);
  }
}
