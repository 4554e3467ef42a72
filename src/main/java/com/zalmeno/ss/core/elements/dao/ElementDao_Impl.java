package com.zalmeno.ss.core.elements.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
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
import com.zalmeno.ss.framework.datasource.cache.util.AnyTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.BoardTypeConverter;
import com.zalmeno.ss.tile.entities.PayloadDataEntity;
import com.zalmeno.ss.tile.entities.TileMetaDataEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalmeno.ss.business.domain.model.board.FileType;
import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder;
import com.zalmeno.ss.business.domain.model.organisation.FilterType;
import com.zalmeno.ss.core.elements.model.ConstraintPeriod;
import com.zalmeno.ss.core.elements.model.ConstraintType;
import com.zalmeno.ss.core.elements.model.FormNavigationType;
import com.zalmeno.ss.tile.WebRenderType;
import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import com.zalmeno.ss.core.elements.entities.FileDataEntity;
import com.zalmeno.ss.core.elements.entities.ImageDataEntity;
import com.zalmeno.ss.core.elements.model.ActionType;
import com.zalmeno.ss.core.elements.model.ElementType;
import com.zalmeno.ss.core.elements.model.FormType;
import com.zalmeno.ss.core.elements.model.ValidationType;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import com.zalmeno.ss.core.elements.entities.OptionDataEntity;
import java.util.Collections;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import com.zalmeno.ss.core.elements.entities.ElementWithFileDataCrossRef;
import kotlin.coroutines.Continuation;
import java.util.concurrent.Callable;
import com.zalmeno.ss.core.elements.entities.ElementFormElementsCrossRef;
import kotlinx.coroutines.flow.Flow;
import com.zalmeno.ss.core.elements.entities.ElementWithImageDataCrossRef;
import com.zalmeno.ss.core.elements.entities.ElementWithOptionsCrossRef;

/**
 * Room-style DAO for the `elements` table. It holds one prepared statement each for
 * insert-or-replace, delete by id, update by id and delete-all, all built on the RoomDatabase
 * passed to the constructor.
 */
public final class ElementDao_Impl implements ElementDao {
  /**
   * Every adapter and shared statement below is created against this database, so they all act on
   * its `elements` table.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ElementEntity> __insertionAdapterOfElementEntity;

  private final EntityDeletionOrUpdateAdapter<ElementEntity> __deletionAdapterOfElementEntity;

  private final EntityDeletionOrUpdateAdapter<ElementEntity> __updateAdapterOfElementEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The payload role admin ids list is turned into a single string through this converter before
   * it is stored in column 45.
   */
  private final AnyTypeConverter __anyTypeConverter = new AnyTypeConverter();

  private final BoardTypeConverter __boardTypeConverter = new BoardTypeConverter();

  public ElementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Its query and its bind method form one contract: each position bound here
    // must match the column at the same place in the column list.
    this.__insertionAdapterOfElementEntity = new EntityInsertionAdapter<ElementEntity>(__db) {
      @Override
      public String createQuery() {
        // The query has 62 columns and 62 placeholders, and positions 1 to 62 in bind follow this
        // list in order. For example, `elementactiontile_payload_latitude` is the 28th name, so
        // latitude is bound at 28. Adding, removing or reordering a column means changing the
        // names, the placeholder count and every later position together. OR REPLACE makes a row
        // that clashes on a unique constraint be replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `elements` (`id`,`order_key`,`text`,`title`,`placeholderText`,`consentMessage`,`videoUrl`,`imageUrl`,`icon`,`color`,`form_id`,`element_type`,`form_type`,`page_id`,`elementaction_type`,`elementactionphone_number`,`elementactionemail`,`elementactionpage_id`,`elementactionurl`,`elementactionpopupId`,`elementactiontile_metadata_type`,`elementactiontile_payload_url`,`elementactiontile_payload_header_title`,`elementactiontile_payload_header_image`,`elementactiontile_payload_header_video_id`,`elementactiontile_payload_name`,`elementactiontile_payload_address`,`elementactiontile_payload_latitude`,`elementactiontile_payload_longitude`,`elementactiontile_payload_course_group_key`,`elementactiontile_payload_channel_id`,`elementactiontile_payload_twitter_id`,`elementactiontile_payload_child_menu_key`,`elementactiontile_payload_phone_number`,`elementactiontile_payload_email`,`elementactiontile_payload_directory_type`,`elementactiontile_payload_order_by`,`elementactiontile_payload_filter_by`,`elementactiontile_payload_filter_placeholder`,`elementactiontile_payload_page_id`,`elementactiontile_payload_popup_id`,`elementactiontile_payload_header_description`,`elementactiontile_payload_submitted_form_filter_id`,`elementactiontile_payload_playlist_id`,`elementactiontile_payload_role_admin_ids`,`elementactiontile_payload_flowchart_id`,`elementactiontile_payload_web_render_type`,`elementrequired`,`elementvalidation_type`,`elementextrastype`,`elementextrasperiod`,`elementextrasdate_constrainttype`,`elementextrasdate_constraintperiod`,`elementis_visible`,`elementdivider_color`,`acknowledgement_email_Key`,`acknowledgement_message`,`acknowledgement_consent_key`,`elementform_submission_key`,`elementform_submission_element_type`,`elementform_submission_navigation_id`,`elementform_submission_navigation_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ElementEntity value) {
        // Id goes to position 1 with no null branch, unlike the optional text fields that follow.
        stmt.bindString(1, value.getId());
        // For this call the position comes after the value, the reverse of the calls that take the
        // position first. Keep that order when copying a line.
        stmt.bindLong(2, value.getOrder());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getPlaceholderText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlaceholderText());
        }
        if (value.getConsentMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConsentMessage());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIcon());
        }
        if (value.getColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColor());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFormId());
        }
        // Element type is converted and bound directly. Form type below is converted first, and
        // the null check is made on the converted string, not on the form type itself.
        stmt.bindString(12, ElementTypeConverter.from(value.getElementType()));
        final String _tmp = FormTypeConverter.from(value.getFormType());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getPageId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPageId());
        }
        // The action is flattened into positions 15 to 47. Each level of nesting that can be null
        // (action, its data, tile metadata, payload) has an else branch. That branch covers
        // exactly the positions the non-null path would have bound, so every one of the 62
        // positions is reached on every call.
        final ActionEntity _tmpActionEntity = value.getAction();
        if (_tmpActionEntity != null) {
          // The action type only gets a position when the action itself is present. When the
          // action is absent, position 15 is handled in the else branch with the rest of the
          // range.
          stmt.bindString(15, ActionTypeConverter.from(_tmpActionEntity.getType()));
          final ActionDataEntity _tmpData = _tmpActionEntity.getData();
          if (_tmpData != null) {
            if (_tmpData.getPhoneNumber() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpData.getPhoneNumber());
            }
            if (_tmpData.getEmail() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpData.getEmail());
            }
            if (_tmpData.getPageId() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpData.getPageId());
            }
            if (_tmpData.getUrl() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpData.getUrl());
            }
            if (_tmpData.getPopupId() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpData.getPopupId());
            }
            // Tile metadata owns positions 21 to 47: its type at 21 and the payload at 22 to 47.
            final TileMetaDataEntity _tmpTileMetaData = _tmpData.getTileMetaData();
            if (_tmpTileMetaData != null) {
              if (_tmpTileMetaData.getType() == null) {
                stmt.bindNull(21);
              } else {
                stmt.bindString(21, _tmpTileMetaData.getType());
              }
              // The payload owns positions 22 to 47, the widest nested block. A field added to the
              // payload must be added here, in the matching else branches at every outer level,
              // and in both queries.
              final PayloadDataEntity _tmpPayloadData = _tmpTileMetaData.getPayloadData();
              if (_tmpPayloadData != null) {
                stmt.bindString(22, _tmpPayloadData.getUrl());
                stmt.bindString(23, _tmpPayloadData.getHeaderTitle());
                stmt.bindString(24, _tmpPayloadData.getHeaderImage());
                stmt.bindString(25, _tmpPayloadData.getHeaderVideoId());
                stmt.bindString(26, _tmpPayloadData.getName());
                stmt.bindString(27, _tmpPayloadData.getAddress());
                // Latitude and longitude are bound as doubles. Their
                // positions are 28 and 29.
                stmt.bindDouble(28, _tmpPayloadData.getLatitude());
                stmt.bindDouble(29, _tmpPayloadData.getLongitude());
                stmt.bindString(30, _tmpPayloadData.getCourseGroupKey());
                stmt.bindString(31, _tmpPayloadData.getChannelId());
                stmt.bindString(32, _tmpPayloadData.getTwitterId());
                stmt.bindString(33, _tmpPayloadData.getChildMenuKey());
                stmt.bindString(34, _tmpPayloadData.getPhoneNumber());
                stmt.bindString(35, _tmpPayloadData.getEmail());
                stmt.bindString(36, _tmpPayloadData.getDirectoryType());
                // These helpers are static and take the outer DAO instance explicitly, because
                // this code runs inside an anonymous subclass.
                stmt.bindString(37, ElementDao_Impl.directoryOrderToString(ElementDao_Impl.this, _tmpPayloadData.getOrderBy()));
                stmt.bindString(38, ElementDao_Impl.filterTypeToString(ElementDao_Impl.this, _tmpPayloadData.getFilterBy()));
                stmt.bindString(39, _tmpPayloadData.getFilterPlaceholder());
                stmt.bindString(40, _tmpPayloadData.getPageId());
                stmt.bindString(41, _tmpPayloadData.getPopupId());
                stmt.bindString(42, _tmpPayloadData.getHeaderDescription());
                stmt.bindString(43, _tmpPayloadData.getSubmittedFormFilterId());
                stmt.bindString(44, _tmpPayloadData.getPlaylistId());
                // The list is converted before binding. A null result from the converter is sent
                // to the same call used for absent values, so it does not reach the string call.
                final String _tmp_1 = ElementDao_Impl.getAnyTypeConverter(ElementDao_Impl.this)
                    .listToString(_tmpPayloadData.getRoleAdminIds());
                if (_tmp_1 == null) {
                  stmt.bindNull(45);
                } else {
                  stmt.bindString(45, _tmp_1);
                }
                stmt.bindString(46, _tmpPayloadData.getFlowchartId());
                stmt.bindString(47, ElementDao_Impl.webRenderTypeToString(ElementDao_Impl.this, _tmpPayloadData.getWebRenderType()));
              } else {
                // The payload is absent: positions 22 to 47, the same range the branch above
                // fills.
                stmt.bindNull(22);
                stmt.bindNull(23);
                stmt.bindNull(24);
                stmt.bindNull(25);
                stmt.bindNull(26);
                stmt.bindNull(27);
                stmt.bindNull(28);
                stmt.bindNull(29);
                stmt.bindNull(30);
                stmt.bindNull(31);
                stmt.bindNull(32);
                stmt.bindNull(33);
                stmt.bindNull(34);
                stmt.bindNull(35);
                stmt.bindNull(36);
                stmt.bindNull(37);
                stmt.bindNull(38);
                stmt.bindNull(39);
                stmt.bindNull(40);
                stmt.bindNull(41);
                stmt.bindNull(42);
                stmt.bindNull(43);
                stmt.bindNull(44);
                stmt.bindNull(45);
                stmt.bindNull(46);
                stmt.bindNull(47);
              }
            } else {
              // Tile metadata is absent: positions 21 to 47, which takes in the metadata type as
              // well as the payload range.
              stmt.bindNull(21);
              stmt.bindNull(22);
              stmt.bindNull(23);
              stmt.bindNull(24);
              stmt.bindNull(25);
              stmt.bindNull(26);
              stmt.bindNull(27);
              stmt.bindNull(28);
              stmt.bindNull(29);
              stmt.bindNull(30);
              stmt.bindNull(31);
              stmt.bindNull(32);
              stmt.bindNull(33);
              stmt.bindNull(34);
              stmt.bindNull(35);
              stmt.bindNull(36);
              stmt.bindNull(37);
              stmt.bindNull(38);
              stmt.bindNull(39);
              stmt.bindNull(40);
              stmt.bindNull(41);
              stmt.bindNull(42);
              stmt.bindNull(43);
              stmt.bindNull(44);
              stmt.bindNull(45);
              stmt.bindNull(46);
              stmt.bindNull(47);
            }
          } else {
            // Action data is absent: positions 16 to 47, which takes in the five direct data
            // fields and the whole tile range.
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
          }
        } else {
          // The action is absent: positions 15 to 47, which starts one earlier to include the
          // action type.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
        // Validation takes positions 48 to 53. Its extras take 50 and 51, and the date constraint
        // inside the extras takes 52 and 53. The else branches cover the same nested ranges as the
        // action block does.
        final ValidationEntity _tmpValidation = value.getValidation();
        if (_tmpValidation != null) {
          // The boolean is stored as 1 for true and 0 for false.
          final int _tmp_2 = _tmpValidation.getRequired() ? 1 : 0;
          stmt.bindLong(48, _tmp_2);
          stmt.bindString(49, ValidationTypeConverter.from(_tmpValidation.getType()));
          final ValidationExtrasEntity _tmpExtras = _tmpValidation.getExtras();
          if (_tmpExtras != null) {
            if (_tmpExtras.getType() == null) {
              stmt.bindNull(50);
            } else {
              // The extras and the date constraint share the same type and period helpers. Columns
              // 50 and 52 therefore hold the same kind of string, and so do 51 and 53.
              stmt.bindString(50, ElementDao_Impl.constraintTypeToString(ElementDao_Impl.this, _tmpExtras.getType()));
            }
            if (_tmpExtras.getPeriod() == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, ElementDao_Impl.constraintPeriodToString(ElementDao_Impl.this, _tmpExtras.getPeriod()));
            }
            final DateConstraintsEntity _tmpDateConstraint = _tmpExtras.getDateConstraint();
            if (_tmpDateConstraint != null) {
              if (_tmpDateConstraint.getType() == null) {
                stmt.bindNull(52);
              } else {
                stmt.bindString(52, ElementDao_Impl.constraintTypeToString(ElementDao_Impl.this, _tmpDateConstraint.getType()));
              }
              if (_tmpDateConstraint.getPeriod() == null) {
                stmt.bindNull(53);
              } else {
                stmt.bindString(53, ElementDao_Impl.constraintPeriodToString(ElementDao_Impl.this, _tmpDateConstraint.getPeriod()));
              }
            } else {
              stmt.bindNull(52);
              stmt.bindNull(53);
            }
          } else {
            // The extras are absent, so the date constraint positions 52 and 53 go with them.
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
          }
        } else {
          // Validation is absent: positions 48 to 53, which includes the required flag and the
          // validation type.
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
        }
        final DividerEntity _tmpDivider = value.getDivider();
        if (_tmpDivider != null) {
          // Divider visibility is stored as 1 or 0 at position 54, with the divider color at 55.
          final int _tmp_3 = _tmpDivider.isVisible() ? 1 : 0;
          stmt.bindLong(54, _tmp_3);
          stmt.bindString(55, _tmpDivider.getColor());
        } else {
          stmt.bindNull(54);
          stmt.bindNull(55);
        }
        // The acknowledgement takes positions 56 to 58. The email key and the consent key are
        // checked for null one by one; the message is bound directly.
        final AcknowledgementEntity _tmpAcknowledgement = value.getAcknowledgement();
        if (_tmpAcknowledgement != null) {
          if (_tmpAcknowledgement.getEmailKey() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpAcknowledgement.getEmailKey());
          }
          stmt.bindString(57, _tmpAcknowledgement.getMessage());
          if (_tmpAcknowledgement.getConsentKey() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpAcknowledgement.getConsentKey());
          }
        } else {
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
        }
        // Form submission metadata takes positions 59 to 62. The navigation id and navigation type
        // take the last two.
        final FormSubmissionMetaDataEntity _tmpFormSubmissionMetaData = value.getFormSubmissionMetaData();
        if (_tmpFormSubmissionMetaData != null) {
          stmt.bindString(59, _tmpFormSubmissionMetaData.getKey());
          // This uses the same element type converter as position 12, so both columns hold strings
          // from one mapping.
          stmt.bindString(60, ElementTypeConverter.from(_tmpFormSubmissionMetaData.getType()));
          final FormSubmissionNavigationEntity _tmpNavigation = _tmpFormSubmissionMetaData.getNavigation();
          stmt.bindString(61, _tmpNavigation.getId());
          stmt.bindString(62, ElementDao_Impl.formNavigationTypeToString(ElementDao_Impl.this, _tmpNavigation.getType()));
        } else {
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
      }
    };
    // Delete adapter. It matches on `id` alone, so only the id of the entity passed in affects
    // which row is removed.
    this.__deletionAdapterOfElementEntity = new EntityDeletionOrUpdateAdapter<ElementEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `elements` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ElementEntity value) {
        // This is the single placeholder of the delete query. No other field of the entity is
        // read.
        stmt.bindString(1, value.getId());
      }
    };
    // Update adapter. Positions 1 to 62 mirror the insert bind exactly, and position 63 supplies
    // the WHERE id. Any change to the insert bind must be repeated here.
    this.__updateAdapterOfElementEntity = new EntityDeletionOrUpdateAdapter<ElementEntity>(__db) {
      @Override
      public String createQuery() {
        // This query has 63 placeholders: 62 SET columns in the same order as the insert, plus
        // `id` in the WHERE clause. OR ABORT makes a constraint violation stop this statement and
        // undo its changes, instead of replacing another row. An entity whose id has no row
        // changes nothing.
        return "UPDATE OR ABORT `elements` SET `id` = ?,`order_key` = ?,`text` = ?,`title` = ?,`placeholderText` = ?,`consentMessage` = ?,`videoUrl` = ?,`imageUrl` = ?,`icon` = ?,`color` = ?,`form_id` = ?,`element_type` = ?,`form_type` = ?,`page_id` = ?,`elementaction_type` = ?,`elementactionphone_number` = ?,`elementactionemail` = ?,`elementactionpage_id` = ?,`elementactionurl` = ?,`elementactionpopupId` = ?,`elementactiontile_metadata_type` = ?,`elementactiontile_payload_url` = ?,`elementactiontile_payload_header_title` = ?,`elementactiontile_payload_header_image` = ?,`elementactiontile_payload_header_video_id` = ?,`elementactiontile_payload_name` = ?,`elementactiontile_payload_address` = ?,`elementactiontile_payload_latitude` = ?,`elementactiontile_payload_longitude` = ?,`elementactiontile_payload_course_group_key` = ?,`elementactiontile_payload_channel_id` = ?,`elementactiontile_payload_twitter_id` = ?,`elementactiontile_payload_child_menu_key` = ?,`elementactiontile_payload_phone_number` = ?,`elementactiontile_payload_email` = ?,`elementactiontile_payload_directory_type` = ?,`elementactiontile_payload_order_by` = ?,`elementactiontile_payload_filter_by` = ?,`elementactiontile_payload_filter_placeholder` = ?,`elementactiontile_payload_page_id` = ?,`elementactiontile_payload_popup_id` = ?,`elementactiontile_payload_header_description` = ?,`elementactiontile_payload_submitted_form_filter_id` = ?,`elementactiontile_payload_playlist_id` = ?,`elementactiontile_payload_role_admin_ids` = ?,`elementactiontile_payload_flowchart_id` = ?,`elementactiontile_payload_web_render_type` = ?,`elementrequired` = ?,`elementvalidation_type` = ?,`elementextrastype` = ?,`elementextrasperiod` = ?,`elementextrasdate_constrainttype` = ?,`elementextrasdate_constraintperiod` = ?,`elementis_visible` = ?,`elementdivider_color` = ?,`acknowledgement_email_Key` = ?,`acknowledgement_message` = ?,`acknowledgement_consent_key` = ?,`elementform_submission_key` = ?,`elementform_submission_element_type` = ?,`elementform_submission_navigation_id` = ?,`elementform_submission_navigation_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ElementEntity value) {
        // Position 1 sets `id` and position 63 matches `id`, and both come from the same getter.
        // The row is therefore found and rewritten under its own id, and the id itself never
        // changes here.
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getOrder());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getPlaceholderText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlaceholderText());
        }
        if (value.getConsentMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConsentMessage());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIcon());
        }
        if (value.getColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColor());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFormId());
        }
        stmt.bindString(12, ElementTypeConverter.from(value.getElementType()));
        final String _tmp = FormTypeConverter.from(value.getFormType());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getPageId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPageId());
        }
        final ActionEntity _tmpActionEntity = value.getAction();
        if (_tmpActionEntity != null) {
          stmt.bindString(15, ActionTypeConverter.from(_tmpActionEntity.getType()));
          final ActionDataEntity _tmpData = _tmpActionEntity.getData();
          if (_tmpData != null) {
            if (_tmpData.getPhoneNumber() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpData.getPhoneNumber());
            }
            if (_tmpData.getEmail() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpData.getEmail());
            }
            if (_tmpData.getPageId() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpData.getPageId());
            }
            if (_tmpData.getUrl() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpData.getUrl());
            }
            if (_tmpData.getPopupId() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpData.getPopupId());
            }
            final TileMetaDataEntity _tmpTileMetaData = _tmpData.getTileMetaData();
            if (_tmpTileMetaData != null) {
              if (_tmpTileMetaData.getType() == null) {
                stmt.bindNull(21);
              } else {
                stmt.bindString(21, _tmpTileMetaData.getType());
              }
              final PayloadDataEntity _tmpPayloadData = _tmpTileMetaData.getPayloadData();
              if (_tmpPayloadData != null) {
                stmt.bindString(22, _tmpPayloadData.getUrl());
                stmt.bindString(23, _tmpPayloadData.getHeaderTitle());
                stmt.bindString(24, _tmpPayloadData.getHeaderImage());
                stmt.bindString(25, _tmpPayloadData.getHeaderVideoId());
                stmt.bindString(26, _tmpPayloadData.getName());
                stmt.bindString(27, _tmpPayloadData.getAddress());
                stmt.bindDouble(28, _tmpPayloadData.getLatitude());
                stmt.bindDouble(29, _tmpPayloadData.getLongitude());
                stmt.bindString(30, _tmpPayloadData.getCourseGroupKey());
                stmt.bindString(31, _tmpPayloadData.getChannelId());
                stmt.bindString(32, _tmpPayloadData.getTwitterId());
                stmt.bindString(33, _tmpPayloadData.getChildMenuKey());
                stmt.bindString(34, _tmpPayloadData.getPhoneNumber());
                stmt.bindString(35, _tmpPayloadData.getEmail());
                stmt.bindString(36, _tmpPayloadData.getDirectoryType());
                stmt.bindString(37, ElementDao_Impl.directoryOrderToString(ElementDao_Impl.this, _tmpPayloadData.getOrderBy()));
                stmt.bindString(38, ElementDao_Impl.filterTypeToString(ElementDao_Impl.this, _tmpPayloadData.getFilterBy()));
                stmt.bindString(39, _tmpPayloadData.getFilterPlaceholder());
                stmt.bindString(40, _tmpPayloadData.getPageId());
                stmt.bindString(41, _tmpPayloadData.getPopupId());
                stmt.bindString(42, _tmpPayloadData.getHeaderDescription());
                stmt.bindString(43, _tmpPayloadData.getSubmittedFormFilterId());
                stmt.bindString(44, _tmpPayloadData.getPlaylistId());
                final String _tmp_1 = ElementDao_Impl.getAnyTypeConverter(ElementDao_Impl.this)
                    .listToString(_tmpPayloadData.getRoleAdminIds());
                if (_tmp_1 == null) {
                  stmt.bindNull(45);
                } else {
                  stmt.bindString(45, _tmp_1);
                }
                stmt.bindString(46, _tmpPayloadData.getFlowchartId());
                stmt.bindString(47, ElementDao_Impl.webRenderTypeToString(ElementDao_Impl.this, _tmpPayloadData.getWebRenderType()));
              } else {
                stmt.bindNull(22);
                stmt.bindNull(23);
                stmt.bindNull(24);
                stmt.bindNull(25);
                stmt.bindNull(26);
                stmt.bindNull(27);
                stmt.bindNull(28);
                stmt.bindNull(29);
                stmt.bindNull(30);
                stmt.bindNull(31);
                stmt.bindNull(32);
                stmt.bindNull(33);
                stmt.bindNull(34);
                stmt.bindNull(35);
                stmt.bindNull(36);
                stmt.bindNull(37);
                stmt.bindNull(38);
                stmt.bindNull(39);
                stmt.bindNull(40);
                stmt.bindNull(41);
                stmt.bindNull(42);
                stmt.bindNull(43);
                stmt.bindNull(44);
                stmt.bindNull(45);
                stmt.bindNull(46);
                stmt.bindNull(47);
              }
            } else {
              stmt.bindNull(21);
              stmt.bindNull(22);
              stmt.bindNull(23);
              stmt.bindNull(24);
              stmt.bindNull(25);
              stmt.bindNull(26);
              stmt.bindNull(27);
              stmt.bindNull(28);
              stmt.bindNull(29);
              stmt.bindNull(30);
              stmt.bindNull(31);
              stmt.bindNull(32);
              stmt.bindNull(33);
              stmt.bindNull(34);
              stmt.bindNull(35);
              stmt.bindNull(36);
              stmt.bindNull(37);
              stmt.bindNull(38);
              stmt.bindNull(39);
              stmt.bindNull(40);
              stmt.bindNull(41);
              stmt.bindNull(42);
              stmt.bindNull(43);
              stmt.bindNull(44);
              stmt.bindNull(45);
              stmt.bindNull(46);
              stmt.bindNull(47);
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
        final ValidationEntity _tmpValidation = value.getValidation();
        if (_tmpValidation != null) {
          final int _tmp_2 = _tmpValidation.getRequired() ? 1 : 0;
          stmt.bindLong(48, _tmp_2);
          stmt.bindString(49, ValidationTypeConverter.from(_tmpValidation.getType()));
          final ValidationExtrasEntity _tmpExtras = _tmpValidation.getExtras();
          if (_tmpExtras != null) {
            if (_tmpExtras.getType() == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindString(50, ElementDao_Impl.constraintTypeToString(ElementDao_Impl.this, _tmpExtras.getType()));
            }
            if (_tmpExtras.getPeriod() == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, ElementDao_Impl.constraintPeriodToString(ElementDao_Impl.this, _tmpExtras.getPeriod()));
            }
            final DateConstraintsEntity _tmpDateConstraint = _tmpExtras.getDateConstraint();
            if (_tmpDateConstraint != null) {
              if (_tmpDateConstraint.getType() == null) {
                stmt.bindNull(52);
              } else {
                stmt.bindString(52, ElementDao_Impl.constraintTypeToString(ElementDao_Impl.this, _tmpDateConstraint.getType()));
              }
              if (_tmpDateConstraint.getPeriod() == null) {
                stmt.bindNull(53);
              } else {
                stmt.bindString(53, ElementDao_Impl.constraintPeriodToString(ElementDao_Impl.this, _tmpDateConstraint.getPeriod()));
              }
            } else {
              stmt.bindNull(52);
              stmt.bindNull(53);
            }
          } else {
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
          }
        } else {
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
        }
        final DividerEntity _tmpDivider = value.getDivider();
        if (_tmpDivider != null) {
          final int _tmp_3 = _tmpDivider.isVisible() ? 1 : 0;
          stmt.bindLong(54, _tmp_3);
          stmt.bindString(55, _tmpDivider.getColor());
        } else {
          stmt.bindNull(54);
          stmt.bindNull(55);
        }
        final AcknowledgementEntity _tmpAcknowledgement = value.getAcknowledgement();
        if (_tmpAcknowledgement != null) {
          if (_tmpAcknowledgement.getEmailKey() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpAcknowledgement.getEmailKey());
          }
          stmt.bindString(57, _tmpAcknowledgement.getMessage());
          if (_tmpAcknowledgement.getConsentKey() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpAcknowledgement.getConsentKey());
          }
        } else {
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
        }
        final FormSubmissionMetaDataEntity _tmpFormSubmissionMetaData = value.getFormSubmissionMetaData();
        if (_tmpFormSubmissionMetaData != null) {
          stmt.bindString(59, _tmpFormSubmissionMetaData.getKey());
          stmt.bindString(60, ElementTypeConverter.from(_tmpFormSubmissionMetaData.getType()));
          final FormSubmissionNavigationEntity _tmpNavigation = _tmpFormSubmissionMetaData.getNavigation();
          stmt.bindString(61, _tmpNavigation.getId());
          stmt.bindString(62, ElementDao_Impl.formNavigationTypeToString(ElementDao_Impl.this, _tmpNavigation.getType()));
        } else {
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
        // This is the WHERE placeholder. It is the only position outside the shared 1 to 62
        // layout.
        stmt.bindString(63, value.getId());
      }
    };
    // Shared statement for removing every element row. It binds no values.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in `elements` is removed, whatever its form or
        // page.
        final String _query = "DELETE FROM elements";
        return _query;
      }
    };
  }

  /**
   * A null argument throws NullPointerException from the switch, not the IllegalArgumentException
   * below.
   */
  private String __ConstraintPeriod_enumToString(final ConstraintPeriod _value) {
    switch (_value) {
      case TODAY: return "TODAY";
      case FIXED_DATE: return "FIXED_DATE";
      case UNKNOWN: return "UNKNOWN";
      // Reached only if ConstraintPeriod gains a constant that is not listed here. Add the case to
      // both directions at once.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Matching is exact and case-sensitive, so "today" or " TODAY" is rejected. Renaming a constant
   * changes the text written by the other direction, and text written under the old name then
   * fails here.
   */
  private ConstraintPeriod __ConstraintPeriod_stringToEnum(final String _value) {
    switch (_value) {
      case "TODAY": return ConstraintPeriod.TODAY;
      case "FIXED_DATE": return ConstraintPeriod.FIXED_DATE;
      case "UNKNOWN": return ConstraintPeriod.UNKNOWN;
      // Unrecognised text fails loudly instead of falling back to UNKNOWN. Null text throws
      // NullPointerException before this point.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __ConstraintType_enumToString(final ConstraintType _value) {
    switch (_value) {
      case BEFORE: return "BEFORE";
      case AFTER: return "AFTER";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private ConstraintType __ConstraintType_stringToEnum(final String _value) {
    switch (_value) {
      case "BEFORE": return ConstraintType.BEFORE;
      case "AFTER": return ConstraintType.AFTER;
      case "UNKNOWN": return ConstraintType.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __DirectoryOrder_enumToString(final DirectoryOrder _value) {
    switch (_value) {
      case DEPARTMENT: return "DEPARTMENT";
      case OFFICE: return "OFFICE";
      case LOCATION: return "LOCATION";
      case TITLE: return "TITLE";
      case TOPIC: return "TOPIC";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * This accepts the same names as FilterType except its catch-all, which is "UNKNOWN" here and
   * "NONE" there. Passing "NONE" to this method throws.
   */
  private DirectoryOrder __DirectoryOrder_stringToEnum(final String _value) {
    switch (_value) {
      case "DEPARTMENT": return DirectoryOrder.DEPARTMENT;
      case "OFFICE": return DirectoryOrder.OFFICE;
      case "LOCATION": return DirectoryOrder.LOCATION;
      case "TITLE": return DirectoryOrder.TITLE;
      case "TOPIC": return DirectoryOrder.TOPIC;
      case "UNKNOWN": return DirectoryOrder.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Only text-to-enum is shown for FileType. Every accepted string must still equal a constant
   * name.
   */
  private FileType __FileType_stringToEnum(final String _value) {
    switch (_value) {
      case "PNG": return FileType.PNG;
      case "GIF": return FileType.GIF;
      case "MPEG": return FileType.MPEG;
      case "MP4": return FileType.MP4;
      case "PDF": return FileType.PDF;
      case "JPG": return FileType.JPG;
      case "QUICKTIME": return FileType.QUICKTIME;
      case "MS_WORD": return FileType.MS_WORD;
      case "MS_POWERPOINT": return FileType.MS_POWERPOINT;
      case "MS_EXCEL": return FileType.MS_EXCEL;
      case "OPEN_SPREADSHEET": return FileType.OPEN_SPREADSHEET;
      // "JPEG" and "JPG" map to two distinct constants and are not merged. Text written as "JPG"
      // reads back as JPG only.
      case "JPEG": return FileType.JPEG;
      case "WEBM": return FileType.WEBM;
      case "ZIP": return FileType.ZIP;
      case "CSV": return FileType.CSV;
      case "OPEN_DOCUMENT_ML": return FileType.OPEN_DOCUMENT_ML;
      case "OPEN_DOCUMENT": return FileType.OPEN_DOCUMENT;
      case "OPEN_PRESENTATION_ML": return FileType.OPEN_PRESENTATION_ML;
      case "OPEN_PRESENTATION": return FileType.OPEN_PRESENTATION;
      case "OPEN_SPREADSHEET_ML": return FileType.OPEN_SPREADSHEET_ML;
      case "TIFF": return FileType.TIFF;
      case "UNKNOWN": return FileType.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __FilterType_enumToString(final FilterType _value) {
    switch (_value) {
      case DEPARTMENT: return "DEPARTMENT";
      case OFFICE: return "OFFICE";
      case LOCATION: return "LOCATION";
      case TITLE: return "TITLE";
      case TOPIC: return "TOPIC";
      case NONE: return "NONE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * FilterType has no UNKNOWN value, so the string "UNKNOWN" is rejected here.
   */
  private FilterType __FilterType_stringToEnum(final String _value) {
    switch (_value) {
      case "DEPARTMENT": return FilterType.DEPARTMENT;
      case "OFFICE": return FilterType.OFFICE;
      case "LOCATION": return FilterType.LOCATION;
      case "TITLE": return FilterType.TITLE;
      case "TOPIC": return FilterType.TOPIC;
      case "NONE": return FilterType.NONE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __FormNavigationType_enumToString(final FormNavigationType _value) {
    switch (_value) {
      case POPUP: return "POPUP";
      case PAGE: return "PAGE";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private FormNavigationType __FormNavigationType_stringToEnum(final String _value) {
    switch (_value) {
      case "POPUP": return FormNavigationType.POPUP;
      case "PAGE": return FormNavigationType.PAGE;
      case "UNKNOWN": return FormNavigationType.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private String __WebRenderType_enumToString(final WebRenderType _value) {
    switch (_value) {
      case SDK: return "SDK";
      case OS_CLIENT: return "OS_CLIENT";
      case EXTERNAL: return "EXTERNAL";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private WebRenderType __WebRenderType_stringToEnum(final String _value) {
    switch (_value) {
      case "SDK": return WebRenderType.SDK;
      case "OS_CLIENT": return WebRenderType.OS_CLIENT;
      case "EXTERNAL": return WebRenderType.EXTERNAL;
      case "UNKNOWN": return WebRenderType.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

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

  // Returns Unit.INSTANCE so the fetch can serve where a Kotlin function returning Unit is
  // expected; the map is filled in place.
  private Unit lambdaBodyFetchOptionDataRelations(ArrayMap<java.lang.String, ArrayList<OptionDataEntity>> _map) {
    __fetchRelationshipoptionDataAscomZalmenoSsCoreElementsEntitiesOptionDataEntity(_map);
    return Unit.INSTANCE;
  }

  private Unit lambdaBodyFetchFileDataRelations(ArrayMap<java.lang.String, ArrayList<FileDataEntity>> _map) {
    __fetchRelationshipfileDataAscomZalmenoSsCoreElementsEntitiesFileDataEntity(_map);
    return Unit.INSTANCE;
  }

  private Unit lambdaBodyFetchImageDataRelations(ArrayMap<java.lang.String, ArrayList<ImageDataEntity>> _map) {
    __fetchRelationshipimageDataAscomZalmenoSsCoreElementsEntitiesImageDataEntity(_map);
    return Unit.INSTANCE;
  }

  private Unit lambdaBodyFetchElementRelations(ArrayMap<java.lang.String, ArrayList<ElementEntity>> _map) {
    __fetchRelationshipelementsAscomZalmenoSsCoreElementsEntitiesElementEntity(_map);
    return Unit.INSTANCE;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no converters supplied from outside; both converters it uses are created as
    // fields.
    return Collections.emptyList();
  }

  // Fills the lists already stored in _map, keyed by element_foreign_key, with the options linked
  // through element_options; it adds no keys and returns nothing.
  private void __fetchRelationshipoptionDataAscomZalmenoSsCoreElementsEntitiesOptionDataEntity(
      @NonNull final ArrayMap<java.lang.String, ArrayList<OptionDataEntity>> _map) {
    final java.util.Set<java.lang.String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to bind, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in smaller batches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batches go back through ElementDaoAltInvoker, so each one re-enters this method with a
      // smaller map and takes the single-query path below.
      RelationUtil.recursiveFetchArrayMap(_map, true, new ElementDaoAltInvoker(this, 1));
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `option_data`.`option_id` AS `option_id`,`option_data`.`option_title` AS `option_title`,_junction.`element_foreign_key` FROM `element_options` AS _junction INNER JOIN `option_data` ON (_junction.`option_element_id` = `option_data`.`option_id`) WHERE _junction.`element_foreign_key` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // One bound argument per key: 3 keys give 3 placeholders, bound at indices 1 to 3 in key-set
    // order.
    final int _totalArgCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _totalArgCount);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // These indices follow the column order of the SELECT above (option_id, option_title, then
      // the junction key); reordering the SELECT means changing them too.
      final int _itemKeyIndex = 2;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfOptionTitle = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key has no entry in _map are skipped rather than added as new entries.
        final ArrayList<OptionDataEntity> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final OptionDataEntity _item_1;
          final String _tmpOptionId;
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
          final String _tmpOptionTitle;
          _tmpOptionTitle = _cursor.getString(_cursorIndexOfOptionTitle);
          _item_1 = new OptionDataEntity(_tmpOptionId,_tmpOptionTitle);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed in finally so the cursor is released even if reading a row throws.
      _cursor.close();
    }
  }

  // Static bridges that take the instance as $this, giving other classes access to the private
  // fields and methods of this DAO.
  @NonNull
  public static AnyTypeConverter getAnyTypeConverter(@NonNull final ElementDao_Impl $this) {
    return $this.__anyTypeConverter;
  }

  @NonNull
  public static BoardTypeConverter getBoardTypeConverter(@NonNull final ElementDao_Impl $this) {
    return $this.__boardTypeConverter;
  }

  @NonNull
  public static RoomDatabase getDb(@NonNull final ElementDao_Impl $this) {
    return $this.__db;
  }

  @NonNull
  public static EntityInsertionAdapter getInsertionAdapter(@NonNull final ElementDao_Impl $this) {
    return $this.__insertionAdapterOfElementEntity;
  }

  @NonNull
  public static EntityDeletionOrUpdateAdapter getUpdateAdapter(@NonNull final ElementDao_Impl $this)
  {
    return $this.__updateAdapterOfElementEntity;
  }

  @NonNull
  public static Unit lambdaFetchElementRelations(@NonNull final ElementDao_Impl $this,
      @NonNull final ArrayMap<java.lang.String, ArrayList<ElementEntity>> p0) {
    return $this.lambdaBodyFetchElementRelations(p0);
  }

  @NonNull
  public static Unit lambdaFetchFileDataRelations(@NonNull final ElementDao_Impl $this,
      @NonNull final ArrayMap<java.lang.String, ArrayList<FileDataEntity>> p0) {
    return $this.lambdaBodyFetchFileDataRelations(p0);
  }

  @NonNull
  public static Unit lambdaFetchImageDataRelations(@NonNull final ElementDao_Impl $this,
      @NonNull final ArrayMap<java.lang.String, ArrayList<ImageDataEntity>> p0) {
    return $this.lambdaBodyFetchImageDataRelations(p0);
  }

  @NonNull
  public static Unit lambdaFetchOptionDataRelations(@NonNull final ElementDao_Impl $this,
      @NonNull final ArrayMap<java.lang.String, ArrayList<OptionDataEntity>> p0) {
    return $this.lambdaBodyFetchOptionDataRelations(p0);
  }

  public static String constraintPeriodToString(@NonNull final ElementDao_Impl $this,
      final ConstraintPeriod period) {
    return $this.__ConstraintPeriod_enumToString(period);
  }

  public static ConstraintPeriod stringToConstraintPeriod(@NonNull final ElementDao_Impl $this,
      final String value) {
    return $this.__ConstraintPeriod_stringToEnum(value);
  }

  public static String constraintTypeToString(@NonNull final ElementDao_Impl $this,
      final ConstraintType type) {
    return $this.__ConstraintType_enumToString(type);
  }

  public static ConstraintType stringToConstraintType(@NonNull final ElementDao_Impl $this,
      final String value) {
    return $this.__ConstraintType_stringToEnum(value);
  }

  public static String directoryOrderToString(@NonNull final ElementDao_Impl $this,
      final DirectoryOrder order) {
    return $this.__DirectoryOrder_enumToString(order);
  }

  public static DirectoryOrder stringToDirectoryOrder(@NonNull final ElementDao_Impl $this,
      final String value) {
    return $this.__DirectoryOrder_stringToEnum(value);
  }

  public static String filterTypeToString(@NonNull final ElementDao_Impl $this,
      final FilterType type) {
    return $this.__FilterType_enumToString(type);
  }

  public static FilterType stringToFilterType(@NonNull final ElementDao_Impl $this,
      final String value) {
    return $this.__FilterType_stringToEnum(value);
  }

  public static String formNavigationTypeToString(@NonNull final ElementDao_Impl $this,
      final FormNavigationType type) {
    return $this.__FormNavigationType_enumToString(type);
  }

  public static FormNavigationType stringToFormNavigationType(@NonNull final ElementDao_Impl $this,
      final String value) {
    return $this.__FormNavigationType_stringToEnum(value);
  }

  public static String webRenderTypeToString(@NonNull final ElementDao_Impl $this,
      final WebRenderType type) {
    return $this.__WebRenderType_enumToString(type);
  }

  public static WebRenderType stringToWebRenderType(@NonNull final ElementDao_Impl $this,
      final String value) {
    return $this.__WebRenderType_stringToEnum(value);
  }

  public static void fetchElementRelations(@NonNull final ElementDao_Impl $this,
      final ArrayMap<java.lang.String, ArrayList<ElementEntity>> p0) {
    $this.__fetchRelationshipelementsAscomZalmenoSsCoreElementsEntitiesElementEntity(p0);
  }

  public static void fetchFileDataRelations(@NonNull final ElementDao_Impl $this,
      final ArrayMap<java.lang.String, ArrayList<FileDataEntity>> p0) {
    $this.__fetchRelationshipfileDataAscomZalmenoSsCoreElementsEntitiesFileDataEntity(p0);
  }

  public static void fetchImageDataRelations(@NonNull final ElementDao_Impl $this,
      final ArrayMap<java.lang.String, ArrayList<ImageDataEntity>> p0) {
    $this.__fetchRelationshipimageDataAscomZalmenoSsCoreElementsEntitiesImageDataEntity(p0);
  }

  @Override
  public void deleteAll() {
    // This is a blocking call, so Room's check runs before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    // The prepared statement is shared, so it must be released exactly once after use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // If the delete throws, setTransactionSuccessful is never reached and endTransaction rolls
      // the delete back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement is returned even when
      // beginTransaction or the delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Suspends until the element with the given id and its file data are loaded. The result is null
  // when no row has that id.
  @Override
  public Object getElementsWithFileDataElements(String id,
      Continuation<? super ElementWithFileDataCrossRef> $completion) {
    // SELECT * works with name lookup, so the order of columns in the table does not matter, but
    // every name read below must exist in elements.
    final String _sql = "SELECT * from elements WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
              final Cursor _cursor = DBUtil.query(ElementDao_Impl.getDb(ElementDao_Impl.this), _statement, true, null);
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
                final ArrayMap<String, ArrayList<FileDataEntity>> _collectionFileData = new ArrayMap<String, ArrayList<FileDataEntity>>();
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
                ElementDao_Impl.fetchFileDataRelations(ElementDao_Impl.this, _collectionFileData);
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
                          _tmpOrder_by = ElementDao_Impl.stringToDirectoryOrder(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfOrderBy));
                          final FilterType _tmpFilter_by;
                          _tmpFilter_by = ElementDao_Impl.stringToFilterType(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfFilterBy));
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
                          _tmpType_2 = ElementDao_Impl.stringToWebRenderType(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfWebRenderType));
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
                      _tmpType_5 = _cursor.isNull(_cursorIndexOfType_3) ? null : ElementDao_Impl.stringToConstraintType(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfType_3));
                      final ConstraintPeriod _tmpPeriod;
                      _tmpPeriod = _cursor.isNull(_cursorIndexOfPeriod) ? null : ElementDao_Impl.stringToConstraintPeriod(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfPeriod));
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
                        _tmpType_4 = _cursor.isNull(_cursorIndexOfType_4) ? null : ElementDao_Impl.stringToConstraintType(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfType_4));
                        final ConstraintPeriod _tmpPeriod_1;
                        _tmpPeriod_1 = _cursor.isNull(_cursorIndexOfPeriod_1) ? null : ElementDao_Impl.stringToConstraintPeriod(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfPeriod_1));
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
                    _tmpType_6 = ElementDao_Impl.stringToFormNavigationType(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfType_5));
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

  // Returns one cross-ref per element row, in cursor order. An empty table gives an empty list,
  // not null. Row, relation and option reads all run inside one transaction so they see the same
  // data.
  @Override
  public List<ElementFormElementsCrossRef> getElementsWithFormElements() {
    final String _sql = "SELECT * from elements";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking call when it is made inside a suspending transaction, so the
    // check runs before any database work.
    __db.assertNotSuspendingTransaction();
    // The main query and the relation fetches below are separate reads, and the transaction keeps
    // them consistent with each other.
    __db.beginTransaction();
    try {
      // The cursor is closed in the inner finally, which runs before the outer finally ends the
      // transaction.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
                    Cursor cursor = DBUtil.query(ElementDao_Impl.getDb(ElementDao_Impl.this), statement, true, null);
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
                        ElementDao_Impl.fetchElementRelations(ElementDao_Impl.this, formRelations);
                        ElementDao_Impl.lambdaFetchOptionDataRelations(ElementDao_Impl.this, elementRelations);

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
                                            DirectoryOrder orderBy = ElementDao_Impl.stringToDirectoryOrder(ElementDao_Impl.this,
                                                    cursor.getString(idxPayloadOrderBy));
                                            FilterType filterBy = ElementDao_Impl.stringToFilterType(ElementDao_Impl.this,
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
                                            WebRenderType webRenderType = ElementDao_Impl.stringToWebRenderType(ElementDao_Impl.this,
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
                                        extrasType = ElementDao_Impl.stringToConstraintType(ElementDao_Impl.this, cursor.getString(idxExtrasType));
                                    }
                                    ConstraintPeriod extrasPeriod;
                                    if (cursor.isNull(idxExtrasPeriod)) {
                                        extrasPeriod = null;
                                    } else {
                                        extrasPeriod = ElementDao_Impl.stringToConstraintPeriod(ElementDao_Impl.this, cursor.getString(idxExtrasPeriod));
                                    }
                                    DateConstraintsEntity dateConstraints;
                                    if (cursor.isNull(idxDateConstraintType) && cursor.isNull(idxDateConstraintPeriod)) {
                                        dateConstraints = null;
                                    } else {
                                        ConstraintType dateConstraintType;
                                        if (cursor.isNull(idxDateConstraintType)) {
                                            dateConstraintType = null;
                                        } else {
                                            dateConstraintType = ElementDao_Impl.stringToConstraintType(ElementDao_Impl.this, cursor.getString(idxDateConstraintType));
                                        }
                                        ConstraintPeriod dateConstraintPeriod;
                                        if (cursor.isNull(idxDateConstraintPeriod)) {
                                            dateConstraintPeriod = null;
                                        } else {
                                            dateConstraintPeriod = ElementDao_Impl.stringToConstraintPeriod(ElementDao_Impl.this, cursor.getString(idxDateConstraintPeriod));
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
                                FormNavigationType navigationType = ElementDao_Impl.stringToFormNavigationType(ElementDao_Impl.this,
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, formId);
    // The second argument, true, asks Room to run the callable in a transaction. The table array
    // controls invalidation. If a table read by the relation fetches is missing from it, changes
    // to that table will not re-emit.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"form_elements",
        "elements",
        "element_options",
        "option_data"}, new Callable<List<ElementFormElementsCrossRef>>() {
      @Override
      public List<ElementFormElementsCrossRef> call() {
        // Every read below sits between this call and the endTransaction() call in the outer finally block. The
        // row pass and the relation fetches therefore happen inside one bracket.
        ElementDao_Impl.getDb(ElementDao_Impl.this).beginTransaction();
        try {
          // The third argument, true, is passed on every run. The cursor is read twice, so it must
          // allow moving back to the start.
          final Cursor _cursor = DBUtil.query(ElementDao_Impl.getDb(ElementDao_Impl.this), _statement, true, null);
          try {
            // Each column position is looked up once, here, and reused for every row in both
            // passes. A renamed column has to change in both the SQL schema and these strings.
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
            final int _cursorIndexOfActionElementActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementaction_type");
            final int _cursorIndexOfActionElementActionPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionphone_number");
            final int _cursorIndexOfActionElementActionEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionemail");
            final int _cursorIndexOfActionElementActionPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpage_id");
            final int _cursorIndexOfActionElementActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionurl");
            final int _cursorIndexOfActionElementActionPopupId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpopupId");
            final int _cursorIndexOfActionElementActionTileMetaDataTileMetaDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_metadata_type");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_url");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_title");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_image");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_video_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataName = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_name");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_address");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_latitude");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_longitude");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataCourseGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_course_group_key");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_channel_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataTwitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_twitter_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataChildMenuKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_child_menu_key");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_phone_number");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_email");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataDirectoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_directory_type");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_order_by");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterBy = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_by");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_placeholder");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_page_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataPopupId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_popup_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataHeaderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_description");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataSubmittedFormFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_submitted_form_filter_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_playlist_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataRoleAdminIds = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_role_admin_ids");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataFlowchartId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_flowchart_id");
            final int _cursorIndexOfActionElementActionTileMetaDataPayloadDataWebRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_web_render_type");
            final int _cursorIndexOfValidationElementValidationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "elementrequired");
            final int _cursorIndexOfValidationElementValidationType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementvalidation_type");
            final int _cursorIndexOfValidationExtrasElementValidationExtrasType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrastype");
            final int _cursorIndexOfValidationExtrasElementValidationExtrasPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasperiod");
            final int _cursorIndexOfValidationExtrasElementDateConstraintsConstraintType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constrainttype");
            final int _cursorIndexOfValidationExtrasElementDateConstraintsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constraintperiod");
            final int _cursorIndexOfDividerIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "elementis_visible");
            final int _cursorIndexOfDividerDividerColor = CursorUtil.getColumnIndexOrThrow(_cursor, "elementdivider_color");
            final int _cursorIndexOfAcknowledgementEmailKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_email_Key");
            final int _cursorIndexOfAcknowledgementMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_message");
            final int _cursorIndexOfAcknowledgementConsentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_consent_key");
            final int _cursorIndexOfFormSubmissionElementKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_key");
            final int _cursorIndexOfFormSubmissionElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_element_type");
            final int _cursorIndexOfFormSubmissionNavigationElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_id");
            final int _cursorIndexOfFormSubmissionNavigationSubmissionNavigationType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_type");
            // Both maps hold one list per distinct key. Keys come from form_id (nulls skipped) and
            // from id. The lists start empty and are passed to the relation fetches before any
            // entity is built.
            final ArrayMap _tmpCollectionFormId = new ArrayMap<>();
            final ArrayMap _tmpCollectionId = new ArrayMap<>();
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
            ElementDao_Impl.lambdaFetchOptionDataRelations(ElementDao_Impl.this, _tmpCollectionId);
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
                      _tmpOrderBy = ElementDao_Impl.stringToDirectoryOrder(ElementDao_Impl.this, _tmp_3);
                      final FilterType _tmpFilterBy;
                      final String _tmp_4;
                      _tmp_4 = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFilterBy);
                      _tmpFilterBy = ElementDao_Impl.stringToFilterType(ElementDao_Impl.this, _tmp_4);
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
                      // A null list fails the whole call(). The cursor is closed and endTransaction() still
                      // runs, but setTransactionSuccessful() is skipped and nothing is emitted for this run.
                      if (_tmpRoleAdminIds == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                      }
                      final String _tmpFlowchartId;
                      _tmpFlowchartId = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataFlowchartId);
                      final WebRenderType _tmpWebRenderType;
                      final String _tmp_6;
                      _tmp_6 = _cursor.getString(_cursorIndexOfActionElementActionTileMetaDataPayloadDataWebRenderType);
                      _tmpWebRenderType = ElementDao_Impl.stringToWebRenderType(ElementDao_Impl.this, _tmp_6);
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
                    _tmpType_1 = ElementDao_Impl.stringToConstraintType(ElementDao_Impl.this, _tmp_9);
                  }
                  final ConstraintPeriod _tmpPeriod;
                  if (_cursor.isNull(_cursorIndexOfValidationExtrasElementValidationExtrasPeriod)) {
                    _tmpPeriod = null;
                  } else {
                    final String _tmp_10;
                    _tmp_10 = _cursor.getString(_cursorIndexOfValidationExtrasElementValidationExtrasPeriod);
                    _tmpPeriod = ElementDao_Impl.stringToConstraintPeriod(ElementDao_Impl.this, _tmp_10);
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
                      _tmpConstraintType = ElementDao_Impl.stringToConstraintType(ElementDao_Impl.this, _tmp_11);
                    }
                    final ConstraintPeriod _tmpPeriod_1;
                    if (_cursor.isNull(_cursorIndexOfValidationExtrasElementDateConstraintsPeriod)) {
                      _tmpPeriod_1 = null;
                    } else {
                      final String _tmp_12;
                      _tmp_12 = _cursor.getString(_cursorIndexOfValidationExtrasElementDateConstraintsPeriod);
                      _tmpPeriod_1 = ElementDao_Impl.stringToConstraintPeriod(ElementDao_Impl.this, _tmp_12);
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
                _tmpSubmissionNavigationType = ElementDao_Impl.stringToFormNavigationType(ElementDao_Impl.this, _tmp_15);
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
            // the finally blocks still close the cursor and call endTransaction().
            ElementDao_Impl.getDb(ElementDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction() runs, on both normal and exceptional exits.
            _cursor.close();
          }
        } finally {
          // This runs on every exit from call(), including the IllegalStateException thrown for a
          // null role admin list.
          ElementDao_Impl.getDb(ElementDao_Impl.this).endTransaction();
        }
      }

      @Override
      public void finalize() {
        // The statement lives as long as this callable. Since the callable runs on every emission,
        // the statement is released only when the callable itself is finalized, not after each
        // query.
        _statement.release();
      }
    });
  }

  // Returns the element with the given id together with its image data, or null when no row
  // matches. This is a suspending call, so the result is delivered through the continuation.
  @Override
  public Object getElementsWithImageDataElements(String id, Continuation<? super ElementWithImageDataCrossRef> $completion) {
    // Every column of the elements table is selected. The index lookups below find each column by
    // name, so the order of columns in the table does not matter here.
    final String _sql = "SELECT * from elements WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQL placeholder positions are counted from 1, so the single ? in the query is position 1.
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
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
          final Cursor _cursor = DBUtil.query(ElementDao_Impl.getDb(ElementDao_Impl.this), _statement, true, null);
          try {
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
            final int _cursorIndexOfTypeElementAction = CursorUtil.getColumnIndexOrThrow(_cursor, "elementaction_type");
            final int _cursorIndexOfPhoneNumberElementActionPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionphone_number");
            final int _cursorIndexOfEmailElementAction = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionemail");
            final int _cursorIndexOfPageIdElementAction = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpage_id");
            final int _cursorIndexOfUrlElementAction = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionurl");
            final int _cursorIndexOfPopupIdElementAction = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpopupId");
            final int _cursorIndexOfMetaDataTypeTileMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_metadata_type");
            final int _cursorIndexOfUrlPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_url");
            final int _cursorIndexOfHeaderTitlePayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_title");
            final int _cursorIndexOfHeaderImagePayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_image");
            final int _cursorIndexOfHeaderVideoIdPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_video_id");
            final int _cursorIndexOfNamePayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_name");
            final int _cursorIndexOfAddressPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_address");
            final int _cursorIndexOfLatitudePayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_latitude");
            final int _cursorIndexOfLongitudePayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_longitude");
            final int _cursorIndexOfCourseGroupKeyPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_course_group_key");
            final int _cursorIndexOfChannelIdPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_channel_id");
            final int _cursorIndexOfTwitterIdPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_twitter_id");
            final int _cursorIndexOfMenuKeyPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_child_menu_key");
            final int _cursorIndexOfPhoneNumberPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_phone_number");
            final int _cursorIndexOfEmailPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_email");
            final int _cursorIndexOfTypePayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_directory_type");
            final int _cursorIndexOfOrderByPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_order_by");
            final int _cursorIndexOfFilterByPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_by");
            final int _cursorIndexOfFilterPlaceHolderPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_placeholder");
            final int _cursorIndexOfPageIdPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_page_id");
            final int _cursorIndexOfPopupIdPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_popup_id");
            final int _cursorIndexOfHeaderDescriptionPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_description");
            final int _cursorIndexOfSubmittedFormFilterIdPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_submitted_form_filter_id");
            final int _cursorIndexOfPlaylistIdPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_playlist_id");
            final int _cursorIndexOfRoleAdminIdsPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_role_admin_ids");
            final int _cursorIndexOfFlowchartIdPayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_flowchart_id");
            final int _cursorIndexOfWebRenderTypePayloadData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_web_render_type");
            final int _cursorIndexOfIsRequiredValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "elementrequired");
            final int _cursorIndexOfTypeValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "elementvalidation_type");
            final int _cursorIndexOfTypeValidationExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrastype");
            final int _cursorIndexOfPeriodValidationExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasperiod");
            final int _cursorIndexOfTypeDateConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constrainttype");
            final int _cursorIndexOfPeriodDateConstraint = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constraintperiod");
            final int _cursorIndexOfIsVisibleDivider = CursorUtil.getColumnIndexOrThrow(_cursor, "elementis_visible");
            final int _cursorIndexOfColorDivider = CursorUtil.getColumnIndexOrThrow(_cursor, "elementdivider_color");
            final int _cursorIndexOfEmailKeyAcknowledgement = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_email_Key");
            final int _cursorIndexOfMessageAcknowledgement = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_message");
            final int _cursorIndexOfConsentKeyAcknowledgement = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_consent_key");
            final int _cursorIndexOfSubmissionKeyFormSubmissionMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_key");
            final int _cursorIndexOfElementTypeFormSubmissionMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_element_type");
            final int _cursorIndexOfNavigationIdFormSubmissionMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_id");
            final int _cursorIndexOfNavigationTypeFormSubmissionMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_type");
            // Collect the element keys first so the image data relation can be loaded in one batch.
            final ArrayMap<String, ArrayList<ImageDataEntity>> _collectionImageData = new ArrayMap<String, ArrayList<ImageDataEntity>>();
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
            ElementDao_Impl.fetchImageDataRelations(ElementDao_Impl.this, _collectionImageData);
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
                      _tmpOrderByPayloadData = ElementDao_Impl.stringToDirectoryOrder(ElementDao_Impl.this, _tmp_2);
                      final FilterType _tmpFilterByPayloadData;
                      final String _tmp_3;
                      _tmp_3 = _cursor.getString(_cursorIndexOfFilterByPayloadData);
                      _tmpFilterByPayloadData = ElementDao_Impl.stringToFilterType(ElementDao_Impl.this, _tmp_3);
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
                      _tmpWebRenderTypePayloadData = ElementDao_Impl.stringToWebRenderType(ElementDao_Impl.this, _tmp_5);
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
                    _tmpTypeValidationExtras = ElementDao_Impl.stringToConstraintType(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfTypeValidationExtras));
                  }
                  final ConstraintPeriod _tmpPeriodValidationExtras;
                  if (_cursor.isNull(_cursorIndexOfPeriodValidationExtras)) {
                    _tmpPeriodValidationExtras = null;
                  } else {
                    _tmpPeriodValidationExtras = ElementDao_Impl.stringToConstraintPeriod(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfPeriodValidationExtras));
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
                      _tmpTypeDateConstraint = ElementDao_Impl.stringToConstraintType(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfTypeDateConstraint));
                    }
                    final ConstraintPeriod _tmpPeriodDateConstraint;
                    if (_cursor.isNull(_cursorIndexOfPeriodDateConstraint)) {
                      _tmpPeriodDateConstraint = null;
                    } else {
                      _tmpPeriodDateConstraint = ElementDao_Impl.stringToConstraintPeriod(ElementDao_Impl.this, _cursor.getString(_cursorIndexOfPeriodDateConstraint));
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
                _tmpTypeFormSubmissionNavigation = ElementDao_Impl.stringToFormNavigationType(ElementDao_Impl.this, _tmp_15);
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
            _statement.release();
          }
        } finally {
          // The transaction is always ended, whether or not it was marked successful. This happens
          // after the cursor has been closed.
          ElementDao_Impl.getDb(ElementDao_Impl.this).endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Loads one element by id, together with the ids of its options, as a suspending call. Returns
   * null when no element has that id.
   */
  @Override
  public Object getElementsWithOptionDataElements(final String id,
      Continuation<? super ElementWithOptionsCrossRef> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from elements WHERE id = ?", 1);
    // SQLite parameter indexes start at 1, matching the single placeholder in the query.
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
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
        ElementDao_Impl.getDb(ElementDao_Impl.this).beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(ElementDao_Impl.getDb(ElementDao_Impl.this), _statement, true, null);
          try {
            // Column indexes are looked up once, before any row is read, and reused for both
            // passes over the cursor.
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
            final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementaction_type");
            final int _cursorIndexOfActionPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionphone_number");
            final int _cursorIndexOfActionEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionemail");
            final int _cursorIndexOfActionPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpage_id");
            final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionurl");
            final int _cursorIndexOfActionPopupId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpopupId");
            final int _cursorIndexOfActionTileMetaDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_metadata_type");
            final int _cursorIndexOfActionTilePayloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_url");
            final int _cursorIndexOfPayloadHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_title");
            final int _cursorIndexOfPayloadHeaderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_image");
            final int _cursorIndexOfPayloadHeaderVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_video_id");
            final int _cursorIndexOfPayloadName = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_name");
            final int _cursorIndexOfPayloadAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_address");
            final int _cursorIndexOfPayloadLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_latitude");
            final int _cursorIndexOfPayloadLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_longitude");
            final int _cursorIndexOfPayloadCourseGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_course_group_key");
            final int _cursorIndexOfPayloadChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_channel_id");
            final int _cursorIndexOfPayloadTwitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_twitter_id");
            final int _cursorIndexOfPayloadChildMenuKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_child_menu_key");
            final int _cursorIndexOfPayloadPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_phone_number");
            final int _cursorIndexOfPayloadEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_email");
            final int _cursorIndexOfPayloadDirectoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_directory_type");
            final int _cursorIndexOfPayloadOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_order_by");
            final int _cursorIndexOfPayloadFilterBy = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_by");
            final int _cursorIndexOfPayloadFilterPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_placeholder");
            final int _cursorIndexOfPayloadPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_page_id");
            final int _cursorIndexOfPayloadPopupId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_popup_id");
            final int _cursorIndexOfPayloadHeaderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_description");
            final int _cursorIndexOfPayloadSubmittedFormFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_submitted_form_filter_id");
            final int _cursorIndexOfPayloadPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_playlist_id");
            final int _cursorIndexOfPayloadRoleAdminIds = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_role_admin_ids");
            final int _cursorIndexOfPayloadFlowchartId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_flowchart_id");
            final int _cursorIndexOfPayloadWebRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_web_render_type");
            final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "elementrequired");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementvalidation_type");
            final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrastype");
            final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasperiod");
            final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constrainttype");
            final int _cursorIndexOfPeriod_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constraintperiod");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "elementis_visible");
            final int _cursorIndexOfColour = CursorUtil.getColumnIndexOrThrow(_cursor, "elementdivider_color");
            final int _cursorIndexOfEmailKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_email_Key");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_message");
            final int _cursorIndexOfConsentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_consent_key");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_key");
            final int _cursorIndexOfElementType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_element_type");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_id");
            final int _cursorIndexOfNavigationType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_type");
            // Collect every element id first so the related options are fetched in one pass.
            final ArrayMap<String, ArrayList<OptionDataEntity>> _collectionOption = new ArrayMap<String, ArrayList<OptionDataEntity>>();
            // First pass over all rows. Each distinct element id gets one empty list, and a
            // repeated id keeps the list it already has. These ids are the keys used to fetch the
            // related options in one call instead of one call per row.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionOption.containsKey(_tmpKey)) {
                _collectionOption.put(_tmpKey, new ArrayList<OptionDataEntity>());
              }
            }
            // The first pass leaves the cursor past the last row. Rewinding to before the first
            // row puts it back where a fresh cursor starts for the mapping pass.
            _cursor.moveToPosition(-1);
            // This runs after every id has been collected and before any row is mapped. The option
            // lists looked up when the result is assembled are therefore already filled, and
            // moving this call below the mapping would hand each element an unfilled list.
            ElementDao_Impl.lambdaFetchOptionDataRelations(ElementDao_Impl.this, _collectionOption);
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
              final ArrayList<OptionDataEntity> _tmpOptionIds;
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
            ElementDao_Impl.getDb(ElementDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the statement call. Both sit in this finally, so they
            // run on a normal return and on an exception.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // The outer finally guarantees the transaction is ended on every path, including a
          // failure while opening the cursor.
          ElementDao_Impl.getDb(ElementDao_Impl.this).endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public ElementWithOptionsCrossRef getElementsWithOptionDataElementsSync(String elementId) {
    try {
      final String _sql = "SELECT * from elements WHERE id = ?";
      // One bind slot, matching the single "?" in the query. The statement is released in the
      // inner finally.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, elementId);
      // Checked before beginTransaction, because this method blocks while it holds the
      // transaction.
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Each lookup throws if the column is absent, so a renamed column fails here before any
          // row is read. The names must match the entity's flattened layout exactly, with prefixes
          // such as "elementaction" and "elementactiontile_payload_".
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
          // The columns with the "elementaction" prefix hold nested objects flattened into the
          // row: the action, then its data, then the tile metadata, then the payload. The null
          // tests below follow that nesting from the outside in.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementaction_type");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionphone_number");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionemail");
          final int _cursorIndexOfPageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpage_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionurl");
          final int _cursorIndexOfPopupId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpopupId");
          final int _cursorIndexOfMetadataType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_metadata_type");
          final int _cursorIndexOfPayloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_url");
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
          final int _cursorIndexOfAdminRoleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_role_admin_ids");
          final int _cursorIndexOfFlowchartId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_flowchart_id");
          final int _cursorIndexOfRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_web_render_type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "elementrequired");
          final int _cursorIndexOfValidationType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementvalidation_type");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrastype");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasperiod");
          final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constrainttype");
          final int _cursorIndexOfPeriod_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constraintperiod");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "elementis_visible");
          final int _cursorIndexOfColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementdivider_color");
          final int _cursorIndexOfEmailKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_email_Key");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_message");
          final int _cursorIndexOfConsentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_consent_key");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_key");
          final int _cursorIndexOfElementType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_element_type");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_id");
          final int _cursorIndexOfType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_type");
          // Keys are the element ids seen in the cursor. A repeated id keeps the single list put
          // there first.
          final ArrayMap<String, ArrayList<OptionDataEntity>> _collectionOptions = new ArrayMap<String, ArrayList<OptionDataEntity>>();
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            if (!_collectionOptions.containsKey(_tmpKey)) {
              _collectionOptions.put(_tmpKey, new ArrayList<OptionDataEntity>());
            }
          }
          // Rewinds after the key pass. The read below uses moveToFirst, so only the first
          // matching row becomes the result, even if several rows share the id.
          _cursor.moveToPosition(-1);
          // Options are loaded into the map by element id before any entity is built. The lookup
          // after the element is constructed reads from this map, so this call must stay ahead of
          // it.
          __fetchRelationshipoptionDataAscomZalmenoSsCoreElementsEntitiesOptionDataEntity(_collectionOptions);
          final ElementWithOptionsCrossRef _result;
          if (_cursor.moveToFirst()) {
            final ElementEntity _tmpElement;
            final String _tmpId;
            // id and order_key are read without null checks, unlike the optional text columns that
            // follow.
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
            // element_type goes to the converter without a null guard. form_type below is guarded,
            // and its converter receives null when the column is null.
            _tmpElementType = ElementTypeConverter.to(_cursor.getString(_cursorIndexOfElementType));
            final FormType _tmpFormType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFormType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFormType);
            }
            _tmpFormType = FormTypeConverter.to(_tmp);
            final String _tmpPageId;
            if (_cursor.isNull(_cursorIndexOfPageId)) {
              _tmpPageId = null;
            } else {
              _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
            }
            final ActionEntity _tmpAction;
            // An action is null only when every action column is null, from the type down to the
            // deepest payload field. A single non-null column anywhere in that set, even just the
            // longitude, produces a non-null ActionEntity.
            final boolean _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  if (_cursor.isNull(_cursorIndexOfPageId_1)) {
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                      if (_cursor.isNull(_cursorIndexOfPopupId)) {
                        if (_cursor.isNull(_cursorIndexOfMetadataType)) {
                          if (_cursor.isNull(_cursorIndexOfPayloadUrl)) {
                            if (_cursor.isNull(_cursorIndexOfHeaderTitle)) {
                              if (_cursor.isNull(_cursorIndexOfHeaderImage)) {
                                if (_cursor.isNull(_cursorIndexOfHeaderVideoId)) {
                                  if (_cursor.isNull(_cursorIndexOfName)) {
                                    if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCourseGroupKey) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfTwitterId) && _cursor.isNull(_cursorIndexOfChildMenuKey) && _cursor.isNull(_cursorIndexOfPhoneNumber_1) && _cursor.isNull(_cursorIndexOfEmail_1) && _cursor.isNull(_cursorIndexOfDirectoryType) && _cursor.isNull(_cursorIndexOfOrderBy) && _cursor.isNull(_cursorIndexOfFilterBy) && _cursor.isNull(_cursorIndexOfFilterPlaceholder) && _cursor.isNull(_cursorIndexOfPageId_2) && _cursor.isNull(_cursorIndexOfPopupId_1) && _cursor.isNull(_cursorIndexOfHeaderDescription) && _cursor.isNull(_cursorIndexOfSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfPlaylistId) && _cursor.isNull(_cursorIndexOfAdminRoleIds) && _cursor.isNull(_cursorIndexOfFlowchartId) && _cursor.isNull(_cursorIndexOfRenderType)) {
                                      _tmp_1 = true;
                                    } else {
                                      _tmp_1 = false;
                                    }
                                  } else {
                                    _tmp_1 = false;
                                  }
                                } else {
                                  _tmp_1 = false;
                                }
                              } else {
                                _tmp_1 = false;
                              }
                            } else {
                              _tmp_1 = false;
                            }
                          } else {
                            _tmp_1 = false;
                          }
                        } else {
                          _tmp_1 = false;
                        }
                      } else {
                        _tmp_1 = false;
                      }
                    } else {
                      _tmp_1 = false;
                    }
                  } else {
                    _tmp_1 = false;
                  }
                } else {
                  _tmp_1 = false;
                }
              } else {
                _tmp_1 = false;
              }
            } else {
              _tmp_1 = false;
            }
            if (_tmp_1) {
              _tmpAction = null;
            } else {
              final ActionType _tmpType;
              // The action type column is read without a null guard, so an action built from
              // another non-null column, such as a url, still passes this column's value to
              // ActionTypeConverter.to. That holds even when the column is null.
              _tmpType = ActionTypeConverter.to(_cursor.getString(_cursorIndexOfType));
              final ActionDataEntity _tmpData;
              // The data part is null only when all of its columns are null. A set action type on
              // its own gives an ActionEntity with null data.
              if (_cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPageId_1) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfPopupId) && _cursor.isNull(_cursorIndexOfMetadataType) && _cursor.isNull(_cursorIndexOfPayloadUrl) && _cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderImage) && _cursor.isNull(_cursorIndexOfHeaderVideoId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCourseGroupKey) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfTwitterId) && _cursor.isNull(_cursorIndexOfChildMenuKey) && _cursor.isNull(_cursorIndexOfPhoneNumber_1) && _cursor.isNull(_cursorIndexOfEmail_1) && _cursor.isNull(_cursorIndexOfDirectoryType) && _cursor.isNull(_cursorIndexOfOrderBy) && _cursor.isNull(_cursorIndexOfFilterBy) && _cursor.isNull(_cursorIndexOfFilterPlaceholder) && _cursor.isNull(_cursorIndexOfPageId_2) && _cursor.isNull(_cursorIndexOfPopupId_1) && _cursor.isNull(_cursorIndexOfHeaderDescription) && _cursor.isNull(_cursorIndexOfSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfPlaylistId) && _cursor.isNull(_cursorIndexOfAdminRoleIds) && _cursor.isNull(_cursorIndexOfFlowchartId) && _cursor.isNull(_cursorIndexOfRenderType)) {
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
                final TileMetaDataEntity _tmpTileMetaData;
                // Tile metadata is null only when the metadata type and every payload column are
                // null. Phone, email, page, url and popup ids belong to the data level and do not
                // count here.
                final boolean _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMetadataType)) {
                  if (_cursor.isNull(_cursorIndexOfPayloadUrl)) {
                    if (_cursor.isNull(_cursorIndexOfHeaderTitle)) {
                      if (_cursor.isNull(_cursorIndexOfHeaderImage)) {
                        if (_cursor.isNull(_cursorIndexOfHeaderVideoId)) {
                          if (_cursor.isNull(_cursorIndexOfName)) {
                            if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCourseGroupKey) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfTwitterId) && _cursor.isNull(_cursorIndexOfChildMenuKey) && _cursor.isNull(_cursorIndexOfPhoneNumber_1) && _cursor.isNull(_cursorIndexOfEmail_1) && _cursor.isNull(_cursorIndexOfDirectoryType) && _cursor.isNull(_cursorIndexOfOrderBy) && _cursor.isNull(_cursorIndexOfFilterBy) && _cursor.isNull(_cursorIndexOfFilterPlaceholder) && _cursor.isNull(_cursorIndexOfPageId_2) && _cursor.isNull(_cursorIndexOfPopupId_1) && _cursor.isNull(_cursorIndexOfHeaderDescription) && _cursor.isNull(_cursorIndexOfSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfPlaylistId) && _cursor.isNull(_cursorIndexOfAdminRoleIds) && _cursor.isNull(_cursorIndexOfFlowchartId) && _cursor.isNull(_cursorIndexOfRenderType)) {
                              _tmp_2 = true;
                            } else {
                              _tmp_2 = false;
                            }
                          } else {
                            _tmp_2 = false;
                          }
                        } else {
                          _tmp_2 = false;
                        }
                      } else {
                        _tmp_2 = false;
                      }
                    } else {
                      _tmp_2 = false;
                    }
                  } else {
                    _tmp_2 = false;
                  }
                } else {
                  _tmp_2 = false;
                }
                if (_tmp_2) {
                  _tmpTileMetaData = null;
                } else {
                  final TileMetaDataEntity _tmpTileMetaData_1;
                  final String _tmpMetadataType;
                  if (_cursor.isNull(_cursorIndexOfMetadataType)) {
                    _tmpMetadataType = null;
                  } else {
                    _tmpMetadataType = _cursor.getString(_cursorIndexOfMetadataType);
                  }
                  final PayloadDataEntity _tmpPayload;
                  // The payload is null only when all payload columns are null. A metadata type
                  // alone gives a TileMetaDataEntity with a null payload.
                  final boolean _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfPayloadUrl)) {
                    if (_cursor.isNull(_cursorIndexOfHeaderTitle)) {
                      if (_cursor.isNull(_cursorIndexOfHeaderImage)) {
                        if (_cursor.isNull(_cursorIndexOfHeaderVideoId)) {
                          if (_cursor.isNull(_cursorIndexOfName)) {
                            if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCourseGroupKey) && _cursor.isNull(_cursorIndexOfChannelId) && _cursor.isNull(_cursorIndexOfTwitterId) && _cursor.isNull(_cursorIndexOfChildMenuKey) && _cursor.isNull(_cursorIndexOfPhoneNumber_1) && _cursor.isNull(_cursorIndexOfEmail_1) && _cursor.isNull(_cursorIndexOfDirectoryType) && _cursor.isNull(_cursorIndexOfOrderBy) && _cursor.isNull(_cursorIndexOfFilterBy) && _cursor.isNull(_cursorIndexOfFilterPlaceholder) && _cursor.isNull(_cursorIndexOfPageId_2) && _cursor.isNull(_cursorIndexOfPopupId_1) && _cursor.isNull(_cursorIndexOfHeaderDescription) && _cursor.isNull(_cursorIndexOfSubmittedFormFilterId) && _cursor.isNull(_cursorIndexOfPlaylistId) && _cursor.isNull(_cursorIndexOfAdminRoleIds) && _cursor.isNull(_cursorIndexOfFlowchartId) && _cursor.isNull(_cursorIndexOfRenderType)) {
                              _tmp_3 = true;
                            } else {
                              _tmp_3 = false;
                            }
                          } else {
                            _tmp_3 = false;
                          }
                        } else {
                          _tmp_3 = false;
                        }
                      } else {
                        _tmp_3 = false;
                      }
                    } else {
                      _tmp_3 = false;
                    }
                  } else {
                    _tmp_3 = false;
                  }
                  if (_tmp_3) {
                    _tmpPayload = null;
                  } else {
                    // Once any payload column is non-null, the payload fields are read without
                    // per-column null checks, apart from the role admin ids. Latitude and
                    // longitude land in primitive doubles, so a payload cannot carry a missing
                    // coordinate as null.
                    final PayloadDataEntity _tmpPayload_1;
                    final String _tmpUrl_1;
                    _tmpUrl_1 = _cursor.getString(_cursorIndexOfPayloadUrl);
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
                    final String _tmpTileHeaderDescription;
                    _tmpTileHeaderDescription = _cursor.getString(_cursorIndexOfHeaderDescription);
                    final String _tmpSubmittedFormFilterId;
                    _tmpSubmittedFormFilterId = _cursor.getString(_cursorIndexOfSubmittedFormFilterId);
                    final String _tmpPlaylistId;
                    _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                    final List<String> _tmpRoleAdminIds;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfAdminRoleIds)) {
                      _tmp_4 = null;
                    } else {
                      _tmp_4 = _cursor.getString(_cursorIndexOfAdminRoleIds);
                    }
                    // The converted role admin ids must not be null: a null result from
                    // stringToList throws IllegalStateException and the whole read fails, even
                    // when the column itself is null. So the converter has to give a list for a
                    // null input too, or every element whose payload lacks this column fails to
                    // load.
                    final List<String> _tmp_5 = __boardTypeConverter.stringToList(_tmp_4);
                    if (_tmp_5 == null) {
                      throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    } else {
                      _tmpRoleAdminIds = _tmp_5;
                    }
                    final String _tmpFlowchartId;
                    _tmpFlowchartId = _cursor.getString(_cursorIndexOfFlowchartId);
                    final WebRenderType _tmpRenderType;
                    _tmpRenderType = __WebRenderType_stringToEnum(_cursor.getString(_cursorIndexOfRenderType));
                    _tmpPayload_1 = new PayloadDataEntity(_tmpUrl_1,_tmpHeaderTitle,_tmpHeaderImage,_tmpHeaderVideoId,_tmpName,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpCourseGroupKey,_tmpChannelId,_tmpTwitterId,_tmpChildMenuKey,_tmpPhoneNumber_1,_tmpEmail_1,_tmpDirectoryType,_tmpOrderBy,_tmpFilterBy,_tmpFilterPlaceholder,_tmpPageId_2,_tmpPopupId_1,_tmpTileHeaderDescription,_tmpSubmittedFormFilterId,_tmpPlaylistId,_tmpRoleAdminIds,_tmpFlowchartId,_tmpRenderType);
                    _tmpPayload = _tmpPayload_1;
                  }
                  _tmpTileMetaData_1 = new TileMetaDataEntity(_tmpMetadataType,_tmpPayload);
                  _tmpTileMetaData = _tmpTileMetaData_1;
                }
                _tmpData = new ActionDataEntity(_tmpPhoneNumber,_tmpEmail,_tmpPageId_1,_tmpUrl,_tmpPopupId,_tmpTileMetaData);
              }
              _tmpAction = new ActionEntity(_tmpType,_tmpData);
            }
            final ValidationEntity _tmpValidation;
            // Validation is null only when "required", the validation type and all four extras
            // columns are null. Any one of them being set builds a ValidationEntity.
            final boolean _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRequired)) {
              if (_cursor.isNull(_cursorIndexOfValidationType)) {
                if (_cursor.isNull(_cursorIndexOfType_1)) {
                  if (_cursor.isNull(_cursorIndexOfPeriod)) {
                    if (_cursor.isNull(_cursorIndexOfType_2)) {
                      if (_cursor.isNull(_cursorIndexOfPeriod_1)) {
                        _tmp_6 = true;
                      } else {
                        _tmp_6 = false;
                      }
                    } else {
                      _tmp_6 = false;
                    }
                  } else {
                    _tmp_6 = false;
                  }
                } else {
                  _tmp_6 = false;
                }
              } else {
                _tmp_6 = false;
              }
            } else {
              _tmp_6 = false;
            }
            if (_tmp_6) {
              _tmpValidation = null;
            } else {
              final boolean _tmpRequired;
              final int _tmp_7;
              // Read as an int with no null guard. Any non-zero value means required: 1 gives true
              // and 0 gives false.
              _tmp_7 = _cursor.getInt(_cursorIndexOfRequired);
              _tmpRequired = _tmp_7 != 0;
              final ValidationType _tmpValidationType;
              // The validation type reaches the converter unguarded. This happens even when
              // validation exists only because an extras column is set.
              _tmpValidationType = ValidationTypeConverter.to(_cursor.getString(_cursorIndexOfValidationType));
              final ValidationExtrasEntity _tmpExtras;
              // Extras are null only when their four columns are null. "required" and the
              // validation type on their own do not create extras.
              final boolean _tmp_8;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                if (_cursor.isNull(_cursorIndexOfPeriod)) {
                  if (_cursor.isNull(_cursorIndexOfType_2)) {
                    if (_cursor.isNull(_cursorIndexOfPeriod_1)) {
                      _tmp_8 = true;
                    } else {
                      _tmp_8 = false;
                    }
                  } else {
                    _tmp_8 = false;
                  }
                } else {
                  _tmp_8 = false;
                }
              } else {
                _tmp_8 = false;
              }
              if (_tmp_8) {
                _tmpExtras = null;
              } else {
                final ConstraintType _tmpType_1;
                if (_cursor.isNull(_cursorIndexOfType_1)) {
                  _tmpType_1 = null;
                } else {
                  _tmpType_1 = __ConstraintType_stringToEnum(_cursor.getString(_cursorIndexOfType_1));
                }
                final ConstraintPeriod _tmpPeriod;
                if (_cursor.isNull(_cursorIndexOfPeriod)) {
                  _tmpPeriod = null;
                } else {
                  _tmpPeriod = __ConstraintPeriod_stringToEnum(_cursor.getString(_cursorIndexOfPeriod));
                }
                final DateConstraintsEntity _tmpDateConstraints;
                // Date constraints are built when either of their two columns is set. The missing
                // one becomes a null field, for example a type with a null period.
                if (_cursor.isNull(_cursorIndexOfType_2) && _cursor.isNull(_cursorIndexOfPeriod_1)) {
                  _tmpDateConstraints = null;
                } else {
                  final ConstraintType _tmpType_2;
                  if (_cursor.isNull(_cursorIndexOfType_2)) {
                    _tmpType_2 = null;
                  } else {
                    _tmpType_2 = __ConstraintType_stringToEnum(_cursor.getString(_cursorIndexOfType_2));
                  }
                  final ConstraintPeriod _tmpPeriod_1;
                  if (_cursor.isNull(_cursorIndexOfPeriod_1)) {
                    _tmpPeriod_1 = null;
                  } else {
                    _tmpPeriod_1 = __ConstraintPeriod_stringToEnum(_cursor.getString(_cursorIndexOfPeriod_1));
                  }
                  _tmpDateConstraints = new DateConstraintsEntity(_tmpType_2,_tmpPeriod_1);
                }
                // Arguments go in constructor order, with the date constraints first and then the
                // top-level type and period.
                _tmpExtras = new ValidationExtrasEntity(_tmpDateConstraints,_tmpType_1,_tmpPeriod);
              }
              _tmpValidation = new ValidationEntity(_tmpRequired,_tmpValidationType,_tmpExtras);
            }
            final DividerEntity _tmpDivider;
            // The divider is null only when both its columns are null. A colour alone still gives
            // a divider, with visibility taken from the int read below, where non-zero means
            // visible.
            if (_cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfColor_1)) {
              _tmpDivider = null;
            } else {
              final boolean _tmpIsVisible;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_9 != 0;
              final String _tmpColor_1;
              _tmpColor_1 = _cursor.getString(_cursorIndexOfColor_1);
              _tmpDivider = new DividerEntity(_tmpIsVisible,_tmpColor_1);
            }
            final AcknowledgementEntity _tmpAcknowledgement;
            // The acknowledgement exists when any of its three columns is set. The email and
            // consent keys are null-guarded, but the message is read directly.
            if (_cursor.isNull(_cursorIndexOfEmailKey) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfConsentKey)) {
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
            final FormSubmissionMetaDataEntity _tmpFormSubmissionKey;
            // When any of these four columns is set, a navigation object is always created. This
            // holds even if both navigation columns are null, so the metadata never carries a null
            // navigation.
            if (_cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfElementType_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType_3)) {
              _tmpFormSubmissionKey = null;
            } else {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
              final ElementType _tmpElementType_1;
              _tmpElementType_1 = ElementTypeConverter.to(_cursor.getString(_cursorIndexOfElementType_1));
              final FormSubmissionNavigationEntity _tmpNavigation;
              final String _tmpId_2;
              _tmpId_2 = _cursor.getString(_cursorIndexOfId_1);
              final FormNavigationType _tmpType_3;
              // The navigation type is converted from the raw column value without a null guard.
              _tmpType_3 = __FormNavigationType_stringToEnum(_cursor.getString(_cursorIndexOfType_3));
              _tmpNavigation = new FormSubmissionNavigationEntity(_tmpId_2,_tmpType_3);
              _tmpFormSubmissionKey = new FormSubmissionMetaDataEntity(_tmpKey_1,_tmpElementType_1,_tmpNavigation);
            }
            // The argument order must match the ElementEntity constructor. Action, validation and
            // divider come before the element type, form type and page id.
            _tmpElement = new ElementEntity(_tmpId,_tmpOrderKey,_tmpText,_tmpTitle,_tmpPlaceholderText,_tmpConsentMessage,_tmpVideoUrl,_tmpImageUrl,_tmpIcon,_tmpColor,_tmpFormId,_tmpAction,_tmpValidation,_tmpDivider,_tmpElementType,_tmpFormType,_tmpPageId,_tmpAcknowledgement,_tmpFormSubmissionKey);
            // The key for this id was put in the map during the first pass, seeded with an empty
            // list. An element with no option rows therefore keeps that seeded list.
            final ArrayList<OptionDataEntity> _tmpOptionsCollection = _collectionOptions.get(_cursor.getString(_cursorIndexOfId));
            _result = new ElementWithOptionsCrossRef(_tmpElement,_tmpOptionsCollection);
          } else {
            _result = null;
          }
          // Reached only after the result is fully built. Any throw above skips this line, and the
          // endTransaction below then ends the transaction without marking it successful.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Closes the cursor and releases the statement on every path. This runs before the outer
          // finally ends the transaction.
          _cursor.close();
          _statement.release();
        }
      } finally {
        // Runs even when the query itself throws, so the transaction begun above is always ended.
        __db.endTransaction();
      }
    } catch (Throwable _thrown) {
      // Passes any throwable on unchanged, checked ones included
      throw rethrow$(_thrown);
    }
  }

  /**
   * One converter instance serves every row of every query. It is used only for the role admin id
   * list.
   */

  /**
   * Used by delete. Insert and update reach their adapters through the static access helpers
   * instead.
   */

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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, as in SQLite, not at 0.
    int _argIndex = 1;
    _statement.bindString(_argIndex, formId);
    // assertNotSuspendingTransaction() and beginTransaction() run before the cursor is opened. endTransaction() in the outer finally runs whether the read
    // succeeds or throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up once, before the loop, and reused for every row.
        final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _columnIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "order_key");
        final int _columnIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _columnIndexOfPlaceholderText = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholderText");
        final int _columnIndexOfConsentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "consentMessage");
        final int _columnIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
        final int _columnIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _columnIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _columnIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _columnIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
        final int _columnIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "element_type");
        final int _columnIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "form_type");
        final int _columnIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
        // From here on the column names carry the prefixes of the embedded objects. Renaming a
        // field in an embedded entity changes these strings.
        final int _columnIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementaction_type");
        final int _columnIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionphone_number");
        final int _columnIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionemail");
        final int _columnIndexOfPageId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpage_id");
        final int _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionurl");
        final int _columnIndexOfPopupId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactionpopupId");
        final int _columnIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_metadata_type");
        final int _columnIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_url");
        final int _columnIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_title");
        final int _columnIndexOfHeaderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_image");
        final int _columnIndexOfHeaderVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_video_id");
        final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_name");
        final int _columnIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_address");
        final int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_latitude");
        final int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_longitude");
        final int _columnIndexOfCourseGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_course_group_key");
        final int _columnIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_channel_id");
        final int _columnIndexOfTwitterId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_twitter_id");
        final int _columnIndexOfChildMenuKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_child_menu_key");
        final int _columnIndexOfPhoneNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_phone_number");
        final int _columnIndexOfEmail_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_email");
        final int _columnIndexOfDirectoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_directory_type");
        final int _columnIndexOfOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_order_by");
        final int _columnIndexOfFilterBy = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_by");
        final int _columnIndexOfFilterPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_filter_placeholder");
        final int _columnIndexOfPageId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_page_id");
        final int _columnIndexOfPopupId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_popup_id");
        final int _columnIndexOfHeaderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_header_description");
        final int _columnIndexOfSubmittedFormFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_submitted_form_filter_id");
        final int _columnIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_playlist_id");
        final int _columnIndexOfRoleAdminIds = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_role_admin_ids");
        final int _columnIndexOfFlowchartId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_flowchart_id");
        final int _columnIndexOfWebRenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementactiontile_payload_web_render_type");
        final int _columnIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "elementrequired");
        final int _columnIndexOfType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementvalidation_type");
        final int _columnIndexOfType_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrastype");
        final int _columnIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasperiod");
        final int _columnIndexOfDateConstraintType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constrainttype");
        final int _columnIndexOfDateConstraintPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "elementextrasdate_constraintperiod");
        final int _columnIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "elementis_visible");
        final int _columnIndexOfDividerColor = CursorUtil.getColumnIndexOrThrow(_cursor, "elementdivider_color");
        final int _columnIndexOfEmailKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_email_Key");
        final int _columnIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_message");
        final int _columnIndexOfConsentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "acknowledgement_consent_key");
        final int _columnIndexOfFormSubmissionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_key");
        final int _columnIndexOfElementType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_element_type");
        final int _columnIndexOfNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_id");
        final int _columnIndexOfNavigationType = CursorUtil.getColumnIndexOrThrow(_cursor, "elementform_submission_navigation_type");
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
                  // the row. The cursor is still closed, the statement released and endTransaction() run, but
                  // setTransactionSuccessful() is skipped.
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
        // setTransactionSuccessful() is reached only after every row has been mapped. Any exception while mapping skips
        // it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released, and both happen before the outer
        // endTransaction().
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every entity in objs through the insertion adapter. The work is handed to CoroutinesRoom.execute as a
   * Callable together with the continuation, and its result is returned as Object.
   */
  @Override
  public Object insertAll(final List<? extends ElementEntity> objs,
      final Continuation<? super Unit> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order is beginTransaction(), then the adapter, then setTransactionSuccessful(), with endTransaction() in finally. An adapter exception
        // skips setTransactionSuccessful() but still runs endTransaction(). Unlike the query and delete, this path does not call assertNotSuspendingTransaction().
        ElementDao_Impl.getDb(ElementDao_Impl.this).beginTransaction();
        try {
          ElementDao_Impl.getInsertionAdapter(ElementDao_Impl.this).insert(objs);
          ElementDao_Impl.getDb(ElementDao_Impl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          ElementDao_Impl.getDb(ElementDao_Impl.this).endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * This method takes no continuation, so the deletion runs directly on the calling thread. It
   * calls assertNotSuspendingTransaction() and then beginTransaction(), like the query.
   */
  @Override
  public void delete(final ElementEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfElementEntity.handle(obj);
      // setTransactionSuccessful() runs only if handle returns without throwing. endTransaction() in finally runs either way.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one entity through the update adapter. It follows the same beginTransaction(), setTransactionSuccessful(), endTransaction() order as
   * insertAll.
   */
  @Override
  public Object update(final ElementEntity obj, final Continuation<? super Unit> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ElementDao_Impl.getDb(ElementDao_Impl.this).beginTransaction();
        try {
          // An exception from the update adapter skips setTransactionSuccessful(); endTransaction() still runs.
          ElementDao_Impl.getUpdateAdapter(ElementDao_Impl.this).handle(obj);
          ElementDao_Impl.getDb(ElementDao_Impl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          ElementDao_Impl.getDb(ElementDao_Impl.this).endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Inserts one entity and completes with the Long returned by insertAndReturnId.
   */
  @Override
  public Object insert(final ElementEntity obj, final Continuation<? super Long> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ElementDao_Impl.getDb(ElementDao_Impl.this).beginTransaction();
        try {
          // The id is captured before setTransactionSuccessful() but returned only after setTransactionSuccessful() succeeds. If setTransactionSuccessful() throws, no
          // id is returned.
          Long _result = ElementDao_Impl.getInsertionAdapter(ElementDao_Impl.this).insertAndReturnId(obj);
          ElementDao_Impl.getDb(ElementDao_Impl.this).setTransactionSuccessful();
          return _result;
        } finally {
          ElementDao_Impl.getDb(ElementDao_Impl.this).endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Array form of insertAll, with the same beginTransaction(), setTransactionSuccessful(), endTransaction() order. It completes with Unit rather than
   * ids.
   */
  @Override
  public Object insert(final ElementEntity[] obj, final Continuation<? super Unit> arg1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ElementDao_Impl.getDb(ElementDao_Impl.this).beginTransaction();
        try {
          ElementDao_Impl.getInsertionAdapter(ElementDao_Impl.this).insert(obj);
          ElementDao_Impl.getDb(ElementDao_Impl.this).setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          ElementDao_Impl.getDb(ElementDao_Impl.this).endTransaction();
        }
      }
    }, arg1);
  }

  // Throws t as it is, checked or not, for the callers that declare no checked exception.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
    throw (T) t;
  }
}
