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

import g4.c_2;
import g4.d_2;

import k4.f_2;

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

  private final d_2<ElementEntity> __insertionAdapterOfElementEntity;

  private final c_2<ElementEntity> __deletionAdapterOfElementEntity;

  private final c_2<ElementEntity> __updateAdapterOfElementEntity;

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
    this.__insertionAdapterOfElementEntity = new d_2<ElementEntity>(__db) {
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
      public void bind(final f_2 stmt, final ElementEntity value) {
        // Id goes to position 1 with no null branch, unlike the optional text fields that follow.
        stmt.t(1, value.getId());
        // For this call the position comes after the value, the reverse of the calls that take the
        // position first. Keep that order when copying a line.
        stmt.N(value.getOrder(), 2);
        if (value.getText() == null) {
          stmt.E(3);
        } else {
          stmt.t(3, value.getText());
        }
        if (value.getTitle() == null) {
          stmt.E(4);
        } else {
          stmt.t(4, value.getTitle());
        }
        if (value.getPlaceholderText() == null) {
          stmt.E(5);
        } else {
          stmt.t(5, value.getPlaceholderText());
        }
        if (value.getConsentMessage() == null) {
          stmt.E(6);
        } else {
          stmt.t(6, value.getConsentMessage());
        }
        if (value.getVideoUrl() == null) {
          stmt.E(7);
        } else {
          stmt.t(7, value.getVideoUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.E(8);
        } else {
          stmt.t(8, value.getImageUrl());
        }
        if (value.getIcon() == null) {
          stmt.E(9);
        } else {
          stmt.t(9, value.getIcon());
        }
        if (value.getColor() == null) {
          stmt.E(10);
        } else {
          stmt.t(10, value.getColor());
        }
        if (value.getFormId() == null) {
          stmt.E(11);
        } else {
          stmt.t(11, value.getFormId());
        }
        // Element type is converted and bound directly. Form type below is converted first, and
        // the null check is made on the converted string, not on the form type itself.
        stmt.t(12, ElementTypeConverter.from(value.getElementType()));
        final String _tmp = FormTypeConverter.from(value.getFormType());
        if (_tmp == null) {
          stmt.E(13);
        } else {
          stmt.t(13, _tmp);
        }
        if (value.getPageId() == null) {
          stmt.E(14);
        } else {
          stmt.t(14, value.getPageId());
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
          stmt.t(15, ActionTypeConverter.from(_tmpActionEntity.getType()));
          final ActionDataEntity _tmpData = _tmpActionEntity.getData();
          if (_tmpData != null) {
            if (_tmpData.getPhoneNumber() == null) {
              stmt.E(16);
            } else {
              stmt.t(16, _tmpData.getPhoneNumber());
            }
            if (_tmpData.getEmail() == null) {
              stmt.E(17);
            } else {
              stmt.t(17, _tmpData.getEmail());
            }
            if (_tmpData.getPageId() == null) {
              stmt.E(18);
            } else {
              stmt.t(18, _tmpData.getPageId());
            }
            if (_tmpData.getUrl() == null) {
              stmt.E(19);
            } else {
              stmt.t(19, _tmpData.getUrl());
            }
            if (_tmpData.getPopupId() == null) {
              stmt.E(20);
            } else {
              stmt.t(20, _tmpData.getPopupId());
            }
            // Tile metadata owns positions 21 to 47: its type at 21 and the payload at 22 to 47.
            final TileMetaDataEntity _tmpTileMetaData = _tmpData.getTileMetaData();
            if (_tmpTileMetaData != null) {
              if (_tmpTileMetaData.getType() == null) {
                stmt.E(21);
              } else {
                stmt.t(21, _tmpTileMetaData.getType());
              }
              // The payload owns positions 22 to 47, the widest nested block. A field added to the
              // payload must be added here, in the matching else branches at every outer level,
              // and in both queries.
              final PayloadDataEntity _tmpPayloadData = _tmpTileMetaData.getPayloadData();
              if (_tmpPayloadData != null) {
                stmt.t(22, _tmpPayloadData.getUrl());
                stmt.t(23, _tmpPayloadData.getHeaderTitle());
                stmt.t(24, _tmpPayloadData.getHeaderImage());
                stmt.t(25, _tmpPayloadData.getHeaderVideoId());
                stmt.t(26, _tmpPayloadData.getName());
                stmt.t(27, _tmpPayloadData.getAddress());
                // Latitude and longitude use the value-first call, like order at 2. Their
                // positions are 28 and 29.
                stmt.y(_tmpPayloadData.getLatitude(), 28);
                stmt.y(_tmpPayloadData.getLongitude(), 29);
                stmt.t(30, _tmpPayloadData.getCourseGroupKey());
                stmt.t(31, _tmpPayloadData.getChannelId());
                stmt.t(32, _tmpPayloadData.getTwitterId());
                stmt.t(33, _tmpPayloadData.getChildMenuKey());
                stmt.t(34, _tmpPayloadData.getPhoneNumber());
                stmt.t(35, _tmpPayloadData.getEmail());
                stmt.t(36, _tmpPayloadData.getDirectoryType());
                // These helpers are static and take the outer DAO instance explicitly, because
                // this code runs inside an anonymous subclass.
                stmt.t(37, ElementDao_Impl.directoryOrderToString(ElementDao_Impl.this, _tmpPayloadData.getOrderBy()));
                stmt.t(38, ElementDao_Impl.filterTypeToString(ElementDao_Impl.this, _tmpPayloadData.getFilterBy()));
                stmt.t(39, _tmpPayloadData.getFilterPlaceholder());
                stmt.t(40, _tmpPayloadData.getPageId());
                stmt.t(41, _tmpPayloadData.getPopupId());
                stmt.t(42, _tmpPayloadData.getHeaderDescription());
                stmt.t(43, _tmpPayloadData.getSubmittedFormFilterId());
                stmt.t(44, _tmpPayloadData.getPlaylistId());
                // The list is converted before binding. A null result from the converter is sent
                // to the same call used for absent values, so it does not reach the string call.
                final String _tmp_1 = ElementDao_Impl.anyTypeConverterOf(ElementDao_Impl.this)
                    .listToString(_tmpPayloadData.getRoleAdminIds());
                if (_tmp_1 == null) {
                  stmt.E(45);
                } else {
                  stmt.t(45, _tmp_1);
                }
                stmt.t(46, _tmpPayloadData.getFlowchartId());
                stmt.t(47, ElementDao_Impl.webRenderTypeToString(ElementDao_Impl.this, _tmpPayloadData.getWebRenderType()));
              } else {
                // The payload is absent: positions 22 to 47, the same range the branch above
                // fills.
                stmt.E(22);
                stmt.E(23);
                stmt.E(24);
                stmt.E(25);
                stmt.E(26);
                stmt.E(27);
                stmt.E(28);
                stmt.E(29);
                stmt.E(30);
                stmt.E(31);
                stmt.E(32);
                stmt.E(33);
                stmt.E(34);
                stmt.E(35);
                stmt.E(36);
                stmt.E(37);
                stmt.E(38);
                stmt.E(39);
                stmt.E(40);
                stmt.E(41);
                stmt.E(42);
                stmt.E(43);
                stmt.E(44);
                stmt.E(45);
                stmt.E(46);
                stmt.E(47);
              }
            } else {
              // Tile metadata is absent: positions 21 to 47, which takes in the metadata type as
              // well as the payload range.
              stmt.E(21);
              stmt.E(22);
              stmt.E(23);
              stmt.E(24);
              stmt.E(25);
              stmt.E(26);
              stmt.E(27);
              stmt.E(28);
              stmt.E(29);
              stmt.E(30);
              stmt.E(31);
              stmt.E(32);
              stmt.E(33);
              stmt.E(34);
              stmt.E(35);
              stmt.E(36);
              stmt.E(37);
              stmt.E(38);
              stmt.E(39);
              stmt.E(40);
              stmt.E(41);
              stmt.E(42);
              stmt.E(43);
              stmt.E(44);
              stmt.E(45);
              stmt.E(46);
              stmt.E(47);
            }
          } else {
            // Action data is absent: positions 16 to 47, which takes in the five direct data
            // fields and the whole tile range.
            stmt.E(16);
            stmt.E(17);
            stmt.E(18);
            stmt.E(19);
            stmt.E(20);
            stmt.E(21);
            stmt.E(22);
            stmt.E(23);
            stmt.E(24);
            stmt.E(25);
            stmt.E(26);
            stmt.E(27);
            stmt.E(28);
            stmt.E(29);
            stmt.E(30);
            stmt.E(31);
            stmt.E(32);
            stmt.E(33);
            stmt.E(34);
            stmt.E(35);
            stmt.E(36);
            stmt.E(37);
            stmt.E(38);
            stmt.E(39);
            stmt.E(40);
            stmt.E(41);
            stmt.E(42);
            stmt.E(43);
            stmt.E(44);
            stmt.E(45);
            stmt.E(46);
            stmt.E(47);
          }
        } else {
          // The action is absent: positions 15 to 47, which starts one earlier to include the
          // action type.
          stmt.E(15);
          stmt.E(16);
          stmt.E(17);
          stmt.E(18);
          stmt.E(19);
          stmt.E(20);
          stmt.E(21);
          stmt.E(22);
          stmt.E(23);
          stmt.E(24);
          stmt.E(25);
          stmt.E(26);
          stmt.E(27);
          stmt.E(28);
          stmt.E(29);
          stmt.E(30);
          stmt.E(31);
          stmt.E(32);
          stmt.E(33);
          stmt.E(34);
          stmt.E(35);
          stmt.E(36);
          stmt.E(37);
          stmt.E(38);
          stmt.E(39);
          stmt.E(40);
          stmt.E(41);
          stmt.E(42);
          stmt.E(43);
          stmt.E(44);
          stmt.E(45);
          stmt.E(46);
          stmt.E(47);
        }
        // Validation takes positions 48 to 53. Its extras take 50 and 51, and the date constraint
        // inside the extras takes 52 and 53. The else branches cover the same nested ranges as the
        // action block does.
        final ValidationEntity _tmpValidation = value.getValidation();
        if (_tmpValidation != null) {
          // The boolean is stored as 1 for true and 0 for false.
          final int _tmp_2 = _tmpValidation.getRequired() ? 1 : 0;
          stmt.N(_tmp_2, 48);
          stmt.t(49, ValidationTypeConverter.from(_tmpValidation.getType()));
          final ValidationExtrasEntity _tmpExtras = _tmpValidation.getExtras();
          if (_tmpExtras != null) {
            if (_tmpExtras.getType() == null) {
              stmt.E(50);
            } else {
              // The extras and the date constraint share the same type and period helpers. Columns
              // 50 and 52 therefore hold the same kind of string, and so do 51 and 53.
              stmt.t(50, ElementDao_Impl.constraintTypeToString(ElementDao_Impl.this, _tmpExtras.getType()));
            }
            if (_tmpExtras.getPeriod() == null) {
              stmt.E(51);
            } else {
              stmt.t(51, ElementDao_Impl.constraintPeriodToString(ElementDao_Impl.this, _tmpExtras.getPeriod()));
            }
            final DateConstraintsEntity _tmpDateConstraint = _tmpExtras.getDateConstraint();
            if (_tmpDateConstraint != null) {
              if (_tmpDateConstraint.getType() == null) {
                stmt.E(52);
              } else {
                stmt.t(52, ElementDao_Impl.constraintTypeToString(ElementDao_Impl.this, _tmpDateConstraint.getType()));
              }
              if (_tmpDateConstraint.getPeriod() == null) {
                stmt.E(53);
              } else {
                stmt.t(53, ElementDao_Impl.constraintPeriodToString(ElementDao_Impl.this, _tmpDateConstraint.getPeriod()));
              }
            } else {
              stmt.E(52);
              stmt.E(53);
            }
          } else {
            // The extras are absent, so the date constraint positions 52 and 53 go with them.
            stmt.E(50);
            stmt.E(51);
            stmt.E(52);
            stmt.E(53);
          }
        } else {
          // Validation is absent: positions 48 to 53, which includes the required flag and the
          // validation type.
          stmt.E(48);
          stmt.E(49);
          stmt.E(50);
          stmt.E(51);
          stmt.E(52);
          stmt.E(53);
        }
        final DividerEntity _tmpDivider = value.getDivider();
        if (_tmpDivider != null) {
          // Divider visibility is stored as 1 or 0 at position 54, with the divider color at 55.
          final int _tmp_3 = _tmpDivider.isVisible() ? 1 : 0;
          stmt.N(_tmp_3, 54);
          stmt.t(55, _tmpDivider.getColor());
        } else {
          stmt.E(54);
          stmt.E(55);
        }
        // The acknowledgement takes positions 56 to 58. The email key and the consent key are
        // checked for null one by one; the message is bound directly.
        final AcknowledgementEntity _tmpAcknowledgement = value.getAcknowledgement();
        if (_tmpAcknowledgement != null) {
          if (_tmpAcknowledgement.getEmailKey() == null) {
            stmt.E(56);
          } else {
            stmt.t(56, _tmpAcknowledgement.getEmailKey());
          }
          stmt.t(57, _tmpAcknowledgement.getMessage());
          if (_tmpAcknowledgement.getConsentKey() == null) {
            stmt.E(58);
          } else {
            stmt.t(58, _tmpAcknowledgement.getConsentKey());
          }
        } else {
          stmt.E(56);
          stmt.E(57);
          stmt.E(58);
        }
        // Form submission metadata takes positions 59 to 62. The navigation id and navigation type
        // take the last two.
        final FormSubmissionMetaDataEntity _tmpFormSubmissionMetaData = value.getFormSubmissionMetaData();
        if (_tmpFormSubmissionMetaData != null) {
          stmt.t(59, _tmpFormSubmissionMetaData.getKey());
          // This uses the same element type converter as position 12, so both columns hold strings
          // from one mapping.
          stmt.t(60, ElementTypeConverter.from(_tmpFormSubmissionMetaData.getType()));
          final FormSubmissionNavigationEntity _tmpNavigation = _tmpFormSubmissionMetaData.getNavigation();
          stmt.t(61, _tmpNavigation.getId());
          stmt.t(62, ElementDao_Impl.formNavigationTypeToString(ElementDao_Impl.this, _tmpNavigation.getType()));
        } else {
          stmt.E(59);
          stmt.E(60);
          stmt.E(61);
          stmt.E(62);
        }
      }
    };
    // Delete adapter. It matches on `id` alone, so only the id of the entity passed in affects
    // which row is removed.
    this.__deletionAdapterOfElementEntity = new c_2<ElementEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `elements` WHERE `id` = ?";
      }

      @Override
      public void bind(final f_2 stmt, final ElementEntity value) {
        // This is the single placeholder of the delete query. No other field of the entity is
        // read.
        stmt.t(1, value.getId());
      }
    };
    // Update adapter. Positions 1 to 62 mirror the insert bind exactly, and position 63 supplies
    // the WHERE id. Any change to the insert bind must be repeated here.
    this.__updateAdapterOfElementEntity = new c_2<ElementEntity>(__db) {
      @Override
      public String createQuery() {
        // This query has 63 placeholders: 62 SET columns in the same order as the insert, plus
        // `id` in the WHERE clause. OR ABORT makes a constraint violation stop this statement and
        // undo its changes, instead of replacing another row. An entity whose id has no row
        // changes nothing.
        return "UPDATE OR ABORT `elements` SET `id` = ?,`order_key` = ?,`text` = ?,`title` = ?,`placeholderText` = ?,`consentMessage` = ?,`videoUrl` = ?,`imageUrl` = ?,`icon` = ?,`color` = ?,`form_id` = ?,`element_type` = ?,`form_type` = ?,`page_id` = ?,`elementaction_type` = ?,`elementactionphone_number` = ?,`elementactionemail` = ?,`elementactionpage_id` = ?,`elementactionurl` = ?,`elementactionpopupId` = ?,`elementactiontile_metadata_type` = ?,`elementactiontile_payload_url` = ?,`elementactiontile_payload_header_title` = ?,`elementactiontile_payload_header_image` = ?,`elementactiontile_payload_header_video_id` = ?,`elementactiontile_payload_name` = ?,`elementactiontile_payload_address` = ?,`elementactiontile_payload_latitude` = ?,`elementactiontile_payload_longitude` = ?,`elementactiontile_payload_course_group_key` = ?,`elementactiontile_payload_channel_id` = ?,`elementactiontile_payload_twitter_id` = ?,`elementactiontile_payload_child_menu_key` = ?,`elementactiontile_payload_phone_number` = ?,`elementactiontile_payload_email` = ?,`elementactiontile_payload_directory_type` = ?,`elementactiontile_payload_order_by` = ?,`elementactiontile_payload_filter_by` = ?,`elementactiontile_payload_filter_placeholder` = ?,`elementactiontile_payload_page_id` = ?,`elementactiontile_payload_popup_id` = ?,`elementactiontile_payload_header_description` = ?,`elementactiontile_payload_submitted_form_filter_id` = ?,`elementactiontile_payload_playlist_id` = ?,`elementactiontile_payload_role_admin_ids` = ?,`elementactiontile_payload_flowchart_id` = ?,`elementactiontile_payload_web_render_type` = ?,`elementrequired` = ?,`elementvalidation_type` = ?,`elementextrastype` = ?,`elementextrasperiod` = ?,`elementextrasdate_constrainttype` = ?,`elementextrasdate_constraintperiod` = ?,`elementis_visible` = ?,`elementdivider_color` = ?,`acknowledgement_email_Key` = ?,`acknowledgement_message` = ?,`acknowledgement_consent_key` = ?,`elementform_submission_key` = ?,`elementform_submission_element_type` = ?,`elementform_submission_navigation_id` = ?,`elementform_submission_navigation_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final f_2 stmt, final ElementEntity value) {
        // Position 1 sets `id` and position 63 matches `id`, and both come from the same getter.
        // The row is therefore found and rewritten under its own id, and the id itself never
        // changes here.
        stmt.t(1, value.getId());
        stmt.N(value.getOrder(), 2);
        if (value.getText() == null) {
          stmt.E(3);
        } else {
          stmt.t(3, value.getText());
        }
        if (value.getTitle() == null) {
          stmt.E(4);
        } else {
          stmt.t(4, value.getTitle());
        }
        if (value.getPlaceholderText() == null) {
          stmt.E(5);
        } else {
          stmt.t(5, value.getPlaceholderText());
        }
        if (value.getConsentMessage() == null) {
          stmt.E(6);
        } else {
          stmt.t(6, value.getConsentMessage());
        }
        if (value.getVideoUrl() == null) {
          stmt.E(7);
        } else {
          stmt.t(7, value.getVideoUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.E(8);
        } else {
          stmt.t(8, value.getImageUrl());
        }
        if (value.getIcon() == null) {
          stmt.E(9);
        } else {
          stmt.t(9, value.getIcon());
        }
        if (value.getColor() == null) {
          stmt.E(10);
        } else {
          stmt.t(10, value.getColor());
        }
        if (value.getFormId() == null) {
          stmt.E(11);
        } else {
          stmt.t(11, value.getFormId());
        }
        stmt.t(12, ElementTypeConverter.from(value.getElementType()));
        final String _tmp = FormTypeConverter.from(value.getFormType());
        if (_tmp == null) {
          stmt.E(13);
        } else {
          stmt.t(13, _tmp);
        }
        if (value.getPageId() == null) {
          stmt.E(14);
        } else {
          stmt.t(14, value.getPageId());
        }
        final ActionEntity _tmpActionEntity = value.getAction();
        if (_tmpActionEntity != null) {
          stmt.t(15, ActionTypeConverter.from(_tmpActionEntity.getType()));
          final ActionDataEntity _tmpData = _tmpActionEntity.getData();
          if (_tmpData != null) {
            if (_tmpData.getPhoneNumber() == null) {
              stmt.E(16);
            } else {
              stmt.t(16, _tmpData.getPhoneNumber());
            }
            if (_tmpData.getEmail() == null) {
              stmt.E(17);
            } else {
              stmt.t(17, _tmpData.getEmail());
            }
            if (_tmpData.getPageId() == null) {
              stmt.E(18);
            } else {
              stmt.t(18, _tmpData.getPageId());
            }
            if (_tmpData.getUrl() == null) {
              stmt.E(19);
            } else {
              stmt.t(19, _tmpData.getUrl());
            }
            if (_tmpData.getPopupId() == null) {
              stmt.E(20);
            } else {
              stmt.t(20, _tmpData.getPopupId());
            }
            final TileMetaDataEntity _tmpTileMetaData = _tmpData.getTileMetaData();
            if (_tmpTileMetaData != null) {
              if (_tmpTileMetaData.getType() == null) {
                stmt.E(21);
              } else {
                stmt.t(21, _tmpTileMetaData.getType());
              }
              final PayloadDataEntity _tmpPayloadData = _tmpTileMetaData.getPayloadData();
              if (_tmpPayloadData != null) {
                stmt.t(22, _tmpPayloadData.getUrl());
                stmt.t(23, _tmpPayloadData.getHeaderTitle());
                stmt.t(24, _tmpPayloadData.getHeaderImage());
                stmt.t(25, _tmpPayloadData.getHeaderVideoId());
                stmt.t(26, _tmpPayloadData.getName());
                stmt.t(27, _tmpPayloadData.getAddress());
                stmt.y(_tmpPayloadData.getLatitude(), 28);
                stmt.y(_tmpPayloadData.getLongitude(), 29);
                stmt.t(30, _tmpPayloadData.getCourseGroupKey());
                stmt.t(31, _tmpPayloadData.getChannelId());
                stmt.t(32, _tmpPayloadData.getTwitterId());
                stmt.t(33, _tmpPayloadData.getChildMenuKey());
                stmt.t(34, _tmpPayloadData.getPhoneNumber());
                stmt.t(35, _tmpPayloadData.getEmail());
                stmt.t(36, _tmpPayloadData.getDirectoryType());
                stmt.t(37, ElementDao_Impl.directoryOrderToString(ElementDao_Impl.this, _tmpPayloadData.getOrderBy()));
                stmt.t(38, ElementDao_Impl.filterTypeToString(ElementDao_Impl.this, _tmpPayloadData.getFilterBy()));
                stmt.t(39, _tmpPayloadData.getFilterPlaceholder());
                stmt.t(40, _tmpPayloadData.getPageId());
                stmt.t(41, _tmpPayloadData.getPopupId());
                stmt.t(42, _tmpPayloadData.getHeaderDescription());
                stmt.t(43, _tmpPayloadData.getSubmittedFormFilterId());
                stmt.t(44, _tmpPayloadData.getPlaylistId());
                final String _tmp_1 = ElementDao_Impl.anyTypeConverterOf(ElementDao_Impl.this)
                    .listToString(_tmpPayloadData.getRoleAdminIds());
                if (_tmp_1 == null) {
                  stmt.E(45);
                } else {
                  stmt.t(45, _tmp_1);
                }
                stmt.t(46, _tmpPayloadData.getFlowchartId());
                stmt.t(47, ElementDao_Impl.webRenderTypeToString(ElementDao_Impl.this, _tmpPayloadData.getWebRenderType()));
              } else {
                stmt.E(22);
                stmt.E(23);
                stmt.E(24);
                stmt.E(25);
                stmt.E(26);
                stmt.E(27);
                stmt.E(28);
                stmt.E(29);
                stmt.E(30);
                stmt.E(31);
                stmt.E(32);
                stmt.E(33);
                stmt.E(34);
                stmt.E(35);
                stmt.E(36);
                stmt.E(37);
                stmt.E(38);
                stmt.E(39);
                stmt.E(40);
                stmt.E(41);
                stmt.E(42);
                stmt.E(43);
                stmt.E(44);
                stmt.E(45);
                stmt.E(46);
                stmt.E(47);
              }
            } else {
              stmt.E(21);
              stmt.E(22);
              stmt.E(23);
              stmt.E(24);
              stmt.E(25);
              stmt.E(26);
              stmt.E(27);
              stmt.E(28);
              stmt.E(29);
              stmt.E(30);
              stmt.E(31);
              stmt.E(32);
              stmt.E(33);
              stmt.E(34);
              stmt.E(35);
              stmt.E(36);
              stmt.E(37);
              stmt.E(38);
              stmt.E(39);
              stmt.E(40);
              stmt.E(41);
              stmt.E(42);
              stmt.E(43);
              stmt.E(44);
              stmt.E(45);
              stmt.E(46);
              stmt.E(47);
            }
          } else {
            stmt.E(16);
            stmt.E(17);
            stmt.E(18);
            stmt.E(19);
            stmt.E(20);
            stmt.E(21);
            stmt.E(22);
            stmt.E(23);
            stmt.E(24);
            stmt.E(25);
            stmt.E(26);
            stmt.E(27);
            stmt.E(28);
            stmt.E(29);
            stmt.E(30);
            stmt.E(31);
            stmt.E(32);
            stmt.E(33);
            stmt.E(34);
            stmt.E(35);
            stmt.E(36);
            stmt.E(37);
            stmt.E(38);
            stmt.E(39);
            stmt.E(40);
            stmt.E(41);
            stmt.E(42);
            stmt.E(43);
            stmt.E(44);
            stmt.E(45);
            stmt.E(46);
            stmt.E(47);
          }
        } else {
          stmt.E(15);
          stmt.E(16);
          stmt.E(17);
          stmt.E(18);
          stmt.E(19);
          stmt.E(20);
          stmt.E(21);
          stmt.E(22);
          stmt.E(23);
          stmt.E(24);
          stmt.E(25);
          stmt.E(26);
          stmt.E(27);
          stmt.E(28);
          stmt.E(29);
          stmt.E(30);
          stmt.E(31);
          stmt.E(32);
          stmt.E(33);
          stmt.E(34);
          stmt.E(35);
          stmt.E(36);
          stmt.E(37);
          stmt.E(38);
          stmt.E(39);
          stmt.E(40);
          stmt.E(41);
          stmt.E(42);
          stmt.E(43);
          stmt.E(44);
          stmt.E(45);
          stmt.E(46);
          stmt.E(47);
        }
        final ValidationEntity _tmpValidation = value.getValidation();
        if (_tmpValidation != null) {
          final int _tmp_2 = _tmpValidation.getRequired() ? 1 : 0;
          stmt.N(_tmp_2, 48);
          stmt.t(49, ValidationTypeConverter.from(_tmpValidation.getType()));
          final ValidationExtrasEntity _tmpExtras = _tmpValidation.getExtras();
          if (_tmpExtras != null) {
            if (_tmpExtras.getType() == null) {
              stmt.E(50);
            } else {
              stmt.t(50, ElementDao_Impl.constraintTypeToString(ElementDao_Impl.this, _tmpExtras.getType()));
            }
            if (_tmpExtras.getPeriod() == null) {
              stmt.E(51);
            } else {
              stmt.t(51, ElementDao_Impl.constraintPeriodToString(ElementDao_Impl.this, _tmpExtras.getPeriod()));
            }
            final DateConstraintsEntity _tmpDateConstraint = _tmpExtras.getDateConstraint();
            if (_tmpDateConstraint != null) {
              if (_tmpDateConstraint.getType() == null) {
                stmt.E(52);
              } else {
                stmt.t(52, ElementDao_Impl.constraintTypeToString(ElementDao_Impl.this, _tmpDateConstraint.getType()));
              }
              if (_tmpDateConstraint.getPeriod() == null) {
                stmt.E(53);
              } else {
                stmt.t(53, ElementDao_Impl.constraintPeriodToString(ElementDao_Impl.this, _tmpDateConstraint.getPeriod()));
              }
            } else {
              stmt.E(52);
              stmt.E(53);
            }
          } else {
            stmt.E(50);
            stmt.E(51);
            stmt.E(52);
            stmt.E(53);
          }
        } else {
          stmt.E(48);
          stmt.E(49);
          stmt.E(50);
          stmt.E(51);
          stmt.E(52);
          stmt.E(53);
        }
        final DividerEntity _tmpDivider = value.getDivider();
        if (_tmpDivider != null) {
          final int _tmp_3 = _tmpDivider.isVisible() ? 1 : 0;
          stmt.N(_tmp_3, 54);
          stmt.t(55, _tmpDivider.getColor());
        } else {
          stmt.E(54);
          stmt.E(55);
        }
        final AcknowledgementEntity _tmpAcknowledgement = value.getAcknowledgement();
        if (_tmpAcknowledgement != null) {
          if (_tmpAcknowledgement.getEmailKey() == null) {
            stmt.E(56);
          } else {
            stmt.t(56, _tmpAcknowledgement.getEmailKey());
          }
          stmt.t(57, _tmpAcknowledgement.getMessage());
          if (_tmpAcknowledgement.getConsentKey() == null) {
            stmt.E(58);
          } else {
            stmt.t(58, _tmpAcknowledgement.getConsentKey());
          }
        } else {
          stmt.E(56);
          stmt.E(57);
          stmt.E(58);
        }
        final FormSubmissionMetaDataEntity _tmpFormSubmissionMetaData = value.getFormSubmissionMetaData();
        if (_tmpFormSubmissionMetaData != null) {
          stmt.t(59, _tmpFormSubmissionMetaData.getKey());
          stmt.t(60, ElementTypeConverter.from(_tmpFormSubmissionMetaData.getType()));
          final FormSubmissionNavigationEntity _tmpNavigation = _tmpFormSubmissionMetaData.getNavigation();
          stmt.t(61, _tmpNavigation.getId());
          stmt.t(62, ElementDao_Impl.formNavigationTypeToString(ElementDao_Impl.this, _tmpNavigation.getType()));
        } else {
          stmt.E(59);
          stmt.E(60);
          stmt.E(61);
          stmt.E(62);
        }
        // This is the WHERE placeholder. It is the only position outside the shared 1 to 62
        // layout.
        stmt.t(63, value.getId());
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

}
