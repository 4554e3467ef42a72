package com.zalmeno.ss.core.elements.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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
import com.zalmeno.ss.core.elements.entities.ElementWithOptionsCrossRef;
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

import g4.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ElementDao_Impl implements ElementDao {
  private final RoomDatabase __db;

  /**
   * Loads one element by id, together with the ids of its options, as a suspending call. Returns
   * null when no element has that id.
   */
  @Override
  public Object getElementsWithOptionDataElements(final String id,
      Continuation<? super ElementWithOptionsCrossRef> continuation) {
    final h_2 _statement = h_2.g(1, "SELECT * from elements WHERE id = ?");
    // SQLite parameter indexes start at 1, matching the single placeholder in the query.
    int _argIndex = 1;
    _statement.t(_argIndex, id);
    // Cancelling the calling coroutine can cancel the running query through this signal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true argument marks this as a transactional call, matching the explicit transaction
    // opened inside the callable.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ElementWithOptionsCrossRef>() {
      @Override
      public ElementWithOptionsCrossRef call() throws Exception {
        // The element row and its option rows are read inside one transaction, so both reads see
        // the same data. endTransaction sits in the outer finally, so it runs even if the query
        // itself fails before a cursor exists.
        ElementDao_Impl.getDatabase(ElementDao_Impl.this).beginTransaction();
        try {
          Cursor _cursor = i4.b_2.b(ElementDao_Impl.getDatabase(ElementDao_Impl.this), _statement, true);
          try {
            // Column indexes are looked up once, before any row is read, and reused for both
            // passes over the cursor.
            final int _cursorIndexOfId = i4.a_2.b(_cursor, "id");
            final int _cursorIndexOfOrderKey = i4.a_2.b(_cursor, "order_key");
            final int _cursorIndexOfText = i4.a_2.b(_cursor, "text");
            final int _cursorIndexOfTitle = i4.a_2.b(_cursor, "title");
            final int _cursorIndexOfPlaceholderText = i4.a_2.b(_cursor, "placeholderText");
            final int _cursorIndexOfConsentMessage = i4.a_2.b(_cursor, "consentMessage");
            final int _cursorIndexOfVideoUrl = i4.a_2.b(_cursor, "videoUrl");
            final int _cursorIndexOfImageUrl = i4.a_2.b(_cursor, "imageUrl");
            final int _cursorIndexOfIcon = i4.a_2.b(_cursor, "icon");
            final int _cursorIndexOfColor = i4.a_2.b(_cursor, "color");
            final int _cursorIndexOfFormId = i4.a_2.b(_cursor, "form_id");
            final int _cursorIndexOfElementType = i4.a_2.b(_cursor, "element_type");
            final int _cursorIndexOfFormType = i4.a_2.b(_cursor, "form_type");
            final int _cursorIndexOfPageId = i4.a_2.b(_cursor, "page_id");
            final int _cursorIndexOfActionType = i4.a_2.b(_cursor, "elementaction_type");
            final int _cursorIndexOfActionPhoneNumber = i4.a_2.b(_cursor, "elementactionphone_number");
            final int _cursorIndexOfActionEmail = i4.a_2.b(_cursor, "elementactionemail");
            final int _cursorIndexOfActionPageId = i4.a_2.b(_cursor, "elementactionpage_id");
            final int _cursorIndexOfActionUrl = i4.a_2.b(_cursor, "elementactionurl");
            final int _cursorIndexOfActionPopupId = i4.a_2.b(_cursor, "elementactionpopupId");
            final int _cursorIndexOfActionTileMetaDataType = i4.a_2.b(_cursor, "elementactiontile_metadata_type");
            final int _cursorIndexOfActionTilePayloadUrl = i4.a_2.b(_cursor, "elementactiontile_payload_url");
            final int _cursorIndexOfPayloadHeaderTitle = i4.a_2.b(_cursor, "elementactiontile_payload_header_title");
            final int _cursorIndexOfPayloadHeaderImage = i4.a_2.b(_cursor, "elementactiontile_payload_header_image");
            final int _cursorIndexOfPayloadHeaderVideoId = i4.a_2.b(_cursor, "elementactiontile_payload_header_video_id");
            final int _cursorIndexOfPayloadName = i4.a_2.b(_cursor, "elementactiontile_payload_name");
            final int _cursorIndexOfPayloadAddress = i4.a_2.b(_cursor, "elementactiontile_payload_address");
            final int _cursorIndexOfPayloadLatitude = i4.a_2.b(_cursor, "elementactiontile_payload_latitude");
            final int _cursorIndexOfPayloadLongitude = i4.a_2.b(_cursor, "elementactiontile_payload_longitude");
            final int _cursorIndexOfPayloadCourseGroupKey = i4.a_2.b(_cursor, "elementactiontile_payload_course_group_key");
            final int _cursorIndexOfPayloadChannelId = i4.a_2.b(_cursor, "elementactiontile_payload_channel_id");
            final int _cursorIndexOfPayloadTwitterId = i4.a_2.b(_cursor, "elementactiontile_payload_twitter_id");
            final int _cursorIndexOfPayloadChildMenuKey = i4.a_2.b(_cursor, "elementactiontile_payload_child_menu_key");
            final int _cursorIndexOfPayloadPhoneNumber = i4.a_2.b(_cursor, "elementactiontile_payload_phone_number");
            final int _cursorIndexOfPayloadEmail = i4.a_2.b(_cursor, "elementactiontile_payload_email");
            final int _cursorIndexOfPayloadDirectoryType = i4.a_2.b(_cursor, "elementactiontile_payload_directory_type");
            final int _cursorIndexOfPayloadOrderBy = i4.a_2.b(_cursor, "elementactiontile_payload_order_by");
            final int _cursorIndexOfPayloadFilterBy = i4.a_2.b(_cursor, "elementactiontile_payload_filter_by");
            final int _cursorIndexOfPayloadFilterPlaceholder = i4.a_2.b(_cursor, "elementactiontile_payload_filter_placeholder");
            final int _cursorIndexOfPayloadPageId = i4.a_2.b(_cursor, "elementactiontile_payload_page_id");
            final int _cursorIndexOfPayloadPopupId = i4.a_2.b(_cursor, "elementactiontile_payload_popup_id");
            final int _cursorIndexOfPayloadHeaderDescription = i4.a_2.b(_cursor, "elementactiontile_payload_header_description");
            final int _cursorIndexOfPayloadSubmittedFormFilterId = i4.a_2.b(_cursor, "elementactiontile_payload_submitted_form_filter_id");
            final int _cursorIndexOfPayloadPlaylistId = i4.a_2.b(_cursor, "elementactiontile_payload_playlist_id");
            final int _cursorIndexOfPayloadRoleAdminIds = i4.a_2.b(_cursor, "elementactiontile_payload_role_admin_ids");
            final int _cursorIndexOfPayloadFlowchartId = i4.a_2.b(_cursor, "elementactiontile_payload_flowchart_id");
            final int _cursorIndexOfPayloadWebRenderType = i4.a_2.b(_cursor, "elementactiontile_payload_web_render_type");
            final int _cursorIndexOfRequired = i4.a_2.b(_cursor, "elementrequired");
            final int _cursorIndexOfType = i4.a_2.b(_cursor, "elementvalidation_type");
            final int _cursorIndexOfType_1 = i4.a_2.b(_cursor, "elementextrastype");
            final int _cursorIndexOfPeriod = i4.a_2.b(_cursor, "elementextrasperiod");
            final int _cursorIndexOfType_2 = i4.a_2.b(_cursor, "elementextrasdate_constrainttype");
            final int _cursorIndexOfPeriod_1 = i4.a_2.b(_cursor, "elementextrasdate_constraintperiod");
            final int _cursorIndexOfIsVisible = i4.a_2.b(_cursor, "elementis_visible");
            final int _cursorIndexOfColour = i4.a_2.b(_cursor, "elementdivider_color");
            final int _cursorIndexOfEmailKey = i4.a_2.b(_cursor, "acknowledgement_email_Key");
            final int _cursorIndexOfMessage = i4.a_2.b(_cursor, "acknowledgement_message");
            final int _cursorIndexOfConsentKey = i4.a_2.b(_cursor, "acknowledgement_consent_key");
            final int _cursorIndexOfKey = i4.a_2.b(_cursor, "elementform_submission_key");
            final int _cursorIndexOfElementType_1 = i4.a_2.b(_cursor, "elementform_submission_element_type");
            final int _cursorIndexOfId_1 = i4.a_2.b(_cursor, "elementform_submission_navigation_id");
            final int _cursorIndexOfNavigationType = i4.a_2.b(_cursor, "elementform_submission_navigation_type");
            // Collect every element id first so the related options are fetched in one pass.
            final p.a_2<String, ArrayList<String>> _collectionOption = new p.a_2<String, ArrayList<String>>();
            // First pass over all rows. Each distinct element id gets one empty list, and a
            // repeated id keeps the list it already has. These ids are the keys used to fetch the
            // related options in one call instead of one call per row.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionOption.containsKey(_tmpKey)) {
                _collectionOption.put(_tmpKey, new ArrayList<String>());
              }
            }
            // The first pass leaves the cursor past the last row. Rewinding to before the first
            // row puts it back where a fresh cursor starts for the mapping pass.
            _cursor.moveToPosition(-1);
            // This runs after every id has been collected and before any row is mapped. The option
            // lists looked up when the result is assembled are therefore already filled, and
            // moving this call below the mapping would hand each element an unfilled list.
            ElementDao_Impl.fetchRelationshipOptionData(ElementDao_Impl.this, _collectionOption);
            final ElementWithOptionsCrossRef _result;
            // Only the first row is mapped, since the query matches a single id. An empty result
            // gives null rather than an exception, so callers must handle a missing element.
            if(_cursor.moveToFirst()) {
              final String _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpOrderKey = _cursor.getInt(_cursorIndexOfOrderKey);
              final String _tmpText;
              // Optional columns map NULL to null explicitly. The same pattern repeats for each
              // nullable text column below.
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
              // The element type has no isNull check, unlike the optional text columns, so this
              // column is handled as one that is always set.
              _tmp = _cursor.getString(_cursorIndexOfElementType);
              _tmpElementType = ElementTypeConverter.to(_tmp);
              final FormType _tmpFormType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFormType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFormType);
              }
              // The form type may be NULL and is passed to FormTypeConverter.to as null.
              _tmpFormType = FormTypeConverter.to(_tmp_1);
              final String _tmpPageId;
              if (_cursor.isNull(_cursorIndexOfPageId)) {
                _tmpPageId = null;
              } else {
                _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
              }
              final List<String> _tmpUserRoleIds;
              final ActionEntity _nullActionEntity;
              // The action is null only when every one of its columns is NULL, down to the last
              // tile payload field. A single non-NULL column anywhere in that tree produces an
              // ActionEntity. Each nested test below repeats this list without the columns of the
              // level above. A column added to any nested type has to go into this test and into
              // every deeper test that covers it, or rows holding only that column will map to a
              // null action.
              if ( (_cursor.isNull(_cursorIndexOfActionType) && _cursor.isNull(_cursorIndexOfActionPhoneNumber) && _cursor.isNull(_cursorIndexOfActionEmail) && _cursor.isNull(_cursorIndexOfActionPageId) && _cursor.isNull(_cursorIndexOfActionUrl) && _cursor.isNull(_cursorIndexOfActionPopupId) && _cursor.isNull(_cursorIndexOfActionTileMetaDataType) && _cursor.isNull(_cursorIndexOfActionTilePayloadUrl) && _cursor.isNull(_cursorIndexOfPayloadHeaderTitle) && _cursor.isNull(_cursorIndexOfPayloadHeaderImage) && _cursor.isNull(_cursorIndexOfPayloadHeaderVideoId) && _cursor.isNull(_cursorIndexOfPayloadName) && _cursor.isNull(_cursorIndexOfPayloadAddress) && _cursor.isNull(_cursorIndexOfPayloadLatitude) && _cursor.isNull(_cursorIndexOfPayloadLongitude) && _cursor.isNull(_cursorIndexOfPayloadCourseGroupKey) && _cursor.isNull(_cursorIndexOfPayloadChannelId) && _cursor.isNull(_cursorIndexOfPayloadTwitterId) && _cursor.isNull(_cursorIndexOfPayloadChildMenuKey) && _cursor.isNull(_cursorIndexOfPayloadPhoneNumber) && _cursor.isNull(_cursorIndexOfPayloadEmail) && _cursor.isNull(_cursorIndexOfPayloadDirectoryType) && _cursor.isNull(_cursorIndexOfPayloadOrderBy) && _cursor.isNull(_cursorIndexOfPayloadFilterBy) && _cursor.isNull(_cursorIndexOfPayloadFilterPlaceholder) && _cursor.isNull(_cursorIndexOfPayloadPageId) && _cursor.isNull(_cursorIndexOfPayloadPopupId) && _cursor.isNull(_cursorIndexOfPayloadHeaderDescription) && _cursor.isNull(_cursorIndexOfPayloadSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfPayloadPlaylistId) && _cursor.isNull(_cursorIndexOfPayloadRoleAdminIds) && _cursor.isNull(_cursorIndexOfPayloadFlowchartId) && _cursor.isNull(_cursorIndexOfPayloadWebRenderType)) ) {
                _nullActionEntity = null;
              } else {
                final ActionType _tmpActionType;
                final String _tmp_2;
                // The action type has no null check of its own. An action is built as soon as any
                // nested column is set, so this column may still be NULL when it is read here.
                _tmp_2 = _cursor.getString(_cursorIndexOfActionType);
                _tmpActionType = ActionTypeConverter.to(_tmp_2);
                final ActionDataEntity _tmpData;
                // This is the action's test minus the action type column. The data object is null
                // only when all its own and nested columns are NULL, so an action can exist with a
                // type and null data.
                if ( (_cursor.isNull(_cursorIndexOfActionPhoneNumber) && _cursor.isNull(_cursorIndexOfActionEmail) && _cursor.isNull(_cursorIndexOfActionPageId) && _cursor.isNull(_cursorIndexOfActionUrl) && _cursor.isNull(_cursorIndexOfActionPopupId) && _cursor.isNull(_cursorIndexOfActionTileMetaDataType) && _cursor.isNull(_cursorIndexOfActionTilePayloadUrl) && _cursor.isNull(_cursorIndexOfPayloadHeaderTitle) && _cursor.isNull(_cursorIndexOfPayloadHeaderImage) && _cursor.isNull(_cursorIndexOfPayloadHeaderVideoId) && _cursor.isNull(_cursorIndexOfPayloadName) && _cursor.isNull(_cursorIndexOfPayloadAddress) && _cursor.isNull(_cursorIndexOfPayloadLatitude) && _cursor.isNull(_cursorIndexOfPayloadLongitude) && _cursor.isNull(_cursorIndexOfPayloadCourseGroupKey) && _cursor.isNull(_cursorIndexOfPayloadChannelId) && _cursor.isNull(_cursorIndexOfPayloadTwitterId) && _cursor.isNull(_cursorIndexOfPayloadChildMenuKey) && _cursor.isNull(_cursorIndexOfPayloadPhoneNumber) && _cursor.isNull(_cursorIndexOfPayloadEmail) && _cursor.isNull(_cursorIndexOfPayloadDirectoryType) && _cursor.isNull(_cursorIndexOfPayloadOrderBy) && _cursor.isNull(_cursorIndexOfPayloadFilterBy) && _cursor.isNull(_cursorIndexOfPayloadFilterPlaceholder) && _cursor.isNull(_cursorIndexOfPayloadPageId) && _cursor.isNull(_cursorIndexOfPayloadPopupId) && _cursor.isNull(_cursorIndexOfPayloadHeaderDescription) && _cursor.isNull(_cursorIndexOfPayloadSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfPayloadPlaylistId) && _cursor.isNull(_cursorIndexOfPayloadRoleAdminIds) && _cursor.isNull(_cursorIndexOfPayloadFlowchartId) && _cursor.isNull(_cursorIndexOfPayloadWebRenderType)) ) {
                  _tmpData = null;
                } else {
                  final String _tmpPhoneNumber;
                  if (_cursor.isNull(_cursorIndexOfActionPhoneNumber)) {
                    _tmpPhoneNumber = null;
                  } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfActionPhoneNumber);
                  }
                  final String _tmpEmail;
                  if (_cursor.isNull(_cursorIndexOfActionEmail)) {
                    _tmpEmail = null;
                  } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfActionEmail);
                  }
                  final String _tmpPageId_1;
                  if (_cursor.isNull(_cursorIndexOfActionPageId)) {
                    _tmpPageId_1 = null;
                  } else {
                    _tmpPageId_1 = _cursor.getString(_cursorIndexOfActionPageId);
                  }
                  final String _tmpUrl;
                  if (_cursor.isNull(_cursorIndexOfActionUrl)) {
                    _tmpUrl = null;
                  } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfActionUrl);
                  }
                  final String _tmpPopupId;
                  if (_cursor.isNull(_cursorIndexOfActionPopupId)) {
                    _tmpPopupId = null;
                  } else {
                    _tmpPopupId = _cursor.getString(_cursorIndexOfActionPopupId);
                  }
                  final TileMetaDataEntity _tmpTile;
                  // This repeats the test without the five action data columns. The tile is built
                  // when either its type or any payload column is set.
                  if ( (_cursor.isNull(_cursorIndexOfActionTileMetaDataType) && _cursor.isNull(_cursorIndexOfActionTilePayloadUrl) && _cursor.isNull(_cursorIndexOfPayloadHeaderTitle) && _cursor.isNull(_cursorIndexOfPayloadHeaderImage) && _cursor.isNull(_cursorIndexOfPayloadHeaderVideoId) && _cursor.isNull(_cursorIndexOfPayloadName) && _cursor.isNull(_cursorIndexOfPayloadAddress) && _cursor.isNull(_cursorIndexOfPayloadLatitude) && _cursor.isNull(_cursorIndexOfPayloadLongitude) && _cursor.isNull(_cursorIndexOfPayloadCourseGroupKey) && _cursor.isNull(_cursorIndexOfPayloadChannelId) && _cursor.isNull(_cursorIndexOfPayloadTwitterId) && _cursor.isNull(_cursorIndexOfPayloadChildMenuKey) && _cursor.isNull(_cursorIndexOfPayloadPhoneNumber) && _cursor.isNull(_cursorIndexOfPayloadEmail) && _cursor.isNull(_cursorIndexOfPayloadDirectoryType) && _cursor.isNull(_cursorIndexOfPayloadOrderBy) && _cursor.isNull(_cursorIndexOfPayloadFilterBy) && _cursor.isNull(_cursorIndexOfPayloadFilterPlaceholder) && _cursor.isNull(_cursorIndexOfPayloadPageId) && _cursor.isNull(_cursorIndexOfPayloadPopupId) && _cursor.isNull(_cursorIndexOfPayloadHeaderDescription) && _cursor.isNull(_cursorIndexOfPayloadSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfPayloadPlaylistId) && _cursor.isNull(_cursorIndexOfPayloadRoleAdminIds) && _cursor.isNull(_cursorIndexOfPayloadFlowchartId) && _cursor.isNull(_cursorIndexOfPayloadWebRenderType)) ) {
                    _tmpTile = null;
                  } else {
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfActionTileMetaDataType)) {
                      _tmpType = null;
                    } else {
                      _tmpType = _cursor.getString(_cursorIndexOfActionTileMetaDataType);
                    }
                    final PayloadDataEntity _tmpPayloadData;
                    // The payload test drops only the tile type column. A tile that has a type but
                    // no payload columns gets a null payload.
                    if ( (_cursor.isNull(_cursorIndexOfActionTilePayloadUrl) && _cursor.isNull(_cursorIndexOfPayloadHeaderTitle) && _cursor.isNull(_cursorIndexOfPayloadHeaderImage) && _cursor.isNull(_cursorIndexOfPayloadHeaderVideoId) && _cursor.isNull(_cursorIndexOfPayloadName) && _cursor.isNull(_cursorIndexOfPayloadAddress) && _cursor.isNull(_cursorIndexOfPayloadLatitude) && _cursor.isNull(_cursorIndexOfPayloadLongitude) && _cursor.isNull(_cursorIndexOfPayloadCourseGroupKey) && _cursor.isNull(_cursorIndexOfPayloadChannelId) && _cursor.isNull(_cursorIndexOfPayloadTwitterId) && _cursor.isNull(_cursorIndexOfPayloadChildMenuKey) && _cursor.isNull(_cursorIndexOfPayloadPhoneNumber) && _cursor.isNull(_cursorIndexOfPayloadEmail) && _cursor.isNull(_cursorIndexOfPayloadDirectoryType) && _cursor.isNull(_cursorIndexOfPayloadOrderBy) && _cursor.isNull(_cursorIndexOfPayloadFilterBy) && _cursor.isNull(_cursorIndexOfPayloadFilterPlaceholder) && _cursor.isNull(_cursorIndexOfPayloadPageId) && _cursor.isNull(_cursorIndexOfPayloadPopupId) && _cursor.isNull(_cursorIndexOfPayloadHeaderDescription) && _cursor.isNull(_cursorIndexOfPayloadSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfPayloadPlaylistId) && _cursor.isNull(_cursorIndexOfPayloadRoleAdminIds) && _cursor.isNull(_cursorIndexOfPayloadFlowchartId) && _cursor.isNull(_cursorIndexOfPayloadWebRenderType)) ) {
                      _tmpPayloadData = null;
                    } else {
                      final String _tmpUrl_1;
                      // Inside the payload only role admin ids has an isNull check. The other text
                      // columns go straight from getString to the constructor, so a NULL column
                      // here is passed on as whatever the cursor returns for it.
                      _tmpUrl_1 = _cursor.getString(_cursorIndexOfActionTilePayloadUrl);
                      final String _tmpHeaderTitle;
                      _tmpHeaderTitle = _cursor.getString(_cursorIndexOfPayloadHeaderTitle);
                      final String _tmpHeaderImage;
                      _tmpHeaderImage = _cursor.getString(_cursorIndexOfPayloadHeaderImage);
                      final String _tmpHeaderVideoId;
                      _tmpHeaderVideoId = _cursor.getString(_cursorIndexOfPayloadHeaderVideoId);
                      final String _tmpName;
                      _tmpName = _cursor.getString(_cursorIndexOfPayloadName);
                      final String _tmpAddress;
                      _tmpAddress = _cursor.getString(_cursorIndexOfPayloadAddress);
                      final double _tmpLatitude;
                      // Latitude and longitude are read as primitive doubles, so they cannot carry
                      // a null into PayloadDataEntity even when the payload exists only because
                      // some other column is set.
                      _tmpLatitude = _cursor.getDouble(_cursorIndexOfPayloadLatitude);
                      final double _tmpLongitude;
                      _tmpLongitude = _cursor.getDouble(_cursorIndexOfPayloadLongitude);
                      final String _tmpCourseGroupKey;
                      _tmpCourseGroupKey = _cursor.getString(_cursorIndexOfPayloadCourseGroupKey);
                      final String _tmpChannelId;
                      _tmpChannelId = _cursor.getString(_cursorIndexOfPayloadChannelId);
                      final String _tmpTwitterId;
                      _tmpTwitterId = _cursor.getString(_cursorIndexOfPayloadTwitterId);
                      final String _tmpChildMenuKey;
                      _tmpChildMenuKey = _cursor.getString(_cursorIndexOfPayloadChildMenuKey);
                      final String _tmpPhoneNumber_1;
                      _tmpPhoneNumber_1 = _cursor.getString(_cursorIndexOfPayloadPhoneNumber);
                      final String _tmpEmail_1;
                      _tmpEmail_1 = _cursor.getString(_cursorIndexOfPayloadEmail);
                      final String _tmpDirectoryType;
                      _tmpDirectoryType = _cursor.getString(_cursorIndexOfPayloadDirectoryType);
                      final DirectoryOrder _tmpOrderBy;
                      final String _tmp_3;
                      _tmp_3 = _cursor.getString(_cursorIndexOfPayloadOrderBy);
                      // Order by and filter by go to their converters without a null check, like
                      // the other payload columns.
                      _tmpOrderBy = ElementDao_Impl.stringToDirectoryOrder(ElementDao_Impl.this, _tmp_3);
                      final FilterType _tmpFilterBy;
                      final String _tmp_4;
                      _tmp_4 = _cursor.getString(_cursorIndexOfPayloadFilterBy);
                      _tmpFilterBy = ElementDao_Impl.stringToFilterType(ElementDao_Impl.this, _tmp_4);
                      final String _tmpFilterPlaceholder;
                      _tmpFilterPlaceholder = _cursor.getString(_cursorIndexOfPayloadFilterPlaceholder);
                      final String _tmpPageId_2;
                      _tmpPageId_2 = _cursor.getString(_cursorIndexOfPayloadPageId);
                      final String _tmpPopupId_1;
                      _tmpPopupId_1 = _cursor.getString(_cursorIndexOfPayloadPopupId);
                      final String _tmpHeaderDescription;
                      _tmpHeaderDescription = _cursor.getString(_cursorIndexOfPayloadHeaderDescription);
                      final String _tmpSubmittedFormFilterId;
                      _tmpSubmittedFormFilterId = _cursor.getString(_cursorIndexOfPayloadSubmittedFormFilterId);
                      final String _tmpPlaylistId;
                      _tmpPlaylistId = _cursor.getString(_cursorIndexOfPayloadPlaylistId);
                      final String _tmp_5;
                      if (_cursor.isNull(_cursorIndexOfPayloadRoleAdminIds)) {
                        _tmp_5 = null;
                      } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfPayloadRoleAdminIds);
                      }
                      // Role admin ids is the only payload column checked for NULL before
                      // conversion. The converted list must not be null. A null result throws
                      // here, which skips setTransactionSuccessful, so the transaction rolls back
                      // and the exception reaches the caller instead of a partly built element.
                      _tmpUserRoleIds = ElementDao_Impl.getBoardTypeConverter(ElementDao_Impl.this).stringToList(_tmp_5);
                      if (_tmpUserRoleIds == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                      }
                      final String _tmpFlowchartId;
                      _tmpFlowchartId = _cursor.getString(_cursorIndexOfPayloadFlowchartId);
                      final WebRenderType _tmpWebRenderType;
                      final String _tmp_6;
                      _tmp_6 = _cursor.getString(_cursorIndexOfPayloadWebRenderType);
                      _tmpWebRenderType = ElementDao_Impl.stringToWebRenderType(ElementDao_Impl.this, _tmp_6);
                      _tmpPayloadData = new PayloadDataEntity(_tmpUrl_1,_tmpHeaderTitle,_tmpHeaderImage,_tmpHeaderVideoId,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCourseGroupKey,_tmpChannelId,_tmpTwitterId,_tmpChildMenuKey,_tmpPhoneNumber_1,_tmpEmail_1,_tmpDirectoryType,_tmpOrderBy,_tmpFilterBy,_tmpFilterPlaceholder,_tmpPageId_2,_tmpPopupId_1,_tmpHeaderDescription,_tmpSubmittedFormFilterId,_tmpPlaylistId,_tmpUserRoleIds,_tmpFlowchartId,_tmpWebRenderType);
                    }
                    // A tile is also built when only payload columns are set, in which case its
                    // type is null.
                    _tmpTile = new TileMetaDataEntity(_tmpType,_tmpPayloadData);
                  }
                  // Any of the five direct action columns or any tile column being set is enough
                  // to build the data object. Unset fields stay null.
                  _tmpData = new ActionDataEntity(_tmpPhoneNumber,_tmpEmail,_tmpPageId_1,_tmpUrl,_tmpPopupId,_tmpTile);
                }
                _nullActionEntity = new ActionEntity(_tmpActionType,_tmpData);
              }
              final ValidationEntity _nullValidationEntity;
              // The validation is null only when all six of its columns are NULL, including the
              // extras and date constraint columns. Setting only a date constraint still creates a
              // validation whose other fields are read from NULL columns.
              if ( (_cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfPeriod) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfPeriod_1)) ) {
                _nullValidationEntity = null;
              } else {
                final boolean _tmpRequired;
                final int _tmp_7;
                // The flag is stored as an integer. 0 maps to false, and any other value, such as
                // 1 or 2, maps to true.
                _tmp_7 = _cursor.getInt(_cursorIndexOfRequired);
                _tmpRequired = _tmp_7 != 0;
                final ValidationType _tmpType_1;
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfType);
                _tmpType_1 = ValidationTypeConverter.to(_tmp_8);
                final ValidationExtrasEntity _tmpExtras;
                // The extras are null only when their four columns are NULL. The two
                // date_constraint columns form a further nested DateConstraintsEntity inside them.
                if ( (_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfPeriod) && _cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfPeriod_1)) ) {
                  _tmpExtras = null;
                } else {
                  final ConstraintType _tmpType_2;
                  // Each extras value keeps NULL as null instead of passing it to the converter,
                  // so the converters here only ever see stored text.
                  if (_cursor.isNull(_cursorIndexOfType_1)) {
                    _tmpType_2 = null;
                  } else {
                    final String _tmp_9;
                    _tmp_9 = _cursor.getString(_cursorIndexOfType_1);
                    _tmpType_2 = ElementDao_Impl.stringToConstraintType(ElementDao_Impl.this, _tmp_9);
                  }
                  final ConstraintPeriod _tmpPeriod;
                  if (_cursor.isNull(_cursorIndexOfPeriod)) {
                    _tmpPeriod = null;
                  } else {
                    final String _tmp_10;
                    _tmp_10 = _cursor.getString(_cursorIndexOfPeriod);
                    _tmpPeriod = ElementDao_Impl.stringToConstraintPeriod(ElementDao_Impl.this, _tmp_10);
                  }
                  final DateConstraintsEntity _tmpConstraints;
                  // The date constraints are null only when both their columns are NULL. If either
                  // is set, the entity is built and the other may be null.
                  if ( (_cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfPeriod_1)) ) {
                    _tmpConstraints = null;
                  } else {
                    final ConstraintType _tmpType_3;
                    if (_cursor.isNull(_cursorIndexOfType_2)) {
                      _tmpType_3 = null;
                    } else {
                      final String _tmp_11;
                      _tmp_11 = _cursor.getString(_cursorIndexOfType_2);
                      _tmpType_3 = ElementDao_Impl.stringToConstraintType(ElementDao_Impl.this, _tmp_11);
                    }
                    final ConstraintPeriod _tmpPeriod_1;
                    if (_cursor.isNull(_cursorIndexOfPeriod_1)) {
                      _tmpPeriod_1 = null;
                    } else {
                      final String _tmp_12;
                      _tmp_12 = _cursor.getString(_cursorIndexOfPeriod_1);
                      _tmpPeriod_1 = ElementDao_Impl.stringToConstraintPeriod(ElementDao_Impl.this, _tmp_12);
                    }
                    _tmpConstraints = new DateConstraintsEntity(_tmpType_3,_tmpPeriod_1);
                  }
                  // ValidationExtrasEntity takes the date constraints first and then type and
                  // period, which is not the order the columns are read in. Keep this argument
                  // order if the entity changes.
                  _tmpExtras = new ValidationExtrasEntity(_tmpConstraints,_tmpType_2,_tmpPeriod);
                }
                _nullValidationEntity = new ValidationEntity(_tmpRequired,_tmpType_1,_tmpExtras);
              }
              final DividerEntity _tmpDivider;
              // The divider is null only when both its columns are NULL. A set colour with a NULL
              // visibility still builds one.
              if ( (_cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfColour)) ) {
                _tmpDivider = null;
              } else {
                final boolean _tmpIsVisible;
                final int _tmp_13;
                // Same integer-to-boolean rule as the required flag: 0 is false, anything else is
                // true.
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsVisible);
                _tmpIsVisible = _tmp_13 != 0;
                final String _tmpColour;
                _tmpColour = _cursor.getString(_cursorIndexOfColour);
                _tmpDivider = new DividerEntity(_tmpIsVisible,_tmpColour);
              }
              final AcknowledgementEntity _nullAcknowledgementEntity;
              // The acknowledgement is null only when all three columns are NULL. The email and
              // consent keys are checked for NULL, but the message is read directly.
              if ( (_cursor.isNull(_cursorIndexOfEmailKey) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfConsentKey)) ) {
                _nullAcknowledgementEntity = null;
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
                _nullAcknowledgementEntity = new AcknowledgementEntity(_tmpEmailKey,_tmpMessage,_tmpConsentKey);
              }
              final FormSubmissionMetaDataEntity _nullFormSubmissionMetaDataEntity;
              // The form submission metadata is null only when all four columns are NULL. Once it
              // exists, a navigation entity is always built, even if both navigation columns are
              // NULL.
              if ( (_cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfElementType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfNavigationType)) ) {
                _nullFormSubmissionMetaDataEntity = null;
              } else {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
                final ElementType _tmpElementType_1;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfElementType_1);
                _tmpElementType_1 = ElementTypeConverter.to(_tmp_14);
                final FormSubmissionNavigationEntity _tmpNavigation;
                final String _tmpId_1;
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                final FormNavigationType _tmpType_4;
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfNavigationType);
                _tmpType_4 = ElementDao_Impl.stringToFormNavigationType(ElementDao_Impl.this, _tmp_15);
                _tmpNavigation = new FormSubmissionNavigationEntity(_tmpId_1,_tmpType_4);
                _nullFormSubmissionMetaDataEntity = new FormSubmissionMetaDataEntity(_tmpKey_1,_tmpElementType_1,_tmpNavigation);
              }
              // The arguments follow ElementEntity's constructor order, not the column order:
              // action, validation and divider come before element type, form type and page id.
              // Keep them aligned if the entity's parameters change.
              final ElementEntity _tmpElement = new ElementEntity(_tmpId,_tmpOrderKey,_tmpText,_tmpTitle,_tmpPlaceholderText,_tmpConsentMessage,_tmpVideoUrl,_tmpImageUrl,_tmpIcon,_tmpColor,_tmpFormId,_nullActionEntity,_nullValidationEntity,_tmpDivider,_tmpElementType,_tmpFormType,_tmpPageId,_nullAcknowledgementEntity,_nullFormSubmissionMetaDataEntity);
              final ArrayList<String> _tmpOptionIds;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              // Every id read in the first pass has an entry, so this lookup finds the list built
              // for this row's id.
              _tmpOptionIds = _collectionOption.get(_tmpKey_2);
              _result = new ElementWithOptionsCrossRef(_tmpElement,_tmpOptionIds);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after the whole result is built. An
            // exception before this point, from a converter or from the role admin ids check,
            // leaves it unmarked, and endTransaction below then rolls it back.
            ElementDao_Impl.getDatabase(ElementDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the statement call. Both sit in this finally, so they
            // run on a normal return and on an exception.
            _cursor.close();
            _statement.q();
          }
        } finally {
          // The outer finally guarantees the transaction is ended on every path, including a
          // failure while opening the cursor.
          ElementDao_Impl.getDatabase(ElementDao_Impl.this).endTransaction();
        }
      }
    }, continuation);
  }
}
