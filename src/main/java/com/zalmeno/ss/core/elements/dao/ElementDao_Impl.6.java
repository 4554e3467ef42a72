package com.zalmeno.ss.core.elements.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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
import com.zalmeno.ss.framework.datasource.cache.util.BoardTypeConverter;
import com.zalmeno.ss.tile.WebRenderType;
import com.zalmeno.ss.tile.entities.PayloadDataEntity;
import com.zalmeno.ss.tile.entities.TileMetaDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows of the elements table and attaches each row's related form elements and options,
 * keyed by form_id and id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElementDao_Impl implements ElementDao {
  private final RoomDatabase __db;

  // One converter instance serves every row and turns the stored role admin ids text into a list.
  private final BoardTypeConverter __boardTypeConverter = new BoardTypeConverter();

  // Returns one cross-ref per element row, in cursor order. An empty table gives an empty list,
  // not null. Row, relation and option reads all run inside one transaction so they see the same
  // data.
  @Override
  public List<ElementFormElementsCrossRef> getElementsWithFormElements() {
    final String _sql = "SELECT * from elements";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(0, _sql);
    // Room rejects this blocking call when it is made inside a suspending transaction, so the
    // check runs before any database work.
    __db.assertNotSuspendingTransaction();
    // The main query and the relation fetches below are separate reads, and the transaction keeps
    // them consistent with each other.
    __db.beginTransaction();
    try {
      // The cursor is closed in the inner finally, which runs before the outer finally ends the
      // transaction.
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        // Every column index is resolved up front, so a missing column throws
        // IllegalArgumentException before any row is read.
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
        // Columns of nested objects carry their prefixes joined together. For example,
        // "elementaction" plus "tile_" plus "payload_" plus "url" gives
        // elementactiontile_payload_url.
        final int _cursorIndexOfElementactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementaction_type");
        final int _cursorIndexOfElementactionPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionphone_number");
        final int _cursorIndexOfElementactionEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionemail");
        final int _cursorIndexOfElementactionPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpage_id");
        final int _cursorIndexOfElementactionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionurl");
        final int _cursorIndexOfElementactionPopupId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpopupId");
        final int _cursorIndexOfElementactiontileMetadataType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_metadata_type");
        final int _cursorIndexOfElementactiontilePayloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_url");
        final int _cursorIndexOfElementactiontilePayloadHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_title");
        final int _cursorIndexOfElementactiontilePayloadHeaderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_image");
        final int _cursorIndexOfElementactiontilePayloadHeaderVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_video_id");
        final int _cursorIndexOfElementactiontilePayloadName = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_name");
        final int _cursorIndexOfElementactiontilePayloadAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_address");
        final int _cursorIndexOfElementactiontilePayloadLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_latitude");
        final int _cursorIndexOfElementactiontilePayloadLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_longitude");
        final int _cursorIndexOfElementactiontilePayloadCourseGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_course_group_key");
        final int _cursorIndexOfElementactiontilePayloadChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_channel_id");
        final int _cursorIndexOfElementactiontilePayloadTwitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_twitter_id");
        final int _cursorIndexOfElementactiontilePayloadChildMenuKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_child_menu_key");
        final int _cursorIndexOfElementactiontilePayloadPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_phone_number");
        final int _cursorIndexOfElementactiontilePayloadEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_email");
        final int _cursorIndexOfElementactiontilePayloadDirectoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_directory_type");
        final int _cursorIndexOfElementactiontilePayloadOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_order_by");
        final int _cursorIndexOfElementactiontilePayloadFilterBy = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_by");
        final int _cursorIndexOfElementactiontilePayloadFilterPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_placeholder");
        final int _cursorIndexOfElementactiontilePayloadPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_page_id");
        final int _cursorIndexOfElementactiontilePayloadPopupId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_popup_id");
        final int _cursorIndexOfElementactiontilePayloadHeaderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_description");
        final int _cursorIndexOfElementactiontilePayloadSubmittedFormFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_submitted_form_filter_id");
        final int _cursorIndexOfElementactiontilePayloadPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_playlist_id");
        final int _cursorIndexOfElementactiontilePayloadRoleAdminIds = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_role_admin_ids");
        final int _cursorIndexOfElementactiontilePayloadFlowchartId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_flowchart_id");
        final int _cursorIndexOfElementactiontilePayloadWebRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_web_render_type");
        final int _cursorIndexOfElementrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "elementrequired");
        final int _cursorIndexOfElementvalidationType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementvalidation_type");
        final int _cursorIndexOfElementextrastype = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrastype");
        final int _cursorIndexOfElementextrasperiod = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasperiod");
        final int _cursorIndexOfElementextrasdateConstrainttype = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constrainttype");
        final int _cursorIndexOfElementextrasdateConstraintperiod = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constraintperiod");
        final int _cursorIndexOfElementisVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "elementis_visible");
        final int _cursorIndexOfElementdividerColor = CursorUtil.getColumnIndexOrThrow(_cursor, "elementdivider_color");
        final int _cursorIndexOfAcknowledgementEmailKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_email_Key");
        final int _cursorIndexOfAcknowledgementMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_message");
        final int _cursorIndexOfAcknowledgementConsentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_consent_key");
        final int _cursorIndexOfElementformSubmissionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_key");
        final int _cursorIndexOfElementformSubmissionElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_element_type");
        final int _cursorIndexOfElementformSubmissionNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_id");
        final int _cursorIndexOfElementformSubmissionNavigationType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_type");
        // Both maps start empty and receive one key per distinct value seen in the first pass. The
        // fetch step then fills each list in place.
        final ArrayMap<String, ArrayList<ElementEntity>> _collectionFormElement = new ArrayMap<String, ArrayList<ElementEntity>>();
        final ArrayMap<String, ArrayList<OptionDataEntity>> _collectionOption = new ArrayMap<String, ArrayList<OptionDataEntity>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          // A NULL form_id registers no key, so the fetch step never looks up elements for a NULL
          // form.
          if (_cursor.isNull(_cursorIndexOfFormId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfFormId);
          }
          if (_tmpKey != null) {
            // Rows that share a form_id register the key only once. All of those rows later get
            // the same list instance.
            if (!_collectionFormElement.containsKey(_tmpKey)) {
              _collectionFormElement.put(_tmpKey, new ArrayList<ElementEntity>());
            }
          }
          final String _tmpKey_1;
          // The id is read without a NULL check, so every row is expected to hold an id.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          if (!_collectionOption.containsKey(_tmpKey_1)) {
            _collectionOption.put(_tmpKey_1, new ArrayList<OptionDataEntity>());
          }
        }
        // Rewinds to before the first row so the second moveToNext loop starts again at row zero.
        // Without it, the second pass would build nothing.
        _cursor.moveToPosition(-1);
        // The relations must be fetched between the two passes. The first pass supplies their
        // keys, and the second pass reads their results.
        __fetchRelationshipelementsAscomZalmenoSsCoreElementsEntitiesElementEntity(_collectionFormElement);
        __fetchRelationshipoptionDataAscomZalmenoSsCoreElementsEntitiesOptionDataEntity(_collectionOption);
        // Sized to the row count, because the second pass adds exactly one item per row.
        final List<ElementFormElementsCrossRef> _result = new ArrayList<ElementFormElementsCrossRef>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ElementEntity _tmpElement;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final int _tmpOrderKey;
          // getInt returns 0 for a NULL order_key, so such a row sorts as order 0.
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
          // element_type is read without a NULL check and passed straight to the converter.
          _tmp = _cursor.getString(_cursorIndexOfElementType);
          _tmpElementType = ElementTypeConverter.to(_tmp);
          final FormType _tmpFormType;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFormType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfFormType);
          }
          // Unlike element_type, form_type may reach the converter as null when the column is
          // NULL.
          _tmpFormType = FormTypeConverter.to(_tmp_1);
          final String _tmpPageId;
          if (_cursor.isNull(_cursorIndexOfPageId)) {
            _tmpPageId = null;
          } else {
            _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
          }
          final ActionEntity _tmpAction;
          // A nested object is built only when at least one of its columns is non-NULL. When every
          // column is NULL the action is null, and when any one is set the object exists even if
          // its other fields are null.
          if (! (_cursor.isNull(_cursorIndexOfElementactionType) && _cursor.isNull(_cursorIndexOfElementactionPhoneNumber) && _cursor.isNull(_cursorIndexOfElementactionEmail) && _cursor.isNull(_cursorIndexOfElementactionPageId) && _cursor.isNull(_cursorIndexOfElementactionUrl) && _cursor.isNull(_cursorIndexOfElementactionPopupId) && _cursor.isNull(_cursorIndexOfElementactiontileMetadataType) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadUrl) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderTitle) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderImage) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderVideoId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadName) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadAddress) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadLatitude) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadLongitude) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadCourseGroupKey) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadChannelId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadTwitterId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadChildMenuKey) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPhoneNumber) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadEmail) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadDirectoryType) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadOrderBy) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadFilterBy) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadFilterPlaceholder) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPageId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPopupId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderDescription) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPlaylistId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadRoleAdminIds) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadFlowchartId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadWebRenderType))) {
            final ActionType _tmpType;
            final String _tmp_2;
            // The action type column may be NULL here if only data columns are set, so the
            // converter can receive null.
            _tmp_2 = _cursor.getString(_cursorIndexOfElementactionType);
            _tmpType = ActionTypeConverter.to(_tmp_2);
            final ActionDataEntity _tmpData;
            // This test leaves out the type column. An action whose only set column is its type
            // gets null data.
            if (! (_cursor.isNull(_cursorIndexOfElementactionPhoneNumber) && _cursor.isNull(_cursorIndexOfElementactionEmail) && _cursor.isNull(_cursorIndexOfElementactionPageId) && _cursor.isNull(_cursorIndexOfElementactionUrl) && _cursor.isNull(_cursorIndexOfElementactionPopupId) && _cursor.isNull(_cursorIndexOfElementactiontileMetadataType) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadUrl) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderTitle) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderImage) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderVideoId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadName) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadAddress) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadLatitude) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadLongitude) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadCourseGroupKey) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadChannelId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadTwitterId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadChildMenuKey) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPhoneNumber) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadEmail) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadDirectoryType) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadOrderBy) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadFilterBy) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadFilterPlaceholder) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPageId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPopupId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderDescription) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPlaylistId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadRoleAdminIds) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadFlowchartId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadWebRenderType))) {
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfElementactionPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfElementactionPhoneNumber);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfElementactionEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfElementactionEmail);
              }
              final String _tmpPageId_1;
              if (_cursor.isNull(_cursorIndexOfElementactionPageId)) {
                _tmpPageId_1 = null;
              } else {
                _tmpPageId_1 = _cursor.getString(_cursorIndexOfElementactionPageId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfElementactionUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfElementactionUrl);
              }
              final String _tmpPopupId;
              if (_cursor.isNull(_cursorIndexOfElementactionPopupId)) {
                _tmpPopupId = null;
              } else {
                _tmpPopupId = _cursor.getString(_cursorIndexOfElementactionPopupId);
              }
              final TileMetaDataEntity _tmpTileMetaDataEntity;
              // Each nested test covers a strict subset of the columns of the test around it. The
              // metadata type column is the one that makes this test wider than the payload test
              // below.
              if (! (_cursor.isNull(_cursorIndexOfElementactiontileMetadataType) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadUrl) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderTitle) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderImage) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderVideoId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadName) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadAddress) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadLatitude) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadLongitude) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadCourseGroupKey) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadChannelId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadTwitterId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadChildMenuKey) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPhoneNumber) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadEmail) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadDirectoryType) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadOrderBy) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadFilterBy) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadFilterPlaceholder) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPageId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPopupId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderDescription) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPlaylistId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadRoleAdminIds) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadFlowchartId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadWebRenderType))) {
                final String _tmpMetadataType;
                if (_cursor.isNull(_cursorIndexOfElementactiontileMetadataType)) {
                  _tmpMetadataType = null;
                } else {
                  _tmpMetadataType = _cursor.getString(_cursorIndexOfElementactiontileMetadataType);
                }
                final PayloadDataEntity _tmpPayloadDataEntity;
                // Once any payload column is set, every payload field is read, including the ones
                // that are NULL.
                if (! (_cursor.isNull(_cursorIndexOfElementactiontilePayloadUrl) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderTitle) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderImage) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderVideoId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadName) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadAddress) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadLatitude) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadLongitude) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadCourseGroupKey) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadChannelId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadTwitterId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadChildMenuKey) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPhoneNumber) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadEmail) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadDirectoryType) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadOrderBy) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadFilterBy) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadFilterPlaceholder) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPageId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPopupId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadHeaderDescription) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadPlaylistId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadRoleAdminIds) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadFlowchartId) && _cursor.isNull(_cursorIndexOfElementactiontilePayloadWebRenderType))) {
                  final String _tmpUrl_1;
                  // For NULL columns getString returns null, so these unchecked string fields can
                  // be null.
                  _tmpUrl_1 = _cursor.getString(_cursorIndexOfElementactiontilePayloadUrl);
                  final String _tmpHeaderTitle;
                  _tmpHeaderTitle = _cursor.getString(_cursorIndexOfElementactiontilePayloadHeaderTitle);
                  final String _tmpHeaderImage;
                  _tmpHeaderImage = _cursor.getString(_cursorIndexOfElementactiontilePayloadHeaderImage);
                  final String _tmpHeaderVideoId;
                  _tmpHeaderVideoId = _cursor.getString(_cursorIndexOfElementactiontilePayloadHeaderVideoId);
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfElementactiontilePayloadName);
                  final String _tmpAddress;
                  _tmpAddress = _cursor.getString(_cursorIndexOfElementactiontilePayloadAddress);
                  final double _tmpLatitude;
                  // getDouble returns 0.0 for NULL, so a payload with no coordinates reads as
                  // latitude and longitude 0.0.
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfElementactiontilePayloadLatitude);
                  final double _tmpLongitude;
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfElementactiontilePayloadLongitude);
                  final String _tmpCourseGroupKey;
                  _tmpCourseGroupKey = _cursor.getString(_cursorIndexOfElementactiontilePayloadCourseGroupKey);
                  final String _tmpChannelId;
                  _tmpChannelId = _cursor.getString(_cursorIndexOfElementactiontilePayloadChannelId);
                  final String _tmpTwitterId;
                  _tmpTwitterId = _cursor.getString(_cursorIndexOfElementactiontilePayloadTwitterId);
                  final String _tmpChildMenuKey;
                  _tmpChildMenuKey = _cursor.getString(_cursorIndexOfElementactiontilePayloadChildMenuKey);
                  final String _tmpPhoneNumber_1;
                  _tmpPhoneNumber_1 = _cursor.getString(_cursorIndexOfElementactiontilePayloadPhoneNumber);
                  final String _tmpEmail_1;
                  _tmpEmail_1 = _cursor.getString(_cursorIndexOfElementactiontilePayloadEmail);
                  final String _tmpDirectoryType;
                  _tmpDirectoryType = _cursor.getString(_cursorIndexOfElementactiontilePayloadDirectoryType);
                  final DirectoryOrder _tmpOrderBy;
                  // Order, filter and web render type are stored as text and mapped to enums
                  // through the private helpers.
                  _tmpOrderBy = __DirectoryOrder_stringToEnum(_cursor.getString(_cursorIndexOfElementactiontilePayloadOrderBy));
                  final FilterType _tmpFilterBy;
                  _tmpFilterBy = __FilterType_stringToEnum(_cursor.getString(_cursorIndexOfElementactiontilePayloadFilterBy));
                  final String _tmpFilterPlaceholder;
                  _tmpFilterPlaceholder = _cursor.getString(_cursorIndexOfElementactiontilePayloadFilterPlaceholder);
                  final String _tmpPageId_2;
                  _tmpPageId_2 = _cursor.getString(_cursorIndexOfElementactiontilePayloadPageId);
                  final String _tmpPopupId_1;
                  _tmpPopupId_1 = _cursor.getString(_cursorIndexOfElementactiontilePayloadPopupId);
                  final String _tmpHeaderDescription;
                  _tmpHeaderDescription = _cursor.getString(_cursorIndexOfElementactiontilePayloadHeaderDescription);
                  final String _tmpSubmittedFormFilterId;
                  _tmpSubmittedFormFilterId = _cursor.getString(_cursorIndexOfElementactiontilePayloadSubmittedFormFilterId);
                  final String _tmpPlaylistId;
                  _tmpPlaylistId = _cursor.getString(_cursorIndexOfElementactiontilePayloadPlaylistId);
                  final String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfElementactiontilePayloadRoleAdminIds)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfElementactiontilePayloadRoleAdminIds);
                  }
                  final List<String> _tmpRoleAdminIds;
                  // The role admin ids column may be NULL, and the converter's result decides
                  // whether the row can be built.
                  _tmpRoleAdminIds = __boardTypeConverter.stringToList(_tmp_3);
                  // A null list throws IllegalStateException. That aborts the whole read, and the
                  // transaction ends without being marked successful.
                  if (_tmpRoleAdminIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                  }
                  final String _tmpFlowchartId;
                  _tmpFlowchartId = _cursor.getString(_cursorIndexOfElementactiontilePayloadFlowchartId);
                  final WebRenderType _tmpWebRenderType;
                  _tmpWebRenderType = __WebRenderType_stringToEnum(_cursor.getString(_cursorIndexOfElementactiontilePayloadWebRenderType));
                  _tmpPayloadDataEntity = new PayloadDataEntity(_tmpUrl_1,_tmpHeaderTitle,_tmpHeaderImage,_tmpHeaderVideoId,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCourseGroupKey,_tmpChannelId,_tmpTwitterId,_tmpChildMenuKey,_tmpPhoneNumber_1,_tmpEmail_1,_tmpDirectoryType,_tmpOrderBy,_tmpFilterBy,_tmpFilterPlaceholder,_tmpPageId_2,_tmpPopupId_1,_tmpHeaderDescription,_tmpSubmittedFormFilterId,_tmpPlaylistId,_tmpRoleAdminIds,_tmpFlowchartId,_tmpWebRenderType);
                } else {
                  _tmpPayloadDataEntity = null;
                }
                _tmpTileMetaDataEntity = new TileMetaDataEntity(_tmpMetadataType,_tmpPayloadDataEntity);
              } else {
                _tmpTileMetaDataEntity = null;
              }
              _tmpData = new ActionDataEntity(_tmpPhoneNumber,_tmpEmail,_tmpPageId_1,_tmpUrl,_tmpPopupId,_tmpTileMetaDataEntity);
            } else {
              _tmpData = null;
            }
            _tmpAction = new ActionEntity(_tmpType,_tmpData);
          } else {
            _tmpAction = null;
          }
          final ValidationEntity _tmpValidation;
          // Validation exists when any of its six columns is set, including only the extras or
          // date constraint columns.
          if (! (_cursor.isNull(_cursorIndexOfElementrequired) && _cursor.isNull(_cursorIndexOfElementvalidationType) && _cursor.isNull(_cursorIndexOfElementextrastype) && _cursor.isNull(_cursorIndexOfElementextrasperiod) && _cursor.isNull(_cursorIndexOfElementextrasdateConstrainttype) && _cursor.isNull(_cursorIndexOfElementextrasdateConstraintperiod))) {
            final boolean _tmpRequired;
            final int _tmp_4;
            // getInt returns 0 for NULL, so validation built only from extras columns has required
            // set to false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfElementrequired);
            _tmpRequired = _tmp_4 != 0;
            final ValidationType _tmpValidationType;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfElementvalidationType);
            _tmpValidationType = ValidationTypeConverter.to(_tmp_5);
            final ValidationExtrasEntity _tmpExtras;
            // The extras test also covers the date constraint columns, so date constraints alone
            // still produce extras with null type and period.
            if (! (_cursor.isNull(_cursorIndexOfElementextrastype) && _cursor.isNull(_cursorIndexOfElementextrasperiod) && _cursor.isNull(_cursorIndexOfElementextrasdateConstrainttype) && _cursor.isNull(_cursorIndexOfElementextrasdateConstraintperiod))) {
              final ConstraintType _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfElementextrastype)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = __ConstraintType_stringToEnum(_cursor.getString(_cursorIndexOfElementextrastype));
              }
              final ConstraintPeriod _tmpPeriod;
              if (_cursor.isNull(_cursorIndexOfElementextrasperiod)) {
                _tmpPeriod = null;
              } else {
                _tmpPeriod = __ConstraintPeriod_stringToEnum(_cursor.getString(_cursorIndexOfElementextrasperiod));
              }
              final DateConstraintsEntity _tmpDateConstraints;
              if (! (_cursor.isNull(_cursorIndexOfElementextrasdateConstrainttype) && _cursor.isNull(_cursorIndexOfElementextrasdateConstraintperiod))) {
                final ConstraintType _tmpType_2;
                if (_cursor.isNull(_cursorIndexOfElementextrasdateConstrainttype)) {
                  _tmpType_2 = null;
                } else {
                  _tmpType_2 = __ConstraintType_stringToEnum(_cursor.getString(_cursorIndexOfElementextrasdateConstrainttype));
                }
                final ConstraintPeriod _tmpPeriod_1;
                if (_cursor.isNull(_cursorIndexOfElementextrasdateConstraintperiod)) {
                  _tmpPeriod_1 = null;
                } else {
                  _tmpPeriod_1 = __ConstraintPeriod_stringToEnum(_cursor.getString(_cursorIndexOfElementextrasdateConstraintperiod));
                }
                _tmpDateConstraints = new DateConstraintsEntity(_tmpType_2,_tmpPeriod_1);
              } else {
                _tmpDateConstraints = null;
              }
              // The constructor takes the date constraints first and then type and period, which
              // differs from the column order.
              _tmpExtras = new ValidationExtrasEntity(_tmpDateConstraints,_tmpType_1,_tmpPeriod);
            } else {
              _tmpExtras = null;
            }
            _tmpValidation = new ValidationEntity(_tmpRequired,_tmpValidationType,_tmpExtras);
          } else {
            _tmpValidation = null;
          }
          final DividerEntity _tmpDivider;
          // A divider exists when either its visibility or its color column is set.
          if (! (_cursor.isNull(_cursorIndexOfElementisVisible) && _cursor.isNull(_cursorIndexOfElementdividerColor))) {
            final boolean _tmpIsVisible;
            final int _tmp_6;
            // A divider built only from a color reads NULL visibility as 0, so isVisible is false.
            _tmp_6 = _cursor.getInt(_cursorIndexOfElementisVisible);
            _tmpIsVisible = _tmp_6 != 0;
            final String _tmpColor_1;
            _tmpColor_1 = _cursor.getString(_cursorIndexOfElementdividerColor);
            _tmpDivider = new DividerEntity(_tmpIsVisible,_tmpColor_1);
          } else {
            _tmpDivider = null;
          }
          final AcknowledgementEntity _tmpAcknowledgement;
          if (! (_cursor.isNull(_cursorIndexOfAcknowledgementEmailKey) && _cursor.isNull(_cursorIndexOfAcknowledgementMessage) && _cursor.isNull(_cursorIndexOfAcknowledgementConsentKey))) {
            final String _tmpEmailKey;
            if (_cursor.isNull(_cursorIndexOfAcknowledgementEmailKey)) {
              _tmpEmailKey = null;
            } else {
              _tmpEmailKey = _cursor.getString(_cursorIndexOfAcknowledgementEmailKey);
            }
            final String _tmpMessage;
            // The acknowledgement message is read without a NULL check, so it is null when only
            // the email key or the consent key is set.
            _tmpMessage = _cursor.getString(_cursorIndexOfAcknowledgementMessage);
            final String _tmpConsentKey;
            if (_cursor.isNull(_cursorIndexOfAcknowledgementConsentKey)) {
              _tmpConsentKey = null;
            } else {
              _tmpConsentKey = _cursor.getString(_cursorIndexOfAcknowledgementConsentKey);
            }
            _tmpAcknowledgement = new AcknowledgementEntity(_tmpEmailKey,_tmpMessage,_tmpConsentKey);
          } else {
            _tmpAcknowledgement = null;
          }
          final FormSubmissionMetaDataEntity _tmpFormSubmission;
          // When any of its four columns is set, the form submission is built and always gets a
          // navigation object, even if both navigation columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfElementformSubmissionKey) && _cursor.isNull(_cursorIndexOfElementformSubmissionElementType) && _cursor.isNull(_cursorIndexOfElementformSubmissionNavigationId) && _cursor.isNull(_cursorIndexOfElementformSubmissionNavigationType))) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfElementformSubmissionKey);
            final ElementType _tmpElementType_1;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfElementformSubmissionElementType);
            _tmpElementType_1 = ElementTypeConverter.to(_tmp_7);
            final FormSubmissionNavigationEntity _tmpNavigation;
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfElementformSubmissionNavigationId);
            final FormNavigationType _tmpType_3;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfElementformSubmissionNavigationType);
            // The navigation type text is mapped to an enum through the private helper and may be
            // null when the column is NULL.
            _tmpType_3 = __FormNavigationType_stringToEnum(_tmp_8);
            _tmpNavigation = new FormSubmissionNavigationEntity(_tmpId_1,_tmpType_3);
            _tmpFormSubmission = new FormSubmissionMetaDataEntity(_tmpKey,_tmpElementType_1,_tmpNavigation);
          } else {
            _tmpFormSubmission = null;
          }
          _tmpElement = new ElementEntity(_tmpId,_tmpOrderKey,_tmpText,_tmpTitle,_tmpPlaceholderText,_tmpConsentMessage,_tmpVideoUrl,_tmpImageUrl,_tmpIcon,_tmpColor,_tmpFormId,_tmpAction,_tmpValidation,_tmpDivider,_tmpElementType,_tmpFormType,_tmpPageId,_tmpAcknowledgement,_tmpFormSubmission);
          final String _tmpKey_2;
          // form_id is read again because the first pass only used it as a map key, and here the
          // row's own value picks its list.
          if (_cursor.isNull(_cursorIndexOfFormId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfFormId);
          }
          // A NULL form_id gets its own fresh empty list, so the cross-ref never receives a null
          // element list for that case.
          ArrayList<ElementEntity> _tmpFormElementCollection = null;
          if (_tmpKey_2 != null) {
            // Rows with the same form_id receive the same list instance, so changing one row's
            // list changes it for all of them.
            _tmpFormElementCollection = _collectionFormElement.get(_tmpKey_2);
          } else {
            _tmpFormElementCollection = new ArrayList<ElementEntity>();
          }
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          // Every id was registered in the first pass, so this lookup returns the list the option
          // fetch filled.
          final ArrayList<OptionDataEntity> _tmpOptionCollection = _collectionOption.get(_tmpKey_3);
          final ElementFormElementsCrossRef _item = new ElementFormElementsCrossRef(_tmpElement,_tmpFormElementCollection,_tmpOptionCollection);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is built, so any exception
        // above ends it unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released on both the normal path and the error
        // path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // The transaction always ends here, after the cursor is closed, whether or not the read
      // succeeded.
      __db.endTransaction();
    }
  }

}
