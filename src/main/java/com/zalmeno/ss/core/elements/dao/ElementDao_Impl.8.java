package com.zalmeno.ss.core.elements.dao;

import android.database.Cursor;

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
import com.zalmeno.ss.core.elements.entities.ElementFormElementsCrossRef;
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

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for form elements. Each query runs on the RoomDatabase in __db and maps flat, prefixed
 * columns back into nested entity objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElementDao_Impl implements ElementDao {

  // This is the only database handle here. Every read in the query callable goes through
  // getDb(this) on this instance.
  private final RoomDatabase __db;

  // Emits every element whose form_id equals formId, together with two related lists per element.
  // Room re-runs the query and emits again whenever one of the tables named in the createFlow call
  // changes.
  @Override
  public Flow<List<ElementFormElementsCrossRef>> getElementsWithFormElementsWhereId(
      String formId) {
    // The query returns whole element rows. The relation lists are loaded separately, in the
    // callable, from keys taken out of these rows.
    final String _sql = "SELECT * from elements WHERE form_id = ?";
    // The statement is built once, outside the callable, and reused every time the flow re-runs
    // call(). Its single parameter is bound here, so every emission uses the same formId.
    final h_2 _statement = h_2.g(1, _sql);
    _statement.t(1, formId);
    // The second argument, true, asks Room to run the callable in a transaction. The table array
    // controls invalidation. If a table read by the relation fetches is missing from it, changes
    // to that table will not re-emit.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"form_elements",
        "elements",
        "element_options",
        "option_data"}, new Callable<List<ElementFormElementsCrossRef>>() {
      @Override
      public List<ElementFormElementsCrossRef> call() {
        // Every read below sits between this call and the g() call in the outer finally block. The
        // row pass and the relation fetches therefore happen inside one bracket.
        ElementDao_Impl.getDb(ElementDao_Impl.this).c();
        try {
          // The third argument, true, is passed on every run. The cursor is read twice, so it must
          // allow moving back to the start.
          final Cursor _cursor = i4.b_2.b(ElementDao_Impl.getDb(ElementDao_Impl.this), _statement, true);
          try {
            // Each column position is looked up once, here, and reused for every row in both
            // passes. A renamed column has to change in both the SQL schema and these strings.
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
            final int _cursorIndexOfActionElementActionType = i4.a_2.b(_cursor, "elementaction_type");
            final int _cursorIndexOfActionElementActionPhoneNumber = i4.a_2.b(_cursor, "elementactionphone_number");
            final int _cursorIndexOfActionElementActionEmail = i4.a_2.b(_cursor, "elementactionemail");
            final int _cursorIndexOfActionElementActionPageId = i4.a_2.b(_cursor, "elementactionpage_id");
            final int _cursorIndexOfActionElementActionUrl = i4.a_2.b(_cursor, "elementactionurl");
            final int _cursorIndexOfActionElementActionPopupId = i4.a_2.b(_cursor, "elementactionpopupId");
            final int _cursorIndexOfActionElementActionTileMetaDataTileMetaDataType = i4.a_2.b(_cursor, "elementactiontile_metadata_type");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataUrl = i4.a_2.b(_cursor, "elementactiontile_payload_url");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderTitle = i4.a_2.b(_cursor, "elementactiontile_payload_header_title");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderImage = i4.a_2.b(_cursor, "elementactiontile_payload_header_image");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderVideoId = i4.a_2.b(_cursor, "elementactiontile_payload_header_video_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataName = i4.a_2.b(_cursor, "elementactiontile_payload_name");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataAddress = i4.a_2.b(_cursor, "elementactiontile_payload_address");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataLatitude = i4.a_2.b(_cursor, "elementactiontile_payload_latitude");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataLongitude = i4.a_2.b(_cursor, "elementactiontile_payload_longitude");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataCourseGroupKey = i4.a_2.b(_cursor, "elementactiontile_payload_course_group_key");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataChannelId = i4.a_2.b(_cursor, "elementactiontile_payload_channel_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataTwitterId = i4.a_2.b(_cursor, "elementactiontile_payload_twitter_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataChildMenuKey = i4.a_2.b(_cursor, "elementactiontile_payload_child_menu_key");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataPhoneNumber = i4.a_2.b(_cursor, "elementactiontile_payload_phone_number");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataEmail = i4.a_2.b(_cursor, "elementactiontile_payload_email");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataDirectoryType = i4.a_2.b(_cursor, "elementactiontile_payload_directory_type");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataOrderBy = i4.a_2.b(_cursor, "elementactiontile_payload_order_by");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterBy = i4.a_2.b(_cursor, "elementactiontile_payload_filter_by");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterPlaceholder = i4.a_2.b(_cursor, "elementactiontile_payload_filter_placeholder");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataPageId = i4.a_2.b(_cursor, "elementactiontile_payload_page_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataPopupId = i4.a_2.b(_cursor, "elementactiontile_payload_popup_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderDescription = i4.a_2.b(_cursor, "elementactiontile_payload_header_description");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataSubmittedFormFilterId = i4.a_2.b(_cursor, "elementactiontile_payload_submitted_form_filter_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataPlaylistId = i4.a_2.b(_cursor, "elementactiontile_payload_playlist_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataRoleAdminIds = i4.a_2.b(_cursor, "elementactiontile_payload_role_admin_ids");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataFlowchartId = i4.a_2.b(_cursor, "elementactiontile_payload_flowchart_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataWebRenderType = i4.a_2.b(_cursor, "elementactiontile_payload_web_render_type");
            final int _cursorIndexOfValidationElementValidationRequired = i4.a_2.b(_cursor, "elementrequired");
            final int _cursorIndexOfValidationElementValidationType = i4.a_2.b(_cursor, "elementvalidation_type");
            final int _cursorIndexOfValidationExtrasElementValidationExtrasType = i4.a_2.b(_cursor, "elementextrastype");
            final int _cursorIndexOfValidationExtrasElementValidationExtrasPeriod = i4.a_2.b(_cursor, "elementextrasperiod");
            final int _cursorIndexOfValidationExtrasElementDateConstraintsConstraintType = i4.a_2.b(_cursor, "elementextrasdate_constrainttype");
            final int _cursorIndexOfValidationExtrasElementDateConstraintsPeriod = i4.a_2.b(_cursor, "elementextrasdate_constraintperiod");
            final int _cursorIndexOfDividerIsVisible = i4.a_2.b(_cursor, "elementis_visible");
            final int _cursorIndexOfDividerDividerColor = i4.a_2.b(_cursor, "elementdivider_color");
            final int _cursorIndexOfAcknowledgementEmailKey = i4.a_2.b(_cursor, "acknowledgement_email_Key");
            final int _cursorIndexOfAcknowledgementMessage = i4.a_2.b(_cursor, "acknowledgement_message");
            final int _cursorIndexOfAcknowledgementConsentKey = i4.a_2.b(_cursor, "acknowledgement_consent_key");
            final int _cursorIndexOfFormSubmissionElementKey = i4.a_2.b(_cursor, "elementform_submission_key");
            final int _cursorIndexOfFormSubmissionElementType = i4.a_2.b(_cursor, "elementform_submission_element_type");
            final int _cursorIndexOfFormSubmissionNavigationElementId = i4.a_2.b(_cursor, "elementform_submission_navigation_id");
            final int _cursorIndexOfFormSubmissionNavigationSubmissionNavigationType = i4.a_2.b(_cursor, "elementform_submission_navigation_type");
            // Both maps hold one list per distinct key. Keys come from form_id (nulls skipped) and
            // from id. The lists start empty and are passed to the relation fetches before any
            // entity is built.
            final p.a_2 _tmpCollectionFormId = new p.a_2<>();
            final p.a_2 _tmpCollectionId = new p.a_2<>();
            // First pass: collect the keys of the related rows so they can be loaded in bulk.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              // Rows with a NULL form_id contribute no key. The second pass gives those rows a
              // fresh empty list instead of a map lookup.
              if (_cursor.isNull(_cursorIndexOfFormId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfFormId);
              }
              if (_tmpKey != null) {
                // Duplicate form ids collapse to one entry, so elements of the same form share one
                // list instance in the result.
                if (!_tmpCollectionFormId.containsKey(_tmpKey)) {
                  _tmpCollectionFormId.put(_tmpKey, new ArrayList<>());
                }
              }
              final String _tmpKey_1;
              // id is read with no null check. The second pass looks it up again with the same
              // string, so every row finds the list added here.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (!_tmpCollectionId.containsKey(_tmpKey_1)) {
                _tmpCollectionId.put(_tmpKey_1, new ArrayList<>());
              }
            }
            // This rewinds to before the first row so the second loop's moveToNext starts at row
            // 0. Without it, the second pass sees no rows and the result is empty.
            _cursor.moveToPosition(-1);
            // Both maps go to the fetches before the second pass. Whatever the fetches add to the
            // lists is already in place when each row's cross-ref is built.
            ElementDao_Impl.fetchElementRelations(ElementDao_Impl.this, _tmpCollectionFormId);
            ElementDao_Impl.fetchRelationshipOptionData(ElementDao_Impl.this, _tmpCollectionId);
            // The capacity is the row count, so the list never grows during the loop. An empty
            // cursor gives an empty list, not null.
            final List<ElementFormElementsCrossRef> _result = new ArrayList<ElementFormElementsCrossRef>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ElementFormElementsCrossRef _item;
              final ElementEntity _tmpElement;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final int _tmpOrderKey;
              // This is read as a plain int with no null check. An Android cursor returns 0 for a
              // NULL integer column.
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
              // Unlike form_type below, element_type has no isNull guard. A NULL column reaches
              // ElementTypeConverter.to as null, because an Android cursor returns null from
              // getString on NULL.
              _tmp = _cursor.getString(_cursorIndexOfElementType);
              _tmpElementType = ElementTypeConverter.to(_tmp);
              final FormType _tmpFormType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFormType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFormType);
              }
              // The converter is called even when form_type is NULL, so it receives null in that
              // case.
              _tmpFormType = FormTypeConverter.to(_tmp_1);
              final String _tmpPageId;
              if (_cursor.isNull(_cursorIndexOfPageId)) {
                _tmpPageId = null;
              } else {
                _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
              }
              final ActionEntity _tmpAction;
              // The embedded action is null only when all 32 of its columns are NULL. A single
              // non-null column, even deep in the payload, builds the whole ActionEntity.
              if (_cursor.isNull(_cursorIndexOfActionElementActionType) && _cursor.isNull(_cursorIndexOfActionElementActionPhoneNumber) && _cursor.isNull(_cursorIndexOfActionElementActionEmail) && _cursor.isNull(_cursorIndexOfActionElementActionPageId) && _cursor.isNull(_cursorIndexOfActionElementActionUrl) && _cursor.isNull(_cursorIndexOfActionElementActionPopupId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataTileMetaDataType) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataUrl) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderTitle) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderImage) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderVideoId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataName) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataAddress) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataLatitude) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataLongitude) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataCourseGroupKey) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataChannelId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataTwitterId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataChildMenuKey) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPhoneNumber) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataEmail) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataDirectoryType) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataOrderBy) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterBy) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterPlaceholder) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPageId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPopupId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderDescription) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPlaylistId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataRoleAdminIds) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFlowchartId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataWebRenderType)) {
                _tmpAction = null;
              } else {
                final ActionType _tmpActionType;
                final String _tmp_2;
                // The action type is read without a null guard. A row whose only non-null action
                // column is, say, a phone number passes null to ActionTypeConverter.to.
                _tmp_2 = _cursor.getString(_cursorIndexOfActionElementActionType);
                _tmpActionType = ActionTypeConverter.to(_tmp_2);
                final ActionDataEntity _tmpData;
                // This is the same test as the action check minus the action type column. A row
                // with only a type set gets an ActionEntity whose data is null.
                if (_cursor.isNull(_cursorIndexOfActionElementActionPhoneNumber) && _cursor.isNull(_cursorIndexOfActionElementActionEmail) && _cursor.isNull(_cursorIndexOfActionElementActionPageId) && _cursor.isNull(_cursorIndexOfActionElementActionUrl) && _cursor.isNull(_cursorIndexOfActionElementActionPopupId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataTileMetaDataType) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataUrl) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderTitle) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderImage) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderVideoId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataName) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataAddress) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataLatitude) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataLongitude) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataCourseGroupKey) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataChannelId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataTwitterId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataChildMenuKey) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPhoneNumber) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataEmail) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataDirectoryType) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataOrderBy) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterBy) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterPlaceholder) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPageId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPopupId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderDescription) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPlaylistId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataRoleAdminIds) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFlowchartId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataWebRenderType)) {
                  _tmpData = null;
                } else {
                  final String _tmpPhoneNumber;
                  if (_cursor.isNull(_cursorIndexOfActionElementActionPhoneNumber)) {
                    _tmpPhoneNumber = null;
                  } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfActionElementActionPhoneNumber);
                  }
                  final String _tmpEmail;
                  if (_cursor.isNull(_cursorIndexOfActionElementActionEmail)) {
                    _tmpEmail = null;
                  } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfActionElementActionEmail);
                  }
                  final String _tmpPageId_1;
                  if (_cursor.isNull(_cursorIndexOfActionElementActionPageId)) {
                    _tmpPageId_1 = null;
                  } else {
                    _tmpPageId_1 = _cursor.getString(_cursorIndexOfActionElementActionPageId);
                  }
                  final String _tmpUrl;
                  if (_cursor.isNull(_cursorIndexOfActionElementActionUrl)) {
                    _tmpUrl = null;
                  } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfActionElementActionUrl);
                  }
                  final String _tmpPopupId;
                  if (_cursor.isNull(_cursorIndexOfActionElementActionPopupId)) {
                    _tmpPopupId = null;
                  } else {
                    _tmpPopupId = _cursor.getString(_cursorIndexOfActionElementActionPopupId);
                  }
                  final TileMetaDataEntity _tmpTileMetaData;
                  // This drops the five direct action columns from the data check. It keeps the
                  // metadata type and the 26 payload columns.
                  if (_cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataTileMetaDataType) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataUrl) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderTitle) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderImage) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderVideoId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataName) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataAddress) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataLatitude) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataLongitude) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataCourseGroupKey) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataChannelId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataTwitterId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataChildMenuKey) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPhoneNumber) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataEmail) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataDirectoryType) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataOrderBy) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterBy) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterPlaceholder) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPageId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPopupId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderDescription) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPlaylistId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataRoleAdminIds) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFlowchartId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataWebRenderType)) {
                    _tmpTileMetaData = null;
                  } else {
                    final String _tmpTileMetaDataType;
                    if (_cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataTileMetaDataType)) {
                      _tmpTileMetaDataType = null;
                    } else {
                      _tmpTileMetaDataType = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataTileMetaDataType);
                    }
                    final PayloadDataEntity _tmpPayloadData;
                    // This drops the metadata type column from the tile check. The payload is
                    // built once any one of the 26 payload columns is non-null.
                    if (_cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataUrl) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderTitle) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderImage) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderVideoId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataName) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataAddress) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataLatitude) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataLongitude) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataCourseGroupKey) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataChannelId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataTwitterId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataChildMenuKey) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPhoneNumber) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataEmail) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataDirectoryType) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataOrderBy) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterBy) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterPlaceholder) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPageId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPopupId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderDescription) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPlaylistId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataRoleAdminIds) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFlowchartId) && _cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataWebRenderType)) {
                      _tmpPayloadData = null;
                    } else {
                      final String _tmpUrl_1;
                      // Payload string columns are read without isNull guards. Any NULL among them
                      // arrives in PayloadDataEntity as null.
                      _tmpUrl_1 = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataUrl);
                      final String _tmpHeaderTitle;
                      _tmpHeaderTitle = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderTitle);
                      final String _tmpHeaderImage;
                      _tmpHeaderImage = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderImage);
                      final String _tmpHeaderVideoId;
                      _tmpHeaderVideoId = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderVideoId);
                      final String _tmpName;
                      _tmpName = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataName);
                      final String _tmpAddress;
                      _tmpAddress = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataAddress);
                      final double _tmpLatitude;
                      // Latitude and longitude are read as primitives. If the payload exists
                      // because some other column is set, a NULL coordinate becomes 0.0 rather
                      // than null.
                      _tmpLatitude = _cursor.getDouble(_cursorIndexOfActionElementActionTileMetaDataPayloadDataLatitude);
                      final double _tmpLongitude;
                      _tmpLongitude = _cursor.getDouble(_cursorIndexOfActionElementActionTileMetaDataPayloadDataLongitude);
                      final String _tmpCourseGroupKey;
                      _tmpCourseGroupKey = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataCourseGroupKey);
                      final String _tmpChannelId;
                      _tmpChannelId = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataChannelId);
                      final String _tmpTwitterId;
                      _tmpTwitterId = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataTwitterId);
                      final String _tmpChildMenuKey;
                      _tmpChildMenuKey = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataChildMenuKey);
                      final String _tmpPhoneNumber_1;
                      _tmpPhoneNumber_1 = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPhoneNumber);
                      final String _tmpEmail_1;
                      _tmpEmail_1 = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataEmail);
                      final String _tmpDirectoryType;
                      _tmpDirectoryType = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataDirectoryType);
                      final DirectoryOrder _tmpOrderBy;
                      final String _tmp_3;
                      _tmp_3 = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataOrderBy);
                      // These converters are called on the raw string, which can be null when the
                      // column is NULL but the payload is still built.
                      _tmpOrderBy = ElementDao_Impl.directoryOrderFromString(ElementDao_Impl.this, _tmp_3);
                      final FilterType _tmpFilterBy;
                      final String _tmp_4;
                      _tmp_4 = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterBy);
                      _tmpFilterBy = ElementDao_Impl.filterTypeFromString(ElementDao_Impl.this, _tmp_4);
                      final String _tmpFilterPlaceholder;
                      _tmpFilterPlaceholder = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterPlaceholder);
                      final String _tmpPageId_2;
                      _tmpPageId_2 = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPageId);
                      final String _tmpPopupId_1;
                      _tmpPopupId_1 = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPopupId);
                      final String _tmpHeaderDescription;
                      _tmpHeaderDescription = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderDescription);
                      final String _tmpSubmittedFormFilterId;
                      _tmpSubmittedFormFilterId = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataSubmittedFormFilterId);
                      final String _tmpPlaylistId;
                      _tmpPlaylistId = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataPlaylistId);
                      final List<String> _tmpRoleAdminIds;
                      final String _tmp_5;
                      if (_cursor.isNull(_cursorIndexOfActionElementActionTileMetaDataPayloadDataRoleAdminIds)) {
                        _tmp_5 = null;
                      } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataRoleAdminIds);
                      }
                      // The list comes from the board type converter's stringToList. A NULL column
                      // is passed to it as null.
                      _tmpRoleAdminIds = ElementDao_Impl.getBoardTypeConverter(ElementDao_Impl.this).stringToList(_tmp_5);
                      // A null list fails the whole call(). The cursor is closed and g() still
                      // runs, but r() is skipped and nothing is emitted for this run.
                      if (_tmpRoleAdminIds == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                      }
                      final String _tmpFlowchartId;
                      _tmpFlowchartId = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFlowchartId);
                      final WebRenderType _tmpWebRenderType;
                      final String _tmp_6;
                      _tmp_6 = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataWebRenderType);
                      _tmpWebRenderType = ElementDao_Impl.webRenderTypeFromString(ElementDao_Impl.this, _tmp_6);
                      // The argument order must match the PayloadDataEntity constructor. It
                      // follows the column order above, from url through web render type.
                      _tmpPayloadData = new PayloadDataEntity(_tmpUrl_1,_tmpHeaderTitle,_tmpHeaderImage,_tmpHeaderVideoId,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCourseGroupKey,_tmpChannelId,_tmpTwitterId,_tmpChildMenuKey,_tmpPhoneNumber_1,_tmpEmail_1,_tmpDirectoryType,_tmpOrderBy,_tmpFilterBy,_tmpFilterPlaceholder,_tmpPageId_2,_tmpPopupId_1,_tmpHeaderDescription,_tmpSubmittedFormFilterId,_tmpPlaylistId,_tmpRoleAdminIds,_tmpFlowchartId,_tmpWebRenderType);
                    }
                    _tmpTileMetaData = new TileMetaDataEntity(_tmpTileMetaDataType,_tmpPayloadData);
                  }
                  _tmpData = new ActionDataEntity(_tmpPhoneNumber,_tmpEmail,_tmpPageId_1,_tmpUrl,_tmpPopupId,_tmpTileMetaData);
                }
                _tmpAction = new ActionEntity(_tmpActionType,_tmpData);
              }
              final ValidationEntity _tmpValidation;
              // Validation exists when any of its six columns is non-null. This includes the case
              // where only the extras or date constraint columns are set.
              if (_cursor.isNull(_cursorIndexOfValidationElementValidationRequired) && _cursor.isNull(_cursorIndexOfValidationElementValidationType) && _cursor.isNull(_cursorIndexOfValidationExtrasElementValidationExtrasType) && _cursor.isNull(_cursorIndexOfValidationExtrasElementValidationExtrasPeriod) && _cursor.isNull(_cursorIndexOfValidationExtrasElementDateConstraintsConstraintType) && _cursor.isNull(_cursorIndexOfValidationExtrasElementDateConstraintsPeriod)) {
                _tmpValidation = null;
              } else {
                final boolean _tmpRequired;
                final int _tmp_7;
                // A NULL required column reads as 0, so a validation built only from its other
                // columns has required = false.
                _tmp_7 = _cursor.getInt(_cursorIndexOfValidationElementValidationRequired);
                _tmpRequired = _tmp_7 != 0;
                final ValidationType _tmpType;
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfValidationElementValidationType);
                // The validation type goes to the converter without a null guard. It is null
                // whenever only the required or extras columns are set.
                _tmpType = ValidationTypeConverter.to(_tmp_8);
                final ValidationExtrasEntity _tmpExtras;
                // Extras are built when any of the four extras or date constraint columns is
                // non-null. Required and validation_type play no part in this test.
                if (_cursor.isNull(_cursorIndexOfValidationExtrasElementValidationExtrasType) && _cursor.isNull(_cursorIndexOfValidationExtrasElementValidationExtrasPeriod) && _cursor.isNull(_cursorIndexOfValidationExtrasElementDateConstraintsConstraintType) && _cursor.isNull(_cursorIndexOfValidationExtrasElementDateConstraintsPeriod)) {
                  _tmpExtras = null;
                } else {
                  final ConstraintType _tmpType_1;
                  if (_cursor.isNull(_cursorIndexOfValidationExtrasElementValidationExtrasType)) {
                    _tmpType_1 = null;
                  } else {
                    final String _tmp_9;
                    _tmp_9 = _cursor.getString(_cursorIndexOfValidationExtrasElementValidationExtrasType);
                    // Each extras field is null-checked on its own, so one NULL column leaves only
                    // that field null.
                    _tmpType_1 = ElementDao_Impl.constraintTypeFromString(ElementDao_Impl.this, _tmp_9);
                  }
                  final ConstraintPeriod _tmpPeriod;
                  if (_cursor.isNull(_cursorIndexOfValidationExtrasElementValidationExtrasPeriod)) {
                    _tmpPeriod = null;
                  } else {
                    final String _tmp_10;
                    _tmp_10 = _cursor.getString(_cursorIndexOfValidationExtrasElementValidationExtrasPeriod);
                    _tmpPeriod = ElementDao_Impl.constraintPeriodFromString(ElementDao_Impl.this, _tmp_10);
                  }
                  final DateConstraintsEntity _tmpDateConstraints;
                  // Date constraints need only one of their two columns non-null. The other stays
                  // null.
                  if (_cursor.isNull(_cursorIndexOfValidationExtrasElementDateConstraintsConstraintType) && _cursor.isNull(_cursorIndexOfValidationExtrasElementDateConstraintsPeriod)) {
                    _tmpDateConstraints = null;
                  } else {
                    final ConstraintType _tmpConstraintType;
                    if (_cursor.isNull(_cursorIndexOfValidationExtrasElementDateConstraintsConstraintType)) {
                      _tmpConstraintType = null;
                    } else {
                      final String _tmp_11;
                      _tmp_11 = _cursor.getString(_cursorIndexOfValidationExtrasElementDateConstraintsConstraintType);
                      _tmpConstraintType = ElementDao_Impl.constraintTypeFromString(ElementDao_Impl.this, _tmp_11);
                    }
                    final ConstraintPeriod _tmpPeriod_1;
                    if (_cursor.isNull(_cursorIndexOfValidationExtrasElementDateConstraintsPeriod)) {
                      _tmpPeriod_1 = null;
                    } else {
                      final String _tmp_12;
                      _tmp_12 = _cursor.getString(_cursorIndexOfValidationExtrasElementDateConstraintsPeriod);
                      _tmpPeriod_1 = ElementDao_Impl.constraintPeriodFromString(ElementDao_Impl.this, _tmp_12);
                    }
                    _tmpDateConstraints = new DateConstraintsEntity(_tmpConstraintType,_tmpPeriod_1);
                  }
                  // The constructor takes date constraints first, then type, then period. This is
                  // a different order from the columns, so reordering the fields means changing
                  // this call.
                  _tmpExtras = new ValidationExtrasEntity(_tmpDateConstraints,_tmpType_1,_tmpPeriod);
                }
                _tmpValidation = new ValidationEntity(_tmpRequired,_tmpType,_tmpExtras);
              }
              final DividerEntity _tmpDivider;
              // A divider is built if either column is non-null.
              if (_cursor.isNull(_cursorIndexOfDividerIsVisible) && _cursor.isNull(_cursorIndexOfDividerDividerColor)) {
                _tmpDivider = null;
              } else {
                final boolean _tmpIsVisible;
                final int _tmp_13;
                // A NULL is_visible reads as 0. A divider with only a color set is therefore built
                // with isVisible = false.
                _tmp_13 = _cursor.getInt(_cursorIndexOfDividerIsVisible);
                _tmpIsVisible = _tmp_13 != 0;
                final String _tmpDividerColor;
                _tmpDividerColor = _cursor.getString(_cursorIndexOfDividerDividerColor);
                _tmpDivider = new DividerEntity(_tmpIsVisible,_tmpDividerColor);
              }
              final AcknowledgementEntity _tmpAcknowledgement;
              // An acknowledgement is built when any one of its three columns is non-null.
              if (_cursor.isNull(_cursorIndexOfAcknowledgementEmailKey) && _cursor.isNull(_cursorIndexOfAcknowledgementMessage) && _cursor.isNull(_cursorIndexOfAcknowledgementConsentKey)) {
                _tmpAcknowledgement = null;
              } else {
                final String _tmpEmailKey;
                if (_cursor.isNull(_cursorIndexOfAcknowledgementEmailKey)) {
                  _tmpEmailKey = null;
                } else {
                  _tmpEmailKey = _cursor.getString(_cursorIndexOfAcknowledgementEmailKey);
                }
                final String _tmpMessage;
                // The message is not null-guarded. A NULL message still yields null through
                // getString.
                _tmpMessage = _cursor.getString(_cursorIndexOfAcknowledgementMessage);
                final String _tmpConsentKey;
                if (_cursor.isNull(_cursorIndexOfAcknowledgementConsentKey)) {
                  _tmpConsentKey = null;
                } else {
                  _tmpConsentKey = _cursor.getString(_cursorIndexOfAcknowledgementConsentKey);
                }
                _tmpAcknowledgement = new AcknowledgementEntity(_tmpEmailKey,_tmpMessage,_tmpConsentKey);
              }
              final FormSubmissionMetaDataEntity _tmpFormSubmission;
              // The form submission is built when any of its four columns is non-null. When it is
              // built, its navigation object is always created too, even if both navigation
              // columns are NULL.
              if (_cursor.isNull(_cursorIndexOfFormSubmissionElementKey) && _cursor.isNull(_cursorIndexOfFormSubmissionElementType) && _cursor.isNull(_cursorIndexOfFormSubmissionNavigationElementId) && _cursor.isNull(_cursorIndexOfFormSubmissionNavigationSubmissionNavigationType)) {
                _tmpFormSubmission = null;
              } else {
                final String _tmpElementKey;
                _tmpElementKey = _cursor.getString(_cursorIndexOfFormSubmissionElementKey);
                final ElementType _tmpElementType_1;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfFormSubmissionElementType);
                // This converts with the same element type converter used for the element's own
                // type column.
                _tmpElementType_1 = ElementTypeConverter.to(_tmp_14);
                final FormSubmissionNavigationEntity _tmpNavigation;
                final String _tmpElementId;
                _tmpElementId = _cursor.getString(_cursorIndexOfFormSubmissionNavigationElementId);
                final FormNavigationType _tmpSubmissionNavigationType;
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfFormSubmissionNavigationSubmissionNavigationType);
                // The navigation type is passed to the converter as read, which is null for a NULL
                // column.
                _tmpSubmissionNavigationType = ElementDao_Impl.formNavigationTypeFromString(ElementDao_Impl.this, _tmp_15);
                _tmpNavigation = new FormSubmissionNavigationEntity(_tmpElementId,_tmpSubmissionNavigationType);
                _tmpFormSubmission = new FormSubmissionMetaDataEntity(_tmpElementKey,_tmpElementType_1,_tmpNavigation);
              }
              // The argument order must match the ElementEntity constructor. Action, validation
              // and divider come before the element type, form type and page id.
              _tmpElement = new ElementEntity(_tmpId,_tmpOrderKey,_tmpText,_tmpTitle,_tmpPlaceholderText,_tmpConsentMessage,_tmpVideoUrl,_tmpImageUrl,_tmpIcon,_tmpColor,_tmpFormId,_tmpAction,_tmpValidation,_tmpDivider,_tmpElementType,_tmpFormType,_tmpPageId,_tmpAcknowledgement,_tmpFormSubmission);
              final String _tmpKey_2;
              // form_id is read a third time here, with the same null rule as the first pass. The
              // key therefore matches the entry added there.
              if (_cursor.isNull(_cursorIndexOfFormId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfFormId);
              }
              final ArrayList _tmpFormElementsCollection;
              // Non-null keys always hit the map because the first pass added every one. Null keys
              // get a separate empty list that no fetch ever sees.
              if (_tmpKey_2 != null) {
                _tmpFormElementsCollection = (ArrayList) _tmpCollectionFormId.get(_tmpKey_2);
              } else {
                _tmpFormElementsCollection = new ArrayList<>();
              }
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              final ArrayList _tmpElementOptionsCollection;
              // This lookup has no null branch. It relies on the first pass having added this
              // exact id, which holds because both passes read the same cursor.
              _tmpElementOptionsCollection = (ArrayList) _tmpCollectionId.get(_tmpKey_3);
              // Each item holds the element, the shared list for its form_id and the list for its
              // own id.
              _item = new ElementFormElementsCrossRef(_tmpElement,_tmpFormElementsCollection,_tmpElementOptionsCollection);
              _result.add(_item);
            }
            // This is reached only after every row is built. Any exception earlier skips it, while
            // the finally blocks still close the cursor and call g().
            ElementDao_Impl.getDb(ElementDao_Impl.this).r();
            return _result;
          } finally {
            // The cursor is closed before g() runs, on both normal and exceptional exits.
            _cursor.close();
          }
        } finally {
          // This runs on every exit from call(), including the IllegalStateException thrown for a
          // null role admin list.
          ElementDao_Impl.getDb(ElementDao_Impl.this).g();
        }
      }

      @Override
      public void finalize() {
        // The statement lives as long as this callable. Since the callable runs on every emission,
        // the statement is released only when the callable itself is finalized, not after each
        // query.
        _statement.q();
      }
    });
  }
}
