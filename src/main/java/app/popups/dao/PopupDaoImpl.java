/*
 * Implements the popup DAO on Room: a suspending batch insert, a blocking delete-all, and an
 * observable read that rebuilds a popup with its element tree. The read runs in three stages that
 * share one transaction. PopupWithElementsCallable collects popup ids, then loadFormElements
 * fetches each popup's elements through popup_elements. That method in turn calls loadElements for
 * the children of every form an element points to, and loadOptions for every element's options.
 * Rows become nested entities by hard-coded column positions, and the enum helpers at the end map
 * stored names back to constants, throwing on any name they do not list.
 */
package app.popups.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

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
import com.zalmeno.ss.popups.entities.PopupEntity;
import com.zalmeno.ss.tile.WebRenderType;
import com.zalmeno.ss.tile.entities.PayloadDataEntity;
import com.zalmeno.ss.tile.entities.TileMetaDataEntity;


import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;



@SuppressWarnings({"unchecked", "deprecation"})
public final class PopupDaoImpl implements PopupDao {
    // Public because InsertPopupsCallable and PopupWithElementsCallable open, mark and end
    // transactions on it themselves. Every adapter and shared statement built in the constructor
    // is tied to this same instance, so all reads and writes in these classes go through one
    // database.
    public final RoomDatabase __db;

    // Created once per DAO and reused for every row; it turns the stored role-admin-ids text into
    // the List<String> a payload needs. It is used from both loadFormElements and loadElements, so
    // a change to that stored format affects top-level elements and form children alike.
    public final BoardTypeConverter __boardTypeConverter = new BoardTypeConverter();

    // Public so InsertPopupsCallable can hand it the whole batch. Its INSERT OR REPLACE statement
    // is compiled on first use and reused after that, and each entity in the batch is bound
    // through the adapter's bind method.
    public final PopupInsertAdapter __insertionAdapterOfPopupEntity;

    // Held for the DAO's lifetime so deleteAll can borrow one compiled DELETE through acquire and
    // release, rather than compiling the same text on every call.
    private final DeleteAllPopupsStatement __preparedStmtOfDeleteAll;

    // Builds everything it needs from the one database handle up front. No SQL is compiled here,
    // because the shared statements compile on their first acquire.
    public PopupDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPopupEntity = new PopupInsertAdapter(__db);
        new PopupDeleteAdapter(__db);
        new PopupUpdateAdapter(__db);
        this.__preparedStmtOfDeleteAll = new DeleteAllPopupsStatement(__db);
    }

    // Suspending batch insert. The list and this DAO go into an InsertPopupsCallable, which
    // CoroutinesRoom.execute runs with its transaction flag set, suspending the caller until it
    // returns. The Object result follows the Kotlin continuation convention: it is either the
    // finished Unit or the marker that the call suspended and will resume through $completion. An
    // empty list still begins and commits a transaction, with no rows written.
    @Override
    public Object insertAll(final List<? extends PopupEntity> popups,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new InsertPopupsCallable(this, popups), $completion);
    }

    // Blocking removal of every popup row, with the steps nested in a fixed order. The shared
    // statement is taken before the transaction begins and handed back in the outermost finally,
    // so it returns to the holder even when beginTransaction or the delete throws. The inner
    // finally always ends the transaction. It commits only if setTransactionSuccessful was
    // reached, and otherwise rolls the delete back.
    @Override
    public void deleteAll() {
        // Room's guard against running this blocking call from a coroutine context inherited from
        // a suspending transaction; it throws before any statement is acquired or any transaction
        // opened.
        __db.assertNotSuspendingTransaction();
        // acquire returns the cached statement when no one else holds it, and a fresh one
        // otherwise, so two threads deleting at once never bind or run the same statement object.
        // Each acquire has to be matched by the release below, which frees the cached statement
        // again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // The count of deleted rows is dropped. Deleting from an already empty table
                // affects zero rows, which is not an error, so that case still reaches
                // setTransactionSuccessful and commits normally.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Returns a cold Flow, so nothing runs until it is collected. Then PopupWithElementsCallable
    // runs once, and again each time Room's invalidation tracker reports a write to any listed
    // table. Each run emits a PageResult, or null when no popup has this id. An exception from the
    // callable, such as an unknown enum name in any stored element, ends the collection with that
    // error.
    @Override
    public Flow<PageResult> observePopup(final String popupId) {
        final String _sql = "SELECT * FROM popups WHERE popups.popup_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite parameters are numbered from 1, so the single placeholder in the WHERE clause is
        // slot 1. The query was acquired with room for exactly that one argument.
        int _argIndex = 1;
        _statement.bindString(_argIndex, popupId);
        // The table list has to cover every table that the callable and the three load methods
        // read. The callable reads popups, loadFormElements reads popup_elements and elements,
        // loadElements reads form_elements, and loadOptions reads element_options and option_data.
        // Leaving one out would stop the Flow from re-emitting when only that table changes, for
        // example when a new option is linked to an element. The true flag runs each re-query
        // inside a transaction. The same bound query object is reused by every run.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"form_elements","elements","element_options","option_data","popup_elements","popups"}, new PopupWithElementsCallable(this, _statement));
    }

    // Fills each popup id's list in _map with one ElementFormElementsCrossRef per element linked
    // to that popup through popup_elements. Each cross-ref carries the element itself and the
    // elements of the form it refers to, loaded by form_id through loadElements. It also carries
    // the element's options, loaded through loadOptions. The lists must already exist in _map,
    // because rows are only appended to them. It is called from inside PopupWithElementsCallable's
    // transaction, so its own query and the two nested ones read the same state.
    public void loadFormElements(final ArrayMap<String, ArrayList<ElementFormElementsCrossRef>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty map means the popup query matched no rows; returning here skips building a
        // statement and both nested loads.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // MAX_BIND_PARAMETER_CNT is Room's limit of 999 bound values. recursiveFetchArrayMap
        // copies keys into chunks of at most that size and calls this method once per chunk. Each
        // chunk holds the same list objects as _map, so the lists the recursion fills are the
        // caller's own. For example, 2,500 popup ids run as three calls with 999, 999 and 502
        // keys.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // More keys than one statement may bind: fetch in chunks.
            RelationUtil.recursiveFetchArrayMap(_map, true, __map -> {
                loadFormElements(__map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The select list fixes every column position. The 62 element columns fill positions 0 to
        // 61, in the order of the index table below, and the junction's popup_element_id comes
        // last at 62. Those indexes are hard-coded rather than looked up by name. Adding, removing
        // or moving a column here therefore means renumbering them, and the identical list in
        // loadElements has to change with it.
        _stringBuilder.append("SELECT `elements`.`id` AS `id`,`elements`.`order_key` AS `order_key`,`elements`.`text` AS `text`,`elements`.`title` AS `title`,`elements`.`placeholderText` AS `placeholderText`,`elements`.`consentMessage` AS `consentMessage`,`elements`.`videoUrl` AS `videoUrl`,`elements`.`imageUrl` AS `imageUrl`,`elements`.`icon` AS `icon`,`elements`.`color` AS `color`,`elements`.`form_id` AS `form_id`,`elements`.`element_type` AS `element_type`,`elements`.`form_type` AS `form_type`,`elements`.`page_id` AS `page_id`,`elements`.`elementaction_type` AS `elementaction_type`,`elements`.`elementactionphone_number` AS `elementactionphone_number`,`elements`.`elementactionemail` AS `elementactionemail`,`elements`.`elementactionpage_id` AS `elementactionpage_id`,`elements`.`elementactionurl` AS `elementactionurl`,`elements`.`elementactionpopupId` AS `elementactionpopupId`,`elements`.`elementactiontile_metadata_type` AS `elementactiontile_metadata_type`,`elements`.`elementactiontile_payload_url` AS `elementactiontile_payload_url`,`elements`.`elementactiontile_payload_header_title` AS `elementactiontile_payload_header_title`,`elements`.`elementactiontile_payload_header_image` AS `elementactiontile_payload_header_image`,`elements`.`elementactiontile_payload_header_video_id` AS `elementactiontile_payload_header_video_id`,`elements`.`elementactiontile_payload_name` AS `elementactiontile_payload_name`,`elements`.`elementactiontile_payload_address` AS `elementactiontile_payload_address`,`elements`.`elementactiontile_payload_latitude` AS `elementactiontile_payload_latitude`,`elements`.`elementactiontile_payload_longitude` AS `elementactiontile_payload_longitude`,`elements`.`elementactiontile_payload_course_group_key` AS `elementactiontile_payload_course_group_key`,`elements`.`elementactiontile_payload_channel_id` AS `elementactiontile_payload_channel_id`,`elements`.`elementactiontile_payload_twitter_id` AS `elementactiontile_payload_twitter_id`,`elements`.`elementactiontile_payload_child_menu_key` AS `elementactiontile_payload_child_menu_key`,`elements`.`elementactiontile_payload_phone_number` AS `elementactiontile_payload_phone_number`,`elements`.`elementactiontile_payload_email` AS `elementactiontile_payload_email`,`elements`.`elementactiontile_payload_directory_type` AS `elementactiontile_payload_directory_type`,`elements`.`elementactiontile_payload_order_by` AS `elementactiontile_payload_order_by`,`elements`.`elementactiontile_payload_filter_by` AS `elementactiontile_payload_filter_by`,`elements`.`elementactiontile_payload_filter_placeholder` AS `elementactiontile_payload_filter_placeholder`,`elements`.`elementactiontile_payload_page_id` AS `elementactiontile_payload_page_id`,`elements`.`elementactiontile_payload_popup_id` AS `elementactiontile_payload_popup_id`,`elements`.`elementactiontile_payload_header_description` AS `elementactiontile_payload_header_description`,`elements`.`elementactiontile_payload_submitted_form_filter_id` AS `elementactiontile_payload_submitted_form_filter_id`,`elements`.`elementactiontile_payload_playlist_id` AS `elementactiontile_payload_playlist_id`,`elements`.`elementactiontile_payload_role_admin_ids` AS `elementactiontile_payload_role_admin_ids`,`elements`.`elementactiontile_payload_flowchart_id` AS `elementactiontile_payload_flowchart_id`,`elements`.`elementactiontile_payload_web_render_type` AS `elementactiontile_payload_web_render_type`,`elements`.`elementrequired` AS `elementrequired`,`elements`.`elementvalidation_type` AS `elementvalidation_type`,`elements`.`elementextrastype` AS `elementextrastype`,`elements`.`elementextrasperiod` AS `elementextrasperiod`,`elements`.`elementextrasdate_constrainttype` AS `elementextrasdate_constrainttype`,`elements`.`elementextrasdate_constraintperiod` AS `elementextrasdate_constraintperiod`,`elements`.`elementis_visible` AS `elementis_visible`,`elements`.`elementdivider_color` AS `elementdivider_color`,`elements`.`acknowledgement_email_Key` AS `acknowledgement_email_Key`,`elements`.`acknowledgement_message` AS `acknowledgement_message`,`elements`.`acknowledgement_consent_key` AS `acknowledgement_consent_key`,`elements`.`elementform_submission_key` AS `elementform_submission_key`,`elements`.`elementform_submission_element_type` AS `elementform_submission_element_type`,`elements`.`elementform_submission_navigation_id` AS `elementform_submission_navigation_id`,`elements`.`elementform_submission_navigation_type` AS `elementform_submission_navigation_type`,_junction.`popup_element_id` FROM `popup_elements` AS _junction INNER JOIN `elements` ON (_junction.`element_id` = `elements`.`id`) WHERE _junction.`popup_element_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // appendPlaceholders writes one ? per key, separated by commas, and the closing
        // parenthesis is added next; three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement has no parameters besides the keys, so the argument count is just the key
        // count, and acquire sizes its bind slots from it.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the key set's iteration order to slots 1 upward, one per placeholder.
        // All placeholders belong to the same IN list, so this order only decides which slot a key
        // lands in, not which rows come back.
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The copy flag is true here but false in loadElements and loadOptions. This is the cursor
        // that is read twice: once to collect keys, and again after the nested loads have run
        // their own queries. It stays open until the finally below closes it.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true);
        try {
            // Position 62 holds the junction's popup_element_id, the value that ties a row back to
            // a key of _map; the element's own columns occupy 0 to 61.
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
            final int _cursorIndexOfAction_type = 14;
            final int _cursorIndexOfAction_phoneNumber = 15;
            final int _cursorIndexOfAction_email = 16;
            final int _cursorIndexOfAction_pageId = 17;
            final int _cursorIndexOfAction_url = 18;
            final int _cursorIndexOfAction_popupId = 19;
            final int _cursorIndexOfAction_data_type = 20;
            final int _cursorIndexOfAction_data_payload_url = 21;
            final int _cursorIndexOfAction_data_payload_headerTitle = 22;
            final int _cursorIndexOfAction_data_payload_headerImage = 23;
            final int _cursorIndexOfAction_data_payload_headerVideoId = 24;
            final int _cursorIndexOfAction_data_payload_name = 25;
            final int _cursorIndexOfAction_data_payload_address = 26;
            final int _cursorIndexOfAction_data_payload_latitude = 27;
            final int _cursorIndexOfAction_data_payload_longitude = 28;
            final int _cursorIndexOfAction_data_payload_courseGroupKey = 29;
            final int _cursorIndexOfAction_data_payload_channelId = 30;
            final int _cursorIndexOfAction_data_payload_twitId = 31;
            final int _cursorIndexOfAction_data_payload_childMenuKey = 32;
            final int _cursorIndexOfAction_data_payload_phoneNumber = 33;
            final int _cursorIndexOfAction_data_payload_email = 34;
            final int _cursorIndexOfAction_data_payload_directoryType = 35;
            final int _cursorIndexOfAction_data_payload_orderBy = 36;
            final int _cursorIndexOfAction_data_payload_filterBy = 37;
            final int _cursorIndexOfAction_data_payload_filterPlaceholder = 38;
            final int _cursorIndexOfAction_data_payload_pageId = 39;
            final int _cursorIndexOfAction_data_payload_popupId = 40;
            final int _cursorIndexOfAction_data_payload_headerDescription = 41;
            final int _cursorIndexOfAction_data_payload_submittedFormFilterId = 42;
            final int _cursorIndexOfAction_data_payload_playlistId = 43;
            final int _cursorIndexOfAction_data_payload_roleAdminIds = 44;
            final int _cursorIndexOfAction_data_payload_flowchartId = 45;
            final int _cursorIndexOfAction_data_payload_webRenderType = 46;
            final int _cursorIndexOfVal_isRequired = 47;
            final int _cursorIndexOfVal_type = 48;
            final int _cursorIndexOfVal_extras_type = 49;
            final int _cursorIndexOfVal_extras_period = 50;
            final int _cursorIndexOfVal_extras_date_constraintType = 51;
            final int _cursorIndexOfVal_extras_date_constraintPeriod = 52;
            final int _cursorIndexOfDivider_isVisible = 53;
            final int _cursorIndexOfDivider_color = 54;
            final int _cursorIndexOfAcknowledgement_emailKey = 55;
            final int _cursorIndexOfAcknowledgement_message = 56;
            final int _cursorIndexOfAcknowledgement_consentKey = 57;
            final int _cursorIndexOfSubmission_key = 58;
            final int _cursorIndexOfSubmission_elementType = 59;
            final int _cursorIndexOfSubmission_navigation_id = 60;
            final int _cursorIndexOfSubmission_navigation_type = 61;
            // Two working maps gather the keys for the nested loads: form ids for the form
            // children, and element ids for the options. Each key starts with an empty list that
            // the nested load fills in place. Those same list objects are later attached to the
            // cross-refs without copying.
            final ArrayMap<String, ArrayList<ElementEntity>> _collectionElements = new ArrayMap<>();
            final ArrayMap<String, ArrayList<OptionDataEntity>> _collectionOptions = new ArrayMap<>();
            // First pass: only keys are collected and nothing is built yet, because an element's
            // cross-ref needs its form children and options to exist first. containsKey keeps one
            // list per key, even when several rows share a form or an element.
            while (_cursor.moveToNext()) {
                final String _tmpFormKey;
                if (_cursor.isNull(_cursorIndexOfFormId)) {
                    _tmpFormKey = null;
                } else {
                    _tmpFormKey = _cursor.getString(_cursorIndexOfFormId);
                }
                // A NULL form_id means the element points at no form, so it adds no key and
                // loadElements never queries for it. The second pass gives such an element a fresh
                // empty list instead.
                if (_tmpFormKey != null && !_collectionElements.containsKey(_tmpFormKey)) {
                    _collectionElements.put(_tmpFormKey, new ArrayList<ElementEntity>());
                }
                // The element id is read without a NULL check, so it is treated as always present.
                // Every distinct id gets exactly one options list, even if no option is linked to
                // it.
                final String _tmpElementKey = _cursor.getString(_cursorIndexOfId);
                if (!_collectionOptions.containsKey(_tmpElementKey)) {
                    _collectionOptions.put(_tmpElementKey, new ArrayList<OptionDataEntity>());
                }
            }
            // Rewinding to before the first row lets the second pass start again with moveToNext.
            // The cursor stays open while the nested loads run their own queries in the same
            // transaction.
            _cursor.moveToPosition(-1);
            // loadElements fills the form lists through form_elements, and loadOptions fills the
            // option lists through element_options. Both must finish before the second pass, which
            // only attaches these lists by reference and never fills them itself. The form
            // children loaded here are plain elements: loadElements looks up neither their options
            // nor the forms they point to. So exactly one level of nesting is resolved below each
            // popup element.
            loadElements(_collectionElements);
            loadOptions(_collectionOptions);
            // Second pass: each row becomes one ElementEntity, wrapped with its form's child list
            // and its option list. The cross-ref is appended to its popup's list in cursor order,
            // so an element linked twice to the same popup yields two cross-refs.
            while (_cursor.moveToNext()) {
                // The junction key picks the popup list to append to. The null check skips a row
                // whose key is not in this map, although the IN list already limits rows to these
                // keys.
                final ArrayList<ElementFormElementsCrossRef> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfId);
                    final int _tmp_1;
                    // order_key is read with getInt and no NULL check; under SQLite cursor rules a
                    // NULL there reads as 0, the same as a stored zero.
                    _tmp_1 = _cursor.getInt(_cursorIndexOfOrderKey);
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfText)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfText);
                    }
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfPlaceholderText)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfPlaceholderText);
                    }
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfConsentMessage)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfConsentMessage);
                    }
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfVideoUrl);
                    }
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfImageUrl);
                    }
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfIcon)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfIcon);
                    }
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfColor)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfColor);
                    }
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfFormId)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfFormId);
                    }
                    final ElementType _tmp_11;
                    // element_type goes to ElementTypeConverter without a NULL check, while
                    // form_type is null-checked before FormTypeConverter. How each converter
                    // treats a null or unknown name is decided inside that converter.
                    _tmp_11 = ElementTypeConverter.to(_cursor.getString(_cursorIndexOfElementType));
                    final FormType _tmp_12;
                    final String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfFormType)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfFormType);
                    }
                    _tmp_12 = FormTypeConverter.to(_tmp_13);
                    final String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfPageId)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfPageId);
                    }
                    // An embedded object is absent only when all of its columns are NULL.
                    final ActionEntity _tmp_15;
                    // The action check spans 33 columns: its own type column plus the 32 columns
                    // of the nested action data. A row where only elementaction_type is set still
                    // builds an ActionEntity, holding the converted type and a null
                    // ActionDataEntity. A row with all 33 columns NULL gives no action at all.
                    if (_cursor.isNull(_cursorIndexOfAction_type) && _cursor.isNull(_cursorIndexOfAction_phoneNumber) && _cursor.isNull(_cursorIndexOfAction_email) && _cursor.isNull(_cursorIndexOfAction_pageId) && _cursor.isNull(_cursorIndexOfAction_url) && _cursor.isNull(_cursorIndexOfAction_popupId) && _cursor.isNull(_cursorIndexOfAction_data_type) && _cursor.isNull(_cursorIndexOfAction_data_payload_url) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerTitle) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerImage) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerVideoId) && _cursor.isNull(_cursorIndexOfAction_data_payload_name) && _cursor.isNull(_cursorIndexOfAction_data_payload_address) && _cursor.isNull(_cursorIndexOfAction_data_payload_latitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_longitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_courseGroupKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_channelId) && _cursor.isNull(_cursorIndexOfAction_data_payload_twitId) && _cursor.isNull(_cursorIndexOfAction_data_payload_childMenuKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_phoneNumber) && _cursor.isNull(_cursorIndexOfAction_data_payload_email) && _cursor.isNull(_cursorIndexOfAction_data_payload_directoryType) && _cursor.isNull(_cursorIndexOfAction_data_payload_orderBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterPlaceholder) && _cursor.isNull(_cursorIndexOfAction_data_payload_pageId) && _cursor.isNull(_cursorIndexOfAction_data_payload_popupId) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerDescription) && _cursor.isNull(_cursorIndexOfAction_data_payload_submittedFormFilterId) && _cursor.isNull(_cursorIndexOfAction_data_payload_playlistId) && _cursor.isNull(_cursorIndexOfAction_data_payload_roleAdminIds) && _cursor.isNull(_cursorIndexOfAction_data_payload_flowchartId) && _cursor.isNull(_cursorIndexOfAction_data_payload_webRenderType)) {
                        _tmp_15 = null;
                    } else {
                        final ActionType _tmp_16;
                        // The action type reaches ActionTypeConverter without a NULL check, so
                        // when only action-data columns are set, this converter receives null.
                        _tmp_16 = ActionTypeConverter.to(_cursor.getString(_cursorIndexOfAction_type));
                        final ActionDataEntity _tmp_17;
                        // The action-data check drops the type column and keeps the 32 after it.
                        // Its five direct strings, from phone number to popup id, are each
                        // null-checked, and the tile metadata beneath them gets its own all-NULL
                        // check.
                        if (_cursor.isNull(_cursorIndexOfAction_phoneNumber) && _cursor.isNull(_cursorIndexOfAction_email) && _cursor.isNull(_cursorIndexOfAction_pageId) && _cursor.isNull(_cursorIndexOfAction_url) && _cursor.isNull(_cursorIndexOfAction_popupId) && _cursor.isNull(_cursorIndexOfAction_data_type) && _cursor.isNull(_cursorIndexOfAction_data_payload_url) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerTitle) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerImage) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerVideoId) && _cursor.isNull(_cursorIndexOfAction_data_payload_name) && _cursor.isNull(_cursorIndexOfAction_data_payload_address) && _cursor.isNull(_cursorIndexOfAction_data_payload_latitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_longitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_courseGroupKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_channelId) && _cursor.isNull(_cursorIndexOfAction_data_payload_twitId) && _cursor.isNull(_cursorIndexOfAction_data_payload_childMenuKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_phoneNumber) && _cursor.isNull(_cursorIndexOfAction_data_payload_email) && _cursor.isNull(_cursorIndexOfAction_data_payload_directoryType) && _cursor.isNull(_cursorIndexOfAction_data_payload_orderBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterPlaceholder) && _cursor.isNull(_cursorIndexOfAction_data_payload_pageId) && _cursor.isNull(_cursorIndexOfAction_data_payload_popupId) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerDescription) && _cursor.isNull(_cursorIndexOfAction_data_payload_submittedFormFilterId) && _cursor.isNull(_cursorIndexOfAction_data_payload_playlistId) && _cursor.isNull(_cursorIndexOfAction_data_payload_roleAdminIds) && _cursor.isNull(_cursorIndexOfAction_data_payload_flowchartId) && _cursor.isNull(_cursorIndexOfAction_data_payload_webRenderType)) {
                            _tmp_17 = null;
                        } else {
                            final String _tmp_18;
                            if (_cursor.isNull(_cursorIndexOfAction_phoneNumber)) {
                                _tmp_18 = null;
                            } else {
                                _tmp_18 = _cursor.getString(_cursorIndexOfAction_phoneNumber);
                            }
                            final String _tmp_19;
                            if (_cursor.isNull(_cursorIndexOfAction_email)) {
                                _tmp_19 = null;
                            } else {
                                _tmp_19 = _cursor.getString(_cursorIndexOfAction_email);
                            }
                            final String _tmp_20;
                            if (_cursor.isNull(_cursorIndexOfAction_pageId)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getString(_cursorIndexOfAction_pageId);
                            }
                            final String _tmp_21;
                            if (_cursor.isNull(_cursorIndexOfAction_url)) {
                                _tmp_21 = null;
                            } else {
                                _tmp_21 = _cursor.getString(_cursorIndexOfAction_url);
                            }
                            final String _tmp_22;
                            if (_cursor.isNull(_cursorIndexOfAction_popupId)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = _cursor.getString(_cursorIndexOfAction_popupId);
                            }
                            final TileMetaDataEntity _tmp_23;
                            // Tile metadata spans the tile type column and the 26 payload columns.
                            // When any payload column is set but the type is NULL, the metadata is
                            // still built, carrying a null type alongside its payload.
                            if (_cursor.isNull(_cursorIndexOfAction_data_type) && _cursor.isNull(_cursorIndexOfAction_data_payload_url) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerTitle) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerImage) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerVideoId) && _cursor.isNull(_cursorIndexOfAction_data_payload_name) && _cursor.isNull(_cursorIndexOfAction_data_payload_address) && _cursor.isNull(_cursorIndexOfAction_data_payload_latitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_longitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_courseGroupKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_channelId) && _cursor.isNull(_cursorIndexOfAction_data_payload_twitId) && _cursor.isNull(_cursorIndexOfAction_data_payload_childMenuKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_phoneNumber) && _cursor.isNull(_cursorIndexOfAction_data_payload_email) && _cursor.isNull(_cursorIndexOfAction_data_payload_directoryType) && _cursor.isNull(_cursorIndexOfAction_data_payload_orderBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterPlaceholder) && _cursor.isNull(_cursorIndexOfAction_data_payload_pageId) && _cursor.isNull(_cursorIndexOfAction_data_payload_popupId) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerDescription) && _cursor.isNull(_cursorIndexOfAction_data_payload_submittedFormFilterId) && _cursor.isNull(_cursorIndexOfAction_data_payload_playlistId) && _cursor.isNull(_cursorIndexOfAction_data_payload_roleAdminIds) && _cursor.isNull(_cursorIndexOfAction_data_payload_flowchartId) && _cursor.isNull(_cursorIndexOfAction_data_payload_webRenderType)) {
                                _tmp_23 = null;
                            } else {
                                final String _tmp_24;
                                if (_cursor.isNull(_cursorIndexOfAction_data_type)) {
                                    _tmp_24 = null;
                                } else {
                                    _tmp_24 = _cursor.getString(_cursorIndexOfAction_data_type);
                                }
                                final PayloadDataEntity _tmp_25;
                                // A payload exists as soon as any one of its 26 columns is
                                // non-NULL, and then every field is read. A single stored latitude
                                // therefore builds a full payload, and every other payload column
                                // must then hold a value its reader accepts.
                                if (_cursor.isNull(_cursorIndexOfAction_data_payload_url) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerTitle) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerImage) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerVideoId) && _cursor.isNull(_cursorIndexOfAction_data_payload_name) && _cursor.isNull(_cursorIndexOfAction_data_payload_address) && _cursor.isNull(_cursorIndexOfAction_data_payload_latitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_longitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_courseGroupKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_channelId) && _cursor.isNull(_cursorIndexOfAction_data_payload_twitId) && _cursor.isNull(_cursorIndexOfAction_data_payload_childMenuKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_phoneNumber) && _cursor.isNull(_cursorIndexOfAction_data_payload_email) && _cursor.isNull(_cursorIndexOfAction_data_payload_directoryType) && _cursor.isNull(_cursorIndexOfAction_data_payload_orderBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterPlaceholder) && _cursor.isNull(_cursorIndexOfAction_data_payload_pageId) && _cursor.isNull(_cursorIndexOfAction_data_payload_popupId) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerDescription) && _cursor.isNull(_cursorIndexOfAction_data_payload_submittedFormFilterId) && _cursor.isNull(_cursorIndexOfAction_data_payload_playlistId) && _cursor.isNull(_cursorIndexOfAction_data_payload_roleAdminIds) && _cursor.isNull(_cursorIndexOfAction_data_payload_flowchartId) && _cursor.isNull(_cursorIndexOfAction_data_payload_webRenderType)) {
                                    _tmp_25 = null;
                                } else {
                                    final String _tmp_26;
                                    // These strings are read with getString and no NULL check, so
                                    // a NULL column comes through as a null string under SQLite
                                    // cursor rules. Only the role-admin-ids column is tested
                                    // first, because its value goes through a converter.
                                    _tmp_26 = _cursor.getString(_cursorIndexOfAction_data_payload_url);
                                    final String _tmp_27;
                                    _tmp_27 = _cursor.getString(_cursorIndexOfAction_data_payload_headerTitle);
                                    final String _tmp_28;
                                    _tmp_28 = _cursor.getString(_cursorIndexOfAction_data_payload_headerImage);
                                    final String _tmp_29;
                                    _tmp_29 = _cursor.getString(_cursorIndexOfAction_data_payload_headerVideoId);
                                    final String _tmp_30;
                                    _tmp_30 = _cursor.getString(_cursorIndexOfAction_data_payload_name);
                                    final String _tmp_31;
                                    _tmp_31 = _cursor.getString(_cursorIndexOfAction_data_payload_address);
                                    final double _tmp_32;
                                    // Latitude and longitude are primitive doubles. A NULL column
                                    // reads as 0.0, so after loading, a missing coordinate and a
                                    // stored zero cannot be told apart.
                                    _tmp_32 = _cursor.getDouble(_cursorIndexOfAction_data_payload_latitude);
                                    final double _tmp_33;
                                    _tmp_33 = _cursor.getDouble(_cursorIndexOfAction_data_payload_longitude);
                                    final String _tmp_34;
                                    _tmp_34 = _cursor.getString(_cursorIndexOfAction_data_payload_courseGroupKey);
                                    final String _tmp_35;
                                    _tmp_35 = _cursor.getString(_cursorIndexOfAction_data_payload_channelId);
                                    final String _tmp_36;
                                    _tmp_36 = _cursor.getString(_cursorIndexOfAction_data_payload_twitId);
                                    final String _tmp_37;
                                    _tmp_37 = _cursor.getString(_cursorIndexOfAction_data_payload_childMenuKey);
                                    final String _tmp_38;
                                    _tmp_38 = _cursor.getString(_cursorIndexOfAction_data_payload_phoneNumber);
                                    final String _tmp_39;
                                    _tmp_39 = _cursor.getString(_cursorIndexOfAction_data_payload_email);
                                    final String _tmp_40;
                                    _tmp_40 = _cursor.getString(_cursorIndexOfAction_data_payload_directoryType);
                                    final DirectoryOrder _tmp_41;
                                    // orderBy, filterBy and webRenderType go straight to the
                                    // switch-based helpers at the end of this class. A name those
                                    // helpers do not list throws IllegalArgumentException, and a
                                    // NULL value throws NullPointerException from the String
                                    // switch. Either one ends the whole load. So whenever any
                                    // payload column is set, these three columns must hold listed
                                    // names.
                                    _tmp_41 = toDirectoryOrder(_cursor.getString(_cursorIndexOfAction_data_payload_orderBy));
                                    final FilterType _tmp_42;
                                    _tmp_42 = toFilterType(_cursor.getString(_cursorIndexOfAction_data_payload_filterBy));
                                    final String _tmp_43;
                                    _tmp_43 = _cursor.getString(_cursorIndexOfAction_data_payload_filterPlaceholder);
                                    final String _tmp_44;
                                    _tmp_44 = _cursor.getString(_cursorIndexOfAction_data_payload_pageId);
                                    final String _tmp_45;
                                    _tmp_45 = _cursor.getString(_cursorIndexOfAction_data_payload_popupId);
                                    final String _tmp_46;
                                    _tmp_46 = _cursor.getString(_cursorIndexOfAction_data_payload_headerDescription);
                                    final String _tmp_47;
                                    _tmp_47 = _cursor.getString(_cursorIndexOfAction_data_payload_submittedFormFilterId);
                                    final String _tmp_48;
                                    _tmp_48 = _cursor.getString(_cursorIndexOfAction_data_payload_playlistId);
                                    final String _tmp_49;
                                    if (_cursor.isNull(_cursorIndexOfAction_data_payload_roleAdminIds)) {
                                        _tmp_49 = null;
                                    } else {
                                        _tmp_49 = _cursor.getString(_cursorIndexOfAction_data_payload_roleAdminIds);
                                    }
                                    final List<String> _tmp_50;
                                    // stringToList has to yield a list: a null result throws
                                    // IllegalStateException and ends the whole load. Whether it
                                    // returns null for a NULL column is decided inside
                                    // BoardTypeConverter, so that case depends on the converter.
                                    _tmp_50 = __boardTypeConverter.stringToList(_tmp_49);
                                    if (_tmp_50 == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                                    }
                                    final String _tmp_51;
                                    _tmp_51 = _cursor.getString(_cursorIndexOfAction_data_payload_flowchartId);
                                    final WebRenderType _tmp_52;
                                    _tmp_52 = toWebRenderType(_cursor.getString(_cursorIndexOfAction_data_payload_webRenderType));
                                    // The payload constructor takes its 26 values in column order,
                                    // except that the converted list replaces the raw
                                    // role-admin-ids text. Moving a payload column means changing
                                    // this call too.
                                    _tmp_25 = new PayloadDataEntity(_tmp_26,_tmp_27,_tmp_28,_tmp_29,_tmp_30,_tmp_31,_tmp_32,_tmp_33,_tmp_34,_tmp_35,_tmp_36,_tmp_37,_tmp_38,_tmp_39,_tmp_40,_tmp_41,_tmp_42,_tmp_43,_tmp_44,_tmp_45,_tmp_46,_tmp_47,_tmp_48,_tmp_50,_tmp_51,_tmp_52);
                                }
                                // Tile metadata pairs the possibly null type with the possibly
                                // null payload. The action data then wraps its five strings
                                // together with this metadata.
                                _tmp_23 = new TileMetaDataEntity(_tmp_24,_tmp_25);
                            }
                            _tmp_17 = new ActionDataEntity(_tmp_18,_tmp_19,_tmp_20,_tmp_21,_tmp_22,_tmp_23);
                        }
                        _tmp_15 = new ActionEntity(_tmp_16,_tmp_17);
                    }
                    final ValidationEntity _tmp_53;
                    // Validation is absent only when all six validation columns are NULL.
                    // elementrequired is read as an int and compared with zero. So a validation
                    // whose only set column is its type reads as not required, because the NULL
                    // flag gives 0. The validation type itself goes to ValidationTypeConverter
                    // without a NULL check.
                    if (_cursor.isNull(_cursorIndexOfVal_isRequired) && _cursor.isNull(_cursorIndexOfVal_type) && _cursor.isNull(_cursorIndexOfVal_extras_type) && _cursor.isNull(_cursorIndexOfVal_extras_period) && _cursor.isNull(_cursorIndexOfVal_extras_date_constraintType) && _cursor.isNull(_cursorIndexOfVal_extras_date_constraintPeriod)) {
                        _tmp_53 = null;
                    } else {
                        final boolean _tmp_54;
                        final int _tmp_55;
                        _tmp_55 = _cursor.getInt(_cursorIndexOfVal_isRequired);
                        _tmp_54 = _tmp_55 != 0;
                        final ValidationType _tmp_56;
                        _tmp_56 = ValidationTypeConverter.to(_cursor.getString(_cursorIndexOfVal_type));
                        final ValidationExtrasEntity _tmp_57;
                        if (_cursor.isNull(_cursorIndexOfVal_extras_type) && _cursor.isNull(_cursorIndexOfVal_extras_period) && _cursor.isNull(_cursorIndexOfVal_extras_date_constraintType) && _cursor.isNull(_cursorIndexOfVal_extras_date_constraintPeriod)) {
                            _tmp_57 = null;
                        } else {
                            final ConstraintType _tmp_58;
                            final String _tmp_59;
                            if (_cursor.isNull(_cursorIndexOfVal_extras_type)) {
                                _tmp_59 = null;
                            } else {
                                _tmp_59 = _cursor.getString(_cursorIndexOfVal_extras_type);
                            }
                            // The extras' constraint type and period are converted only when
                            // non-NULL. Unlike the payload enums, a NULL here stays null and never
                            // reaches the switch in toConstraintType or toConstraintPeriod.
                            _tmp_58 = _tmp_59 == null ? null : toConstraintType(_tmp_59);
                            final ConstraintPeriod _tmp_60;
                            final String _tmp_61;
                            if (_cursor.isNull(_cursorIndexOfVal_extras_period)) {
                                _tmp_61 = null;
                            } else {
                                _tmp_61 = _cursor.getString(_cursorIndexOfVal_extras_period);
                            }
                            _tmp_60 = _tmp_61 == null ? null : toConstraintPeriod(_tmp_61);
                            final DateConstraintsEntity _tmp_62;
                            // Date constraints exist when either of their two columns is set. For
                            // example, a row with only the date period set yields a
                            // DateConstraintsEntity with a null type and a converted period.
                            if (_cursor.isNull(_cursorIndexOfVal_extras_date_constraintType) && _cursor.isNull(_cursorIndexOfVal_extras_date_constraintPeriod)) {
                                _tmp_62 = null;
                            } else {
                                final ConstraintType _tmp_63;
                                final String _tmp_64;
                                if (_cursor.isNull(_cursorIndexOfVal_extras_date_constraintType)) {
                                    _tmp_64 = null;
                                } else {
                                    _tmp_64 = _cursor.getString(_cursorIndexOfVal_extras_date_constraintType);
                                }
                                _tmp_63 = _tmp_64 == null ? null : toConstraintType(_tmp_64);
                                final ConstraintPeriod _tmp_65;
                                final String _tmp_66;
                                if (_cursor.isNull(_cursorIndexOfVal_extras_date_constraintPeriod)) {
                                    _tmp_66 = null;
                                } else {
                                    _tmp_66 = _cursor.getString(_cursorIndexOfVal_extras_date_constraintPeriod);
                                }
                                _tmp_65 = _tmp_66 == null ? null : toConstraintPeriod(_tmp_66);
                                _tmp_62 = new DateConstraintsEntity(_tmp_63,_tmp_65);
                            }
                            // ValidationExtrasEntity takes the date constraints first and the
                            // plain type and period after, which is not their column order.
                            _tmp_57 = new ValidationExtrasEntity(_tmp_62,_tmp_58,_tmp_60);
                        }
                        _tmp_53 = new ValidationEntity(_tmp_54,_tmp_56,_tmp_57);
                    }
                    final DividerEntity _tmp_67;
                    // A divider is built when either of its two columns is set. Its visibility is
                    // an int turned into a boolean: 0 is false, anything else is true, and a NULL
                    // flag reads as 0. Its color string is read without a NULL check.
                    if (_cursor.isNull(_cursorIndexOfDivider_isVisible) && _cursor.isNull(_cursorIndexOfDivider_color)) {
                        _tmp_67 = null;
                    } else {
                        final boolean _tmp_68;
                        final int _tmp_69;
                        _tmp_69 = _cursor.getInt(_cursorIndexOfDivider_isVisible);
                        _tmp_68 = _tmp_69 != 0;
                        final String _tmp_70;
                        _tmp_70 = _cursor.getString(_cursorIndexOfDivider_color);
                        _tmp_67 = new DividerEntity(_tmp_68,_tmp_70);
                    }
                    final AcknowledgementEntity _tmp_71;
                    // The acknowledgement's email key and consent key are null-checked, while its
                    // message is read directly. A row with only the consent key set therefore
                    // yields an acknowledgement with a null message.
                    if (_cursor.isNull(_cursorIndexOfAcknowledgement_emailKey) && _cursor.isNull(_cursorIndexOfAcknowledgement_message) && _cursor.isNull(_cursorIndexOfAcknowledgement_consentKey)) {
                        _tmp_71 = null;
                    } else {
                        final String _tmp_72;
                        if (_cursor.isNull(_cursorIndexOfAcknowledgement_emailKey)) {
                            _tmp_72 = null;
                        } else {
                            _tmp_72 = _cursor.getString(_cursorIndexOfAcknowledgement_emailKey);
                        }
                        final String _tmp_73;
                        _tmp_73 = _cursor.getString(_cursorIndexOfAcknowledgement_message);
                        final String _tmp_74;
                        if (_cursor.isNull(_cursorIndexOfAcknowledgement_consentKey)) {
                            _tmp_74 = null;
                        } else {
                            _tmp_74 = _cursor.getString(_cursorIndexOfAcknowledgement_consentKey);
                        }
                        _tmp_71 = new AcknowledgementEntity(_tmp_72,_tmp_73,_tmp_74);
                    }
                    final FormSubmissionMetaDataEntity _tmp_75;
                    // Submission metadata is built when any of its four columns is set. Its key
                    // and navigation id are read directly, and the element type goes through
                    // ElementTypeConverter. The navigation type goes through toFormNavigationType,
                    // which then needs UNKNOWN, PAGE or POPUP. The navigation part is created
                    // every time the metadata is, even when both of its columns are NULL.
                    if (_cursor.isNull(_cursorIndexOfSubmission_key) && _cursor.isNull(_cursorIndexOfSubmission_elementType) && _cursor.isNull(_cursorIndexOfSubmission_navigation_id) && _cursor.isNull(_cursorIndexOfSubmission_navigation_type)) {
                        _tmp_75 = null;
                    } else {
                        final String _tmp_76;
                        _tmp_76 = _cursor.getString(_cursorIndexOfSubmission_key);
                        final ElementType _tmp_77;
                        _tmp_77 = ElementTypeConverter.to(_cursor.getString(_cursorIndexOfSubmission_elementType));
                        final FormSubmissionNavigationEntity _tmp_78;
                        final String _tmp_79;
                        _tmp_79 = _cursor.getString(_cursorIndexOfSubmission_navigation_id);
                        final FormNavigationType _tmp_80;
                        _tmp_80 = toFormNavigationType(_cursor.getString(_cursorIndexOfSubmission_navigation_type));
                        _tmp_78 = new FormSubmissionNavigationEntity(_tmp_79,_tmp_80);
                        _tmp_75 = new FormSubmissionMetaDataEntity(_tmp_76,_tmp_77,_tmp_78);
                    }
                    // The ElementEntity constructor order differs from the column order. Action,
                    // validation and divider come right after form_id, followed by element type,
                    // form type, page id, acknowledgement and submission.
                    final ElementEntity _tmpElement = new ElementEntity(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_15,_tmp_53,_tmp_67,_tmp_11,_tmp_12,_tmp_14,_tmp_71,_tmp_75);
                    final String _tmp_81;
                    // form_id is read a third time to choose the child list. It is the list
                    // loadElements filled for that form when form_id is set, or a fresh empty list
                    // when it is NULL, so every cross-ref carries a non-null element list.
                    // Elements that share a form share one list object. For example, two elements
                    // with form F both point at the single list loaded for F, so a change to it
                    // shows in both.
                    if (_cursor.isNull(_cursorIndexOfFormId)) {
                        _tmp_81 = null;
                    } else {
                        _tmp_81 = _cursor.getString(_cursorIndexOfFormId);
                    }
                    final ArrayList<ElementEntity> _tmpElementsCollection;
                    if (_tmp_81 != null) {
                        _tmpElementsCollection = _collectionElements.get(_tmp_81);
                    } else {
                        _tmpElementsCollection = new ArrayList<ElementEntity>();
                    }
                    // The options list is looked up by element id. The first pass added every id
                    // this cursor holds, so the lookup finds the list loadOptions filled, which
                    // stays empty when the element has no linked options.
                    final ArrayList<OptionDataEntity> _tmpOptionsCollection = _collectionOptions.get(_cursor.getString(_cursorIndexOfId));
                    _tmpRelation.add(new ElementFormElementsCrossRef(_tmpElement,_tmpElementsCollection,_tmpOptionsCollection));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends to each form id's list the elements linked to that form through form_elements,
    // mapping each row exactly as loadFormElements does. It makes a single pass, loads nothing
    // further for the children and builds no cross-refs. A form id with no linked rows keeps its
    // empty list. The caller's transaction keeps this read consistent with the other two.
    public void loadElements(final ArrayMap<String, ArrayList<ElementEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // More keys than one statement may bind: fetch in chunks.
            RelationUtil.recursiveFetchArrayMap(_map, true, __map -> {
                loadElements(__map);
                return Unit.INSTANCE;
            });
            return;
        }
        // Uses the same 62 element columns in the same positions as loadFormElements, but joins
        // through form_elements and ends with form_element_id at position 62. The two select lists
        // and their index tables have to change together.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `elements`.`id` AS `id`,`elements`.`order_key` AS `order_key`,`elements`.`text` AS `text`,`elements`.`title` AS `title`,`elements`.`placeholderText` AS `placeholderText`,`elements`.`consentMessage` AS `consentMessage`,`elements`.`videoUrl` AS `videoUrl`,`elements`.`imageUrl` AS `imageUrl`,`elements`.`icon` AS `icon`,`elements`.`color` AS `color`,`elements`.`form_id` AS `form_id`,`elements`.`element_type` AS `element_type`,`elements`.`form_type` AS `form_type`,`elements`.`page_id` AS `page_id`,`elements`.`elementaction_type` AS `elementaction_type`,`elements`.`elementactionphone_number` AS `elementactionphone_number`,`elements`.`elementactionemail` AS `elementactionemail`,`elements`.`elementactionpage_id` AS `elementactionpage_id`,`elements`.`elementactionurl` AS `elementactionurl`,`elements`.`elementactionpopupId` AS `elementactionpopupId`,`elements`.`elementactiontile_metadata_type` AS `elementactiontile_metadata_type`,`elements`.`elementactiontile_payload_url` AS `elementactiontile_payload_url`,`elements`.`elementactiontile_payload_header_title` AS `elementactiontile_payload_header_title`,`elements`.`elementactiontile_payload_header_image` AS `elementactiontile_payload_header_image`,`elements`.`elementactiontile_payload_header_video_id` AS `elementactiontile_payload_header_video_id`,`elements`.`elementactiontile_payload_name` AS `elementactiontile_payload_name`,`elements`.`elementactiontile_payload_address` AS `elementactiontile_payload_address`,`elements`.`elementactiontile_payload_latitude` AS `elementactiontile_payload_latitude`,`elements`.`elementactiontile_payload_longitude` AS `elementactiontile_payload_longitude`,`elements`.`elementactiontile_payload_course_group_key` AS `elementactiontile_payload_course_group_key`,`elements`.`elementactiontile_payload_channel_id` AS `elementactiontile_payload_channel_id`,`elements`.`elementactiontile_payload_twitter_id` AS `elementactiontile_payload_twitter_id`,`elements`.`elementactiontile_payload_child_menu_key` AS `elementactiontile_payload_child_menu_key`,`elements`.`elementactiontile_payload_phone_number` AS `elementactiontile_payload_phone_number`,`elements`.`elementactiontile_payload_email` AS `elementactiontile_payload_email`,`elements`.`elementactiontile_payload_directory_type` AS `elementactiontile_payload_directory_type`,`elements`.`elementactiontile_payload_order_by` AS `elementactiontile_payload_order_by`,`elements`.`elementactiontile_payload_filter_by` AS `elementactiontile_payload_filter_by`,`elements`.`elementactiontile_payload_filter_placeholder` AS `elementactiontile_payload_filter_placeholder`,`elements`.`elementactiontile_payload_page_id` AS `elementactiontile_payload_page_id`,`elements`.`elementactiontile_payload_popup_id` AS `elementactiontile_payload_popup_id`,`elements`.`elementactiontile_payload_header_description` AS `elementactiontile_payload_header_description`,`elements`.`elementactiontile_payload_submitted_form_filter_id` AS `elementactiontile_payload_submitted_form_filter_id`,`elements`.`elementactiontile_payload_playlist_id` AS `elementactiontile_payload_playlist_id`,`elements`.`elementactiontile_payload_role_admin_ids` AS `elementactiontile_payload_role_admin_ids`,`elements`.`elementactiontile_payload_flowchart_id` AS `elementactiontile_payload_flowchart_id`,`elements`.`elementactiontile_payload_web_render_type` AS `elementactiontile_payload_web_render_type`,`elements`.`elementrequired` AS `elementrequired`,`elements`.`elementvalidation_type` AS `elementvalidation_type`,`elements`.`elementextrastype` AS `elementextrastype`,`elements`.`elementextrasperiod` AS `elementextrasperiod`,`elements`.`elementextrasdate_constrainttype` AS `elementextrasdate_constrainttype`,`elements`.`elementextrasdate_constraintperiod` AS `elementextrasdate_constraintperiod`,`elements`.`elementis_visible` AS `elementis_visible`,`elements`.`elementdivider_color` AS `elementdivider_color`,`elements`.`acknowledgement_email_Key` AS `acknowledgement_email_Key`,`elements`.`acknowledgement_message` AS `acknowledgement_message`,`elements`.`acknowledgement_consent_key` AS `acknowledgement_consent_key`,`elements`.`elementform_submission_key` AS `elementform_submission_key`,`elements`.`elementform_submission_element_type` AS `elementform_submission_element_type`,`elements`.`elementform_submission_navigation_id` AS `elementform_submission_navigation_id`,`elements`.`elementform_submission_navigation_type` AS `elementform_submission_navigation_type`,_junction.`form_element_id` FROM `form_elements` AS _junction INNER JOIN `elements` ON (_junction.`element_id` = `elements`.`id`) WHERE _junction.`form_element_id` IN (");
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
        // The copy flag is false here; this cursor is walked once, front to back, and closed in
        // the finally below.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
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
            final int _cursorIndexOfAction_type = 14;
            final int _cursorIndexOfAction_phoneNumber = 15;
            final int _cursorIndexOfAction_email = 16;
            final int _cursorIndexOfAction_pageId = 17;
            final int _cursorIndexOfAction_url = 18;
            final int _cursorIndexOfAction_popupId = 19;
            final int _cursorIndexOfAction_data_type = 20;
            final int _cursorIndexOfAction_data_payload_url = 21;
            final int _cursorIndexOfAction_data_payload_headerTitle = 22;
            final int _cursorIndexOfAction_data_payload_headerImage = 23;
            final int _cursorIndexOfAction_data_payload_headerVideoId = 24;
            final int _cursorIndexOfAction_data_payload_name = 25;
            final int _cursorIndexOfAction_data_payload_address = 26;
            final int _cursorIndexOfAction_data_payload_latitude = 27;
            final int _cursorIndexOfAction_data_payload_longitude = 28;
            final int _cursorIndexOfAction_data_payload_courseGroupKey = 29;
            final int _cursorIndexOfAction_data_payload_channelId = 30;
            final int _cursorIndexOfAction_data_payload_twitId = 31;
            final int _cursorIndexOfAction_data_payload_childMenuKey = 32;
            final int _cursorIndexOfAction_data_payload_phoneNumber = 33;
            final int _cursorIndexOfAction_data_payload_email = 34;
            final int _cursorIndexOfAction_data_payload_directoryType = 35;
            final int _cursorIndexOfAction_data_payload_orderBy = 36;
            final int _cursorIndexOfAction_data_payload_filterBy = 37;
            final int _cursorIndexOfAction_data_payload_filterPlaceholder = 38;
            final int _cursorIndexOfAction_data_payload_pageId = 39;
            final int _cursorIndexOfAction_data_payload_popupId = 40;
            final int _cursorIndexOfAction_data_payload_headerDescription = 41;
            final int _cursorIndexOfAction_data_payload_submittedFormFilterId = 42;
            final int _cursorIndexOfAction_data_payload_playlistId = 43;
            final int _cursorIndexOfAction_data_payload_roleAdminIds = 44;
            final int _cursorIndexOfAction_data_payload_flowchartId = 45;
            final int _cursorIndexOfAction_data_payload_webRenderType = 46;
            final int _cursorIndexOfVal_isRequired = 47;
            final int _cursorIndexOfVal_type = 48;
            final int _cursorIndexOfVal_extras_type = 49;
            final int _cursorIndexOfVal_extras_period = 50;
            final int _cursorIndexOfVal_extras_date_constraintType = 51;
            final int _cursorIndexOfVal_extras_date_constraintPeriod = 52;
            final int _cursorIndexOfDivider_isVisible = 53;
            final int _cursorIndexOfDivider_color = 54;
            final int _cursorIndexOfAcknowledgement_emailKey = 55;
            final int _cursorIndexOfAcknowledgement_message = 56;
            final int _cursorIndexOfAcknowledgement_consentKey = 57;
            final int _cursorIndexOfSubmission_key = 58;
            final int _cursorIndexOfSubmission_elementType = 59;
            final int _cursorIndexOfSubmission_navigation_id = 60;
            final int _cursorIndexOfSubmission_navigation_type = 61;
            // Each row is one element of one form, appended to that form's list in the order
            // SQLite returns the rows. The SQL has no ORDER BY, so the list is not sorted by
            // order_key, which is only stored on each entity.
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // getOrDefault returns null for a key outside this map, and such a row is skipped.
                // Within a chunk, the IN list already limits rows to the chunk's keys.
                final ArrayList<ElementEntity> _tmpRelation = _map.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfId);
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfOrderKey);
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfText)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfText);
                    }
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfPlaceholderText)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfPlaceholderText);
                    }
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfConsentMessage)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfConsentMessage);
                    }
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfVideoUrl);
                    }
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfImageUrl);
                    }
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfIcon)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfIcon);
                    }
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfColor)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfColor);
                    }
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfFormId)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfFormId);
                    }
                    final ElementType _tmp_11;
                    _tmp_11 = ElementTypeConverter.to(_cursor.getString(_cursorIndexOfElementType));
                    final FormType _tmp_12;
                    final String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfFormType)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfFormType);
                    }
                    _tmp_12 = FormTypeConverter.to(_tmp_13);
                    final String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfPageId)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfPageId);
                    }
                    // An embedded object is absent only when all of its columns are NULL.
                    final ActionEntity _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfAction_type) && _cursor.isNull(_cursorIndexOfAction_phoneNumber) && _cursor.isNull(_cursorIndexOfAction_email) && _cursor.isNull(_cursorIndexOfAction_pageId) && _cursor.isNull(_cursorIndexOfAction_url) && _cursor.isNull(_cursorIndexOfAction_popupId) && _cursor.isNull(_cursorIndexOfAction_data_type) && _cursor.isNull(_cursorIndexOfAction_data_payload_url) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerTitle) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerImage) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerVideoId) && _cursor.isNull(_cursorIndexOfAction_data_payload_name) && _cursor.isNull(_cursorIndexOfAction_data_payload_address) && _cursor.isNull(_cursorIndexOfAction_data_payload_latitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_longitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_courseGroupKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_channelId) && _cursor.isNull(_cursorIndexOfAction_data_payload_twitId) && _cursor.isNull(_cursorIndexOfAction_data_payload_childMenuKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_phoneNumber) && _cursor.isNull(_cursorIndexOfAction_data_payload_email) && _cursor.isNull(_cursorIndexOfAction_data_payload_directoryType) && _cursor.isNull(_cursorIndexOfAction_data_payload_orderBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterPlaceholder) && _cursor.isNull(_cursorIndexOfAction_data_payload_pageId) && _cursor.isNull(_cursorIndexOfAction_data_payload_popupId) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerDescription) && _cursor.isNull(_cursorIndexOfAction_data_payload_submittedFormFilterId) && _cursor.isNull(_cursorIndexOfAction_data_payload_playlistId) && _cursor.isNull(_cursorIndexOfAction_data_payload_roleAdminIds) && _cursor.isNull(_cursorIndexOfAction_data_payload_flowchartId) && _cursor.isNull(_cursorIndexOfAction_data_payload_webRenderType)) {
                        _tmp_15 = null;
                    } else {
                        final ActionType _tmp_16;
                        _tmp_16 = ActionTypeConverter.to(_cursor.getString(_cursorIndexOfAction_type));
                        final ActionDataEntity _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfAction_phoneNumber) && _cursor.isNull(_cursorIndexOfAction_email) && _cursor.isNull(_cursorIndexOfAction_pageId) && _cursor.isNull(_cursorIndexOfAction_url) && _cursor.isNull(_cursorIndexOfAction_popupId) && _cursor.isNull(_cursorIndexOfAction_data_type) && _cursor.isNull(_cursorIndexOfAction_data_payload_url) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerTitle) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerImage) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerVideoId) && _cursor.isNull(_cursorIndexOfAction_data_payload_name) && _cursor.isNull(_cursorIndexOfAction_data_payload_address) && _cursor.isNull(_cursorIndexOfAction_data_payload_latitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_longitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_courseGroupKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_channelId) && _cursor.isNull(_cursorIndexOfAction_data_payload_twitId) && _cursor.isNull(_cursorIndexOfAction_data_payload_childMenuKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_phoneNumber) && _cursor.isNull(_cursorIndexOfAction_data_payload_email) && _cursor.isNull(_cursorIndexOfAction_data_payload_directoryType) && _cursor.isNull(_cursorIndexOfAction_data_payload_orderBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterPlaceholder) && _cursor.isNull(_cursorIndexOfAction_data_payload_pageId) && _cursor.isNull(_cursorIndexOfAction_data_payload_popupId) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerDescription) && _cursor.isNull(_cursorIndexOfAction_data_payload_submittedFormFilterId) && _cursor.isNull(_cursorIndexOfAction_data_payload_playlistId) && _cursor.isNull(_cursorIndexOfAction_data_payload_roleAdminIds) && _cursor.isNull(_cursorIndexOfAction_data_payload_flowchartId) && _cursor.isNull(_cursorIndexOfAction_data_payload_webRenderType)) {
                            _tmp_17 = null;
                        } else {
                            final String _tmp_18;
                            if (_cursor.isNull(_cursorIndexOfAction_phoneNumber)) {
                                _tmp_18 = null;
                            } else {
                                _tmp_18 = _cursor.getString(_cursorIndexOfAction_phoneNumber);
                            }
                            final String _tmp_19;
                            if (_cursor.isNull(_cursorIndexOfAction_email)) {
                                _tmp_19 = null;
                            } else {
                                _tmp_19 = _cursor.getString(_cursorIndexOfAction_email);
                            }
                            final String _tmp_20;
                            if (_cursor.isNull(_cursorIndexOfAction_pageId)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getString(_cursorIndexOfAction_pageId);
                            }
                            final String _tmp_21;
                            if (_cursor.isNull(_cursorIndexOfAction_url)) {
                                _tmp_21 = null;
                            } else {
                                _tmp_21 = _cursor.getString(_cursorIndexOfAction_url);
                            }
                            final String _tmp_22;
                            if (_cursor.isNull(_cursorIndexOfAction_popupId)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = _cursor.getString(_cursorIndexOfAction_popupId);
                            }
                            final TileMetaDataEntity _tmp_23;
                            if (_cursor.isNull(_cursorIndexOfAction_data_type) && _cursor.isNull(_cursorIndexOfAction_data_payload_url) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerTitle) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerImage) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerVideoId) && _cursor.isNull(_cursorIndexOfAction_data_payload_name) && _cursor.isNull(_cursorIndexOfAction_data_payload_address) && _cursor.isNull(_cursorIndexOfAction_data_payload_latitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_longitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_courseGroupKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_channelId) && _cursor.isNull(_cursorIndexOfAction_data_payload_twitId) && _cursor.isNull(_cursorIndexOfAction_data_payload_childMenuKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_phoneNumber) && _cursor.isNull(_cursorIndexOfAction_data_payload_email) && _cursor.isNull(_cursorIndexOfAction_data_payload_directoryType) && _cursor.isNull(_cursorIndexOfAction_data_payload_orderBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterPlaceholder) && _cursor.isNull(_cursorIndexOfAction_data_payload_pageId) && _cursor.isNull(_cursorIndexOfAction_data_payload_popupId) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerDescription) && _cursor.isNull(_cursorIndexOfAction_data_payload_submittedFormFilterId) && _cursor.isNull(_cursorIndexOfAction_data_payload_playlistId) && _cursor.isNull(_cursorIndexOfAction_data_payload_roleAdminIds) && _cursor.isNull(_cursorIndexOfAction_data_payload_flowchartId) && _cursor.isNull(_cursorIndexOfAction_data_payload_webRenderType)) {
                                _tmp_23 = null;
                            } else {
                                final String _tmp_24;
                                if (_cursor.isNull(_cursorIndexOfAction_data_type)) {
                                    _tmp_24 = null;
                                } else {
                                    _tmp_24 = _cursor.getString(_cursorIndexOfAction_data_type);
                                }
                                final PayloadDataEntity _tmp_25;
                                if (_cursor.isNull(_cursorIndexOfAction_data_payload_url) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerTitle) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerImage) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerVideoId) && _cursor.isNull(_cursorIndexOfAction_data_payload_name) && _cursor.isNull(_cursorIndexOfAction_data_payload_address) && _cursor.isNull(_cursorIndexOfAction_data_payload_latitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_longitude) && _cursor.isNull(_cursorIndexOfAction_data_payload_courseGroupKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_channelId) && _cursor.isNull(_cursorIndexOfAction_data_payload_twitId) && _cursor.isNull(_cursorIndexOfAction_data_payload_childMenuKey) && _cursor.isNull(_cursorIndexOfAction_data_payload_phoneNumber) && _cursor.isNull(_cursorIndexOfAction_data_payload_email) && _cursor.isNull(_cursorIndexOfAction_data_payload_directoryType) && _cursor.isNull(_cursorIndexOfAction_data_payload_orderBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterBy) && _cursor.isNull(_cursorIndexOfAction_data_payload_filterPlaceholder) && _cursor.isNull(_cursorIndexOfAction_data_payload_pageId) && _cursor.isNull(_cursorIndexOfAction_data_payload_popupId) && _cursor.isNull(_cursorIndexOfAction_data_payload_headerDescription) && _cursor.isNull(_cursorIndexOfAction_data_payload_submittedFormFilterId) && _cursor.isNull(_cursorIndexOfAction_data_payload_playlistId) && _cursor.isNull(_cursorIndexOfAction_data_payload_roleAdminIds) && _cursor.isNull(_cursorIndexOfAction_data_payload_flowchartId) && _cursor.isNull(_cursorIndexOfAction_data_payload_webRenderType)) {
                                    _tmp_25 = null;
                                } else {
                                    final String _tmp_26;
                                    _tmp_26 = _cursor.getString(_cursorIndexOfAction_data_payload_url);
                                    final String _tmp_27;
                                    _tmp_27 = _cursor.getString(_cursorIndexOfAction_data_payload_headerTitle);
                                    final String _tmp_28;
                                    _tmp_28 = _cursor.getString(_cursorIndexOfAction_data_payload_headerImage);
                                    final String _tmp_29;
                                    _tmp_29 = _cursor.getString(_cursorIndexOfAction_data_payload_headerVideoId);
                                    final String _tmp_30;
                                    _tmp_30 = _cursor.getString(_cursorIndexOfAction_data_payload_name);
                                    final String _tmp_31;
                                    _tmp_31 = _cursor.getString(_cursorIndexOfAction_data_payload_address);
                                    final double _tmp_32;
                                    _tmp_32 = _cursor.getDouble(_cursorIndexOfAction_data_payload_latitude);
                                    final double _tmp_33;
                                    _tmp_33 = _cursor.getDouble(_cursorIndexOfAction_data_payload_longitude);
                                    final String _tmp_34;
                                    _tmp_34 = _cursor.getString(_cursorIndexOfAction_data_payload_courseGroupKey);
                                    final String _tmp_35;
                                    _tmp_35 = _cursor.getString(_cursorIndexOfAction_data_payload_channelId);
                                    final String _tmp_36;
                                    _tmp_36 = _cursor.getString(_cursorIndexOfAction_data_payload_twitId);
                                    final String _tmp_37;
                                    _tmp_37 = _cursor.getString(_cursorIndexOfAction_data_payload_childMenuKey);
                                    final String _tmp_38;
                                    _tmp_38 = _cursor.getString(_cursorIndexOfAction_data_payload_phoneNumber);
                                    final String _tmp_39;
                                    _tmp_39 = _cursor.getString(_cursorIndexOfAction_data_payload_email);
                                    final String _tmp_40;
                                    _tmp_40 = _cursor.getString(_cursorIndexOfAction_data_payload_directoryType);
                                    final DirectoryOrder _tmp_41;
                                    _tmp_41 = toDirectoryOrder(_cursor.getString(_cursorIndexOfAction_data_payload_orderBy));
                                    final FilterType _tmp_42;
                                    _tmp_42 = toFilterType(_cursor.getString(_cursorIndexOfAction_data_payload_filterBy));
                                    final String _tmp_43;
                                    _tmp_43 = _cursor.getString(_cursorIndexOfAction_data_payload_filterPlaceholder);
                                    final String _tmp_44;
                                    _tmp_44 = _cursor.getString(_cursorIndexOfAction_data_payload_pageId);
                                    final String _tmp_45;
                                    _tmp_45 = _cursor.getString(_cursorIndexOfAction_data_payload_popupId);
                                    final String _tmp_46;
                                    _tmp_46 = _cursor.getString(_cursorIndexOfAction_data_payload_headerDescription);
                                    final String _tmp_47;
                                    _tmp_47 = _cursor.getString(_cursorIndexOfAction_data_payload_submittedFormFilterId);
                                    final String _tmp_48;
                                    _tmp_48 = _cursor.getString(_cursorIndexOfAction_data_payload_playlistId);
                                    final String _tmp_49;
                                    if (_cursor.isNull(_cursorIndexOfAction_data_payload_roleAdminIds)) {
                                        _tmp_49 = null;
                                    } else {
                                        _tmp_49 = _cursor.getString(_cursorIndexOfAction_data_payload_roleAdminIds);
                                    }
                                    final List<String> _tmp_50;
                                    _tmp_50 = __boardTypeConverter.stringToList(_tmp_49);
                                    if (_tmp_50 == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                                    }
                                    final String _tmp_51;
                                    _tmp_51 = _cursor.getString(_cursorIndexOfAction_data_payload_flowchartId);
                                    final WebRenderType _tmp_52;
                                    _tmp_52 = toWebRenderType(_cursor.getString(_cursorIndexOfAction_data_payload_webRenderType));
                                    _tmp_25 = new PayloadDataEntity(_tmp_26,_tmp_27,_tmp_28,_tmp_29,_tmp_30,_tmp_31,_tmp_32,_tmp_33,_tmp_34,_tmp_35,_tmp_36,_tmp_37,_tmp_38,_tmp_39,_tmp_40,_tmp_41,_tmp_42,_tmp_43,_tmp_44,_tmp_45,_tmp_46,_tmp_47,_tmp_48,_tmp_50,_tmp_51,_tmp_52);
                                }
                                _tmp_23 = new TileMetaDataEntity(_tmp_24,_tmp_25);
                            }
                            _tmp_17 = new ActionDataEntity(_tmp_18,_tmp_19,_tmp_20,_tmp_21,_tmp_22,_tmp_23);
                        }
                        _tmp_15 = new ActionEntity(_tmp_16,_tmp_17);
                    }
                    final ValidationEntity _tmp_53;
                    if (_cursor.isNull(_cursorIndexOfVal_isRequired) && _cursor.isNull(_cursorIndexOfVal_type) && _cursor.isNull(_cursorIndexOfVal_extras_type) && _cursor.isNull(_cursorIndexOfVal_extras_period) && _cursor.isNull(_cursorIndexOfVal_extras_date_constraintType) && _cursor.isNull(_cursorIndexOfVal_extras_date_constraintPeriod)) {
                        _tmp_53 = null;
                    } else {
                        final boolean _tmp_54;
                        final int _tmp_55;
                        _tmp_55 = _cursor.getInt(_cursorIndexOfVal_isRequired);
                        _tmp_54 = _tmp_55 != 0;
                        final ValidationType _tmp_56;
                        _tmp_56 = ValidationTypeConverter.to(_cursor.getString(_cursorIndexOfVal_type));
                        final ValidationExtrasEntity _tmp_57;
                        if (_cursor.isNull(_cursorIndexOfVal_extras_type) && _cursor.isNull(_cursorIndexOfVal_extras_period) && _cursor.isNull(_cursorIndexOfVal_extras_date_constraintType) && _cursor.isNull(_cursorIndexOfVal_extras_date_constraintPeriod)) {
                            _tmp_57 = null;
                        } else {
                            final ConstraintType _tmp_58;
                            final String _tmp_59;
                            if (_cursor.isNull(_cursorIndexOfVal_extras_type)) {
                                _tmp_59 = null;
                            } else {
                                _tmp_59 = _cursor.getString(_cursorIndexOfVal_extras_type);
                            }
                            _tmp_58 = _tmp_59 == null ? null : toConstraintType(_tmp_59);
                            final ConstraintPeriod _tmp_60;
                            final String _tmp_61;
                            if (_cursor.isNull(_cursorIndexOfVal_extras_period)) {
                                _tmp_61 = null;
                            } else {
                                _tmp_61 = _cursor.getString(_cursorIndexOfVal_extras_period);
                            }
                            _tmp_60 = _tmp_61 == null ? null : toConstraintPeriod(_tmp_61);
                            final DateConstraintsEntity _tmp_62;
                            if (_cursor.isNull(_cursorIndexOfVal_extras_date_constraintType) && _cursor.isNull(_cursorIndexOfVal_extras_date_constraintPeriod)) {
                                _tmp_62 = null;
                            } else {
                                final ConstraintType _tmp_63;
                                final String _tmp_64;
                                if (_cursor.isNull(_cursorIndexOfVal_extras_date_constraintType)) {
                                    _tmp_64 = null;
                                } else {
                                    _tmp_64 = _cursor.getString(_cursorIndexOfVal_extras_date_constraintType);
                                }
                                _tmp_63 = _tmp_64 == null ? null : toConstraintType(_tmp_64);
                                final ConstraintPeriod _tmp_65;
                                final String _tmp_66;
                                if (_cursor.isNull(_cursorIndexOfVal_extras_date_constraintPeriod)) {
                                    _tmp_66 = null;
                                } else {
                                    _tmp_66 = _cursor.getString(_cursorIndexOfVal_extras_date_constraintPeriod);
                                }
                                _tmp_65 = _tmp_66 == null ? null : toConstraintPeriod(_tmp_66);
                                _tmp_62 = new DateConstraintsEntity(_tmp_63,_tmp_65);
                            }
                            _tmp_57 = new ValidationExtrasEntity(_tmp_62,_tmp_58,_tmp_60);
                        }
                        _tmp_53 = new ValidationEntity(_tmp_54,_tmp_56,_tmp_57);
                    }
                    final DividerEntity _tmp_67;
                    if (_cursor.isNull(_cursorIndexOfDivider_isVisible) && _cursor.isNull(_cursorIndexOfDivider_color)) {
                        _tmp_67 = null;
                    } else {
                        final boolean _tmp_68;
                        final int _tmp_69;
                        _tmp_69 = _cursor.getInt(_cursorIndexOfDivider_isVisible);
                        _tmp_68 = _tmp_69 != 0;
                        final String _tmp_70;
                        _tmp_70 = _cursor.getString(_cursorIndexOfDivider_color);
                        _tmp_67 = new DividerEntity(_tmp_68,_tmp_70);
                    }
                    final AcknowledgementEntity _tmp_71;
                    if (_cursor.isNull(_cursorIndexOfAcknowledgement_emailKey) && _cursor.isNull(_cursorIndexOfAcknowledgement_message) && _cursor.isNull(_cursorIndexOfAcknowledgement_consentKey)) {
                        _tmp_71 = null;
                    } else {
                        final String _tmp_72;
                        if (_cursor.isNull(_cursorIndexOfAcknowledgement_emailKey)) {
                            _tmp_72 = null;
                        } else {
                            _tmp_72 = _cursor.getString(_cursorIndexOfAcknowledgement_emailKey);
                        }
                        final String _tmp_73;
                        _tmp_73 = _cursor.getString(_cursorIndexOfAcknowledgement_message);
                        final String _tmp_74;
                        if (_cursor.isNull(_cursorIndexOfAcknowledgement_consentKey)) {
                            _tmp_74 = null;
                        } else {
                            _tmp_74 = _cursor.getString(_cursorIndexOfAcknowledgement_consentKey);
                        }
                        _tmp_71 = new AcknowledgementEntity(_tmp_72,_tmp_73,_tmp_74);
                    }
                    final FormSubmissionMetaDataEntity _tmp_75;
                    if (_cursor.isNull(_cursorIndexOfSubmission_key) && _cursor.isNull(_cursorIndexOfSubmission_elementType) && _cursor.isNull(_cursorIndexOfSubmission_navigation_id) && _cursor.isNull(_cursorIndexOfSubmission_navigation_type)) {
                        _tmp_75 = null;
                    } else {
                        final String _tmp_76;
                        _tmp_76 = _cursor.getString(_cursorIndexOfSubmission_key);
                        final ElementType _tmp_77;
                        _tmp_77 = ElementTypeConverter.to(_cursor.getString(_cursorIndexOfSubmission_elementType));
                        final FormSubmissionNavigationEntity _tmp_78;
                        final String _tmp_79;
                        _tmp_79 = _cursor.getString(_cursorIndexOfSubmission_navigation_id);
                        final FormNavigationType _tmp_80;
                        _tmp_80 = toFormNavigationType(_cursor.getString(_cursorIndexOfSubmission_navigation_type));
                        _tmp_78 = new FormSubmissionNavigationEntity(_tmp_79,_tmp_80);
                        _tmp_75 = new FormSubmissionMetaDataEntity(_tmp_76,_tmp_77,_tmp_78);
                    }
                    // Every row yields a new ElementEntity object. An element linked through
                    // form_elements to two forms therefore appears as two separate objects, one in
                    // each form's list.
                    _tmpRelation.add(new ElementEntity(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_15,_tmp_53,_tmp_67,_tmp_11,_tmp_12,_tmp_14,_tmp_71,_tmp_75));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends to each element id's list the options linked to it through element_options, each as
    // an OptionDataEntity of id and title. It only appends and never clears, so calling it twice
    // with the same lists would list every option twice. loadFormElements hands it fresh lists on
    // each of its calls.
    public void loadOptions(final ArrayMap<String, ArrayList<OptionDataEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // More keys than one statement may bind: fetch in chunks.
            RelationUtil.recursiveFetchArrayMap(_map, true, __map -> {
                loadOptions(__map);
                return Unit.INSTANCE;
            });
            return;
        }
        // Three columns come back: option_id at 0, option_title at 1, and the junction's
        // element_foreign_key at 2, which names the element each option belongs to. The fixed
        // indexes below depend on this order.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `option_data`.`option_id` AS `option_id`,`option_data`.`option_title` AS `option_title`,_junction.`element_foreign_key` FROM `element_options` AS _junction INNER JOIN `option_data` ON (_junction.`option_element_id` = `option_data`.`option_id`) WHERE _junction.`element_foreign_key` IN (");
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
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            final int _itemKeyIndex = 2;
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfTitle = 1;
            // One pass is enough because options have no nested data. Each row adds one option to
            // its element's list in the order SQLite returns them, since the SQL has no ORDER BY.
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<OptionDataEntity> _tmpRelation = _map.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfId);
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
                    // Id and title are read without NULL checks, so a NULL title reaches the
                    // entity as null. An option shared by two elements is created once per
                    // element.
                    _tmpRelation.add(new OptionDataEntity(_tmp,_tmp_1));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Maps a stored constraint-type name back to its constant by exact, case-sensitive match.
    // "BEFORE" gives BEFORE, while "before" or an unlisted name throws IllegalArgumentException
    // naming the value. A null value would throw NullPointerException from the String switch,
    // which is why both callers test for null first.
    public ConstraintType toConstraintType(final String value) {
        switch (value) {
            case "UNKNOWN": return ConstraintType.UNKNOWN;
            case "BEFORE": return ConstraintType.BEFORE;
            case "AFTER": return ConstraintType.AFTER;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    // Periods use the same exact matching: UNKNOWN, TODAY and FIXED_DATE are the only accepted
    // names, and the callers skip this method for NULL columns.
    public ConstraintPeriod toConstraintPeriod(final String value) {
        switch (value) {
            case "UNKNOWN": return ConstraintPeriod.UNKNOWN;
            case "TODAY": return ConstraintPeriod.TODAY;
            case "FIXED_DATE": return ConstraintPeriod.FIXED_DATE;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    // Accepts UNKNOWN, PAGE and POPUP. Its caller passes the navigation-type column without a NULL
    // check, so a submission row with that column NULL throws NullPointerException here.
    public FormNavigationType toFormNavigationType(final String value) {
        switch (value) {
            case "UNKNOWN": return FormNavigationType.UNKNOWN;
            case "PAGE": return FormNavigationType.PAGE;
            case "POPUP": return FormNavigationType.POPUP;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    // DirectoryOrder accepts UNKNOWN plus four names that FilterType below also accepts, but
    // FilterType has NONE where this has UNKNOWN. So "UNKNOWN" stored as a filter, or "NONE"
    // stored as an order, throws IllegalArgumentException and ends the load.
    public DirectoryOrder toDirectoryOrder(final String value) {
        switch (value) {
            case "UNKNOWN": return DirectoryOrder.UNKNOWN;
            case "LOCATION": return DirectoryOrder.LOCATION;
            case "TITLE": return DirectoryOrder.TITLE;
            case "DEPARTMENT": return DirectoryOrder.DEPARTMENT;
            case "TOPIC": return DirectoryOrder.TOPIC;
            case "OFFICE": return DirectoryOrder.OFFICE;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    // Any exception thrown here propagates out of PopupWithElementsCallable. One bad filter name
    // in any element or form child of a popup therefore ends that observePopup collection with the
    // error instead of emitting.
    public FilterType toFilterType(final String value) {
        switch (value) {
            case "NONE": return FilterType.NONE;
            case "LOCATION": return FilterType.LOCATION;
            case "TITLE": return FilterType.TITLE;
            case "DEPARTMENT": return FilterType.DEPARTMENT;
            case "TOPIC": return FilterType.TOPIC;
            case "OFFICE": return FilterType.OFFICE;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    // Accepts SDK, OS_CLIENT, EXTERNAL and UNKNOWN. The web-render-type column is read without a
    // NULL check, so every row that has a payload must carry one of these names.
    public WebRenderType toWebRenderType(final String value) {
        switch (value) {
            case "SDK": return WebRenderType.SDK;
            case "OS_CLIENT": return WebRenderType.OS_CLIENT;
            case "EXTERNAL": return WebRenderType.EXTERNAL;
            case "UNKNOWN": return WebRenderType.UNKNOWN;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }
}
