/*
 * Stores and reloads cached organisation data in four SQLite tables through Room: one nested
 * organisation record flattened into seventy columns, a flat list of organisations, a single
 * timestamp row and one row of serialized payload lists. Each write is a suspending call that runs
 * inside its own transaction through a statement adapter built once in the constructor. Each read
 * runs a SELECT * query and rebuilds the objects column by column. Converter instances held as
 * fields turn lists into strings on the way in and back into typed lists on the way out. The
 * column order in every INSERT string must match its bind indices, and the column names looked up
 * on read must match the table schema.
 */
package com.zalmeno.ss.framework.datasource.cache.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.zalmeno.ss.framework.datasource.cache.model.organisation.BackgroundCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ComponentStyleCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.CourseGroupCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.GroupCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.InterfaceCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.InterfaceStylingCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.LayOutPayLoadCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.LogoUrlsCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationDetailsCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationListCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationTimeStampCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ParentCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.PayloadDataCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.RoleCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.SectionCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.SubMenuCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.SurveyCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.TextCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ThemeCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.TimeStampCache;
import com.zalmeno.ss.framework.datasource.cache.util.AnyTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.CourseGroupTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.GroupTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.LayoutPayloadTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.RoleListTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.SectionTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.SubMenuTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.SurveyTypeConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Implements OrganisationDao by pairing each DAO method with either a statement adapter built in
 * the constructor or a query assembled per call. All work goes through the RoomDatabase passed in.
 * No state is kept between calls apart from the adapters and the converter instances.
 */
public final class OrganisationDao_Impl implements OrganisationDao {
  /**
   * Database that every adapter is bound to and that every transaction and query runs against; it
   * must own the organisation, organisation_list, organisation_timestamp and payloads tables named
   * in the SQL below.
   */
  private final RoomDatabase __db;

  /**
   * Writes one OrganisationCacheEntity as a single row of the organisation table, flattening all
   * of its nested objects into columns.
   */
  private final EntityInsertionAdapter<OrganisationCacheEntity> __insertionAdapterOfOrganisationCacheEntity;

  /**
   * Serializes every list column on the write side: children, groups, layoutPayloads, roles,
   * subMenus, courseGroups and the four payload lists. On the read side it restores only children,
   * as a List of Object.
   */
  private final AnyTypeConverter __anyTypeConverter = new AnyTypeConverter();

  /**
   * Converts survey lists in both directions, for organisation_surveys and for the payloads
   * surveys column. Its string output is passed straight to bindString, so these columns have no
   * NULL branch when written.
   */
  private final SurveyTypeConverter __surveyTypeConverter = new SurveyTypeConverter();

  /**
   * Converts the sections list of the embedded layout payload; the same instance is used for
   * sections on both write and read.
   */
  private final SectionTypeConverter __sectionTypeConverter = new SectionTypeConverter();

  /**
   * Used only when reading, to turn the groups column back into a List of GroupCache.
   */
  private final GroupTypeConverter __groupTypeConverter = new GroupTypeConverter();

  /**
   * Used only when reading, to turn layoutPayloads text in the organisation table and
   * layOutPayLoads text in the payloads table back into lists of LayOutPayLoadCacheEntity.
   */
  private final LayoutPayloadTypeConverter __layoutPayloadTypeConverter = new LayoutPayloadTypeConverter();

  /**
   * Read-side converter for the roles column of both the organisation and payloads tables.
   */
  private final RoleListTypeConverter __roleListTypeConverter = new RoleListTypeConverter();

  /**
   * Read-side converter for the subMenus column of both the organisation and payloads tables.
   */
  private final SubMenuTypeConverter __subMenuTypeConverter = new SubMenuTypeConverter();

  /**
   * Read-side converter for courseGroups in both tables; when it returns null, the read is aborted
   * with IllegalStateException.
   */
  private final CourseGroupTypeConverter __courseGroupTypeConverter = new CourseGroupTypeConverter();

  /**
   * Writes organisation_list rows; every column except primaryKey may be stored as NULL.
   */
  private final EntityInsertionAdapter<OrganisationListCacheEntity> __insertionAdapterOfOrganisationListCacheEntity;

  /**
   * Writes the organisation_timestamp row: a key plus one integer time value.
   */
  private final EntityInsertionAdapter<OrganisationTimeStampCacheEntity> __insertionAdapterOfOrganisationTimeStampCacheEntity;

  /**
   * Writes the payloads row, whose five list fields are each stored as one converted string.
   */
  private final EntityInsertionAdapter<PayloadDataCacheEntity> __insertionAdapterOfPayloadDataCacheEntity;

  /**
   * Deletes an organisation row matched only by primaryKey; no other field of the entity passed in
   * has any effect.
   */
  private final EntityDeletionOrUpdateAdapter<OrganisationCacheEntity> __deletionAdapterOfOrganisationCacheEntity;

  /**
   * Builds every statement adapter once, so each later write reuses the same SQL text. Java runs
   * field initialisers before the constructor body, so the converter fields already exist when
   * these anonymous bind methods are created and later called.
   */
  public OrganisationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps OrganisationCacheEntity onto the organisation table; the parent, details, layout
    // payload, theme and styling objects are all flattened into one row.
    this.__insertionAdapterOfOrganisationCacheEntity = new EntityInsertionAdapter<OrganisationCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE resolves a clash on the table's key by removing the old row and
        // inserting the new one, so caching the same organisation again leaves one row. The
        // seventy placeholders line up one to one with the seventy listed columns, so adding a
        // column means extending the column list, the placeholders and the bind indices together.
        return "INSERT OR REPLACE INTO `organisation` (`primaryKey`,`children`,`lastUpdated`,`parentCode`,`parentId`,`parentImageUrl`,`parentName`,`_attachments`,`_etag`,`_rid`,`_self`,`_ts`,`allowOnboarding`,`calendar_url`,`terms_url`,`certificate_from`,`code`,`groups`,`id`,`isPublic`,`layoutPayloads`,`name`,`news_url`,`organisation_surveys`,`parent_id`,`roles`,`schema`,`url`,`subMenus`,`courseGroups`,`sections`,`roleId`,`logoImageUrl`,`headerImageUrl`,`isGradient`,`backgroundPrimaryColor`,`backgroundSecondaryColor`,`accentColor`,`primaryColor`,`secondaryColor`,`textPrimaryColor`,`textSecondaryColor`,`toolbarColor`,`headerColor`,`carousel_corner_radius`,`carousel_inner_corner_radius`,`mini_carousel_corner_radius`,`mini_carousel_inner_corner_radius`,`list_corner_radius`,`list_inner_corner_radius`,`grid_corner_radius`,`grid_inner_corner_radius`,`slate_corner_radius`,`slate_inner_corner_radius`,`card_corner_radius`,`card_inner_corner_radius`,`button_corner_radius`,`button_inner_corner_radius`,`tag_corner_radius`,`tag_inner_corner_radius`,`search_bar_corner_radius`,`search_bar_inner_corner_radius`,`popup_corner_radius`,`popup_inner_corner_radius`,`menu_corner_radius`,`menu_inner_corner_radius`,`text_box_corner_radius`,`text_box_inner_corner_radius`,`text_field_corner_radius`,`text_field_inner_corner_radius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds values by position from 1 to 70, in exactly the order of the column list above; a
      // shifted index would silently store a value in the wrong column rather than fail.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrganisationCacheEntity value) {
        // primaryKey is filled from the entity's id getter, the same getter the delete adapter
        // binds, so the insert and the delete refer to the same row. It has no null check, so the
        // id must be set.
        stmt.bindString(1, value.getId());
        final String _tmp;
        // When the converter returns null, the column is stored as SQL NULL rather than failing;
        // the same pattern repeats for every list written with the any-type converter.
        _tmp = __anyTypeConverter.listToString(value.getChildren());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindString(3, value.getLastUpdated());
        // Columns 4 to 7 hold the embedded parent. The parent object is dereferenced without a
        // null check, so it must be present whenever an organisation is inserted.
        final ParentCache _tmpParent = value.getParent();
        stmt.bindString(4, _tmpParent.getCode());
        stmt.bindString(5, _tmpParent.getId());
        stmt.bindString(6, _tmpParent.getImage_url());
        stmt.bindString(7, _tmpParent.getName());
        // Columns 8 to 30 come from the organisation details object, which is likewise
        // dereferenced directly and must not be null.
        final OrganisationDetailsCache _tmpOrganisationCache = value.getOrganisationCache();
        stmt.bindString(8, _tmpOrganisationCache.get_attachments());
        stmt.bindString(9, _tmpOrganisationCache.get_etag());
        stmt.bindString(10, _tmpOrganisationCache.get_rid());
        stmt.bindString(11, _tmpOrganisationCache.get_self());
        // long binding takes the value first, then the column index
        stmt.bindLong(12, _tmpOrganisationCache.get_ts());
        final int _tmp_1;
        // Booleans are stored as integers, true as 1 and false as 0; the read path treats any
        // nonzero value as true.
        _tmp_1 = _tmpOrganisationCache.getAllowOnboarding() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        stmt.bindString(14, _tmpOrganisationCache.getCalendar_url());
        stmt.bindString(15, _tmpOrganisationCache.getTerms_url());
        stmt.bindString(16, _tmpOrganisationCache.getCertificate_from());
        stmt.bindString(17, _tmpOrganisationCache.getCode());
        final String _tmp_2;
        // groups is written with the any-type converter, while get() reads the same column back
        // with the group converter.
        _tmp_2 = __anyTypeConverter.listToString(_tmpOrganisationCache.getGroups());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        // Column 19 holds the details object's own id, which is separate from primaryKey in column
        // 1 and from the parent's id in column 5.
        stmt.bindString(19, _tmpOrganisationCache.getId());
        final int _tmp_3;
        _tmp_3 = _tmpOrganisationCache.isPublic() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __anyTypeConverter.listToString(_tmpOrganisationCache.getLayoutPayloads());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        stmt.bindString(22, _tmpOrganisationCache.getName());
        stmt.bindString(23, _tmpOrganisationCache.getNews_url());
        final String _tmp_5;
        // The survey string goes to bindString without a NULL branch, unlike the neighbouring list
        // columns.
        _tmp_5 = __surveyTypeConverter.listToString(_tmpOrganisationCache.getOrganisation_surveys());
        stmt.bindString(24, _tmp_5);
        stmt.bindString(25, _tmpOrganisationCache.getParent_id());
        final String _tmp_6;
        _tmp_6 = __anyTypeConverter.listToString(_tmpOrganisationCache.getRoles());
        if (_tmp_6 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_6);
        }
        stmt.bindString(27, _tmpOrganisationCache.getSchema());
        stmt.bindString(28, _tmpOrganisationCache.getUrl());
        final String _tmp_7;
        _tmp_7 = __anyTypeConverter.listToString(_tmpOrganisationCache.getSubMenus());
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __anyTypeConverter.listToString(_tmpOrganisationCache.getCourseGroups());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_8);
        }
        // Columns 31 to 34 come from the embedded layout payload and its logo URLs. The payload,
        // the logo object, the theme and the background below are all dereferenced directly, so
        // each must be non-null.
        final LayOutPayLoadCacheEntity _tmpLayoutPayload = _tmpOrganisationCache.getLayoutPayload();
        final String _tmp_9;
        _tmp_9 = __sectionTypeConverter.listToString(_tmpLayoutPayload.getSections());
        stmt.bindString(31, _tmp_9);
        stmt.bindString(32, _tmpLayoutPayload.getRoleId());
        final LogoUrlsCache _tmpLogoUrlsModel = _tmpLayoutPayload.getLogoUrlsModel();
        stmt.bindString(33, _tmpLogoUrlsModel.getLogoImageUrl());
        stmt.bindString(34, _tmpLogoUrlsModel.getHeaderImageUrl());
        // Columns 35 to 44 flatten the theme: the background gradient flag and its two colours,
        // then three interface colours, then four text colours.
        final ThemeCache _tmpTheme = _tmpLayoutPayload.getTheme();
        final BackgroundCache _tmpBackground = _tmpTheme.getBackground();
        final int _tmp_10;
        _tmp_10 = _tmpBackground.isGradient() ? 1 : 0;
        stmt.bindLong(35, _tmp_10);
        // The background's main colour is stored in backgroundPrimaryColor, and get() reads that
        // column back into the same constructor slot.
        stmt.bindString(36, _tmpBackground.getMainColor());
        stmt.bindString(37, _tmpBackground.getSecondaryColor());
        final InterfaceCache _tmpMainColours = _tmpTheme.getMainColours();
        stmt.bindString(38, _tmpMainColours.getAccentColor());
        stmt.bindString(39, _tmpMainColours.getPrimaryColor());
        stmt.bindString(40, _tmpMainColours.getSecondaryColor());
        final TextCache _tmpText = _tmpTheme.getText();
        stmt.bindString(41, _tmpText.getPrimaryColor());
        stmt.bindString(42, _tmpText.getSecondaryColor());
        stmt.bindString(43, _tmpText.getToolbarColor());
        stmt.bindString(44, _tmpText.getHeaderColor());
        // The styling object is the only nested part checked for null. When it is present, its
        // thirteen component styles fill columns 45 to 70 in pairs, outer radius first and inner
        // radius second.
        final InterfaceStylingCache _tmpInterfaceStyling = _tmpTheme.getInterfaceStyling();
        if (_tmpInterfaceStyling != null) {
          final ComponentStyleCache _tmpCarousel = _tmpInterfaceStyling.getCarousel();
          // Each Integer radius is unboxed and widened to long by bindLong, and a null radius is
          // stored as SQL NULL. For example, a carousel with corner radius 12 and no inner radius
          // stores 12 in column 45 and NULL in column 46.
          if (_tmpCarousel.getCornerRadius() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindLong(45, _tmpCarousel.getCornerRadius());
          }
          if (_tmpCarousel.getInnerCornerRadius() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindLong(46, _tmpCarousel.getInnerCornerRadius());
          }
          // The component objects themselves are dereferenced without a check, so a non-null
          // styling object must carry all thirteen components.
          final ComponentStyleCache _tmpMiniCarousel = _tmpInterfaceStyling.getMiniCarousel();
          if (_tmpMiniCarousel.getCornerRadius() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindLong(47, _tmpMiniCarousel.getCornerRadius());
          }
          if (_tmpMiniCarousel.getInnerCornerRadius() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindLong(48, _tmpMiniCarousel.getInnerCornerRadius());
          }
          final ComponentStyleCache _tmpList = _tmpInterfaceStyling.getList();
          if (_tmpList.getCornerRadius() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindLong(49, _tmpList.getCornerRadius());
          }
          if (_tmpList.getInnerCornerRadius() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindLong(50, _tmpList.getInnerCornerRadius());
          }
          final ComponentStyleCache _tmpGrid = _tmpInterfaceStyling.getGrid();
          if (_tmpGrid.getCornerRadius() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindLong(51, _tmpGrid.getCornerRadius());
          }
          if (_tmpGrid.getInnerCornerRadius() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindLong(52, _tmpGrid.getInnerCornerRadius());
          }
          final ComponentStyleCache _tmpSlate = _tmpInterfaceStyling.getSlate();
          if (_tmpSlate.getCornerRadius() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindLong(53, _tmpSlate.getCornerRadius());
          }
          if (_tmpSlate.getInnerCornerRadius() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindLong(54, _tmpSlate.getInnerCornerRadius());
          }
          final ComponentStyleCache _tmpCard = _tmpInterfaceStyling.getCard();
          if (_tmpCard.getCornerRadius() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindLong(55, _tmpCard.getCornerRadius());
          }
          if (_tmpCard.getInnerCornerRadius() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindLong(56, _tmpCard.getInnerCornerRadius());
          }
          final ComponentStyleCache _tmpButton = _tmpInterfaceStyling.getButton();
          if (_tmpButton.getCornerRadius() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindLong(57, _tmpButton.getCornerRadius());
          }
          if (_tmpButton.getInnerCornerRadius() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindLong(58, _tmpButton.getInnerCornerRadius());
          }
          final ComponentStyleCache _tmpTag = _tmpInterfaceStyling.getTag();
          if (_tmpTag.getCornerRadius() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindLong(59, _tmpTag.getCornerRadius());
          }
          if (_tmpTag.getInnerCornerRadius() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindLong(60, _tmpTag.getInnerCornerRadius());
          }
          final ComponentStyleCache _tmpSearchBar = _tmpInterfaceStyling.getSearchBar();
          if (_tmpSearchBar.getCornerRadius() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindLong(61, _tmpSearchBar.getCornerRadius());
          }
          if (_tmpSearchBar.getInnerCornerRadius() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindLong(62, _tmpSearchBar.getInnerCornerRadius());
          }
          final ComponentStyleCache _tmpPopup = _tmpInterfaceStyling.getPopup();
          if (_tmpPopup.getCornerRadius() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindLong(63, _tmpPopup.getCornerRadius());
          }
          if (_tmpPopup.getInnerCornerRadius() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindLong(64, _tmpPopup.getInnerCornerRadius());
          }
          final ComponentStyleCache _tmpMenu = _tmpInterfaceStyling.getMenu();
          if (_tmpMenu.getCornerRadius() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindLong(65, _tmpMenu.getCornerRadius());
          }
          if (_tmpMenu.getInnerCornerRadius() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindLong(66, _tmpMenu.getInnerCornerRadius());
          }
          final ComponentStyleCache _tmpTextBox = _tmpInterfaceStyling.getTextBox();
          if (_tmpTextBox.getCornerRadius() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindLong(67, _tmpTextBox.getCornerRadius());
          }
          if (_tmpTextBox.getInnerCornerRadius() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindLong(68, _tmpTextBox.getInnerCornerRadius());
          }
          final ComponentStyleCache _tmpTextField = _tmpInterfaceStyling.getTextField();
          if (_tmpTextField.getCornerRadius() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindLong(69, _tmpTextField.getCornerRadius());
          }
          if (_tmpTextField.getInnerCornerRadius() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindLong(70, _tmpTextField.getInnerCornerRadius());
          }
        } else {
          // Missing styling stores NULL in all 26 radius columns, 45 through 70. On read, a row
          // with all 26 columns NULL gives null styling, so a styling object whose every radius is
          // null also comes back as null after a round trip.
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
        }
      }
    };
    // Maps OrganisationListCacheEntity onto organisation_list; unlike the organisation adapter,
    // each optional string is checked and stored as NULL when absent.
    this.__insertionAdapterOfOrganisationListCacheEntity = new EntityInsertionAdapter<OrganisationListCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // Five columns take five placeholders. Because of REPLACE, a list holding two entries that
        // clash on the table's key keeps only the entry inserted later.
        return "INSERT OR REPLACE INTO `organisation_list` (`primaryKey`,`code`,`image_url`,`name`,`parentId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganisationListCacheEntity value) {
        // The id getter fills primaryKey without a null check, so every list entry must have an
        // id.
        stmt.bindString(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_url());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentId());
        }
      }
    };
    // Stores one timestamp entity as its key plus the utc value taken from its nested timestamp
    // object.
    this.__insertionAdapterOfOrganisationTimeStampCacheEntity = new EntityInsertionAdapter<OrganisationTimeStampCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `organisation_timestamp` (`primaryKey`,`utc`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganisationTimeStampCacheEntity value) {
        stmt.bindString(1, value.getId());
        final TimeStampCache _tmpTimestamp = value.getTimestamp();
        // utc is written with bindLong; getTimestamp reads it back with getInt.
        stmt.bindLong(2, _tmpTimestamp.getUtc());
      }
    };
    // Maps PayloadDataCacheEntity onto the payloads table, storing each of its five lists as one
    // converted string.
    this.__insertionAdapterOfPayloadDataCacheEntity = new EntityInsertionAdapter<PayloadDataCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payloads` (`primaryKey`,`layOutPayLoads`,`courseGroups`,`roles`,`subMenus`,`surveys`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayloadDataCacheEntity value) {
        // The key comes from getPrimaryKey here, whereas the other entities fill their primaryKey
        // column from getId.
        stmt.bindString(1, value.getPrimaryKey());
        final String _tmp;
        // Of the five list columns, the four written with the any-type converter get a NULL
        // branch; only surveys in column 6 goes straight to bindString.
        _tmp = __anyTypeConverter.listToString(value.getLayOutPayLoads());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __anyTypeConverter.listToString(value.getCourseGroups());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __anyTypeConverter.listToString(value.getRoles());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __anyTypeConverter.listToString(value.getSubMenus());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __surveyTypeConverter.listToString(value.getSurveys());
        stmt.bindString(6, _tmp_4);
      }
    };
    // Binds only the key; Room runs this DELETE once for each entity handed to handle.
    this.__deletionAdapterOfOrganisationCacheEntity = new EntityDeletionOrUpdateAdapter<OrganisationCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // Deleting a primaryKey that has no row is not an error; the statement simply affects zero
        // rows.
        return "DELETE FROM `organisation` WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganisationCacheEntity value) {
        // Uses the same id getter as column 1 of the insert, so an entity returned by get()
        // deletes the row it was read from.
        stmt.bindString(1, value.getId());
      }
    };
  }

  /**
   * Suspends until the insert finishes. Passing true to CoroutinesRoom.execute marks the work as
   * transactional, and the Long row id reaches the caller through the continuation.
   */
  @Override
  public Object insert(final OrganisationCacheEntity organisationCache,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        // The begin, mark-successful, end sequence commits only if the insert returns normally. If
        // binding or inserting throws, setTransactionSuccessful is skipped, endTransaction in the
        // finally block rolls back, and the exception propagates to the caller.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the row id SQLite assigns to the inserted row, or -1 when no
          // row was inserted.
          long _result = __insertionAdapterOfOrganisationCacheEntity.insertAndReturnId(organisationCache);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction, so either every entry is stored or, after any
   * failure, none is.
   */
  @Override
  public Object insertList(final List<OrganisationListCacheEntity> organisationCache,
      Continuation<? super long[]> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() {
        __db.beginTransaction();
        try {
          // The returned array holds one row id per entry, in input order; an empty list gives an
          // empty array and an empty committed transaction.
          long[] _result = __insertionAdapterOfOrganisationListCacheEntity.insertAndReturnIdsArray(organisationCache);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Uses the same transaction pattern as insert, for the single timestamp row, and resumes the
   * caller with its row id.
   */
  @Override
  public Object insertOrganisationTimeStamp(
      final OrganisationTimeStampCacheEntity organisationTimeStampCacheEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfOrganisationTimeStampCacheEntity.insertAndReturnId(organisationTimeStampCacheEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Uses the same transaction pattern for the payloads row and resumes the caller with the
   * inserted row id.
   */
  @Override
  public Object insertPayloadData(final PayloadDataCacheEntity payloadDataCacheEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPayloadDataCacheEntity.insertAndReturnId(payloadDataCacheEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the matching organisation row inside a transaction and resumes the caller with Unit,
   * because the count of deleted rows returned by handle is not passed on.
   */
  @Override
  public Object deleteOrganisation(final OrganisationCacheEntity organisationCache,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOrganisationCacheEntity.handle(organisationCache);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads one organisation and rebuilds its whole nested object graph from a single row; it
   * resolves to null when the table is empty.
   */
  @Override
  public Object get(Continuation<? super OrganisationCacheEntity> continuation) {
    // The query has no WHERE or ORDER BY. If the table holds several rows, only the first row the
    // cursor yields is used, and SQL does not promise which row that is.
    final String _sql = "SELECT * FROM organisation";
    // Acquires a pooled query with zero bind arguments. It is released in the finally block after
    // the cursor closes, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs outside a transaction; a fresh CancellationSignal is created for
    // each call and handed to CoroutinesRoom.execute together with the query callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrganisationCacheEntity>() {
      @Override
      public OrganisationCacheEntity call() {
        // The false argument asks DBUtil not to copy the cursor into memory first, so rows are
        // read straight from the query cursor, which the finally block must close.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name once, before any row is read.
          // getColumnIndexOrThrow fails if a name is missing, so renaming a schema column without
          // updating these strings breaks the read immediately.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          // The parent fields live in prefixed columns, so parentCode and code, parentId and id,
          // parentName and name are distinct. The indices with the _1 suffix belong to the
          // unprefixed details columns.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCode");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "parentImageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentName");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "_attachments");
          final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "_etag");
          final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "_rid");
          final int _cursorIndexOfSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "_self");
          final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "_ts");
          final int _cursorIndexOfAllowOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOnboarding");
          final int _cursorIndexOfCalendarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_url");
          final int _cursorIndexOfTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_url");
          final int _cursorIndexOfCertificateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate_from");
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfLayoutPayloads = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutPayloads");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNewsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "news_url");
          final int _cursorIndexOfOrganisationSurveys = CursorUtil.getColumnIndexOrThrow(_cursor, "organisation_surveys");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSubMenus = CursorUtil.getColumnIndexOrThrow(_cursor, "subMenus");
          final int _cursorIndexOfCourseGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "courseGroups");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfLogoImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageUrl");
          final int _cursorIndexOfHeaderImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImageUrl");
          final int _cursorIndexOfIsGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradient");
          final int _cursorIndexOfBackgroundPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPrimaryColor");
          final int _cursorIndexOfBackgroundSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundSecondaryColor");
          final int _cursorIndexOfAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "accentColor");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
          final int _cursorIndexOfTextPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textPrimaryColor");
          final int _cursorIndexOfTextSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textSecondaryColor");
          final int _cursorIndexOfToolbarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "toolbarColor");
          final int _cursorIndexOfHeaderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headerColor");
          // The thirteen radius pairs follow the same component order as the insert binds:
          // carousel is the pair without a suffix, then suffixes _1 to _12 cover mini carousel,
          // list, grid, slate, card, button, tag, search bar, popup, menu, text box and text
          // field.
          final int _cursorIndexOfCornerRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_corner_radius");
          final int _cursorIndexOfInnerCornerRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "carousel_inner_corner_radius");
          final int _cursorIndexOfCornerRadius_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mini_carousel_corner_radius");
          final int _cursorIndexOfInnerCornerRadius_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mini_carousel_inner_corner_radius");
          final int _cursorIndexOfCornerRadius_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "list_corner_radius");
          final int _cursorIndexOfInnerCornerRadius_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "list_inner_corner_radius");
          final int _cursorIndexOfCornerRadius_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "grid_corner_radius");
          final int _cursorIndexOfInnerCornerRadius_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "grid_inner_corner_radius");
          final int _cursorIndexOfCornerRadius_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "slate_corner_radius");
          final int _cursorIndexOfInnerCornerRadius_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "slate_inner_corner_radius");
          final int _cursorIndexOfCornerRadius_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "card_corner_radius");
          final int _cursorIndexOfInnerCornerRadius_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "card_inner_corner_radius");
          final int _cursorIndexOfCornerRadius_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "button_corner_radius");
          final int _cursorIndexOfInnerCornerRadius_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "button_inner_corner_radius");
          final int _cursorIndexOfCornerRadius_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_corner_radius");
          final int _cursorIndexOfInnerCornerRadius_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_inner_corner_radius");
          final int _cursorIndexOfCornerRadius_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "search_bar_corner_radius");
          final int _cursorIndexOfInnerCornerRadius_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "search_bar_inner_corner_radius");
          final int _cursorIndexOfCornerRadius_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "popup_corner_radius");
          final int _cursorIndexOfInnerCornerRadius_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "popup_inner_corner_radius");
          final int _cursorIndexOfCornerRadius_10 = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_corner_radius");
          final int _cursorIndexOfInnerCornerRadius_10 = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_inner_corner_radius");
          final int _cursorIndexOfCornerRadius_11 = CursorUtil.getColumnIndexOrThrow(_cursor, "text_box_corner_radius");
          final int _cursorIndexOfInnerCornerRadius_11 = CursorUtil.getColumnIndexOrThrow(_cursor, "text_box_inner_corner_radius");
          final int _cursorIndexOfCornerRadius_12 = CursorUtil.getColumnIndexOrThrow(_cursor, "text_field_corner_radius");
          final int _cursorIndexOfInnerCornerRadius_12 = CursorUtil.getColumnIndexOrThrow(_cursor, "text_field_inner_corner_radius");
          final OrganisationCacheEntity _result;
          // moveToFirst returns false on an empty result, and that is the only way get() produces
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfPrimaryKey);
            final String _tmp;
            // Nullable text columns are checked with isNull first, so a NULL column reaches the
            // converter explicitly as null.
            if (_cursor.isNull(_cursorIndexOfChildren)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildren);
            }
            final List<Object> _tmpChildren;
            _tmpChildren = __anyTypeConverter.stringToList(_tmp);
            final String _tmpLastUpdated;
            // Plain string columns such as this one are read with getString directly, without an
            // isNull check.
            _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            // Rebuilds the parent from the four prefixed columns, in code, id, image URL and name
            // order.
            final ParentCache _tmpParent = new ParentCache(_tmpCode,_tmpId_1,_tmpImageUrl,_tmpName);
            final String _tmpAttachments;
            _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
            final String _tmpEtag;
            _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
            final String _tmpRid;
            _tmpRid = _cursor.getString(_cursorIndexOfRid);
            final String _tmpSelf;
            _tmpSelf = _cursor.getString(_cursorIndexOfSelf);
            final int _tmpTs;
            _tmpTs = _cursor.getInt(_cursorIndexOfTs);
            final boolean _tmpAllowOnboarding;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllowOnboarding);
            // Any nonzero stored value becomes true: for example, 1 gives true and 0 gives false.
            _tmpAllowOnboarding = _tmp_1 != 0;
            final String _tmpCalendarUrl;
            _tmpCalendarUrl = _cursor.getString(_cursorIndexOfCalendarUrl);
            final String _tmpTermsUrl;
            _tmpTermsUrl = _cursor.getString(_cursorIndexOfTermsUrl);
            final String _tmpCertificateFrom;
            _tmpCertificateFrom = _cursor.getString(_cursorIndexOfCertificateFrom);
            final String _tmpCode_1;
            _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGroups)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGroups);
            }
            final List<GroupCache> _tmpGroups;
            // groups is rebuilt by the group converter into a List of GroupCache.
            _tmpGroups = __groupTypeConverter.stringToList(_tmp_2);
            final String _tmpId_2;
            _tmpId_2 = _cursor.getString(_cursorIndexOfId_1);
            final boolean _tmpIsPublic;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_3 != 0;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLayoutPayloads)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLayoutPayloads);
            }
            final List<LayOutPayLoadCacheEntity> _tmpLayoutPayloads;
            _tmpLayoutPayloads = __layoutPayloadTypeConverter.stringToList(_tmp_4);
            // A null list here stops the read with IllegalStateException instead of building an
            // entity with a required list missing. The cursor and the pooled statement are still
            // released by the finally block.
            if (_tmpLayoutPayloads == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.zalmeno.ss.framework.datasource.cache.model.organisation.LayOutPayLoadCacheEntity>', but it was NULL.");
            }
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            final String _tmpNewsUrl;
            _tmpNewsUrl = _cursor.getString(_cursorIndexOfNewsUrl);
            final String _tmp_5;
            // organisation_surveys is read with no isNull check and passed straight to the survey
            // converter.
            _tmp_5 = _cursor.getString(_cursorIndexOfOrganisationSurveys);
            final List<SurveyCache> _tmpOrganisationSurveys;
            _tmpOrganisationSurveys = __surveyTypeConverter.stringToList(_tmp_5);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRoles);
            }
            final List<RoleCache> _tmpRoles;
            _tmpRoles = __roleListTypeConverter.stringToList(_tmp_6);
            final String _tmpSchema;
            _tmpSchema = _cursor.getString(_cursorIndexOfSchema);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSubMenus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSubMenus);
            }
            final List<SubMenuCache> _tmpSubMenus;
            _tmpSubMenus = __subMenuTypeConverter.stringToList(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCourseGroups)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCourseGroups);
            }
            final List<CourseGroupCache> _tmpCourseGroups;
            _tmpCourseGroups = __courseGroupTypeConverter.stringToList(_tmp_8);
            // Course groups have the same non-null requirement as layoutPayloads: a null list
            // aborts the whole read.
            if (_tmpCourseGroups == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.zalmeno.ss.framework.datasource.cache.model.organisation.CourseGroupCache>', but it was NULL.");
            }
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfSections);
            final List<SectionCache> _tmpSections;
            // Sections, role id and the logo URLs feed the layout payload built further down,
            // together with the theme.
            _tmpSections = __sectionTypeConverter.stringToList(_tmp_9);
            final String _tmpRoleId;
            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
            final String _tmpLogoImageUrl;
            _tmpLogoImageUrl = _cursor.getString(_cursorIndexOfLogoImageUrl);
            final String _tmpHeaderImageUrl;
            _tmpHeaderImageUrl = _cursor.getString(_cursorIndexOfHeaderImageUrl);
            final LogoUrlsCache _tmpLogoUrlsModel = new LogoUrlsCache(_tmpLogoImageUrl,_tmpHeaderImageUrl);
            final boolean _tmpIsGradient;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsGradient);
            _tmpIsGradient = _tmp_10 != 0;
            final String _tmpMainColor;
            _tmpMainColor = _cursor.getString(_cursorIndexOfBackgroundPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfBackgroundSecondaryColor);
            // The colour objects are rebuilt in the same order they were bound: background
            // (gradient flag, main, secondary), interface colours (accent, primary, secondary) and
            // text colours (primary, secondary, toolbar, header).
            final BackgroundCache _tmpBackground = new BackgroundCache(_tmpIsGradient,_tmpMainColor,_tmpSecondaryColor);
            final String _tmpAccentColor;
            _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColor);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            final String _tmpSecondaryColor_1;
            _tmpSecondaryColor_1 = _cursor.getString(_cursorIndexOfSecondaryColor);
            final InterfaceCache _tmpMainColours = new InterfaceCache(_tmpAccentColor,_tmpPrimaryColor,_tmpSecondaryColor_1);
            final String _tmpPrimaryColor_1;
            _tmpPrimaryColor_1 = _cursor.getString(_cursorIndexOfTextPrimaryColor);
            final String _tmpSecondaryColor_2;
            _tmpSecondaryColor_2 = _cursor.getString(_cursorIndexOfTextSecondaryColor);
            final String _tmpToolbarColor;
            _tmpToolbarColor = _cursor.getString(_cursorIndexOfToolbarColor);
            final String _tmpHeaderColor;
            _tmpHeaderColor = _cursor.getString(_cursorIndexOfHeaderColor);
            final TextCache _tmpText = new TextCache(_tmpPrimaryColor_1,_tmpSecondaryColor_2,_tmpToolbarColor,_tmpHeaderColor);
            final InterfaceStylingCache _tmpInterfaceStyling;
            // the styling is only built when at least one radius column holds a value
            if (!(_cursor.isNull(_cursorIndexOfCornerRadius) && _cursor.isNull(_cursorIndexOfInnerCornerRadius) && _cursor.isNull(_cursorIndexOfCornerRadius_1) && _cursor.isNull(_cursorIndexOfInnerCornerRadius_1) && _cursor.isNull(_cursorIndexOfCornerRadius_2) && _cursor.isNull(_cursorIndexOfInnerCornerRadius_2) && _cursor.isNull(_cursorIndexOfCornerRadius_3) && _cursor.isNull(_cursorIndexOfInnerCornerRadius_3) && _cursor.isNull(_cursorIndexOfCornerRadius_4) && _cursor.isNull(_cursorIndexOfInnerCornerRadius_4) && _cursor.isNull(_cursorIndexOfCornerRadius_5) && _cursor.isNull(_cursorIndexOfInnerCornerRadius_5) && _cursor.isNull(_cursorIndexOfCornerRadius_6) && _cursor.isNull(_cursorIndexOfInnerCornerRadius_6) && _cursor.isNull(_cursorIndexOfCornerRadius_7) && _cursor.isNull(_cursorIndexOfInnerCornerRadius_7) && _cursor.isNull(_cursorIndexOfCornerRadius_8) && _cursor.isNull(_cursorIndexOfInnerCornerRadius_8) && _cursor.isNull(_cursorIndexOfCornerRadius_9) && _cursor.isNull(_cursorIndexOfInnerCornerRadius_9) && _cursor.isNull(_cursorIndexOfCornerRadius_10) && _cursor.isNull(_cursorIndexOfInnerCornerRadius_10) && _cursor.isNull(_cursorIndexOfCornerRadius_11) && _cursor.isNull(_cursorIndexOfInnerCornerRadius_11) && _cursor.isNull(_cursorIndexOfCornerRadius_12) && _cursor.isNull(_cursorIndexOfInnerCornerRadius_12))) {
              // Inside the branch each radius is still checked on its own, so a component with
              // only some values set gets null for the rest. For example, if only
              // carousel_corner_radius holds 12, the carousel becomes (12, null) and every other
              // component becomes (null, null).
              final Integer _tmpCornerRadius;
              if (_cursor.isNull(_cursorIndexOfCornerRadius)) {
                _tmpCornerRadius = null;
              } else {
                // getInt returns a primitive that is boxed into the Integer field; values are read
                // as int even though they were written with bindLong.
                _tmpCornerRadius = _cursor.getInt(_cursorIndexOfCornerRadius);
              }
              final Integer _tmpInnerCornerRadius;
              if (_cursor.isNull(_cursorIndexOfInnerCornerRadius)) {
                _tmpInnerCornerRadius = null;
              } else {
                _tmpInnerCornerRadius = _cursor.getInt(_cursorIndexOfInnerCornerRadius);
              }
              final ComponentStyleCache _tmpCarousel = new ComponentStyleCache(_tmpCornerRadius,_tmpInnerCornerRadius);
              final Integer _tmpCornerRadius_1;
              if (_cursor.isNull(_cursorIndexOfCornerRadius_1)) {
                _tmpCornerRadius_1 = null;
              } else {
                _tmpCornerRadius_1 = _cursor.getInt(_cursorIndexOfCornerRadius_1);
              }
              final Integer _tmpInnerCornerRadius_1;
              if (_cursor.isNull(_cursorIndexOfInnerCornerRadius_1)) {
                _tmpInnerCornerRadius_1 = null;
              } else {
                _tmpInnerCornerRadius_1 = _cursor.getInt(_cursorIndexOfInnerCornerRadius_1);
              }
              final ComponentStyleCache _tmpMiniCarousel = new ComponentStyleCache(_tmpCornerRadius_1,_tmpInnerCornerRadius_1);
              final Integer _tmpCornerRadius_2;
              if (_cursor.isNull(_cursorIndexOfCornerRadius_2)) {
                _tmpCornerRadius_2 = null;
              } else {
                _tmpCornerRadius_2 = _cursor.getInt(_cursorIndexOfCornerRadius_2);
              }
              final Integer _tmpInnerCornerRadius_2;
              if (_cursor.isNull(_cursorIndexOfInnerCornerRadius_2)) {
                _tmpInnerCornerRadius_2 = null;
              } else {
                _tmpInnerCornerRadius_2 = _cursor.getInt(_cursorIndexOfInnerCornerRadius_2);
              }
              final ComponentStyleCache _tmpList = new ComponentStyleCache(_tmpCornerRadius_2,_tmpInnerCornerRadius_2);
              final Integer _tmpCornerRadius_3;
              if (_cursor.isNull(_cursorIndexOfCornerRadius_3)) {
                _tmpCornerRadius_3 = null;
              } else {
                _tmpCornerRadius_3 = _cursor.getInt(_cursorIndexOfCornerRadius_3);
              }
              final Integer _tmpInnerCornerRadius_3;
              if (_cursor.isNull(_cursorIndexOfInnerCornerRadius_3)) {
                _tmpInnerCornerRadius_3 = null;
              } else {
                _tmpInnerCornerRadius_3 = _cursor.getInt(_cursorIndexOfInnerCornerRadius_3);
              }
              final ComponentStyleCache _tmpGrid = new ComponentStyleCache(_tmpCornerRadius_3,_tmpInnerCornerRadius_3);
              final Integer _tmpCornerRadius_4;
              if (_cursor.isNull(_cursorIndexOfCornerRadius_4)) {
                _tmpCornerRadius_4 = null;
              } else {
                _tmpCornerRadius_4 = _cursor.getInt(_cursorIndexOfCornerRadius_4);
              }
              final Integer _tmpInnerCornerRadius_4;
              if (_cursor.isNull(_cursorIndexOfInnerCornerRadius_4)) {
                _tmpInnerCornerRadius_4 = null;
              } else {
                _tmpInnerCornerRadius_4 = _cursor.getInt(_cursorIndexOfInnerCornerRadius_4);
              }
              final ComponentStyleCache _tmpSlate = new ComponentStyleCache(_tmpCornerRadius_4,_tmpInnerCornerRadius_4);
              final Integer _tmpCornerRadius_5;
              if (_cursor.isNull(_cursorIndexOfCornerRadius_5)) {
                _tmpCornerRadius_5 = null;
              } else {
                _tmpCornerRadius_5 = _cursor.getInt(_cursorIndexOfCornerRadius_5);
              }
              final Integer _tmpInnerCornerRadius_5;
              if (_cursor.isNull(_cursorIndexOfInnerCornerRadius_5)) {
                _tmpInnerCornerRadius_5 = null;
              } else {
                _tmpInnerCornerRadius_5 = _cursor.getInt(_cursorIndexOfInnerCornerRadius_5);
              }
              final ComponentStyleCache _tmpCard = new ComponentStyleCache(_tmpCornerRadius_5,_tmpInnerCornerRadius_5);
              final Integer _tmpCornerRadius_6;
              if (_cursor.isNull(_cursorIndexOfCornerRadius_6)) {
                _tmpCornerRadius_6 = null;
              } else {
                _tmpCornerRadius_6 = _cursor.getInt(_cursorIndexOfCornerRadius_6);
              }
              final Integer _tmpInnerCornerRadius_6;
              if (_cursor.isNull(_cursorIndexOfInnerCornerRadius_6)) {
                _tmpInnerCornerRadius_6 = null;
              } else {
                _tmpInnerCornerRadius_6 = _cursor.getInt(_cursorIndexOfInnerCornerRadius_6);
              }
              final ComponentStyleCache _tmpButton = new ComponentStyleCache(_tmpCornerRadius_6,_tmpInnerCornerRadius_6);
              final Integer _tmpCornerRadius_7;
              if (_cursor.isNull(_cursorIndexOfCornerRadius_7)) {
                _tmpCornerRadius_7 = null;
              } else {
                _tmpCornerRadius_7 = _cursor.getInt(_cursorIndexOfCornerRadius_7);
              }
              final Integer _tmpInnerCornerRadius_7;
              if (_cursor.isNull(_cursorIndexOfInnerCornerRadius_7)) {
                _tmpInnerCornerRadius_7 = null;
              } else {
                _tmpInnerCornerRadius_7 = _cursor.getInt(_cursorIndexOfInnerCornerRadius_7);
              }
              final ComponentStyleCache _tmpTag = new ComponentStyleCache(_tmpCornerRadius_7,_tmpInnerCornerRadius_7);
              final Integer _tmpCornerRadius_8;
              if (_cursor.isNull(_cursorIndexOfCornerRadius_8)) {
                _tmpCornerRadius_8 = null;
              } else {
                _tmpCornerRadius_8 = _cursor.getInt(_cursorIndexOfCornerRadius_8);
              }
              final Integer _tmpInnerCornerRadius_8;
              if (_cursor.isNull(_cursorIndexOfInnerCornerRadius_8)) {
                _tmpInnerCornerRadius_8 = null;
              } else {
                _tmpInnerCornerRadius_8 = _cursor.getInt(_cursorIndexOfInnerCornerRadius_8);
              }
              final ComponentStyleCache _tmpSearchBar = new ComponentStyleCache(_tmpCornerRadius_8,_tmpInnerCornerRadius_8);
              final Integer _tmpCornerRadius_9;
              if (_cursor.isNull(_cursorIndexOfCornerRadius_9)) {
                _tmpCornerRadius_9 = null;
              } else {
                _tmpCornerRadius_9 = _cursor.getInt(_cursorIndexOfCornerRadius_9);
              }
              final Integer _tmpInnerCornerRadius_9;
              if (_cursor.isNull(_cursorIndexOfInnerCornerRadius_9)) {
                _tmpInnerCornerRadius_9 = null;
              } else {
                _tmpInnerCornerRadius_9 = _cursor.getInt(_cursorIndexOfInnerCornerRadius_9);
              }
              final ComponentStyleCache _tmpPopup = new ComponentStyleCache(_tmpCornerRadius_9,_tmpInnerCornerRadius_9);
              final Integer _tmpCornerRadius_10;
              if (_cursor.isNull(_cursorIndexOfCornerRadius_10)) {
                _tmpCornerRadius_10 = null;
              } else {
                _tmpCornerRadius_10 = _cursor.getInt(_cursorIndexOfCornerRadius_10);
              }
              final Integer _tmpInnerCornerRadius_10;
              if (_cursor.isNull(_cursorIndexOfInnerCornerRadius_10)) {
                _tmpInnerCornerRadius_10 = null;
              } else {
                _tmpInnerCornerRadius_10 = _cursor.getInt(_cursorIndexOfInnerCornerRadius_10);
              }
              final ComponentStyleCache _tmpMenu = new ComponentStyleCache(_tmpCornerRadius_10,_tmpInnerCornerRadius_10);
              final Integer _tmpCornerRadius_11;
              if (_cursor.isNull(_cursorIndexOfCornerRadius_11)) {
                _tmpCornerRadius_11 = null;
              } else {
                _tmpCornerRadius_11 = _cursor.getInt(_cursorIndexOfCornerRadius_11);
              }
              final Integer _tmpInnerCornerRadius_11;
              if (_cursor.isNull(_cursorIndexOfInnerCornerRadius_11)) {
                _tmpInnerCornerRadius_11 = null;
              } else {
                _tmpInnerCornerRadius_11 = _cursor.getInt(_cursorIndexOfInnerCornerRadius_11);
              }
              final ComponentStyleCache _tmpTextBox = new ComponentStyleCache(_tmpCornerRadius_11,_tmpInnerCornerRadius_11);
              final Integer _tmpCornerRadius_12;
              if (_cursor.isNull(_cursorIndexOfCornerRadius_12)) {
                _tmpCornerRadius_12 = null;
              } else {
                _tmpCornerRadius_12 = _cursor.getInt(_cursorIndexOfCornerRadius_12);
              }
              final Integer _tmpInnerCornerRadius_12;
              if (_cursor.isNull(_cursorIndexOfInnerCornerRadius_12)) {
                _tmpInnerCornerRadius_12 = null;
              } else {
                _tmpInnerCornerRadius_12 = _cursor.getInt(_cursorIndexOfInnerCornerRadius_12);
              }
              final ComponentStyleCache _tmpTextField = new ComponentStyleCache(_tmpCornerRadius_12,_tmpInnerCornerRadius_12);
              // The components are passed in the same thirteen-item order in which they were
              // bound.
              _tmpInterfaceStyling = new InterfaceStylingCache(_tmpCarousel,_tmpMiniCarousel,_tmpList,_tmpGrid,_tmpSlate,_tmpCard,_tmpButton,_tmpTag,_tmpSearchBar,_tmpPopup,_tmpMenu,_tmpTextBox,_tmpTextField);
            } else {
              // Null styling is passed on to the theme; it is the only nested object that this
              // method can leave empty.
              _tmpInterfaceStyling = null;
            }
            // The graph is assembled bottom-up: theme first, then layout payload, then details,
            // then the outer entity. Each argument list must match its class's constructor order.
            final ThemeCache _tmpTheme = new ThemeCache(_tmpBackground,_tmpMainColours,_tmpText,_tmpInterfaceStyling);
            final LayOutPayLoadCacheEntity _tmpLayoutPayload = new LayOutPayLoadCacheEntity(_tmpLogoUrlsModel,_tmpTheme,_tmpSections,_tmpRoleId);
            // The details constructor takes the single layout payload before the layoutPayloads
            // list, even though the table stores them in the reverse column order.
            final OrganisationDetailsCache _tmpOrganisationCache = new OrganisationDetailsCache(_tmpAttachments,_tmpEtag,_tmpRid,_tmpSelf,_tmpTs,_tmpAllowOnboarding,_tmpCalendarUrl,_tmpTermsUrl,_tmpCertificateFrom,_tmpCode_1,_tmpGroups,_tmpId_2,_tmpIsPublic,_tmpLayoutPayload,_tmpLayoutPayloads,_tmpName_1,_tmpNewsUrl,_tmpOrganisationSurveys,_tmpParentId,_tmpRoles,_tmpSchema,_tmpUrl,_tmpSubMenus,_tmpCourseGroups);
            // lastUpdated is read from column 3 but passed last, after the parent and the details
            // object.
            _result = new OrganisationCacheEntity(_tmpId,_tmpChildren,_tmpParent,_tmpOrganisationCache,_tmpLastUpdated);
          } else {
            _result = null;
          }
          // The result is returned only after the finally block has closed the cursor and released
          // the statement, whether the read succeeded, produced null or threw.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads every organisation_list row; an empty table gives an empty list, never null.
   */
  @Override
  public Object getList(Continuation<? super List<OrganisationListCacheEntity>> continuation) {
    final String _sql = "SELECT * FROM organisation_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OrganisationListCacheEntity>>() {
      @Override
      public List<OrganisationListCacheEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          // The list is presized to the cursor's row count.
          final List<OrganisationListCacheEntity> _result = new ArrayList<OrganisationListCacheEntity>(_cursor.getCount());
          // moveToNext starts from before the first row, so the loop visits each row once, in
          // cursor order.
          while(_cursor.moveToNext()) {
            final OrganisationListCacheEntity _item;
            final String _tmpId;
            // primaryKey is read directly; the other four columns are nullable and checked first.
            _tmpId = _cursor.getString(_cursorIndexOfPrimaryKey);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            // The constructor order id, code, image URL, name and parentId mirrors the insert's
            // column order.
            _item = new OrganisationListCacheEntity(_tmpId,_tmpCode,_tmpImageUrl,_tmpName,_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first organisation_timestamp row, or null when the table is empty.
   */
  @Override
  public Object getTimestamp(Continuation<? super OrganisationTimeStampCacheEntity> continuation) {
    final String _sql = "SELECT * FROM organisation_timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrganisationTimeStampCacheEntity>() {
      @Override
      public OrganisationTimeStampCacheEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "utc");
          final OrganisationTimeStampCacheEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfPrimaryKey);
            final int _tmpUtc;
            // utc is read with getInt and wrapped in a TimeStampCache before the entity is built.
            _tmpUtc = _cursor.getInt(_cursorIndexOfUtc);
            final TimeStampCache _tmpTimestamp = new TimeStampCache(_tmpUtc);
            _result = new OrganisationTimeStampCacheEntity(_tmpId,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads the first payloads row and rebuilds its five lists with their typed converters; it
   * resolves to null when the table is empty.
   */
  @Override
  public Object getLayoutPayloadData(Continuation<? super PayloadDataCacheEntity> continuation) {
    final String _sql = "SELECT * FROM payloads";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PayloadDataCacheEntity>() {
      @Override
      public PayloadDataCacheEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfLayOutPayLoads = CursorUtil.getColumnIndexOrThrow(_cursor, "layOutPayLoads");
          final int _cursorIndexOfCourseGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "courseGroups");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfSubMenus = CursorUtil.getColumnIndexOrThrow(_cursor, "subMenus");
          final int _cursorIndexOfSurveys = CursorUtil.getColumnIndexOrThrow(_cursor, "surveys");
          final PayloadDataCacheEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLayOutPayLoads)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLayOutPayLoads);
            }
            final List<LayOutPayLoadCacheEntity> _tmpLayOutPayLoads;
            _tmpLayOutPayLoads = __layoutPayloadTypeConverter.stringToList(_tmp);
            // A null layout payload list aborts the read, matching the same rule in get().
            if (_tmpLayOutPayLoads == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.zalmeno.ss.framework.datasource.cache.model.organisation.LayOutPayLoadCacheEntity>', but it was NULL.");
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCourseGroups)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCourseGroups);
            }
            final List<CourseGroupCache> _tmpCourseGroups;
            _tmpCourseGroups = __courseGroupTypeConverter.stringToList(_tmp_1);
            // A null course group list aborts the read as well; roles and subMenus below have no
            // such check.
            if (_tmpCourseGroups == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.zalmeno.ss.framework.datasource.cache.model.organisation.CourseGroupCache>', but it was NULL.");
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
            }
            final List<RoleCache> _tmpRoles;
            _tmpRoles = __roleListTypeConverter.stringToList(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSubMenus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSubMenus);
            }
            final List<SubMenuCache> _tmpSubMenus;
            _tmpSubMenus = __subMenuTypeConverter.stringToList(_tmp_3);
            final String _tmp_4;
            // surveys is read without an isNull check and passed straight to the survey converter.
            _tmp_4 = _cursor.getString(_cursorIndexOfSurveys);
            final List<SurveyCache> _tmpSurveys;
            _tmpSurveys = __surveyTypeConverter.stringToList(_tmp_4);
            // The constructor order key, layout payloads, course groups, roles, submenus and
            // surveys mirrors the insert's column order.
            _result = new PayloadDataCacheEntity(_tmpPrimaryKey,_tmpLayOutPayLoads,_tmpCourseGroups,_tmpRoles,_tmpSubMenus,_tmpSurveys);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports that no converter instances need to be supplied from outside, because this class
   * creates its own converter objects as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
