package com.zalmeno.ss.core.elements.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import com.zalmeno.ss.business.domain.model.board.FileType;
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
import com.zalmeno.ss.core.elements.entities.FileDataEntity;
import com.zalmeno.ss.core.elements.entities.FormSubmissionMetaDataEntity;
import com.zalmeno.ss.core.elements.entities.FormSubmissionNavigationEntity;
import com.zalmeno.ss.core.elements.entities.ImageDataEntity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ElementDao_Impl implements ElementDao {
  private final RoomDatabase __db;

  // Converts the role admin ids column between its stored string and a list of strings.
  private final BoardTypeConverter __boardTypeConverter = new BoardTypeConverter();

  // Appends to each key's list the elements linked to it through form_elements, where the map keys
  // are form_element_id values. Lists must already be in the map, or the rows for that key are
  // dropped.
  private void __fetchRelationshipelementsAscomZalmenoSsCoreElementsEntitiesElementEntity(
      @NonNull final ArrayMap<String, ArrayList<ElementEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map needs no query, and an IN list with no placeholders would not be valid SQL, so
    // return before building one.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters in one statement. Larger maps are split into
    // chunks that re-enter this method, each under the cap, so this call builds no query of its
    // own.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Rows found for each chunk end up in the lists held by _map. The true flag tells the helper
      // that the map values are lists.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipelementsAscomZalmenoSsCoreElementsEntitiesElementEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // There is no ORDER BY, so entities are appended in whatever order SQLite returns the rows.
    // order_key is read into each entity but not used for sorting here.
    _stringBuilder.append("SELECT `elements`.`id` AS `id`,`elements`.`order_key` AS `order_key`,`elements`.`text` AS `text`,`elements`.`title` AS `title`,`elements`.`placeholderText` AS `placeholderText`,`elements`.`consentMessage` AS `consentMessage`,`elements`.`videoUrl` AS `videoUrl`,`elements`.`imageUrl` AS `imageUrl`,`elements`.`icon` AS `icon`,`elements`.`color` AS `color`,`elements`.`form_id` AS `form_id`,`elements`.`element_type` AS `element_type`,`elements`.`form_type` AS `form_type`,`elements`.`page_id` AS `page_id`,`elements`.`elementaction_type` AS `elementaction_type`,`elements`.`elementactionphone_number` AS `elementactionphone_number`,`elements`.`elementactionemail` AS `elementactionemail`,`elements`.`elementactionpage_id` AS `elementactionpage_id`,`elements`.`elementactionurl` AS `elementactionurl`,`elements`.`elementactionpopupId` AS `elementactionpopupId`,`elements`.`elementactiontile_metadata_type` AS `elementactiontile_metadata_type`,`elements`.`elementactiontile_payload_url` AS `elementactiontile_payload_url`,`elements`.`elementactiontile_payload_header_title` AS `elementactiontile_payload_header_title`,`elements`.`elementactiontile_payload_header_image` AS `elementactiontile_payload_header_image`,`elements`.`elementactiontile_payload_header_video_id` AS `elementactiontile_payload_header_video_id`,`elements`.`elementactiontile_payload_name` AS `elementactiontile_payload_name`,`elements`.`elementactiontile_payload_address` AS `elementactiontile_payload_address`,`elements`.`elementactiontile_payload_latitude` AS `elementactiontile_payload_latitude`,`elements`.`elementactiontile_payload_longitude` AS `elementactiontile_payload_longitude`,`elements`.`elementactiontile_payload_course_group_key` AS `elementactiontile_payload_course_group_key`,`elements`.`elementactiontile_payload_channel_id` AS `elementactiontile_payload_channel_id`,`elements`.`elementactiontile_payload_twitter_id` AS `elementactiontile_payload_twitter_id`,`elements`.`elementactiontile_payload_child_menu_key` AS `elementactiontile_payload_child_menu_key`,`elements`.`elementactiontile_payload_phone_number` AS `elementactiontile_payload_phone_number`,`elements`.`elementactiontile_payload_email` AS `elementactiontile_payload_email`,`elements`.`elementactiontile_payload_directory_type` AS `elementactiontile_payload_directory_type`,`elements`.`elementactiontile_payload_order_by` AS `elementactiontile_payload_order_by`,`elements`.`elementactiontile_payload_filter_by` AS `elementactiontile_payload_filter_by`,`elements`.`elementactiontile_payload_filter_placeholder` AS `elementactiontile_payload_filter_placeholder`,`elements`.`elementactiontile_payload_page_id` AS `elementactiontile_payload_page_id`,`elements`.`elementactiontile_payload_popup_id` AS `elementactiontile_payload_popup_id`,`elements`.`elementactiontile_payload_header_description` AS `elementactiontile_payload_header_description`,`elements`.`elementactiontile_payload_submitted_form_filter_id` AS `elementactiontile_payload_submitted_form_filter_id`,`elements`.`elementactiontile_payload_playlist_id` AS `elementactiontile_payload_playlist_id`,`elements`.`elementactiontile_payload_role_admin_ids` AS `elementactiontile_payload_role_admin_ids`,`elements`.`elementactiontile_payload_flowchart_id` AS `elementactiontile_payload_flowchart_id`,`elements`.`elementactiontile_payload_web_render_type` AS `elementactiontile_payload_web_render_type`,`elements`.`elementrequired` AS `elementrequired`,`elements`.`elementvalidation_type` AS `elementvalidation_type`,`elements`.`elementextrastype` AS `elementextrastype`,`elements`.`elementextrasperiod` AS `elementextrasperiod`,`elements`.`elementextrasdate_constrainttype` AS `elementextrasdate_constrainttype`,`elements`.`elementextrasdate_constraintperiod` AS `elementextrasdate_constraintperiod`,`elements`.`elementis_visible` AS `elementis_visible`,`elements`.`elementdivider_color` AS `elementdivider_color`,`elements`.`acknowledgement_email_Key` AS `acknowledgement_email_Key`,`elements`.`acknowledgement_message` AS `acknowledgement_message`,`elements`.`acknowledgement_consent_key` AS `acknowledgement_consent_key`,`elements`.`elementform_submission_key` AS `elementform_submission_key`,`elements`.`elementform_submission_element_type` AS `elementform_submission_element_type`,`elements`.`elementform_submission_navigation_id` AS `elementform_submission_navigation_id`,`elements`.`elementform_submission_navigation_type` AS `elementform_submission_navigation_type`,_junction.`form_element_id` FROM `form_elements` AS _junction INNER JOIN `elements` ON (_junction.`element_id` = `elements`.`id`) WHERE _junction.`form_element_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key. SQLite parameters start at 1, so 3 keys give "IN (?,?,?)" bound
    // at indexes 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // Keys are bound as parameters, not spliced into the SQL text, so a key's content never
      // changes the statement.
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.form_element_id;
      final int _itemKeyIndex = 62;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOrderKey = 1;
      final int _cursorIndexOfText = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfPlaceholderText = 4;
      final int _cursorIndexOfConsentMessage = 5;
      final int _cursorIndexOfVideoUrl = 6;
      final int _cursorIndexOfImageUrl = 7;
      final int _cursorIndexOfIcon = 8;
      final int _cursorIndexOfColor = 9;
      final int _cursorIndexOfFormId = 10;
      final int _cursorIndexOfElementType = 11;
      final int _cursorIndexOfFormType = 12;
      final int _cursorIndexOfPageId = 13;
      // Suffixed names separate same-named fields of different embedded objects. Type is the
      // action type (14), Type_1 the tile metadata type (20), Type_2 the validation type (48),
      // Type_3 the extras type (49) and Type_4 the date constraint type (51).
      final int _cursorIndexOfType = 14;
      final int _cursorIndexOfPhoneNumber = 15;
      final int _cursorIndexOfEmail = 16;
      final int _cursorIndexOfPageId_1 = 17;
      final int _cursorIndexOfUrl = 18;
      final int _cursorIndexOfPopupId = 19;
      final int _cursorIndexOfType_1 = 20;
      final int _cursorIndexOfUrl_1 = 21;
      final int _cursorIndexOfHeaderTitle = 22;
      final int _cursorIndexOfHeaderImage = 23;
      final int _cursorIndexOfHeaderVideoId = 24;
      final int _cursorIndexOfName = 25;
      final int _cursorIndexOfAddress = 26;
      final int _cursorIndexOfLatitude = 27;
      final int _cursorIndexOfLongitude = 28;
      final int _cursorIndexOfCourseGroupKey = 29;
      final int _cursorIndexOfChannelId = 30;
      final int _cursorIndexOfTwitterId = 31;
      final int _cursorIndexOfChildMenuKey = 32;
      final int _cursorIndexOfPhoneNumber_1 = 33;
      final int _cursorIndexOfEmail_1 = 34;
      final int _cursorIndexOfDirectoryType = 35;
      final int _cursorIndexOfOrderBy = 36;
      final int _cursorIndexOfFilterBy = 37;
      final int _cursorIndexOfFilterPlaceholder = 38;
      final int _cursorIndexOfPageId_2 = 39;
      final int _cursorIndexOfPopupId_1 = 40;
      final int _cursorIndexOfHeaderDescription = 41;
      final int _cursorIndexOfSubmittedFormFilterId = 42;
      final int _cursorIndexOfPlaylistId = 43;
      final int _cursorIndexOfRoleAdminIds = 44;
      final int _cursorIndexOfFlowchartId = 45;
      final int _cursorIndexOfWebRenderType = 46;
      final int _cursorIndexOfRequired = 47;
      final int _cursorIndexOfType_2 = 48;
      final int _cursorIndexOfType_3 = 49;
      final int _cursorIndexOfPeriod = 50;
      final int _cursorIndexOfType_4 = 51;
      final int _cursorIndexOfPeriod_1 = 52;
      final int _cursorIndexOfIsVisible = 53;
      final int _cursorIndexOfColor_1 = 54;
      final int _cursorIndexOfEmailKey = 55;
      final int _cursorIndexOfMessage = 56;
      final int _cursorIndexOfConsentKey = 57;
      final int _cursorIndexOfKey = 58;
      final int _cursorIndexOfElementType_1 = 59;
      final int _cursorIndexOfNavigationId = 60;
      final int _cursorIndexOfNavigationType = 61;
      while (_cursor.moveToNext()) {
        // The key must equal a map key exactly, because the ArrayMap lookup compares by equals.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are matched back by key. A key that is absent, or mapped to null, drops the row. A
        // key linked to several junction rows appends one entity per row, and a repeated junction
        // row appends a duplicate.
        final ArrayList<ElementEntity> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final int _tmpOrderKey;
          _tmpOrderKey = _cursor.getInt(_cursorIndexOfOrderKey);
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpPlaceholderText;
          if (_cursor.isNull(_cursorIndexOfPlaceholderText)) {
            _tmpPlaceholderText = null;
          } else {
            _tmpPlaceholderText = _cursor.getString(_cursorIndexOfPlaceholderText);
          }
          final String _tmpConsentMessage;
          if (_cursor.isNull(_cursorIndexOfConsentMessage)) {
            _tmpConsentMessage = null;
          } else {
            _tmpConsentMessage = _cursor.getString(_cursorIndexOfConsentMessage);
          }
          final String _tmpVideoUrl;
          if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final String _tmpFormId;
          if (_cursor.isNull(_cursorIndexOfFormId)) {
            _tmpFormId = null;
          } else {
            _tmpFormId = _cursor.getString(_cursorIndexOfFormId);
          }
          final ElementType _tmpElementType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfElementType);
          // The element type is read without a null check and handed straight to
          // ElementTypeConverter.
          _tmpElementType = ElementTypeConverter.to(_tmp);
          final FormType _tmpFormType;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFormType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfFormType);
          }
          // A null form type column reaches FormTypeConverter as null.
          _tmpFormType = FormTypeConverter.to(_tmp_1);
          final String _tmpPageId;
          if (_cursor.isNull(_cursorIndexOfPageId)) {
            _tmpPageId = null;
          } else {
            _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
          }
          final ActionEntity _tmpAction;
          // The action is null only when all 33 of its columns are null. If any one is set, an
          // ActionEntity is built, even when the action type column itself is null. For example, a
          // row with only elementactionurl set gives an action with a type converted from null and
          // data holding just that url.
          if (_cursor.isNull(_cursorIndexOfType)
              && _cursor.isNull(_cursorIndexOfPhoneNumber)
              && _cursor.isNull(_cursorIndexOfEmail)
              && _cursor.isNull(_cursorIndexOfPageId_1)
              && _cursor.isNull(_cursorIndexOfUrl)
              && _cursor.isNull(_cursorIndexOfPopupId)
              && _cursor.isNull(_cursorIndexOfType_1)
              && _cursor.isNull(_cursorIndexOfUrl_1)
              && _cursor.isNull(_cursorIndexOfHeaderTitle)
              && _cursor.isNull(_cursorIndexOfHeaderImage)
              && _cursor.isNull(_cursorIndexOfHeaderVideoId)
              && _cursor.isNull(_cursorIndexOfName)
              && _cursor.isNull(_cursorIndexOfAddress)
              && _cursor.isNull(_cursorIndexOfLatitude)
              && _cursor.isNull(_cursorIndexOfLongitude)
              && _cursor.isNull(_cursorIndexOfCourseGroupKey)
              && _cursor.isNull(_cursorIndexOfChannelId)
              && _cursor.isNull(_cursorIndexOfTwitterId)
              && _cursor.isNull(_cursorIndexOfChildMenuKey)
              && _cursor.isNull(_cursorIndexOfPhoneNumber_1)
              && _cursor.isNull(_cursorIndexOfEmail_1)
              && _cursor.isNull(_cursorIndexOfDirectoryType)
              && _cursor.isNull(_cursorIndexOfOrderBy)
              && _cursor.isNull(_cursorIndexOfFilterBy)
              && _cursor.isNull(_cursorIndexOfFilterPlaceholder)
              && _cursor.isNull(_cursorIndexOfPageId_2)
              && _cursor.isNull(_cursorIndexOfPopupId_1)
              && _cursor.isNull(_cursorIndexOfHeaderDescription)
              && _cursor.isNull(_cursorIndexOfSubmittedFormFilterId)
              && _cursor.isNull(_cursorIndexOfPlaylistId)
              && _cursor.isNull(_cursorIndexOfRoleAdminIds)
              && _cursor.isNull(_cursorIndexOfFlowchartId)
              && _cursor.isNull(_cursorIndexOfWebRenderType)) {
            _tmpAction = null;
          } else {
            final ActionType _tmpType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
            _tmpType = ActionTypeConverter.to(_tmp_2);
            final ActionDataEntity _tmpData;
            // Each nested level checks only its own columns. A row with an action type but every
            // data column null yields ActionEntity(type, null), not a null action.
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)
                && _cursor.isNull(_cursorIndexOfEmail)
                && _cursor.isNull(_cursorIndexOfPageId_1)
                && _cursor.isNull(_cursorIndexOfUrl)
                && _cursor.isNull(_cursorIndexOfPopupId)
                && _cursor.isNull(_cursorIndexOfType_1)
                && _cursor.isNull(_cursorIndexOfUrl_1)
                && _cursor.isNull(_cursorIndexOfHeaderTitle)
                && _cursor.isNull(_cursorIndexOfHeaderImage)
                && _cursor.isNull(_cursorIndexOfHeaderVideoId)
                && _cursor.isNull(_cursorIndexOfName)
                && _cursor.isNull(_cursorIndexOfAddress)
                && _cursor.isNull(_cursorIndexOfLatitude)
                && _cursor.isNull(_cursorIndexOfLongitude)
                && _cursor.isNull(_cursorIndexOfCourseGroupKey)
                && _cursor.isNull(_cursorIndexOfChannelId)
                && _cursor.isNull(_cursorIndexOfTwitterId)
                && _cursor.isNull(_cursorIndexOfChildMenuKey)
                && _cursor.isNull(_cursorIndexOfPhoneNumber_1)
                && _cursor.isNull(_cursorIndexOfEmail_1)
                && _cursor.isNull(_cursorIndexOfDirectoryType)
                && _cursor.isNull(_cursorIndexOfOrderBy)
                && _cursor.isNull(_cursorIndexOfFilterBy)
                && _cursor.isNull(_cursorIndexOfFilterPlaceholder)
                && _cursor.isNull(_cursorIndexOfPageId_2)
                && _cursor.isNull(_cursorIndexOfPopupId_1)
                && _cursor.isNull(_cursorIndexOfHeaderDescription)
                && _cursor.isNull(_cursorIndexOfSubmittedFormFilterId)
                && _cursor.isNull(_cursorIndexOfPlaylistId)
                && _cursor.isNull(_cursorIndexOfRoleAdminIds)
                && _cursor.isNull(_cursorIndexOfFlowchartId)
                && _cursor.isNull(_cursorIndexOfWebRenderType)) {
              _tmpData = null;
            } else {
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPageId_1;
              if (_cursor.isNull(_cursorIndexOfPageId_1)) {
                _tmpPageId_1 = null;
              } else {
                _tmpPageId_1 = _cursor.getString(_cursorIndexOfPageId_1);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpPopupId;
              if (_cursor.isNull(_cursorIndexOfPopupId)) {
                _tmpPopupId = null;
              } else {
                _tmpPopupId = _cursor.getString(_cursorIndexOfPopupId);
              }
              final TileMetaDataEntity _tmpTileMetadata;
              // The tile metadata is null only when all 27 of its columns are null. Otherwise it
              // is built with its own type, which may be null, and a payload that may be null.
              if (_cursor.isNull(_cursorIndexOfType_1)
                  && _cursor.isNull(_cursorIndexOfUrl_1)
                  && _cursor.isNull(_cursorIndexOfHeaderTitle)
                  && _cursor.isNull(_cursorIndexOfHeaderImage)
                  && _cursor.isNull(_cursorIndexOfHeaderVideoId)
                  && _cursor.isNull(_cursorIndexOfName)
                  && _cursor.isNull(_cursorIndexOfAddress)
                  && _cursor.isNull(_cursorIndexOfLatitude)
                  && _cursor.isNull(_cursorIndexOfLongitude)
                  && _cursor.isNull(_cursorIndexOfCourseGroupKey)
                  && _cursor.isNull(_cursorIndexOfChannelId)
                  && _cursor.isNull(_cursorIndexOfTwitterId)
                  && _cursor.isNull(_cursorIndexOfChildMenuKey)
                  && _cursor.isNull(_cursorIndexOfPhoneNumber_1)
                  && _cursor.isNull(_cursorIndexOfEmail_1)
                  && _cursor.isNull(_cursorIndexOfDirectoryType)
                  && _cursor.isNull(_cursorIndexOfOrderBy)
                  && _cursor.isNull(_cursorIndexOfFilterBy)
                  && _cursor.isNull(_cursorIndexOfFilterPlaceholder)
                  && _cursor.isNull(_cursorIndexOfPageId_2)
                  && _cursor.isNull(_cursorIndexOfPopupId_1)
                  && _cursor.isNull(_cursorIndexOfHeaderDescription)
                  && _cursor.isNull(_cursorIndexOfSubmittedFormFilterId)
                  && _cursor.isNull(_cursorIndexOfPlaylistId)
                  && _cursor.isNull(_cursorIndexOfRoleAdminIds)
                  && _cursor.isNull(_cursorIndexOfFlowchartId)
                  && _cursor.isNull(_cursorIndexOfWebRenderType)) {
                _tmpTileMetadata = null;
              } else {
                final String _tmpType_1;
                if (_cursor.isNull(_cursorIndexOfType_1)) {
                  _tmpType_1 = null;
                } else {
                  _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
                }
                final PayloadDataEntity _tmpPayload;
                // Once any one of these 26 columns is non-null, every payload field is read
                // directly without its own null check. Only the role admin ids column below is
                // null-checked.
                if (_cursor.isNull(_cursorIndexOfUrl_1)
                    && _cursor.isNull(_cursorIndexOfHeaderTitle)
                    && _cursor.isNull(_cursorIndexOfHeaderImage)
                    && _cursor.isNull(_cursorIndexOfHeaderVideoId)
                    && _cursor.isNull(_cursorIndexOfName)
                    && _cursor.isNull(_cursorIndexOfAddress)
                    && _cursor.isNull(_cursorIndexOfLatitude)
                    && _cursor.isNull(_cursorIndexOfLongitude)
                    && _cursor.isNull(_cursorIndexOfCourseGroupKey)
                    && _cursor.isNull(_cursorIndexOfChannelId)
                    && _cursor.isNull(_cursorIndexOfTwitterId)
                    && _cursor.isNull(_cursorIndexOfChildMenuKey)
                    && _cursor.isNull(_cursorIndexOfPhoneNumber_1)
                    && _cursor.isNull(_cursorIndexOfEmail_1)
                    && _cursor.isNull(_cursorIndexOfDirectoryType)
                    && _cursor.isNull(_cursorIndexOfOrderBy)
                    && _cursor.isNull(_cursorIndexOfFilterBy)
                    && _cursor.isNull(_cursorIndexOfFilterPlaceholder)
                    && _cursor.isNull(_cursorIndexOfPageId_2)
                    && _cursor.isNull(_cursorIndexOfPopupId_1)
                    && _cursor.isNull(_cursorIndexOfHeaderDescription)
                    && _cursor.isNull(_cursorIndexOfSubmittedFormFilterId)
                    && _cursor.isNull(_cursorIndexOfPlaylistId)
                    && _cursor.isNull(_cursorIndexOfRoleAdminIds)
                    && _cursor.isNull(_cursorIndexOfFlowchartId)
                    && _cursor.isNull(_cursorIndexOfWebRenderType)) {
                  _tmpPayload = null;
                } else {
                  final String _tmpUrl_1;
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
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
                  final String _tmpPhoneNumber_1;
                  _tmpPhoneNumber_1 = _cursor.getString(_cursorIndexOfPhoneNumber_1);
                  final String _tmpEmail_1;
                  _tmpEmail_1 = _cursor.getString(_cursorIndexOfEmail_1);
                  final String _tmpDirectoryType;
                  _tmpDirectoryType = _cursor.getString(_cursorIndexOfDirectoryType);
                  final DirectoryOrder _tmpOrderBy;
                  _tmpOrderBy = __DirectoryOrder_stringToEnum(_cursor.getString(_cursorIndexOfOrderBy));
                  final FilterType _tmpFilterBy;
                  _tmpFilterBy = __FilterType_stringToEnum(_cursor.getString(_cursorIndexOfFilterBy));
                  final String _tmpFilterPlaceholder;
                  _tmpFilterPlaceholder = _cursor.getString(_cursorIndexOfFilterPlaceholder);
                  final String _tmpPageId_2;
                  _tmpPageId_2 = _cursor.getString(_cursorIndexOfPageId_2);
                  final String _tmpPopupId_1;
                  _tmpPopupId_1 = _cursor.getString(_cursorIndexOfPopupId_1);
                  final String _tmpHeaderDescription;
                  _tmpHeaderDescription = _cursor.getString(_cursorIndexOfHeaderDescription);
                  final String _tmpSubmittedFormFilterId;
                  _tmpSubmittedFormFilterId = _cursor.getString(_cursorIndexOfSubmittedFormFilterId);
                  final String _tmpPlaylistId;
                  _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                  final List<String> _tmpRoleAdminIds;
                  final String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfRoleAdminIds)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfRoleAdminIds);
                  }
                  // A null role admin ids column is passed to the converter as null rather than
                  // skipped.
                  _tmpRoleAdminIds = __boardTypeConverter.stringToList(_tmp_5);
                  // A null list from the converter aborts the whole fetch with
                  // IllegalStateException. Entities already added to earlier lists stay there, and
                  // the finally block still closes the cursor.
                  if (_tmpRoleAdminIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                  }
                  final String _tmpFlowchartId;
                  _tmpFlowchartId = _cursor.getString(_cursorIndexOfFlowchartId);
                  final WebRenderType _tmpWebRenderType;
                  _tmpWebRenderType = __WebRenderType_stringToEnum(_cursor.getString(_cursorIndexOfWebRenderType));
                  _tmpPayload = new PayloadDataEntity(_tmpUrl_1,_tmpHeaderTitle,_tmpHeaderImage,_tmpHeaderVideoId,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCourseGroupKey,_tmpChannelId,_tmpTwitterId,_tmpChildMenuKey,_tmpPhoneNumber_1,_tmpEmail_1,_tmpDirectoryType,_tmpOrderBy,_tmpFilterBy,_tmpFilterPlaceholder,_tmpPageId_2,_tmpPopupId_1,_tmpHeaderDescription,_tmpSubmittedFormFilterId,_tmpPlaylistId,_tmpRoleAdminIds,_tmpFlowchartId,_tmpWebRenderType);
                }
                _tmpTileMetadata = new TileMetaDataEntity(_tmpType_1,_tmpPayload);
              }
              _tmpData = new ActionDataEntity(_tmpPhoneNumber,_tmpEmail,_tmpPageId_1,_tmpUrl,_tmpPopupId,_tmpTileMetadata);
            }
            _tmpAction = new ActionEntity(_tmpType,_tmpData);
          }
          final ValidationEntity _tmpValidation;
          // The validation is null only when all six of its columns are null. If it is built,
          // required is read as an int with no null check.
          if (_cursor.isNull(_cursorIndexOfRequired)
              && _cursor.isNull(_cursorIndexOfType_2)
              && _cursor.isNull(_cursorIndexOfType_3)
              && _cursor.isNull(_cursorIndexOfPeriod)
              && _cursor.isNull(_cursorIndexOfType_4)
              && _cursor.isNull(_cursorIndexOfPeriod_1)) {
            _tmpValidation = null;
          } else {
            final boolean _tmpRequired;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfRequired);
            // Booleans are stored as integers, and any non-zero value counts as true. For example,
            // 1 gives true and 0 gives false.
            _tmpRequired = _tmp_7 != 0;
            final ValidationType _tmpType_2;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfType_2);
            _tmpType_2 = ValidationTypeConverter.to(_tmp_8);
            final ValidationExtrasEntity _tmpExtras;
            // The extras exist when any of the four constraint columns is set. Each constraint
            // enum is null-checked on its own, so extras may hold null type, period or date
            // constraints.
            if (_cursor.isNull(_cursorIndexOfType_3)
                && _cursor.isNull(_cursorIndexOfPeriod)
                && _cursor.isNull(_cursorIndexOfType_4)
                && _cursor.isNull(_cursorIndexOfPeriod_1)) {
              _tmpExtras = null;
            } else {
              final ConstraintType _tmpType_3;
              if (_cursor.isNull(_cursorIndexOfType_3)) {
                _tmpType_3 = null;
              } else {
                _tmpType_3 = __ConstraintType_stringToEnum(_cursor.getString(_cursorIndexOfType_3));
              }
              final ConstraintPeriod _tmpPeriod;
              if (_cursor.isNull(_cursorIndexOfPeriod)) {
                _tmpPeriod = null;
              } else {
                _tmpPeriod = __ConstraintPeriod_stringToEnum(_cursor.getString(_cursorIndexOfPeriod));
              }
              final DateConstraintsEntity _tmpDateConstraints;
              if (_cursor.isNull(_cursorIndexOfType_4)
                  && _cursor.isNull(_cursorIndexOfPeriod_1)) {
                _tmpDateConstraints = null;
              } else {
                final ConstraintType _tmpType_4;
                if (_cursor.isNull(_cursorIndexOfType_4)) {
                  _tmpType_4 = null;
                } else {
                  _tmpType_4 = __ConstraintType_stringToEnum(_cursor.getString(_cursorIndexOfType_4));
                }
                final ConstraintPeriod _tmpPeriod_1;
                if (_cursor.isNull(_cursorIndexOfPeriod_1)) {
                  _tmpPeriod_1 = null;
                } else {
                  _tmpPeriod_1 = __ConstraintPeriod_stringToEnum(_cursor.getString(_cursorIndexOfPeriod_1));
                }
                _tmpDateConstraints = new DateConstraintsEntity(_tmpType_4,_tmpPeriod_1);
              }
              // Date constraints come first here, before the extras' own type and period, which is
              // the reverse of their column order.
              _tmpExtras = new ValidationExtrasEntity(_tmpDateConstraints,_tmpType_3,_tmpPeriod);
            }
            _tmpValidation = new ValidationEntity(_tmpRequired,_tmpType_2,_tmpExtras);
          }
          final DividerEntity _tmpDivider;
          if (_cursor.isNull(_cursorIndexOfIsVisible)
              && _cursor.isNull(_cursorIndexOfColor_1)) {
            _tmpDivider = null;
          } else {
            final boolean _tmpIsVisible;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsVisible);
            // The same non-zero rule applies to the divider's visibility, for example 2 gives
            // true.
            _tmpIsVisible = _tmp_13 != 0;
            final String _tmpColor_1;
            _tmpColor_1 = _cursor.getString(_cursorIndexOfColor_1);
            _tmpDivider = new DividerEntity(_tmpIsVisible,_tmpColor_1);
          }
          final AcknowledgementEntity _tmpAcknowledgement;
          // The acknowledgement exists if any of its three columns is set. The email key and
          // consent key are null-checked, but the message is read directly.
          if (_cursor.isNull(_cursorIndexOfEmailKey)
              && _cursor.isNull(_cursorIndexOfMessage)
              && _cursor.isNull(_cursorIndexOfConsentKey)) {
            _tmpAcknowledgement = null;
          } else {
            final String _tmpEmailKey;
            if (_cursor.isNull(_cursorIndexOfEmailKey)) {
              _tmpEmailKey = null;
            } else {
              _tmpEmailKey = _cursor.getString(_cursorIndexOfEmailKey);
            }
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpConsentKey;
            if (_cursor.isNull(_cursorIndexOfConsentKey)) {
              _tmpConsentKey = null;
            } else {
              _tmpConsentKey = _cursor.getString(_cursorIndexOfConsentKey);
            }
            _tmpAcknowledgement = new AcknowledgementEntity(_tmpEmailKey,_tmpMessage,_tmpConsentKey);
          }
          final FormSubmissionMetaDataEntity _tmpMetaData;
          // Once any metadata column is set, a navigation object is always built, even when both
          // navigation columns are null.
          if (_cursor.isNull(_cursorIndexOfKey)
              && _cursor.isNull(_cursorIndexOfElementType_1)
              && _cursor.isNull(_cursorIndexOfNavigationId)
              && _cursor.isNull(_cursorIndexOfNavigationType)) {
            _tmpMetaData = null;
          } else {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            final ElementType _tmpElementType_1;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfElementType_1);
            _tmpElementType_1 = ElementTypeConverter.to(_tmp_14);
            final FormSubmissionNavigationEntity _tmpNavigation;
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfNavigationId);
            final FormNavigationType _tmpType_5;
            _tmpType_5 = __FormNavigationType_stringToEnum(_cursor.getString(_cursorIndexOfNavigationType));
            _tmpNavigation = new FormSubmissionNavigationEntity(_tmpId_1,_tmpType_5);
            _tmpMetaData = new FormSubmissionMetaDataEntity(_tmpKey_1,_tmpElementType_1,_tmpNavigation
            );
          }
          // Constructor arguments do not follow column order. Action, validation and divider come
          // before element type, form type and page id, so a change to the constructor must be
          // matched here.
          _tmpRelation.add(new ElementEntity(_tmpId,_tmpOrderKey,_tmpText,_tmpTitle,_tmpPlaceholderText,_tmpConsentMessage,_tmpVideoUrl,_tmpImageUrl,_tmpIcon,_tmpColor,_tmpFormId,_tmpAction,_tmpValidation,_tmpDivider,_tmpElementType,_tmpFormType,_tmpPageId,_tmpAcknowledgement,_tmpMetaData
          ));
        }
      }
    }
    finally {
      // The cursor is closed in finally, so it is released even when a converter or the null check
      // on role admin ids throws.
      _cursor.close();
    }
  }

  // Appends to each key's list the file data rows linked through element_file_data. The map keys
  // are element ids, and the lists must already be present.
  private void __fetchRelationshipfileDataAscomZalmenoSsCoreElementsEntitiesFileDataEntity(
      @NonNull final ArrayMap<String, ArrayList<FileDataEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipfileDataAscomZalmenoSsCoreElementsEntitiesFileDataEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // file_data rows are joined on their file_data column, and the element id follows as column 4.
    _stringBuilder.append("SELECT `file_data`.`file_data` AS `file_data`,`file_data`.`name` AS `name`,`file_data`.`url` AS `url`,`file_data`.`type` AS `type`,_junction.`element_id` FROM `element_file_data` AS _junction INNER JOIN `file_data` ON (_junction.`file_data_id` = `file_data`.`file_data`) WHERE _junction.`element_id` IN (");
    final int _inputSize = _map.size();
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.element_id;
      final int _itemKeyIndex = 4;
      // These are fixed positions in the SELECT list above, and the element id key sits at 4.
      final int _cursorIndexOfFileData = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfType = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FileDataEntity> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final String _tmpFileData;
          _tmpFileData = _cursor.getString(_cursorIndexOfFileData);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final FileType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          // The type column is read without a null check before it is mapped to a FileType.
          _tmpType = __FileType_stringToEnum(_tmp);
          _tmpRelation.add(new FileDataEntity(_tmpFileData,_tmpName,_tmpUrl,_tmpType));
        }
      }
    }
    finally {
      _cursor.close();
    }
  }

  // Appends to each key's list the image data rows linked through element_image_data. The map keys
  // are element ids, and the lists must already be present.
  private void __fetchRelationshipimageDataAscomZalmenoSsCoreElementsEntitiesImageDataEntity(
      @NonNull final ArrayMap<String, ArrayList<ImageDataEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipimageDataAscomZalmenoSsCoreElementsEntitiesImageDataEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // order is backquoted because ORDER is an SQL keyword. There is no ORDER BY, so list order
    // follows the returned rows, not the order column.
    _stringBuilder.append("SELECT `image_data`.`image_data` AS `image_data`,`image_data`.`image_url` AS `image_url`,`image_data`.`order` AS `order`,_junction.`element_id` FROM `element_image_data` AS _junction INNER JOIN `image_data` ON (_junction.`image_data_id` = `image_data`.`image_data`) WHERE _junction.`element_id` IN (");
    final int _inputSize = _map.size();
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.element_id;
      final int _itemKeyIndex = 3;
      // These are fixed positions in the SELECT list above, and the element id key sits at 3.
      final int _cursorIndexOfImageData = 0;
      final int _cursorIndexOfImageUrl = 1;
      final int _cursorIndexOfOrder = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ImageDataEntity> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final String _tmpImageData;
          _tmpImageData = _cursor.getString(_cursorIndexOfImageData);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _tmpRelation.add(new ImageDataEntity(_tmpImageData,_tmpImageUrl,_tmpOrder));
        }
      }
    }
    finally {
      _cursor.close();
    }
  }
}
