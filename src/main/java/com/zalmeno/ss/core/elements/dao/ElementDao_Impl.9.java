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
import com.zalmeno.ss.core.elements.entities.ElementWithImageDataCrossRef;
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
import com.zalmeno.ss.tile.entities.ImageDataEntity;
import com.zalmeno.ss.tile.entities.PayloadDataEntity;
import com.zalmeno.ss.tile.entities.TileMetaDataEntity;

import g4.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room-style DAO implementation. Each element row is rebuilt into an ElementEntity, and its
 * embedded objects are read back from their prefixed columns. Image data comes from a separate
 * relation lookup keyed by element id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElementDao_Impl implements ElementDao {
  private final RoomDatabase __db;

  // Returns the element with the given id together with its image data, or null when no row
  // matches. This is a suspending call, so the result is delivered through the continuation.
  @Override
  public Object getElementsWithImageDataElements(String id, Continuation<? super ElementWithImageDataCrossRef> $completion) {
    // Every column of the elements table is selected. The index lookups below find each column by
    // name, so the order of columns in the table does not matter here.
    final String _sql = "SELECT * from elements WHERE id = ?";
    final h_2 _statement = h_2.g(1, _sql);
    // SQL placeholder positions are counted from 1, so the single ? in the query is position 1.
    int _argIndex = 1;
    _statement.t(_argIndex, id);
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // also cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true flag runs the callable inside a transaction. The element row and its image data are
    // read by separate queries, so they need to see the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ElementWithImageDataCrossRef>() {
      @Override
      public ElementWithImageDataCrossRef call() throws Exception {
        // This transaction spans both the element query and the relation lookup. It is committed
        // only at the end of the normal path further down.
        ElementDao_Impl.getDb(ElementDao_Impl.this).beginTransaction();
        try {
          final Cursor _cursor = i4.b_2.b(ElementDao_Impl.getDb(ElementDao_Impl.this), _statement, true);
          try {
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
            final int _cursorIndexOfTypeElementAction = i4.a_2.b(_cursor, "elementaction_type");
            final int _cursorIndexOfPhoneNumberElementActionPhoneNumber = i4.a_2.b(_cursor, "elementactionphone_number");
            final int _cursorIndexOfEmailElementAction = i4.a_2.b(_cursor, "elementactionemail");
            final int _cursorIndexOfPageIdElementAction = i4.a_2.b(_cursor, "elementactionpage_id");
            final int _cursorIndexOfUrlElementAction = i4.a_2.b(_cursor, "elementactionurl");
            final int _cursorIndexOfPopupIdElementAction = i4.a_2.b(_cursor, "elementactionpopupId");
            final int _cursorIndexOfMetaDataTypeTileMetaData = i4.a_2.b(_cursor, "elementactiontile_metadata_type");
            final int _cursorIndexOfUrlPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_url");
            final int _cursorIndexOfHeaderTitlePayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_header_title");
            final int _cursorIndexOfHeaderImagePayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_header_image");
            final int _cursorIndexOfHeaderVideoIdPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_header_video_id");
            final int _cursorIndexOfNamePayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_name");
            final int _cursorIndexOfAddressPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_address");
            final int _cursorIndexOfLatitudePayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_latitude");
            final int _cursorIndexOfLongitudePayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_longitude");
            final int _cursorIndexOfCourseGroupKeyPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_course_group_key");
            final int _cursorIndexOfChannelIdPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_channel_id");
            final int _cursorIndexOfTwitterIdPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_twitter_id");
            final int _cursorIndexOfMenuKeyPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_child_menu_key");
            final int _cursorIndexOfPhoneNumberPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_phone_number");
            final int _cursorIndexOfEmailPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_email");
            final int _cursorIndexOfTypePayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_directory_type");
            final int _cursorIndexOfOrderByPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_order_by");
            final int _cursorIndexOfFilterByPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_filter_by");
            final int _cursorIndexOfFilterPlaceHolderPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_filter_placeholder");
            final int _cursorIndexOfPageIdPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_page_id");
            final int _cursorIndexOfPopupIdPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_popup_id");
            final int _cursorIndexOfHeaderDescriptionPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_header_description");
            final int _cursorIndexOfSubmittedFormFilterIdPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_submitted_form_filter_id");
            final int _cursorIndexOfPlaylistIdPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_playlist_id");
            final int _cursorIndexOfRoleAdminIdsPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_role_admin_ids");
            final int _cursorIndexOfFlowchartIdPayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_flowchart_id");
            final int _cursorIndexOfWebRenderTypePayloadData = i4.a_2.b(_cursor, "elementactiontile_payload_web_render_type");
            final int _cursorIndexOfIsRequiredValidation = i4.a_2.b(_cursor, "elementrequired");
            final int _cursorIndexOfTypeValidation = i4.a_2.b(_cursor, "elementvalidation_type");
            final int _cursorIndexOfTypeValidationExtras = i4.a_2.b(_cursor, "elementextrastype");
            final int _cursorIndexOfPeriodValidationExtras = i4.a_2.b(_cursor, "elementextrasperiod");
            final int _cursorIndexOfTypeDateConstraint = i4.a_2.b(_cursor, "elementextrasdate_constrainttype");
            final int _cursorIndexOfPeriodDateConstraint = i4.a_2.b(_cursor, "elementextrasdate_constraintperiod");
            final int _cursorIndexOfIsVisibleDivider = i4.a_2.b(_cursor, "elementis_visible");
            final int _cursorIndexOfColorDivider = i4.a_2.b(_cursor, "elementdivider_color");
            final int _cursorIndexOfEmailKeyAcknowledgement = i4.a_2.b(_cursor, "acknowledgement_email_Key");
            final int _cursorIndexOfMessageAcknowledgement = i4.a_2.b(_cursor, "acknowledgement_message");
            final int _cursorIndexOfConsentKeyAcknowledgement = i4.a_2.b(_cursor, "acknowledgement_consent_key");
            final int _cursorIndexOfSubmissionKeyFormSubmissionMetaData = i4.a_2.b(_cursor, "elementform_submission_key");
            final int _cursorIndexOfElementTypeFormSubmissionMetaData = i4.a_2.b(_cursor, "elementform_submission_element_type");
            final int _cursorIndexOfNavigationIdFormSubmissionMetaData = i4.a_2.b(_cursor, "elementform_submission_navigation_id");
            final int _cursorIndexOfNavigationTypeFormSubmissionMetaData = i4.a_2.b(_cursor, "elementform_submission_navigation_type");
            // Collect the element keys first so the image data relation can be loaded in one batch.
            final p.a_2<String, ArrayList<ImageDataEntity>> _collectionImageData = new p.a_2<String, ArrayList<ImageDataEntity>>();
            // All rows match the same id, so this map ends up with at most one key. An empty
            // cursor leaves the map empty, and repeated ids reuse the list that already exists.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionImageData.containsKey(_tmpKey)) {
                _collectionImageData.put(_tmpKey, new ArrayList<ImageDataEntity>());
              }
            }
            // Rewinds to before the first row once the key pass is done.
            _cursor.moveToPosition(-1);
            // Runs after the key pass and before any row is turned into an entity. The image list
            // attached to the result is later taken from this same map, so this call must stay
            // ahead of that lookup.
            ElementDao_Impl.__fetchRelationshipimageDataAscomZalmenoSsTileEntitiesImageDataEntity(ElementDao_Impl.this, _collectionImageData);
            final ElementWithImageDataCrossRef _result;
            // Only the first row is used, and any further rows are ignored. When no row matches,
            // the result is null and the transaction is still marked successful.
            if (_cursor.moveToFirst()) {
              final ElementEntity _tmpElementEntity;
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
              // element_type is read without a null check, so this column is treated as always
              // present. The raw string goes straight to the converter.
              _tmp = _cursor.getString(_cursorIndexOfElementType);
              _tmpElementType = ElementTypeConverter.to(_tmp);
              final FormType _tmpFormType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFormType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFormType);
              }
              // form_type may be NULL, in which case the converter receives null.
              _tmpFormType = FormTypeConverter.to(_tmp_1);
              final String _tmpPageId;
              if (_cursor.isNull(_cursorIndexOfPageId)) {
                _tmpPageId = null;
              } else {
                _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
              }
              final ActionEntity _tmpActionEntity;
              // The action is null only when every one of its columns is NULL, including the
              // columns of the nested data, tile metadata and payload. If a single nested column
              // is set, for example the payload latitude, a full ActionEntity is built. Any column
              // added to a nested entity has to be added to this check and to every enclosing
              // check below.
              if (_cursor.isNull(_cursorIndexOfTypeElementAction)
                  && _cursor.isNull(_cursorIndexOfPhoneNumberElementActionPhoneNumber)
                  && _cursor.isNull(_cursorIndexOfEmailElementAction)
                  && _cursor.isNull(_cursorIndexOfPageIdElementAction)
                  && _cursor.isNull(_cursorIndexOfUrlElementAction)
                  && _cursor.isNull(_cursorIndexOfPopupIdElementAction)
                  && _cursor.isNull(_cursorIndexOfMetaDataTypeTileMetaData)
                  && _cursor.isNull(_cursorIndexOfUrlPayloadData)
                  && _cursor.isNull(_cursorIndexOfHeaderTitlePayloadData)
                  && _cursor.isNull(_cursorIndexOfHeaderImagePayloadData)
                  && _cursor.isNull(_cursorIndexOfHeaderVideoIdPayloadData)
                  && _cursor.isNull(_cursorIndexOfNamePayloadData)
                  && _cursor.isNull(_cursorIndexOfAddressPayloadData)
                  && _cursor.isNull(_cursorIndexOfLatitudePayloadData)
                  && _cursor.isNull(_cursorIndexOfLongitudePayloadData)
                  && _cursor.isNull(_cursorIndexOfCourseGroupKeyPayloadData)
                  && _cursor.isNull(_cursorIndexOfChannelIdPayloadData)
                  && _cursor.isNull(_cursorIndexOfTwitterIdPayloadData)
                  && _cursor.isNull(_cursorIndexOfMenuKeyPayloadData)
                  && _cursor.isNull(_cursorIndexOfPhoneNumberPayloadData)
                  && _cursor.isNull(_cursorIndexOfEmailPayloadData)
                  && _cursor.isNull(_cursorIndexOfTypePayloadData)
                  && _cursor.isNull(_cursorIndexOfOrderByPayloadData)
                  && _cursor.isNull(_cursorIndexOfFilterByPayloadData)
                  && _cursor.isNull(_cursorIndexOfFilterPlaceHolderPayloadData)
                  && _cursor.isNull(_cursorIndexOfPageIdPayloadData)
                  && _cursor.isNull(_cursorIndexOfPopupIdPayloadData)
                  && _cursor.isNull(_cursorIndexOfHeaderDescriptionPayloadData)
                  && _cursor.isNull(_cursorIndexOfSubmittedFormFilterIdPayloadData)
                  && _cursor.isNull(_cursorIndexOfPlaylistIdPayloadData)
                  && _cursor.isNull(_cursorIndexOfRoleAdminIdsPayloadData)
                  && _cursor.isNull(_cursorIndexOfFlowchartIdPayloadData)
                  && _cursor.isNull(_cursorIndexOfWebRenderTypePayloadData)) {
                _tmpActionEntity = null;
              } else {
                final ActionType _tmpTypeElementAction;
                final String _tmp_6;
                // The action type is read without a null check. When only a nested column is set,
                // this value can be NULL and is passed to the converter as is.
                _tmp_6 = _cursor.getString(_cursorIndexOfTypeElementAction);
                _tmpTypeElementAction = ActionTypeConverter.to(_tmp_6);
                final ActionDataEntity _tmpActionDataEntity;
                // Same rule one level down: the action type is left out, so a row with only a type
                // gives an ActionEntity whose data is null.
                if (_cursor.isNull(_cursorIndexOfPhoneNumberElementActionPhoneNumber)
                    && _cursor.isNull(_cursorIndexOfEmailElementAction)
                    && _cursor.isNull(_cursorIndexOfPageIdElementAction)
                    && _cursor.isNull(_cursorIndexOfUrlElementAction)
                    && _cursor.isNull(_cursorIndexOfPopupIdElementAction)
                    && _cursor.isNull(_cursorIndexOfMetaDataTypeTileMetaData)
                    && _cursor.isNull(_cursorIndexOfUrlPayloadData)
                    && _cursor.isNull(_cursorIndexOfHeaderTitlePayloadData)
                    && _cursor.isNull(_cursorIndexOfHeaderImagePayloadData)
                    && _cursor.isNull(_cursorIndexOfHeaderVideoIdPayloadData)
                    && _cursor.isNull(_cursorIndexOfNamePayloadData)
                    && _cursor.isNull(_cursorIndexOfAddressPayloadData)
                    && _cursor.isNull(_cursorIndexOfLatitudePayloadData)
                    && _cursor.isNull(_cursorIndexOfLongitudePayloadData)
                    && _cursor.isNull(_cursorIndexOfCourseGroupKeyPayloadData)
                    && _cursor.isNull(_cursorIndexOfChannelIdPayloadData)
                    && _cursor.isNull(_cursorIndexOfTwitterIdPayloadData)
                    && _cursor.isNull(_cursorIndexOfMenuKeyPayloadData)
                    && _cursor.isNull(_cursorIndexOfPhoneNumberPayloadData)
                    && _cursor.isNull(_cursorIndexOfEmailPayloadData)
                    && _cursor.isNull(_cursorIndexOfTypePayloadData)
                    && _cursor.isNull(_cursorIndexOfOrderByPayloadData)
                    && _cursor.isNull(_cursorIndexOfFilterByPayloadData)
                    && _cursor.isNull(_cursorIndexOfFilterPlaceHolderPayloadData)
                    && _cursor.isNull(_cursorIndexOfPageIdPayloadData)
                    && _cursor.isNull(_cursorIndexOfPopupIdPayloadData)
                    && _cursor.isNull(_cursorIndexOfHeaderDescriptionPayloadData)
                    && _cursor.isNull(_cursorIndexOfSubmittedFormFilterIdPayloadData)
                    && _cursor.isNull(_cursorIndexOfPlaylistIdPayloadData)
                    && _cursor.isNull(_cursorIndexOfRoleAdminIdsPayloadData)
                    && _cursor.isNull(_cursorIndexOfFlowchartIdPayloadData)
                    && _cursor.isNull(_cursorIndexOfWebRenderTypePayloadData)) {
                  _tmpActionDataEntity = null;
                } else {
                  final String _tmpPhoneNumberElementAction;
                  if (_cursor.isNull(_cursorIndexOfPhoneNumberElementActionPhoneNumber)) {
                    _tmpPhoneNumberElementAction = null;
                  } else {
                    _tmpPhoneNumberElementAction = _cursor.getString(_cursorIndexOfPhoneNumberElementActionPhoneNumber);
                  }
                  final String _tmpEmailElementAction;
                  if (_cursor.isNull(_cursorIndexOfEmailElementAction)) {
                    _tmpEmailElementAction = null;
                  } else {
                    _tmpEmailElementAction = _cursor.getString(_cursorIndexOfEmailElementAction);
                  }
                  final String _tmpPageIdElementAction;
                  if (_cursor.isNull(_cursorIndexOfPageIdElementAction)) {
                    _tmpPageIdElementAction = null;
                  } else {
                    _tmpPageIdElementAction = _cursor.getString(_cursorIndexOfPageIdElementAction);
                  }
                  final String _tmpUrlElementAction;
                  if (_cursor.isNull(_cursorIndexOfUrlElementAction)) {
                    _tmpUrlElementAction = null;
                  } else {
                    _tmpUrlElementAction = _cursor.getString(_cursorIndexOfUrlElementAction);
                  }
                  final String _tmpPopupIdElementAction;
                  if (_cursor.isNull(_cursorIndexOfPopupIdElementAction)) {
                    _tmpPopupIdElementAction = null;
                  } else {
                    _tmpPopupIdElementAction = _cursor.getString(_cursorIndexOfPopupIdElementAction);
                  }
                  final TileMetaDataEntity _tmpTileMetaDataEntity;
                  // Tile metadata exists when its type or any payload column is set. A set payload
                  // column alone still produces metadata, possibly with a null type.
                  if (_cursor.isNull(_cursorIndexOfMetaDataTypeTileMetaData)
                      && _cursor.isNull(_cursorIndexOfUrlPayloadData)
                      && _cursor.isNull(_cursorIndexOfHeaderTitlePayloadData)
                      && _cursor.isNull(_cursorIndexOfHeaderImagePayloadData)
                      && _cursor.isNull(_cursorIndexOfHeaderVideoIdPayloadData)
                      && _cursor.isNull(_cursorIndexOfNamePayloadData)
                      && _cursor.isNull(_cursorIndexOfAddressPayloadData)
                      && _cursor.isNull(_cursorIndexOfLatitudePayloadData)
                      && _cursor.isNull(_cursorIndexOfLongitudePayloadData)
                      && _cursor.isNull(_cursorIndexOfCourseGroupKeyPayloadData)
                      && _cursor.isNull(_cursorIndexOfChannelIdPayloadData)
                      && _cursor.isNull(_cursorIndexOfTwitterIdPayloadData)
                      && _cursor.isNull(_cursorIndexOfMenuKeyPayloadData)
                      && _cursor.isNull(_cursorIndexOfPhoneNumberPayloadData)
                      && _cursor.isNull(_cursorIndexOfEmailPayloadData)
                      && _cursor.isNull(_cursorIndexOfTypePayloadData)
                      && _cursor.isNull(_cursorIndexOfOrderByPayloadData)
                      && _cursor.isNull(_cursorIndexOfFilterByPayloadData)
                      && _cursor.isNull(_cursorIndexOfFilterPlaceHolderPayloadData)
                      && _cursor.isNull(_cursorIndexOfPageIdPayloadData)
                      && _cursor.isNull(_cursorIndexOfPopupIdPayloadData)
                      && _cursor.isNull(_cursorIndexOfHeaderDescriptionPayloadData)
                      && _cursor.isNull(_cursorIndexOfSubmittedFormFilterIdPayloadData)
                      && _cursor.isNull(_cursorIndexOfPlaylistIdPayloadData)
                      && _cursor.isNull(_cursorIndexOfRoleAdminIdsPayloadData)
                      && _cursor.isNull(_cursorIndexOfFlowchartIdPayloadData)
                      && _cursor.isNull(_cursorIndexOfWebRenderTypePayloadData)) {
                    _tmpTileMetaDataEntity = null;
                  } else {
                    final String _tmpTypeTileMetaData;
                    if (_cursor.isNull(_cursorIndexOfMetaDataTypeTileMetaData)) {
                      _tmpTypeTileMetaData = null;
                    } else {
                      _tmpTypeTileMetaData = _cursor.getString(_cursorIndexOfMetaDataTypeTileMetaData);
                    }
                    final PayloadDataEntity _tmpPayloadDataEntity;
                    // The payload is built when any one of its columns is non-null. Its fields are
                    // then read without individual null checks.
                    if (_cursor.isNull(_cursorIndexOfUrlPayloadData)
                        && _cursor.isNull(_cursorIndexOfHeaderTitlePayloadData)
                        && _cursor.isNull(_cursorIndexOfHeaderImagePayloadData)
                        && _cursor.isNull(_cursorIndexOfHeaderVideoIdPayloadData)
                        && _cursor.isNull(_cursorIndexOfNamePayloadData)
                        && _cursor.isNull(_cursorIndexOfAddressPayloadData)
                        && _cursor.isNull(_cursorIndexOfLatitudePayloadData)
                        && _cursor.isNull(_cursorIndexOfLongitudePayloadData)
                        && _cursor.isNull(_cursorIndexOfCourseGroupKeyPayloadData)
                        && _cursor.isNull(_cursorIndexOfChannelIdPayloadData)
                        && _cursor.isNull(_cursorIndexOfTwitterIdPayloadData)
                        && _cursor.isNull(_cursorIndexOfMenuKeyPayloadData)
                        && _cursor.isNull(_cursorIndexOfPhoneNumberPayloadData)
                        && _cursor.isNull(_cursorIndexOfEmailPayloadData)
                        && _cursor.isNull(_cursorIndexOfTypePayloadData)
                        && _cursor.isNull(_cursorIndexOfOrderByPayloadData)
                        && _cursor.isNull(_cursorIndexOfFilterByPayloadData)
                        && _cursor.isNull(_cursorIndexOfFilterPlaceHolderPayloadData)
                        && _cursor.isNull(_cursorIndexOfPageIdPayloadData)
                        && _cursor.isNull(_cursorIndexOfPopupIdPayloadData)
                        && _cursor.isNull(_cursorIndexOfHeaderDescriptionPayloadData)
                        && _cursor.isNull(_cursorIndexOfSubmittedFormFilterIdPayloadData)
                        && _cursor.isNull(_cursorIndexOfPlaylistIdPayloadData)
                        && _cursor.isNull(_cursorIndexOfRoleAdminIdsPayloadData)
                        && _cursor.isNull(_cursorIndexOfFlowchartIdPayloadData)
                        && _cursor.isNull(_cursorIndexOfWebRenderTypePayloadData)) {
                      _tmpPayloadDataEntity = null;
                    } else {
                      final String _tmpUrlPayloadData;
                      // None of these payload strings are checked for NULL first, unlike the outer
                      // fields. The payload constructor receives whatever the cursor returns for
                      // them.
                      _tmpUrlPayloadData = _cursor.getString(_cursorIndexOfUrlPayloadData);
                      final String _tmpHeaderTitlePayloadData;
                      _tmpHeaderTitlePayloadData = _cursor.getString(_cursorIndexOfHeaderTitlePayloadData);
                      final String _tmpHeaderImagePayloadData;
                      _tmpHeaderImagePayloadData = _cursor.getString(_cursorIndexOfHeaderImagePayloadData);
                      final String _tmpHeaderVideoIdPayloadData;
                      _tmpHeaderVideoIdPayloadData = _cursor.getString(_cursorIndexOfHeaderVideoIdPayloadData);
                      final String _tmpNamePayloadData;
                      _tmpNamePayloadData = _cursor.getString(_cursorIndexOfNamePayloadData);
                      final String _tmpAddressPayloadData;
                      _tmpAddressPayloadData = _cursor.getString(_cursorIndexOfAddressPayloadData);
                      final double _tmpLatitudePayloadData;
                      // Latitude and longitude are read into primitive doubles, so they can never
                      // be null in the entity.
                      _tmpLatitudePayloadData = _cursor.getDouble(_cursorIndexOfLatitudePayloadData);
                      final double _tmpLongitudePayloadData;
                      _tmpLongitudePayloadData = _cursor.getDouble(_cursorIndexOfLongitudePayloadData);
                      final String _tmpCourseGroupKeyPayloadData;
                      _tmpCourseGroupKeyPayloadData = _cursor.getString(_cursorIndexOfCourseGroupKeyPayloadData);
                      final String _tmpChannelIdPayloadData;
                      _tmpChannelIdPayloadData = _cursor.getString(_cursorIndexOfChannelIdPayloadData);
                      final String _tmpTwitterIdPayloadData;
                      _tmpTwitterIdPayloadData = _cursor.getString(_cursorIndexOfTwitterIdPayloadData);
                      final String _tmpMenuKeyPayloadData;
                      _tmpMenuKeyPayloadData = _cursor.getString(_cursorIndexOfMenuKeyPayloadData);
                      final String _tmpPhoneNumberPayloadData;
                      _tmpPhoneNumberPayloadData = _cursor.getString(_cursorIndexOfPhoneNumberPayloadData);
                      final String _tmpEmailPayloadData;
                      _tmpEmailPayloadData = _cursor.getString(_cursorIndexOfEmailPayloadData);
                      final String _tmpTypePayloadData;
                      _tmpTypePayloadData = _cursor.getString(_cursorIndexOfTypePayloadData);
                      final DirectoryOrder _tmpOrderByPayloadData;
                      final String _tmp_2;
                      _tmp_2 = _cursor.getString(_cursorIndexOfOrderByPayloadData);
                      _tmpOrderByPayloadData = ElementDao_Impl.__directoryOrder_stringToEnum(ElementDao_Impl.this, _tmp_2);
                      final FilterType _tmpFilterByPayloadData;
                      final String _tmp_3;
                      _tmp_3 = _cursor.getString(_cursorIndexOfFilterByPayloadData);
                      _tmpFilterByPayloadData = ElementDao_Impl.__filterType_stringToEnum(ElementDao_Impl.this, _tmp_3);
                      final String _tmpFilterPlaceHolderPayloadData;
                      _tmpFilterPlaceHolderPayloadData = _cursor.getString(_cursorIndexOfFilterPlaceHolderPayloadData);
                      final String _tmpPageIdPayloadData;
                      _tmpPageIdPayloadData = _cursor.getString(_cursorIndexOfPageIdPayloadData);
                      final String _tmpPopupIdPayloadData;
                      _tmpPopupIdPayloadData = _cursor.getString(_cursorIndexOfPopupIdPayloadData);
                      final String _tmpHeaderDescriptionPayloadData;
                      _tmpHeaderDescriptionPayloadData = _cursor.getString(_cursorIndexOfHeaderDescriptionPayloadData);
                      final String _tmpSubmittedFormFilterIdPayloadData;
                      _tmpSubmittedFormFilterIdPayloadData = _cursor.getString(_cursorIndexOfSubmittedFormFilterIdPayloadData);
                      final String _tmpPlaylistIdPayloadData;
                      _tmpPlaylistIdPayloadData = _cursor.getString(_cursorIndexOfPlaylistIdPayloadData);
                      final List<String> _tmpRoleAdminIdsPayloadData;
                      final String _tmp_4;
                      // role_admin_ids is the only payload field checked for NULL before it is
                      // read. A NULL column is passed to the list converter as null.
                      if (_cursor.isNull(_cursorIndexOfRoleAdminIdsPayloadData)) {
                        _tmp_4 = null;
                      } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfRoleAdminIdsPayloadData);
                      }
                      _tmpRoleAdminIdsPayloadData = ElementDao_Impl.getBoardTypeConverter(ElementDao_Impl.this).stringToList(_tmp_4);
                      // A null list from the converter throws IllegalStateException. This aborts
                      // the whole read: the transaction ends without being marked successful, and
                      // the caller gets the exception instead of a result.
                      if (_tmpRoleAdminIdsPayloadData == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                      }
                      final String _tmpFlowchartIdPayloadData;
                      _tmpFlowchartIdPayloadData = _cursor.getString(_cursorIndexOfFlowchartIdPayloadData);
                      final WebRenderType _tmpWebRenderTypePayloadData;
                      final String _tmp_5;
                      _tmp_5 = _cursor.getString(_cursorIndexOfWebRenderTypePayloadData);
                      _tmpWebRenderTypePayloadData = ElementDao_Impl.__webRenderType_stringToEnum(ElementDao_Impl.this, _tmp_5);
                      _tmpPayloadDataEntity = new PayloadDataEntity(_tmpUrlPayloadData,_tmpHeaderTitlePayloadData,_tmpHeaderImagePayloadData,_tmpHeaderVideoIdPayloadData,_tmpNamePayloadData,_tmpAddressPayloadData,_tmpLatitudePayloadData,_tmpLongitudePayloadData,_tmpCourseGroupKeyPayloadData,_tmpChannelIdPayloadData,_tmpTwitterIdPayloadData,_tmpMenuKeyPayloadData,_tmpPhoneNumberPayloadData,_tmpEmailPayloadData,_tmpTypePayloadData,_tmpOrderByPayloadData,_tmpFilterByPayloadData,_tmpFilterPlaceHolderPayloadData,_tmpPageIdPayloadData,_tmpPopupIdPayloadData,_tmpHeaderDescriptionPayloadData,_tmpSubmittedFormFilterIdPayloadData,_tmpPlaylistIdPayloadData,_tmpRoleAdminIdsPayloadData,_tmpFlowchartIdPayloadData,_tmpWebRenderTypePayloadData);
                    }
                    _tmpTileMetaDataEntity = new TileMetaDataEntity(_tmpTypeTileMetaData,_tmpPayloadDataEntity);
                  }
                  _tmpActionDataEntity = new ActionDataEntity(_tmpPhoneNumberElementAction,_tmpEmailElementAction,_tmpPageIdElementAction,_tmpUrlElementAction,_tmpPopupIdElementAction,_tmpTileMetaDataEntity);
                }
                _tmpActionEntity = new ActionEntity(_tmpTypeElementAction,_tmpActionDataEntity);
              }
              final ValidationEntity _tmpValidationEntity;
              // Validation follows the same rule as the action: it is null only when all six of
              // its columns, including the nested extras and date constraint, are NULL.
              if (_cursor.isNull(_cursorIndexOfIsRequiredValidation)
                  && _cursor.isNull(_cursorIndexOfTypeValidation)
                  && _cursor.isNull(_cursorIndexOfTypeValidationExtras)
                  && _cursor.isNull(_cursorIndexOfPeriodValidationExtras)
                  && _cursor.isNull(_cursorIndexOfTypeDateConstraint)
                  && _cursor.isNull(_cursorIndexOfPeriodDateConstraint)) {
                _tmpValidationEntity = null;
              } else {
                final boolean _tmpIsRequiredValidation;
                final int _tmp_7;
                // The required flag is stored as an integer, and any non-zero value means true.
                // For example, 1 gives true and 0 gives false.
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsRequiredValidation);
                _tmpIsRequiredValidation = _tmp_7 != 0;
                final ValidationType _tmpTypeValidation;
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfTypeValidation);
                // The validation type is read without a null check. When only an extras column is
                // set, the converter can receive NULL here.
                _tmpTypeValidation = ValidationTypeConverter.to(_tmp_8);
                final ValidationExtrasEntity _tmpValidationExtrasEntity;
                // The extras exist when any of their two own columns or the two date-constraint
                // columns is non-null.
                if (_cursor.isNull(_cursorIndexOfTypeValidationExtras)
                    && _cursor.isNull(_cursorIndexOfPeriodValidationExtras)
                    && _cursor.isNull(_cursorIndexOfTypeDateConstraint)
                    && _cursor.isNull(_cursorIndexOfPeriodDateConstraint)) {
                  _tmpValidationExtrasEntity = null;
                } else {
                  final ConstraintType _tmpTypeValidationExtras;
                  if (_cursor.isNull(_cursorIndexOfTypeValidationExtras)) {
                    _tmpTypeValidationExtras = null;
                  } else {
                    // Constraint type and period are null-checked before mapping, so the
                    // string-to-enum helpers never see a NULL column here.
                    _tmpTypeValidationExtras = ElementDao_Impl.__constraintType_stringToEnum(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfTypeValidationExtras));
                  }
                  final ConstraintPeriod _tmpPeriodValidationExtras;
                  if (_cursor.isNull(_cursorIndexOfPeriodValidationExtras)) {
                    _tmpPeriodValidationExtras = null;
                  } else {
                    _tmpPeriodValidationExtras = ElementDao_Impl.__constraintPeriod_stringToEnum(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfPeriodValidationExtras));
                  }
                  final DateConstraintsEntity _tmpDateConstraintEntity;
                  // The date constraint is null only when both of its columns are NULL. If either
                  // is set, it is built and the other field may be null.
                  if (_cursor.isNull(_cursorIndexOfTypeDateConstraint) && _cursor.isNull(_cursorIndexOfPeriodDateConstraint)) {
                    _tmpDateConstraintEntity = null;
                  } else {
                    final ConstraintType _tmpTypeDateConstraint;
                    if (_cursor.isNull(_cursorIndexOfTypeDateConstraint)) {
                      _tmpTypeDateConstraint = null;
                    } else {
                      _tmpTypeDateConstraint = ElementDao_Impl.__constraintType_stringToEnum(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfTypeDateConstraint));
                    }
                    final ConstraintPeriod _tmpPeriodDateConstraint;
                    if (_cursor.isNull(_cursorIndexOfPeriodDateConstraint)) {
                      _tmpPeriodDateConstraint = null;
                    } else {
                      _tmpPeriodDateConstraint = ElementDao_Impl.__constraintPeriod_stringToEnum(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfPeriodDateConstraint));
                    }
                    _tmpDateConstraintEntity = new DateConstraintsEntity(_tmpTypeDateConstraint,_tmpPeriodDateConstraint);
                  }
                  // The constructor takes the date constraint first, then type and period. This
                  // differs from the column order above, so keep the arguments in this order.
                  _tmpValidationExtrasEntity = new ValidationExtrasEntity(_tmpDateConstraintEntity,_tmpTypeValidationExtras,_tmpPeriodValidationExtras);
                }
                _tmpValidationEntity = new ValidationEntity(_tmpIsRequiredValidation,_tmpTypeValidation,_tmpValidationExtrasEntity);
              }
              final DividerEntity _tmpDividerEntity;
              // The divider exists when either column is set. The visibility flag is read as an
              // integer even when its own column is NULL.
              if ((_cursor.isNull(_cursorIndexOfIsVisibleDivider)) && (_cursor.isNull(_cursorIndexOfColorDivider))) {
                _tmpDividerEntity = null;
              } else {
                final boolean _tmpIsVisibleDivider;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsVisibleDivider);
                // Non-zero means visible. For example, 1 gives true and 0 gives false.
                _tmpIsVisibleDivider = _tmp_13 != 0;
                final String _tmpColorDivider;
                _tmpColorDivider = _cursor.getString(_cursorIndexOfColorDivider);
                _tmpDividerEntity = new DividerEntity(_tmpIsVisibleDivider,_tmpColorDivider);
              }
              final AcknowledgementEntity _tmpAcknowledgementEntity;
              // The acknowledgement exists when any of its three columns is set. Email key and
              // consent key are null-checked, but the message is read directly.
              if ((_cursor.isNull(_cursorIndexOfEmailKeyAcknowledgement)) && ((_cursor.isNull(_cursorIndexOfMessageAcknowledgement)) && (_cursor.isNull(_cursorIndexOfConsentKeyAcknowledgement)))) {
                _tmpAcknowledgementEntity = null;
              } else {
                final String _tmpEmailKeyAcknowledgement;
                if (_cursor.isNull(_cursorIndexOfEmailKeyAcknowledgement)) {
                  _tmpEmailKeyAcknowledgement = null;
                } else {
                  _tmpEmailKeyAcknowledgement = _cursor.getString(_cursorIndexOfEmailKeyAcknowledgement);
                }
                final String _tmpMessageAcknowledgement;
                _tmpMessageAcknowledgement = _cursor.getString(_cursorIndexOfMessageAcknowledgement);
                final String _tmpConsentKeyAcknowledgement;
                if (_cursor.isNull(_cursorIndexOfConsentKeyAcknowledgement)) {
                  _tmpConsentKeyAcknowledgement = null;
                } else {
                  _tmpConsentKeyAcknowledgement = _cursor.getString(_cursorIndexOfConsentKeyAcknowledgement);
                }
                _tmpAcknowledgementEntity = new AcknowledgementEntity(_tmpEmailKeyAcknowledgement,_tmpMessageAcknowledgement,_tmpConsentKeyAcknowledgement);
              }
              final FormSubmissionMetaDataEntity _tmpFormSubmissionMetaDataEntity;
              // The metadata exists when any of its four columns is set. Its fields are then read
              // without individual null checks.
              if ((_cursor.isNull(_cursorIndexOfSubmissionKeyFormSubmissionMetaData)) && ((_cursor.isNull(_cursorIndexOfElementTypeFormSubmissionMetaData)) && (_cursor.isNull(_cursorIndexOfNavigationIdFormSubmissionMetaData)) && (_cursor.isNull(_cursorIndexOfNavigationTypeFormSubmissionMetaData)))) {
                _tmpFormSubmissionMetaDataEntity = null;
              } else {
                final String _tmpSubmissionKeyFormSubmissionMetaData;
                _tmpSubmissionKeyFormSubmissionMetaData = _cursor.getString(_cursorIndexOfSubmissionKeyFormSubmissionMetaData);
                final ElementType _tmpElementTypeFormSubmissionMetaData;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfElementTypeFormSubmissionMetaData);
                _tmpElementTypeFormSubmissionMetaData = ElementTypeConverter.to(_tmp_14);
                final FormSubmissionNavigationEntity _tmpNavigationFormSubmissionMetaData;
                final String _tmpIdFormSubmissionNavigation;
                // A FormSubmissionNavigationEntity is always built once the metadata exists, even
                // when both navigation columns are NULL.
                _tmpIdFormSubmissionNavigation = _cursor.getString(_cursorIndexOfNavigationIdFormSubmissionMetaData);
                final FormNavigationType _tmpTypeFormSubmissionNavigation;
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfNavigationTypeFormSubmissionMetaData);
                // The navigation type string goes through the private enum mapping helper.
                _tmpTypeFormSubmissionNavigation = ElementDao_Impl.__formNavigationType_stringToEnum(ElementDao_Impl.this, _tmp_15);
                _tmpNavigationFormSubmissionMetaData = new FormSubmissionNavigationEntity(_tmpIdFormSubmissionNavigation,_tmpTypeFormSubmissionNavigation);
                _tmpFormSubmissionMetaDataEntity = new FormSubmissionMetaDataEntity(_tmpSubmissionKeyFormSubmissionMetaData,_tmpElementTypeFormSubmissionMetaData,_tmpNavigationFormSubmissionMetaData);
              }
              // The constructor order differs from the column order: action, validation and
              // divider come before element type, form type and page id. Keep the arguments
              // matched to the constructor, not to the table.
              _tmpElementEntity = new ElementEntity(_tmpId,_tmpOrderKey,_tmpText,_tmpTitle,_tmpPlaceholderText,_tmpConsentMessage,_tmpVideoUrl,_tmpImageUrl,_tmpIcon,_tmpColor,_tmpFormId,_tmpActionEntity,_tmpValidationEntity,_tmpDividerEntity,_tmpElementType,_tmpFormType,_tmpPageId,_tmpAcknowledgementEntity,_tmpFormSubmissionMetaDataEntity);
              final ArrayList<ImageDataEntity> _tmpMediaIdsCollection;
              final String _tmpKey_1;
              // The id is read again from the current row. The first pass created a list for every
              // id in the cursor, so this lookup finds the list for the row being returned.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpMediaIdsCollection = _collectionImageData.get(_tmpKey_1);
              _result = new ElementWithImageDataCrossRef(_tmpElementEntity,_tmpMediaIdsCollection);
            } else {
              _result = null;
            }
            // Reached only on the normal path. Any exception above skips it, so the transaction is
            // not marked successful.
            ElementDao_Impl.getDb(ElementDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor on every path, including when reading a row throws.
            _cursor.close();
            _statement.q();
          }
        } finally {
          // The transaction is always ended, whether or not it was marked successful. This happens
          // after the cursor has been closed.
          ElementDao_Impl.getDb(ElementDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

}
