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
import com.zalmeno.ss.core.elements.entities.ElementWithOptionsCrossRef;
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
 * Reads element rows together with their nested action, validation, divider, acknowledgement and
 * form submission parts, plus their option rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElementDao_Impl implements ElementDao {
  // Used only to turn the stored role admin ids column into a list of strings.
  private final BoardTypeConverter __boardTypeConverter = new BoardTypeConverter();
  private final RoomDatabase __db;

  @Override
  public ElementWithOptionsCrossRef getElementsWithOptionDataElementsSync(String elementId) {
    try {
      final String _sql = "SELECT * from elements WHERE id = ?";
      // One bind slot, matching the single "?" in the query. The statement is released in the
      // inner finally.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(1, _sql);
      int _argIndex = 1;
      _statement.bindString(_argIndex, elementId);
      // Checked before beginTransaction, because this method blocks while it holds the
      // transaction.
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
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
}
