package com.zalmeno.ss.core.elements.dao;

import android.database.Cursor;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Maps rows of the elements table into ElementEntity, rebuilding the embedded action, validation,
 * divider, acknowledgement and submission groups from their prefixed columns. Each element is
 * paired with its form and element relation lists.
 */
public final class ElementDao_Impl implements ElementDao {
    private final RoomDatabase __db;

    @Override
    public Flow<List<ElementFormElementsCrossRef>> getElementsWithFormElements2() {
        // The statement has no bind arguments and is acquired once for the life of the flow. Every
        // re-emission reuses the same statement.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from elements", 0);
        // Passing true runs the callable inside a transaction. The flow re-runs the query whenever
        // any of the four listed tables changes, so a table read by the relation loads must be
        // listed here or its changes will not re-emit.
        return CoroutinesRoom.createFlow(__db, true,
                new String[]{"form_elements", "elements", "element_options", "option_data"},
                new Callable<List<ElementFormElementsCrossRef>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<ElementFormElementsCrossRef> call() throws Exception {
                // The main query and the relation loads run in one transaction, so every list
                // reflects the same database state. The changes are committed only after the whole
                // list is built.
                ElementDao_Impl.getDb(ElementDao_Impl.this).beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(ElementDao_Impl.getDb(ElementDao_Impl.this), statement, true);
                    try {
                        // Every column is looked up by its exact stored name, including prefixes
                        // and case such as "acknowledgement_email_Key". A renamed or missing
                        // column throws here, before any row is read.
                        int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int idxOrderKey = CursorUtil.getColumnIndexOrThrow(cursor, "order_key");
                        int idxText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                        int idxTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int idxPlaceholderText = CursorUtil.getColumnIndexOrThrow(cursor, "placeholderText");
                        int idxConsentMessage = CursorUtil.getColumnIndexOrThrow(cursor, "consentMessage");
                        int idxVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
                        int idxImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                        int idxIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                        int idxColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                        int idxFormId = CursorUtil.getColumnIndexOrThrow(cursor, "form_id");
                        int idxElementType = CursorUtil.getColumnIndexOrThrow(cursor, "element_type");
                        int idxFormType = CursorUtil.getColumnIndexOrThrow(cursor, "form_type");
                        int idxPageId = CursorUtil.getColumnIndexOrThrow(cursor, "page_id");
                        int idxActionType = CursorUtil.getColumnIndexOrThrow(cursor, "elementaction_type");
                        int idxActionPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "elementactionphone_number");
                        int idxActionEmail = CursorUtil.getColumnIndexOrThrow(cursor, "elementactionemail");
                        int idxActionPageId = CursorUtil.getColumnIndexOrThrow(cursor, "elementactionpage_id");
                        int idxActionUrl = CursorUtil.getColumnIndexOrThrow(cursor, "elementactionurl");
                        int idxActionPopupId = CursorUtil.getColumnIndexOrThrow(cursor, "elementactionpopupId");
                        int idxTileMetadataType = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_metadata_type");
                        int idxPayloadUrl = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_url");
                        int idxPayloadHeaderTitle = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_header_title");
                        int idxPayloadHeaderImage = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_header_image");
                        int idxPayloadHeaderVideoId = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_header_video_id");
                        int idxPayloadName = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_name");
                        int idxPayloadAddress = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_address");
                        int idxPayloadLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_latitude");
                        int idxPayloadLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_longitude");
                        int idxPayloadCourseGroupKey = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_course_group_key");
                        int idxPayloadChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_channel_id");
                        int idxPayloadTwitterId = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_twitter_id");
                        int idxPayloadChildMenuKey = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_child_menu_key");
                        int idxPayloadPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_phone_number");
                        int idxPayloadEmail = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_email");
                        int idxPayloadDirectoryType = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_directory_type");
                        int idxPayloadOrderBy = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_order_by");
                        int idxPayloadFilterBy = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_filter_by");
                        int idxPayloadFilterPlaceholder = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_filter_placeholder");
                        int idxPayloadPageId = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_page_id");
                        int idxPayloadPopupId = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_popup_id");
                        int idxPayloadHeaderDescription = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_header_description");
                        int idxPayloadSubmittedFormFilterId = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_submitted_form_filter_id");
                        int idxPayloadPlaylistId = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_playlist_id");
                        int idxPayloadRoleAdminIds = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_role_admin_ids");
                        int idxPayloadFlowchartId = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_flowchart_id");
                        int idxPayloadWebRenderType = CursorUtil.getColumnIndexOrThrow(cursor, "elementactiontile_payload_web_render_type");
                        int idxRequired = CursorUtil.getColumnIndexOrThrow(cursor, "elementrequired");
                        int idxValidationType = CursorUtil.getColumnIndexOrThrow(cursor, "elementvalidation_type");
                        int idxExtrasType = CursorUtil.getColumnIndexOrThrow(cursor, "elementextrastype");
                        int idxExtrasPeriod = CursorUtil.getColumnIndexOrThrow(cursor, "elementextrasperiod");
                        int idxDateConstraintType = CursorUtil.getColumnIndexOrThrow(cursor, "elementextrasdate_constrainttype");
                        int idxDateConstraintPeriod = CursorUtil.getColumnIndexOrThrow(cursor, "elementextrasdate_constraintperiod");
                        int idxDividerVisible = CursorUtil.getColumnIndexOrThrow(cursor, "elementis_visible");
                        int idxDividerColor = CursorUtil.getColumnIndexOrThrow(cursor, "elementdivider_color");
                        int idxAckEmailKey = CursorUtil.getColumnIndexOrThrow(cursor, "acknowledgement_email_Key");
                        int idxAckMessage = CursorUtil.getColumnIndexOrThrow(cursor, "acknowledgement_message");
                        int idxAckConsentKey = CursorUtil.getColumnIndexOrThrow(cursor, "acknowledgement_consent_key");
                        int idxSubmissionKey = CursorUtil.getColumnIndexOrThrow(cursor, "elementform_submission_key");
                        int idxSubmissionElementType = CursorUtil.getColumnIndexOrThrow(cursor, "elementform_submission_element_type");
                        int idxSubmissionNavigationId = CursorUtil.getColumnIndexOrThrow(cursor, "elementform_submission_navigation_id");
                        int idxSubmissionNavigationType = CursorUtil.getColumnIndexOrThrow(cursor, "elementform_submission_navigation_type");

                        // First pass collects the keys of the related rows so they can be loaded in bulk.
                        ArrayMap formRelations = new ArrayMap<>();
                        ArrayMap elementRelations = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            String formKey = null;
                            if (!cursor.isNull(idxFormId)) {
                                formKey = cursor.getString(idxFormId);
                            }
                            // Rows with a null form_id add no key, so those rows take the
                            // empty-list branch when results are built. Repeated form ids add only
                            // one key.
                            if (formKey != null && !formRelations.containsKey(formKey)) {
                                formRelations.put(formKey, new ArrayList<>());
                            }
                            // The id is read without a null check, and each id adds one key
                            // however many rows carry it.
                            String elementKey = cursor.getString(idxId);
                            if (!elementRelations.containsKey(elementKey)) {
                                elementRelations.put(elementKey, new ArrayList<>());
                            }
                        }
                        // Rewind to before the first row so the next moveToNext lands on row 0.
                        // Without this the second loop would see no rows.
                        cursor.moveToPosition(-1);
                        // Both maps are handed over before any row is mapped. Each result later
                        // takes its lists from these maps, so they must be fully loaded before the
                        // second pass starts.
                        ElementDao_Impl.fetchRelationsByFormId(ElementDao_Impl.this, formRelations);
                        ElementDao_Impl.fetchRelationsByElementId(ElementDao_Impl.this, elementRelations);

                        // The capacity is the row count, and each row adds exactly one result.
                        ArrayList<ElementFormElementsCrossRef> list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idxId);
                            int orderKey = cursor.getInt(idxOrderKey);
                            String text = cursor.isNull(idxText) ? null : cursor.getString(idxText);
                            String title = cursor.isNull(idxTitle) ? null : cursor.getString(idxTitle);
                            String placeholderText = cursor.isNull(idxPlaceholderText) ? null : cursor.getString(idxPlaceholderText);
                            String consentMessage = cursor.isNull(idxConsentMessage) ? null : cursor.getString(idxConsentMessage);
                            String videoUrl = cursor.isNull(idxVideoUrl) ? null : cursor.getString(idxVideoUrl);
                            String imageUrl = cursor.isNull(idxImageUrl) ? null : cursor.getString(idxImageUrl);
                            String icon = cursor.isNull(idxIcon) ? null : cursor.getString(idxIcon);
                            String color = cursor.isNull(idxColor) ? null : cursor.getString(idxColor);
                            String formId = cursor.isNull(idxFormId) ? null : cursor.getString(idxFormId);
                            ElementType elementType = ElementTypeConverter.to(cursor.getString(idxElementType));
                            FormType formType = FormTypeConverter.to(cursor.isNull(idxFormType) ? null : cursor.getString(idxFormType));
                            String pageId;
                            if (cursor.isNull(idxPageId)) {
                                pageId = null;
                            } else {
                                pageId = cursor.getString(idxPageId);
                            }

                            ActionEntity action;
                            // An embedded group is null only when every one of its columns is
                            // null, including the nested groups' columns. If even one column is
                            // set, for example only the payload URL, the whole ActionEntity is
                            // built, and actionType goes to the converter with whatever getString
                            // yields for a null column.
                            if (cursor.isNull(idxActionType) && cursor.isNull(idxActionPhoneNumber)
                                    && cursor.isNull(idxActionEmail) && cursor.isNull(idxActionPageId)
                                    && cursor.isNull(idxActionUrl) && cursor.isNull(idxActionPopupId)
                                    && cursor.isNull(idxTileMetadataType) && cursor.isNull(idxPayloadUrl)
                                    && cursor.isNull(idxPayloadHeaderTitle) && cursor.isNull(idxPayloadHeaderImage)
                                    && cursor.isNull(idxPayloadHeaderVideoId) && cursor.isNull(idxPayloadName)
                                    && cursor.isNull(idxPayloadAddress) && cursor.isNull(idxPayloadLatitude)
                                    && cursor.isNull(idxPayloadLongitude) && cursor.isNull(idxPayloadCourseGroupKey)
                                    && cursor.isNull(idxPayloadChannelId) && cursor.isNull(idxPayloadTwitterId)
                                    && cursor.isNull(idxPayloadChildMenuKey) && cursor.isNull(idxPayloadPhoneNumber)
                                    && cursor.isNull(idxPayloadEmail) && cursor.isNull(idxPayloadDirectoryType)
                                    && cursor.isNull(idxPayloadOrderBy) && cursor.isNull(idxPayloadFilterBy)
                                    && cursor.isNull(idxPayloadFilterPlaceholder) && cursor.isNull(idxPayloadPageId)
                                    && cursor.isNull(idxPayloadPopupId) && cursor.isNull(idxPayloadHeaderDescription)
                                    && cursor.isNull(idxPayloadSubmittedFormFilterId) && cursor.isNull(idxPayloadPlaylistId)
                                    && cursor.isNull(idxPayloadRoleAdminIds) && cursor.isNull(idxPayloadFlowchartId)
                                    && cursor.isNull(idxPayloadWebRenderType)) {
                                action = null;
                            } else {
                                ActionType actionType = ActionTypeConverter.to(cursor.getString(idxActionType));
                                ActionDataEntity actionData;
                                // Each nested level checks only its own columns. The action type
                                // column is left out here, so a row with a type and nothing else
                                // gets an ActionEntity with null actionData.
                                if (cursor.isNull(idxActionPhoneNumber) && cursor.isNull(idxActionEmail)
                                        && cursor.isNull(idxActionPageId) && cursor.isNull(idxActionUrl)
                                        && cursor.isNull(idxActionPopupId) && cursor.isNull(idxTileMetadataType)
                                        && cursor.isNull(idxPayloadUrl) && cursor.isNull(idxPayloadHeaderTitle)
                                        && cursor.isNull(idxPayloadHeaderImage) && cursor.isNull(idxPayloadHeaderVideoId)
                                        && cursor.isNull(idxPayloadName) && cursor.isNull(idxPayloadAddress)
                                        && cursor.isNull(idxPayloadLatitude) && cursor.isNull(idxPayloadLongitude)
                                        && cursor.isNull(idxPayloadCourseGroupKey) && cursor.isNull(idxPayloadChannelId)
                                        && cursor.isNull(idxPayloadTwitterId) && cursor.isNull(idxPayloadChildMenuKey)
                                        && cursor.isNull(idxPayloadPhoneNumber) && cursor.isNull(idxPayloadEmail)
                                        && cursor.isNull(idxPayloadDirectoryType) && cursor.isNull(idxPayloadOrderBy)
                                        && cursor.isNull(idxPayloadFilterBy) && cursor.isNull(idxPayloadFilterPlaceholder)
                                        && cursor.isNull(idxPayloadPageId) && cursor.isNull(idxPayloadPopupId)
                                        && cursor.isNull(idxPayloadHeaderDescription) && cursor.isNull(idxPayloadSubmittedFormFilterId)
                                        && cursor.isNull(idxPayloadPlaylistId) && cursor.isNull(idxPayloadRoleAdminIds)
                                        && cursor.isNull(idxPayloadFlowchartId) && cursor.isNull(idxPayloadWebRenderType)) {
                                    actionData = null;
                                } else {
                                    String phoneNumber = cursor.isNull(idxActionPhoneNumber) ? null : cursor.getString(idxActionPhoneNumber);
                                    String email = cursor.isNull(idxActionEmail) ? null : cursor.getString(idxActionEmail);
                                    String actionPageId = cursor.isNull(idxActionPageId) ? null : cursor.getString(idxActionPageId);
                                    String url = cursor.isNull(idxActionUrl) ? null : cursor.getString(idxActionUrl);
                                    String popupId = cursor.isNull(idxActionPopupId) ? null : cursor.getString(idxActionPopupId);
                                    TileMetaDataEntity tileMetaData;
                                    // The tile metadata group covers the tile type plus every
                                    // payload column. A set type with an all-null payload still
                                    // builds a TileMetaDataEntity, with a null payload.
                                    if (cursor.isNull(idxTileMetadataType) && cursor.isNull(idxPayloadUrl)
                                            && cursor.isNull(idxPayloadHeaderTitle) && cursor.isNull(idxPayloadHeaderImage)
                                            && cursor.isNull(idxPayloadHeaderVideoId) && cursor.isNull(idxPayloadName)
                                            && cursor.isNull(idxPayloadAddress) && cursor.isNull(idxPayloadLatitude)
                                            && cursor.isNull(idxPayloadLongitude) && cursor.isNull(idxPayloadCourseGroupKey)
                                            && cursor.isNull(idxPayloadChannelId) && cursor.isNull(idxPayloadTwitterId)
                                            && cursor.isNull(idxPayloadChildMenuKey) && cursor.isNull(idxPayloadPhoneNumber)
                                            && cursor.isNull(idxPayloadEmail) && cursor.isNull(idxPayloadDirectoryType)
                                            && cursor.isNull(idxPayloadOrderBy) && cursor.isNull(idxPayloadFilterBy)
                                            && cursor.isNull(idxPayloadFilterPlaceholder) && cursor.isNull(idxPayloadPageId)
                                            && cursor.isNull(idxPayloadPopupId) && cursor.isNull(idxPayloadHeaderDescription)
                                            && cursor.isNull(idxPayloadSubmittedFormFilterId) && cursor.isNull(idxPayloadPlaylistId)
                                            && cursor.isNull(idxPayloadRoleAdminIds) && cursor.isNull(idxPayloadFlowchartId)
                                            && cursor.isNull(idxPayloadWebRenderType)) {
                                        tileMetaData = null;
                                    } else {
                                        String tileMetadataType;
                                        if (cursor.isNull(idxTileMetadataType)) {
                                            tileMetadataType = null;
                                        } else {
                                            tileMetadataType = cursor.getString(idxTileMetadataType);
                                        }
                                        PayloadDataEntity payload;
                                        if (cursor.isNull(idxPayloadUrl) && cursor.isNull(idxPayloadHeaderTitle)
                                                && cursor.isNull(idxPayloadHeaderImage) && cursor.isNull(idxPayloadHeaderVideoId)
                                                && cursor.isNull(idxPayloadName) && cursor.isNull(idxPayloadAddress)
                                                && cursor.isNull(idxPayloadLatitude) && cursor.isNull(idxPayloadLongitude)
                                                && cursor.isNull(idxPayloadCourseGroupKey) && cursor.isNull(idxPayloadChannelId)
                                                && cursor.isNull(idxPayloadTwitterId) && cursor.isNull(idxPayloadChildMenuKey)
                                                && cursor.isNull(idxPayloadPhoneNumber) && cursor.isNull(idxPayloadEmail)
                                                && cursor.isNull(idxPayloadDirectoryType) && cursor.isNull(idxPayloadOrderBy)
                                                && cursor.isNull(idxPayloadFilterBy) && cursor.isNull(idxPayloadFilterPlaceholder)
                                                && cursor.isNull(idxPayloadPageId) && cursor.isNull(idxPayloadPopupId)
                                                && cursor.isNull(idxPayloadHeaderDescription) && cursor.isNull(idxPayloadSubmittedFormFilterId)
                                                && cursor.isNull(idxPayloadPlaylistId) && cursor.isNull(idxPayloadRoleAdminIds)
                                                && cursor.isNull(idxPayloadFlowchartId) && cursor.isNull(idxPayloadWebRenderType)) {
                                            payload = null;
                                        } else {
                                            // Once any payload column is set, the rest are read
                                            // without null checks. SQLite returns 0.0 from
                                            // getDouble on a null column, so a payload with only a
                                            // URL gets latitude 0.0 and longitude 0.0.
                                            String payloadUrl = cursor.getString(idxPayloadUrl);
                                            String headerTitle = cursor.getString(idxPayloadHeaderTitle);
                                            String headerImage = cursor.getString(idxPayloadHeaderImage);
                                            String headerVideoId = cursor.getString(idxPayloadHeaderVideoId);
                                            String name = cursor.getString(idxPayloadName);
                                            String address = cursor.getString(idxPayloadAddress);
                                            double latitude = cursor.getDouble(idxPayloadLatitude);
                                            double longitude = cursor.getDouble(idxPayloadLongitude);
                                            String courseGroupKey = cursor.getString(idxPayloadCourseGroupKey);
                                            String channelId = cursor.getString(idxPayloadChannelId);
                                            String twitterId = cursor.getString(idxPayloadTwitterId);
                                            String childMenuKey = cursor.getString(idxPayloadChildMenuKey);
                                            String payloadPhoneNumber = cursor.getString(idxPayloadPhoneNumber);
                                            String payloadEmail = cursor.getString(idxPayloadEmail);
                                            String directoryType = cursor.getString(idxPayloadDirectoryType);
                                            // The order_by, filter_by and web render type strings
                                            // go to the helpers without a null check, so each
                                            // helper decides what a null column becomes.
                                            DirectoryOrder orderBy = ElementDao_Impl.directoryOrderFromString(ElementDao_Impl.this,
                                                    cursor.getString(idxPayloadOrderBy));
                                            FilterType filterBy = ElementDao_Impl.filterTypeFromString(ElementDao_Impl.this,
                                                    cursor.getString(idxPayloadFilterBy));
                                            String filterPlaceholder = cursor.getString(idxPayloadFilterPlaceholder);
                                            String payloadPageId = cursor.getString(idxPayloadPageId);
                                            String payloadPopupId = cursor.getString(idxPayloadPopupId);
                                            String headerDescription = cursor.getString(idxPayloadHeaderDescription);
                                            String submittedFormFilterId = cursor.getString(idxPayloadSubmittedFormFilterId);
                                            String playlistId = cursor.getString(idxPayloadPlaylistId);
                                            String roleAdminIdsValue;
                                            if (cursor.isNull(idxPayloadRoleAdminIds)) {
                                                roleAdminIdsValue = null;
                                            } else {
                                                roleAdminIdsValue = cursor.getString(idxPayloadRoleAdminIds);
                                            }
                                            // The converted list must not be null. A null result
                                            // throws IllegalStateException, which abandons the
                                            // whole read before setTransactionSuccessful, so the
                                            // transaction is rolled back and the flow gets the
                                            // exception instead of a list.
                                            List<String> roleAdminIds = ElementDao_Impl.getBoardTypeConverter(ElementDao_Impl.this)
                                                    .stringToList(roleAdminIdsValue);
                                            if (roleAdminIds == null) {
                                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                                            }
                                            String flowchartId = cursor.getString(idxPayloadFlowchartId);
                                            WebRenderType webRenderType = ElementDao_Impl.webRenderTypeFromString(ElementDao_Impl.this,
                                                    cursor.getString(idxPayloadWebRenderType));
                                            payload = new PayloadDataEntity(payloadUrl, headerTitle, headerImage, headerVideoId, name,
                                                    address, latitude, longitude, courseGroupKey, channelId, twitterId, childMenuKey,
                                                    payloadPhoneNumber, payloadEmail, directoryType, orderBy, filterBy, filterPlaceholder,
                                                    payloadPageId, payloadPopupId, headerDescription, submittedFormFilterId, playlistId,
                                                    roleAdminIds, flowchartId, webRenderType);
                                        }
                                        // The tile type may be null here while the payload is set,
                                        // or the other way round.
                                        tileMetaData = new TileMetaDataEntity(tileMetadataType, payload);
                                    }
                                    // Action fields that are null stay null. Only the tile
                                    // metadata is grouped further.
                                    actionData = new ActionDataEntity(phoneNumber, email, actionPageId, url, popupId, tileMetaData);
                                }
                                action = new ActionEntity(actionType, actionData);
                            }

                            ValidationEntity validation;
                            if (cursor.isNull(idxRequired) && cursor.isNull(idxValidationType)
                                    && cursor.isNull(idxExtrasType) && cursor.isNull(idxExtrasPeriod)
                                    && cursor.isNull(idxDateConstraintType) && cursor.isNull(idxDateConstraintPeriod)) {
                                validation = null;
                            } else {
                                // A null required column reads as 0, so a validation group with
                                // only a type set is built with required false.
                                boolean required = cursor.getInt(idxRequired) != 0;
                                // The validation type is read without a null check, just like the
                                // action type.
                                ValidationType validationType = ValidationTypeConverter.to(cursor.getString(idxValidationType));
                                ValidationExtrasEntity extras;
                                if (cursor.isNull(idxExtrasType) && cursor.isNull(idxExtrasPeriod)
                                        && cursor.isNull(idxDateConstraintType) && cursor.isNull(idxDateConstraintPeriod)) {
                                    extras = null;
                                } else {
                                    ConstraintType extrasType;
                                    if (cursor.isNull(idxExtrasType)) {
                                        extrasType = null;
                                    } else {
                                        // Each constraint column is converted only when present. A
                                        // null column stays null instead of going to the helper.
                                        extrasType = ElementDao_Impl.constraintTypeFromString(ElementDao_Impl.this, cursor.getString(idxExtrasType));
                                    }
                                    ConstraintPeriod extrasPeriod;
                                    if (cursor.isNull(idxExtrasPeriod)) {
                                        extrasPeriod = null;
                                    } else {
                                        extrasPeriod = ElementDao_Impl.constraintPeriodFromString(ElementDao_Impl.this, cursor.getString(idxExtrasPeriod));
                                    }
                                    DateConstraintsEntity dateConstraints;
                                    if (cursor.isNull(idxDateConstraintType) && cursor.isNull(idxDateConstraintPeriod)) {
                                        dateConstraints = null;
                                    } else {
                                        ConstraintType dateConstraintType;
                                        if (cursor.isNull(idxDateConstraintType)) {
                                            dateConstraintType = null;
                                        } else {
                                            dateConstraintType = ElementDao_Impl.constraintTypeFromString(ElementDao_Impl.this, cursor.getString(idxDateConstraintType));
                                        }
                                        ConstraintPeriod dateConstraintPeriod;
                                        if (cursor.isNull(idxDateConstraintPeriod)) {
                                            dateConstraintPeriod = null;
                                        } else {
                                            dateConstraintPeriod = ElementDao_Impl.constraintPeriodFromString(ElementDao_Impl.this, cursor.getString(idxDateConstraintPeriod));
                                        }
                                        dateConstraints = new DateConstraintsEntity(dateConstraintType, dateConstraintPeriod);
                                    }
                                    // The constructor takes dateConstraints first, unlike the
                                    // column order. The argument order must follow the
                                    // constructor, not the cursor.
                                    extras = new ValidationExtrasEntity(dateConstraints, extrasType, extrasPeriod);
                                }
                                validation = new ValidationEntity(required, validationType, extras);
                            }

                            DividerEntity divider;
                            if (cursor.isNull(idxDividerVisible) && cursor.isNull(idxDividerColor)) {
                                divider = null;
                            } else {
                                // A null is_visible reads as 0, so a divider with only a color is
                                // built invisible.
                                boolean visible = cursor.getInt(idxDividerVisible) != 0;
                                String dividerColor = cursor.getString(idxDividerColor);
                                divider = new DividerEntity(visible, dividerColor);
                            }

                            AcknowledgementEntity acknowledgement;
                            // Null only when all three columns are null. The message is read
                            // without a null check, so it can be null when only a key is set.
                            if (cursor.isNull(idxAckEmailKey) && cursor.isNull(idxAckMessage) && cursor.isNull(idxAckConsentKey)) {
                                acknowledgement = null;
                            } else {
                                String emailKey = cursor.isNull(idxAckEmailKey) ? null : cursor.getString(idxAckEmailKey);
                                String message = cursor.getString(idxAckMessage);
                                String consentKey;
                                if (cursor.isNull(idxAckConsentKey)) {
                                    consentKey = null;
                                } else {
                                    consentKey = cursor.getString(idxAckConsentKey);
                                }
                                acknowledgement = new AcknowledgementEntity(emailKey, message, consentKey);
                            }

                            FormSubmissionMetaDataEntity formSubmission;
                            // Once any of the four columns is set, both the metadata and its
                            // navigation are always built, even if the navigation columns are
                            // null.
                            if (cursor.isNull(idxSubmissionKey) && cursor.isNull(idxSubmissionElementType)
                                    && cursor.isNull(idxSubmissionNavigationId) && cursor.isNull(idxSubmissionNavigationType)) {
                                formSubmission = null;
                            } else {
                                String submissionKey = cursor.getString(idxSubmissionKey);
                                ElementType submissionElementType = ElementTypeConverter.to(cursor.getString(idxSubmissionElementType));
                                String navigationId = cursor.getString(idxSubmissionNavigationId);
                                FormNavigationType navigationType = ElementDao_Impl.formNavigationTypeFromString(ElementDao_Impl.this,
                                        cursor.getString(idxSubmissionNavigationType));
                                FormSubmissionNavigationEntity navigation = new FormSubmissionNavigationEntity(navigationId,
                                        navigationType);
                                formSubmission = new FormSubmissionMetaDataEntity(submissionKey, submissionElementType, navigation);
                            }

                            // The embedded objects come before elementType and formType here,
                            // unlike the cursor's column order. The order must match the
                            // ElementEntity constructor.
                            ElementEntity element = new ElementEntity(id, orderKey, text, title, placeholderText, consentMessage,
                                    videoUrl, imageUrl, icon, color, formId, action, validation, divider, elementType, formType,
                                    pageId, acknowledgement, formSubmission);
                            String relationFormId;
                            // Read again from the same column as formId, so the lookup key always
                            // equals the element's formId.
                            if (cursor.isNull(idxFormId)) {
                                relationFormId = null;
                            } else {
                                relationFormId = cursor.getString(idxFormId);
                            }
                            ArrayList formRelated;
                            if (relationFormId != null) {
                                // Rows with the same form_id get the same list instance from the
                                // map, so changing one element's form list changes it for every
                                // element of that form.
                                formRelated = (ArrayList) formRelations.get(relationFormId);
                            } else {
                                // A row without a form gets its own new empty list. That list is
                                // not in formRelations, so the fetch calls never filled it.
                                formRelated = new ArrayList<>();
                            }
                            // The first pass added every id, so this lookup finds a list. Two rows
                            // with the same id would share one list.
                            ArrayList elementRelated = (ArrayList) elementRelations.get(cursor.getString(idxId));
                            list.add(new ElementFormElementsCrossRef(element, formRelated, elementRelated));
                        }
                        // Marks the transaction successful only after every row has been mapped.
                        // An exception thrown before this point leaves it unmarked, so
                        // endTransaction rolls it back.
                        ElementDao_Impl.getDb(ElementDao_Impl.this).setTransactionSuccessful();
                        return list;
                    } finally {
                        // Closed inside the transaction, before endTransaction, on both the normal
                        // and the exception path.
                        cursor.close();
                    }
                } finally {
                    // Always runs, even when mapping throws. The cursor's finally closes the
                    // cursor first, and then the transaction ends.
                    ElementDao_Impl.getDb(ElementDao_Impl.this).endTransaction();
                }
            }
        });
    }
}
