/*
 * Implements the Room database declared by RoomDb: it describes 38 tables in SQL, gives Room an
 * open helper built around that description, and serves one DAO object per interface to the rest
 * of the program. During setup, Room asks this class for the open helper, the invalidation
 * tracker, the converter map and the automatic migrations. The helper it returns later calls back
 * into the anonymous delegate whenever the file is created, upgraded or opened. A new file gets
 * createAllTables followed by the onCreate callbacks, while an upgrade runs onPreMigrate, the
 * migrations and then the schema comparison. Every open stores the connection in mDatabase and
 * starts change tracking before the onOpen callbacks run. DAOs are built on first request, each
 * receiving this database, so they all share its one open helper and tracker.
 */
package com.zalmeno.ss.db

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao
import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao_Impl
import com.zalmeno.ss.core.elements.dao.ElementAttachedFilesDao
import com.zalmeno.ss.core.elements.dao.ElementAttachedFilesDao_Impl
import com.zalmeno.ss.core.elements.dao.ElementDao
import com.zalmeno.ss.core.elements.dao.ElementDao_Impl
import com.zalmeno.ss.core.elements.dao.ElementImageDataDao
import com.zalmeno.ss.core.elements.dao.ElementImageDataDao_Impl
import com.zalmeno.ss.core.elements.dao.ElementOptionDao
import com.zalmeno.ss.core.elements.dao.ElementOptionDao_Impl
import com.zalmeno.ss.core.elements.dao.FormElementDao
import com.zalmeno.ss.core.elements.dao.FormElementDao_Impl
import com.zalmeno.ss.core.elements.dao.ImageDataDao
import com.zalmeno.ss.core.elements.dao.ImageDataDao_Impl
import com.zalmeno.ss.core.elements.dao.OptionDataDao
import com.zalmeno.ss.core.elements.dao.OptionDataDao_Impl
import com.zalmeno.ss.framework.datasource.cache.database.AlertsDao
import com.zalmeno.ss.framework.datasource.cache.database.AlertsDao_Impl
import com.zalmeno.ss.framework.datasource.cache.database.BelbeVelDao
import com.zalmeno.ss.framework.datasource.cache.database.BelbeVelDao_Impl
import com.zalmeno.ss.framework.datasource.cache.database.DigitalTestDao
import com.zalmeno.ss.framework.datasource.cache.database.DigitalTestDao_Impl
import com.zalmeno.ss.framework.datasource.cache.database.DirectoryDao
import com.zalmeno.ss.framework.datasource.cache.database.DirectoryDao_Impl
import com.zalmeno.ss.framework.datasource.cache.database.HtmlDao
import com.zalmeno.ss.framework.datasource.cache.database.HtmlDao_Impl
import com.zalmeno.ss.framework.datasource.cache.database.OrganisationDao
import com.zalmeno.ss.framework.datasource.cache.database.OrganisationDao_Impl
import com.zalmeno.ss.framework.datasource.cache.database.RssDao
import com.zalmeno.ss.framework.datasource.cache.database.RssDao_Impl
import com.zalmeno.ss.framework.datasource.cache.database.SupportDao
import com.zalmeno.ss.framework.datasource.cache.database.SupportDao_Impl
import com.zalmeno.ss.framework.datasource.cache.database.UserDao
import com.zalmeno.ss.framework.datasource.cache.database.UserDao_Impl
import com.zalmeno.ss.framework.datasource.cache.database.RalreLiaDao
import com.zalmeno.ss.framework.datasource.cache.database.RalreLiaDao_Impl
import com.zalmeno.ss.submitted_forms.dao.SubmittedElementDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedElementDao_Impl
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormDao_Impl
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormElementDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormElementDao_Impl
import app.valnetor.data.QuizContentDao
import app.valnetor.data.QuizContentDaoImpl
import app.valnetor.data.ResultDao
import valnetor.ResultDaoImpl
import androidx.room.util.TableInfo
import migration.VersionMigration
import app.news.db.CategoryStore
import app.news.db.NewsCategoryDao
import app.pages.PageDao
import app.pages.PageDao_Impl
import app.pages.PageElementsDao
import pages.PageElementsDaoImpl
import app.cache.payload.PayloadDao
import app.cache.payload.ThemeDao
import app.popups.dao.PopupDao
import app.popups.dao.PopupDaoImpl
import app.popups.dao.PopupElementDao
import popups.PopupElementDaoImpl
import schema.SchemaMigration

/**
 * RoomDb_Impl is the concrete RoomDb. It declares the SQLite schema for 38 tables, checks an
 * opened file against that schema, clears every table on request and hands out one instance of
 * each DAO. The same table list appears in five places: the CREATE statements, the DROP
 * statements, the per-table checks in onValidateSchema, the InvalidationTracker call in createInvalidationTracker() and the DELETE
 * statements in clearAllTables(). Adding, renaming or removing a table means editing all five in step.
 */
public class RoomDb_Impl : RoomDb() {

  /**
   * Each DAO slot is a Kotlin lazy in its default synchronized mode. The block runs on the first
   * read of value, and every later read returns that same object. Two threads reading at once
   * still get a single instance. The block passes this RoomDb_Impl to the DAO constructor, so
   * every DAO works through the same database object and its one open helper. Within this class,
   * only the matching accessor method near the end reads value.
   */
  public val submittedElementDao: Lazy<SubmittedElementDao> = lazy { SubmittedElementDao_Impl(this) }

  public val submittedFormElementDao: Lazy<SubmittedFormElementDao> = lazy { SubmittedFormElementDao_Impl(this) }

  public val elementOptionDao: Lazy<ElementOptionDao> = lazy { ElementOptionDao_Impl(this) }

  public val optionDataDao: Lazy<OptionDataDao> = lazy { OptionDataDao_Impl(this) }

  public val imageDataDao: Lazy<ImageDataDao> = lazy { ImageDataDao_Impl(this) }

  public val attachedFileDataDao: Lazy<AttachedFileDataDao> = lazy { AttachedFileDataDao_Impl(this) }

  public val elementAttachedFilesDao: Lazy<ElementAttachedFilesDao> = lazy { ElementAttachedFilesDao_Impl(this) }

  public val elementImageDataDao: Lazy<ElementImageDataDao> = lazy { ElementImageDataDao_Impl(this) }

  public val popupDao: Lazy<PopupDao> = lazy { PopupDaoImpl(this) }

  public val popupElementDao: Lazy<PopupElementDao> = lazy { PopupElementDaoImpl(this) }

  public val quizContentDao: Lazy<QuizContentDao> = lazy { QuizContentDaoImpl(this) }

  public val resultDao: Lazy<ResultDao> = lazy { ResultDaoImpl(this) }

  public val digitalTestDao: Lazy<DigitalTestDao> = lazy { DigitalTestDao_Impl(this) }

  public val htmlDao: Lazy<HtmlDao> = lazy { HtmlDao_Impl(this) }

  public val organisationDao: Lazy<OrganisationDao> = lazy { OrganisationDao_Impl(this) }

  /**
   * The CategoryStore slot is filled by NewsCategoryDao rather than a class named after the
   * interface. getRequiredTypeConverters() registers CategoryStore with an empty converter list.
   */
  public val categoryStore: Lazy<CategoryStore> = lazy { NewsCategoryDao(this) }

  public val rssDao: Lazy<RssDao> = lazy { RssDao_Impl(this) }

  public val supportDao: Lazy<SupportDao> = lazy { SupportDao_Impl(this) }

  public val userDao: Lazy<UserDao> = lazy { UserDao_Impl(this) }

  public val ralreLiaDao: Lazy<RalreLiaDao> = lazy { RalreLiaDao_Impl(this) }

  /**
   * The ThemeDao slot is filled by PayloadDao. getRequiredTypeConverters() registers ThemeDao with no type converters.
   */
  public val themeDao: Lazy<ThemeDao> = lazy { PayloadDao(this) }

  public val pageDao: Lazy<PageDao> = lazy { PageDao_Impl(this) }

  public val elementDao: Lazy<ElementDao> = lazy { ElementDao_Impl(this) }

  public val formElementDao: Lazy<FormElementDao> = lazy { FormElementDao_Impl(this) }

  public val pageElementsDao: Lazy<PageElementsDao> = lazy { PageElementsDaoImpl(this) }

  public val submittedFormDao: Lazy<SubmittedFormDao> = lazy { SubmittedFormDao_Impl(this) }

  /**
   * Builds the open helper configuration for config. The anonymous delegate holds the full schema:
   * createAllTables creates it, dropAllTables drops it, onOpen runs on open and onValidateSchema checks an existing file against it. The
   * resulting configuration is handed to config.sqliteOpenHelperFactory.create, and whatever that returns is the result.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 17 is the schema version this delegate describes, and a file stored at a lower version must
    // pass through migrations before it is used. The two strings passed after the delegate are the
    // identity hash and the legacy hash. The identity hash is exactly the text that
    // createAllTables writes into room_master_table. On open, RoomOpenHelper compares the stored
    // hash with the one given here, so these two copies of the string have to stay identical.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(17) {
      // Creates every table and index. Every statement uses IF NOT EXISTS, so running this against
      // a file that already holds some of these tables leaves those tables untouched, even when
      // their columns differ from the statements here. Such differences are caught only by the
      // comparison in onValidateSchema.
      public override fun createAllTables(database: SupportSQLiteDatabase): Unit {
        // alerts uses a two-column key in the order role, orgCode. Two rows may share a role as
        // long as their orgCode differs: (teacher, A1) and (teacher, B2) both fit, while a second
        // (teacher, A1) conflicts with the first. The order inside PRIMARY KEY fixes the positions
        // 1 and 2 that onValidateSchema expects for these two columns.
        database.execSQL("CREATE TABLE IF NOT EXISTS `alerts` (`role` TEXT NOT NULL, `orgCode` TEXT NOT NULL, `alertsList` TEXT NOT NULL, PRIMARY KEY(`role`, `orgCode`))")
        // The DEFAULT clauses here must stay in step with onValidateSchema. The five DEFAULT NULL columns are
        // expected there with the string "NULL", and isAnonymous is expected with "0". Changing a
        // DEFAULT here without changing g makes the two descriptions disagree.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AppUserCache` (`primaryKey` TEXT NOT NULL, `foreignKey` TEXT NOT NULL, `password` TEXT NOT NULL, `name` TEXT NOT NULL, `username` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `updatedTime` TEXT NOT NULL, `schools` TEXT DEFAULT NULL, `results` TEXT DEFAULT NULL, `email` TEXT NOT NULL, `tutorialCompleted` INTEGER NOT NULL, `id` TEXT NOT NULL, `schema` TEXT NOT NULL, `ttl` INTEGER NOT NULL, `_etag` TEXT NOT NULL, `isAnonymous` INTEGER NOT NULL DEFAULT 0, `boards` TEXT DEFAULT NULL, `topics` TEXT DEFAULT NULL, `unreadNotifications` TEXT DEFAULT NULL, `topicSubscriptionAction` TEXT DEFAULT NULL, PRIMARY KEY(`primaryKey`))")
        // belbevel stores one list text per id, and list is NOT NULL without a default, so an
        // insert must supply it.
        database.execSQL("CREATE TABLE IF NOT EXISTS `belbevel` (`id` TEXT NOT NULL, `list` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // directory has the same shape as alerts: role and orgCode form the key in that order, and
        // contactsList is the only other column, also required.
        database.execSQL("CREATE TABLE IF NOT EXISTS `directory` (`role` TEXT NOT NULL, `orgCode` TEXT NOT NULL, `contactsList` TEXT NOT NULL, PRIMARY KEY(`role`, `orgCode`))")
        // digital_test_questions_entity keeps both question collections in required TEXT columns
        // keyed by questionUrl, so each URL holds at most one row.
        database.execSQL("CREATE TABLE IF NOT EXISTS `digital_test_questions_entity` (`questionUrl` TEXT NOT NULL, `confidenceTestQuestions` TEXT NOT NULL, `digitalCertificateQuestions` TEXT NOT NULL, PRIMARY KEY(`questionUrl`))")
        // html is keyed by url, the third column listed, not the first. Key positions come from
        // the PRIMARY KEY clause rather than from the column order, which is why onValidateSchema
        // gives url position 1 and title position 0.
        database.execSQL("CREATE TABLE IF NOT EXISTS `html` (`title` TEXT NOT NULL, `eTag` TEXT NOT NULL, `url` TEXT NOT NULL, `html` TEXT NOT NULL, `icon` TEXT NOT NULL, `role` TEXT NOT NULL, `headerImg` TEXT NOT NULL, PRIMARY KEY(`url`))")
        // login_response holds one row per primaryKey. appUserForeignKey is a plain TEXT column
        // with no FOREIGN KEY clause, so SQLite does not check it against AppUserCache, and
        // deleting an AppUserCache row leaves its login_response rows in place.
        database.execSQL("CREATE TABLE IF NOT EXISTS `login_response` (`primaryKey` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `appUserForeignKey` TEXT NOT NULL, `customisedTileDataCacheModel` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))")
        // organisation has 70 columns. The first 44, from primaryKey through headerColor, are NOT
        // NULL without defaults, so every insert must give them values. The last 26 are nullable
        // INTEGER corner radius columns, an outer and an inner value for each of 13 components,
        // and only these may be left out. onValidateSchema marks the 44 with true and the 26 with
        // false.
        database.execSQL("CREATE TABLE IF NOT EXISTS `organisation` (`primaryKey` TEXT NOT NULL, `children` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, `parentCode` TEXT NOT NULL, `parentId` TEXT NOT NULL, `parentImageUrl` TEXT NOT NULL, `parentName` TEXT NOT NULL, `_attachments` TEXT NOT NULL, `_etag` TEXT NOT NULL, `_rid` TEXT NOT NULL, `_self` TEXT NOT NULL, `_ts` INTEGER NOT NULL, `allowOnboarding` INTEGER NOT NULL, `calendar_url` TEXT NOT NULL, `terms_url` TEXT NOT NULL, `certificate_from` TEXT NOT NULL, `code` TEXT NOT NULL, `groups` TEXT NOT NULL, `id` TEXT NOT NULL, `isPublic` INTEGER NOT NULL, `layoutPayloads` TEXT NOT NULL, `name` TEXT NOT NULL, `news_url` TEXT NOT NULL, `organisation_surveys` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `roles` TEXT NOT NULL, `schema` TEXT NOT NULL, `url` TEXT NOT NULL, `subMenus` TEXT NOT NULL, `courseGroups` TEXT NOT NULL, `sections` TEXT NOT NULL, `roleId` TEXT NOT NULL, `logoImageUrl` TEXT NOT NULL, `headerImageUrl` TEXT NOT NULL, `isGradient` INTEGER NOT NULL, `backgroundPrimaryColor` TEXT NOT NULL, `backgroundSecondaryColor` TEXT NOT NULL, `accentColor` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, `secondaryColor` TEXT NOT NULL, `textPrimaryColor` TEXT NOT NULL, `textSecondaryColor` TEXT NOT NULL, `toolbarColor` TEXT NOT NULL, `headerColor` TEXT NOT NULL, `carousel_corner_radius` INTEGER, `carousel_inner_corner_radius` INTEGER, `mini_carousel_corner_radius` INTEGER, `mini_carousel_inner_corner_radius` INTEGER, `list_corner_radius` INTEGER, `list_inner_corner_radius` INTEGER, `grid_corner_radius` INTEGER, `grid_inner_corner_radius` INTEGER, `slate_corner_radius` INTEGER, `slate_inner_corner_radius` INTEGER, `card_corner_radius` INTEGER, `card_inner_corner_radius` INTEGER, `button_corner_radius` INTEGER, `button_inner_corner_radius` INTEGER, `tag_corner_radius` INTEGER, `tag_inner_corner_radius` INTEGER, `search_bar_corner_radius` INTEGER, `search_bar_inner_corner_radius` INTEGER, `popup_corner_radius` INTEGER, `popup_inner_corner_radius` INTEGER, `menu_corner_radius` INTEGER, `menu_inner_corner_radius` INTEGER, `text_box_corner_radius` INTEGER, `text_box_inner_corner_radius` INTEGER, `text_field_corner_radius` INTEGER, `text_field_inner_corner_radius` INTEGER, PRIMARY KEY(`primaryKey`))")
        // Apart from primaryKey, every column of organisation_list is nullable, which onValidateSchema mirrors
        // with false for each of them.
        database.execSQL("CREATE TABLE IF NOT EXISTS `organisation_list` (`primaryKey` TEXT NOT NULL, `code` TEXT, `image_url` TEXT, `name` TEXT, `parentId` TEXT, PRIMARY KEY(`primaryKey`))")
        // organisation_timestamp pairs a key with one required INTEGER utc value.
        database.execSQL("CREATE TABLE IF NOT EXISTS `organisation_timestamp` (`primaryKey` TEXT NOT NULL, `utc` INTEGER NOT NULL, PRIMARY KEY(`primaryKey`))")
        // payloads holds five required TEXT columns per primaryKey. This table spells its column
        // layOutPayLoads, while organisation spells its column layoutPayloads, and each spelling
        // matches its own table's entry in onValidateSchema.
        database.execSQL("CREATE TABLE IF NOT EXISTS `payloads` (`primaryKey` TEXT NOT NULL, `layOutPayLoads` TEXT NOT NULL, `courseGroups` TEXT NOT NULL, `roles` TEXT NOT NULL, `subMenus` TEXT NOT NULL, `surveys` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))")
        // In rss, only rssItems may be NULL. id and lastUpdated are required.
        database.execSQL("CREATE TABLE IF NOT EXISTS `rss` (`id` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, `rssItems` TEXT, PRIMARY KEY(`id`))")
        // supportForm allows a NULL email, while every other column, including phoneNumber, is
        // required.
        database.execSQL("CREATE TABLE IF NOT EXISTS `supportForm` (`primaryKey` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT, `phoneNumber` TEXT NOT NULL, `schoolName` TEXT NOT NULL, `role` TEXT NOT NULL, `issue` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))")
        // ralrelia stores resultsPerPage and totalResults as INTEGER and the other five columns as
        // TEXT, all required, with one row per id.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ralrelia` (`id` TEXT NOT NULL, `etag` TEXT NOT NULL, `items` TEXT NOT NULL, `kind` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, `resultsPerPage` INTEGER NOT NULL, `totalResults` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // pages stores a page id as its key and a required INTEGER is_final.
        database.execSQL("CREATE TABLE IF NOT EXISTS `pages` (`page_id` TEXT NOT NULL, `is_final` INTEGER NOT NULL, PRIMARY KEY(`page_id`))")
        // page_elements accepts many element_id values per page_element_id and the reverse,
        // because only the pair must be unique. For example, (p1, e1) and (p1, e2) can both exist.
        // Unlike element_options and the other link tables that follow, it gets no separate
        // indexes, and its expected index set in onValidateSchema is empty to match.
        database.execSQL("CREATE TABLE IF NOT EXISTS `page_elements` (`page_element_id` TEXT NOT NULL, `element_id` TEXT NOT NULL, PRIMARY KEY(`page_element_id`, `element_id`))")
        // elements has 62 columns, and only id, order_key and element_type are NOT NULL. form_type
        // is the only one with a DEFAULT clause, DEFAULT NULL, and onValidateSchema therefore expects "NULL" for
        // it and null for the rest.
        database.execSQL("CREATE TABLE IF NOT EXISTS `elements` (`id` TEXT NOT NULL, `order_key` INTEGER NOT NULL, `text` TEXT, `title` TEXT, `placeholderText` TEXT, `consentMessage` TEXT, `videoUrl` TEXT, `imageUrl` TEXT, `icon` TEXT, `color` TEXT, `form_id` TEXT, `element_type` TEXT NOT NULL, `form_type` TEXT DEFAULT NULL, `page_id` TEXT, `elementaction_type` TEXT, `elementactionphone_number` TEXT, `elementactionemail` TEXT, `elementactionpage_id` TEXT, `elementactionurl` TEXT, `elementactionpopupId` TEXT, `elementactiontile_metadata_type` TEXT, `elementactiontile_payload_url` TEXT, `elementactiontile_payload_header_title` TEXT, `elementactiontile_payload_header_image` TEXT, `elementactiontile_payload_header_video_id` TEXT, `elementactiontile_payload_name` TEXT, `elementactiontile_payload_address` TEXT, `elementactiontile_payload_latitude` REAL, `elementactiontile_payload_longitude` REAL, `elementactiontile_payload_course_group_key` TEXT, `elementactiontile_payload_channel_id` TEXT, `elementactiontile_payload_twitter_id` TEXT, `elementactiontile_payload_child_menu_key` TEXT, `elementactiontile_payload_phone_number` TEXT, `elementactiontile_payload_email` TEXT, `elementactiontile_payload_directory_type` TEXT, `elementactiontile_payload_order_by` TEXT, `elementactiontile_payload_filter_by` TEXT, `elementactiontile_payload_filter_placeholder` TEXT, `elementactiontile_payload_page_id` TEXT, `elementactiontile_payload_popup_id` TEXT, `elementactiontile_payload_header_description` TEXT, `elementactiontile_payload_submitted_form_filter_id` TEXT, `elementactiontile_payload_playlist_id` TEXT, `elementactiontile_payload_role_admin_ids` TEXT, `elementactiontile_payload_flowchart_id` TEXT, `elementactiontile_payload_web_render_type` TEXT, `elementrequired` INTEGER, `elementvalidation_type` TEXT, `elementextrastype` TEXT, `elementextrasperiod` TEXT, `elementextrasdate_constrainttype` TEXT, `elementextrasdate_constraintperiod` TEXT, `elementis_visible` INTEGER, `elementdivider_color` TEXT, `acknowledgement_email_Key` TEXT, `acknowledgement_message` TEXT, `acknowledgement_consent_key` TEXT, `elementform_submission_key` TEXT, `elementform_submission_element_type` TEXT, `elementform_submission_navigation_id` TEXT, `elementform_submission_navigation_type` TEXT, PRIMARY KEY(`id`))")
        // index_elements_id covers id, which is also the primary key. It is still listed in the
        // expected index set for elements, so removing this statement alone would make validation
        // of elements fail on a newly created file.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_elements_id` ON `elements` (`id`)")
        // form_id is nullable, so rows without a form are indexed under NULL. This is the second
        // of the two index entries onValidateSchema expects for elements.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_elements_form_id` ON `elements` (`form_id`)")
        // form_elements has the same composite key shape as page_elements, and likewise has no
        // separate indexes.
        database.execSQL("CREATE TABLE IF NOT EXISTS `form_elements` (`form_element_id` TEXT NOT NULL, `element_id` TEXT NOT NULL, PRIMARY KEY(`form_element_id`, `element_id`))")
        // Rows inserted without a form_type receive the literal Zalmeno_Form. The default text in onValidateSchema
        // includes the single quotes, so it reads 'Zalmeno_Form' and must keep them.
        database.execSQL("CREATE TABLE IF NOT EXISTS `submitted_elements` (`submitted_element_id` TEXT NOT NULL, `order_key` INTEGER NOT NULL, `title` TEXT, `startTitle` TEXT, `endTitle` TEXT, `element_type` TEXT NOT NULL, `form_type` TEXT NOT NULL DEFAULT 'Zalmeno_Form', `submitted_value` TEXT NOT NULL, `submitted_elementis_visible` INTEGER, `submitted_elementdivider_color` TEXT, `submitted_elementrequired` INTEGER, `submitted_elementvalidation_type` TEXT, `submitted_elementextrastype` TEXT, `submitted_elementextrasperiod` TEXT, `submitted_elementextrasdate_constrainttype` TEXT, `submitted_elementextrasdate_constraintperiod` TEXT, PRIMARY KEY(`submitted_element_id`))")
        // This index on submitted_element_id covers the table's own primary key column.
        // onValidateSchema lists it as the only expected index of submitted_elements.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_submitted_elements_submitted_element_id` ON `submitted_elements` (`submitted_element_id`)")
        // submission_id is declared last but is the key. INTEGER PRIMARY KEY makes it the rowid.
        // AUTOINCREMENT makes SQLite keep the highest issued value in sqlite_sequence, so a row
        // inserted without a submission_id gets a value above every value issued before, even
        // after rows are deleted. For example, once ids 1 to 5 have been used and all rows
        // removed, the next insert gets 6.
        database.execSQL("CREATE TABLE IF NOT EXISTS `submitted_forms` (`form_id` TEXT NOT NULL, `title` TEXT NOT NULL, `submitted_timestamp` INTEGER NOT NULL, `submission_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Unlike the other link tables, the first key column here is INTEGER rather than TEXT. onValidateSchema
        // checks that type, so both places must change together.
        database.execSQL("CREATE TABLE IF NOT EXISTS `submitted_form_elements` (`submitted_form_element_id` INTEGER NOT NULL, `submitted_element_id` TEXT NOT NULL, PRIMARY KEY(`submitted_form_element_id`, `submitted_element_id`))")
        // submitted_form_elements indexes its TEXT column first and its INTEGER column second. The
        // order of these CREATE INDEX statements does not affect validation, because the expected
        // indexes are held in a set.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_submitted_form_elements_submitted_element_id` ON `submitted_form_elements` (`submitted_element_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_submitted_form_elements_submitted_form_element_id` ON `submitted_form_elements` (`submitted_form_element_id`)")
        // Each of these link tables pairs a composite primary key with one single-column index per
        // key column. The index names follow the pattern index_<table>_<column>, and the same
        // names appear in the index sets in onValidateSchema.
        database.execSQL("CREATE TABLE IF NOT EXISTS `element_options` (`option_element_id` TEXT NOT NULL, `element_foreign_key` TEXT NOT NULL, PRIMARY KEY(`option_element_id`, `element_foreign_key`))")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_options_option_element_id` ON `element_options` (`option_element_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_options_element_foreign_key` ON `element_options` (`element_foreign_key`)")
        // option_data maps each option_id to one required option_title.
        database.execSQL("CREATE TABLE IF NOT EXISTS `option_data` (`option_id` TEXT NOT NULL, `option_title` TEXT NOT NULL, PRIMARY KEY(`option_id`))")
        // news_categories has a single column that is also the key, so each category_name is
        // stored only once. Inserting the same name again conflicts with the existing row.
        database.execSQL("CREATE TABLE IF NOT EXISTS `news_categories` (`category_name` TEXT NOT NULL, PRIMARY KEY(`category_name`))")
        // popups requires popup_id and is_final. The four metadata columns may be NULL, and
        // onValidateSchema mirrors that with false.
        database.execSQL("CREATE TABLE IF NOT EXISTS `popups` (`popup_id` TEXT NOT NULL, `is_final` INTEGER NOT NULL, `metadata_title` TEXT, `metadata_isFinalPopup` INTEGER, `metadata_exit_button_datatitle` TEXT, `metadata_exit_button_datacolor` TEXT, PRIMARY KEY(`popup_id`))")
        // popup_elements has the composite key shape of page_elements and no separate indexes.
        database.execSQL("CREATE TABLE IF NOT EXISTS `popup_elements` (`popup_element_id` TEXT NOT NULL, `element_id` TEXT NOT NULL, PRIMARY KEY(`popup_element_id`, `element_id`))")
        // In confidence_test_questions, answer is INTEGER, while digital_certificate_questions on
        // the next line stores answer as TEXT. Each table's check in onValidateSchema uses its own
        // type.
        database.execSQL("CREATE TABLE IF NOT EXISTS `confidence_test_questions` (`confidence_test_question_id` TEXT NOT NULL, `answer` INTEGER NOT NULL, `image_name` TEXT NOT NULL, `explanation_text` TEXT NOT NULL, `question_text` TEXT NOT NULL, PRIMARY KEY(`confidence_test_question_id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `digital_certificate_questions` (`digital_certificate_question_id` TEXT NOT NULL, `answer` TEXT NOT NULL, `question_text` TEXT NOT NULL, `question_type` TEXT NOT NULL, `explanation_text` TEXT NOT NULL, PRIMARY KEY(`digital_certificate_question_id`))")
        // digital_certificate_question_option uses the pair question_id, option_id as its key, and
        // each column also gets its own index. Both indexes are expected during validation.
        database.execSQL("CREATE TABLE IF NOT EXISTS `digital_certificate_question_option` (`question_id` TEXT NOT NULL, `option_id` TEXT NOT NULL, PRIMARY KEY(`question_id`, `option_id`))")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_digital_certificate_question_option_question_id` ON `digital_certificate_question_option` (`question_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_digital_certificate_question_option_option_id` ON `digital_certificate_question_option` (`option_id`)")
        // order is an SQL keyword, so the backticks around it are required here and in any query
        // that names this column. The same applies to the order column of image_data.
        database.execSQL("CREATE TABLE IF NOT EXISTS `digital_certificate_options` (`digital_certificate_option_id` TEXT NOT NULL, `option` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`digital_certificate_option_id`))")
        // quiz_content holds only content_id. The two tables that follow each pair a
        // quiz_content_id with a question id.
        database.execSQL("CREATE TABLE IF NOT EXISTS `quiz_content` (`content_id` TEXT NOT NULL, PRIMARY KEY(`content_id`))")
        // Because the key is the pair, one certificate_question_id can appear under several
        // quiz_content_id values, and one quiz_content_id can hold many questions.
        database.execSQL("CREATE TABLE IF NOT EXISTS `quiz_content_certificate_questions` (`quiz_content_id` TEXT NOT NULL, `certificate_question_id` TEXT NOT NULL, PRIMARY KEY(`quiz_content_id`, `certificate_question_id`))")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_quiz_content_certificate_questions_quiz_content_id` ON `quiz_content_certificate_questions` (`quiz_content_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_quiz_content_certificate_questions_certificate_question_id` ON `quiz_content_certificate_questions` (`certificate_question_id`)")
        // This table mirrors the certificate pairing table, with confidence_test_id as the second
        // key column and one index on each column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `quiz_content_confidence_questions` (`quiz_content_id` TEXT NOT NULL, `confidence_test_id` TEXT NOT NULL, PRIMARY KEY(`quiz_content_id`, `confidence_test_id`))")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_quiz_content_confidence_questions_quiz_content_id` ON `quiz_content_confidence_questions` (`quiz_content_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_quiz_content_confidence_questions_confidence_test_id` ON `quiz_content_confidence_questions` (`confidence_test_id`)")
        // results has a four-column key in the order test_name, submitted_time, course,
        // course_name, which differs from the order in which the columns are listed. A row is
        // unique only when all four values match. For example, the same test saved at two
        // different submitted_time values keeps two rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `results` (`course` TEXT NOT NULL, `course_name` TEXT NOT NULL, `module` TEXT NOT NULL, `module_name` TEXT NOT NULL, `test_name` TEXT NOT NULL, `score` INTEGER NOT NULL, `certificate_score` TEXT NOT NULL, `certificate_url` TEXT NOT NULL, `question_url` TEXT NOT NULL, `role_name` TEXT NOT NULL, `role_color` TEXT NOT NULL, `organisation_name` TEXT NOT NULL, `organisation_code` TEXT NOT NULL, `submitted_time` TEXT NOT NULL, `submitted_name` TEXT NOT NULL, `is_cpd` INTEGER NOT NULL, `submitted_timestamp` INTEGER NOT NULL, PRIMARY KEY(`test_name`, `submitted_time`, `course`, `course_name`))")
        // image_data names its key column image_data, the same as the table, and requires an
        // INTEGER order, which is backticked because order is a keyword.
        database.execSQL("CREATE TABLE IF NOT EXISTS `image_data` (`image_data` TEXT NOT NULL, `image_url` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`image_data`))")
        // element_image_data uses the pair element_id, image_data_id as its key and indexes each
        // column separately, following the same shape as element_options.
        database.execSQL("CREATE TABLE IF NOT EXISTS `element_image_data` (`element_id` TEXT NOT NULL, `image_data_id` TEXT NOT NULL, PRIMARY KEY(`element_id`, `image_data_id`))")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_image_data_element_id` ON `element_image_data` (`element_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_image_data_image_data_id` ON `element_image_data` (`image_data_id`)")
        // file_data, like image_data, uses a key column named after the table, and requires name,
        // url and type.
        database.execSQL("CREATE TABLE IF NOT EXISTS `file_data` (`file_data` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`file_data`))")
        // element_file_data uses the pair element_id, file_data_id as its key and indexes each
        // column on its own.
        database.execSQL("CREATE TABLE IF NOT EXISTS `element_file_data` (`element_id` TEXT NOT NULL, `file_data_id` TEXT NOT NULL, PRIMARY KEY(`element_id`, `file_data_id`))")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_file_data_element_id` ON `element_file_data` (`element_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_file_data_file_data_id` ON `element_file_data` (`file_data_id`)")
        // room_master_table is absent from the DROP list in dropAllTables, the tracker list in createInvalidationTracker() and the
        // DELETE list in clearAllTables(), so it outlives all three.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with the fixed id 42 keeps room_master_table at a single row, so
        // running this again replaces the stored hash instead of adding a second row. The hash
        // text equals the identity hash passed to RoomOpenHelper after the delegate, and both
        // copies must change together.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87ee871aad61600455dd5506f8001816')")
      }

      // Drops every table that createAllTables creates, in the same order. IF EXISTS makes a missing table a
      // no-op instead of an error. SQLite removes a table's indexes along with the table, so no
      // DROP INDEX is needed. room_master_table is not dropped here.
      public override fun dropAllTables(database: SupportSQLiteDatabase): Unit {
        // No table declares a FOREIGN KEY, so the drops succeed in any order. They follow the
        // create order only so the two lists are easy to compare.
        database.execSQL("DROP TABLE IF EXISTS `alerts`")
        database.execSQL("DROP TABLE IF EXISTS `AppUserCache`")
        database.execSQL("DROP TABLE IF EXISTS `belbevel`")
        database.execSQL("DROP TABLE IF EXISTS `directory`")
        database.execSQL("DROP TABLE IF EXISTS `digital_test_questions_entity`")
        database.execSQL("DROP TABLE IF EXISTS `html`")
        database.execSQL("DROP TABLE IF EXISTS `login_response`")
        database.execSQL("DROP TABLE IF EXISTS `organisation`")
        database.execSQL("DROP TABLE IF EXISTS `organisation_list`")
        database.execSQL("DROP TABLE IF EXISTS `organisation_timestamp`")
        database.execSQL("DROP TABLE IF EXISTS `payloads`")
        database.execSQL("DROP TABLE IF EXISTS `rss`")
        database.execSQL("DROP TABLE IF EXISTS `supportForm`")
        database.execSQL("DROP TABLE IF EXISTS `ralrelia`")
        database.execSQL("DROP TABLE IF EXISTS `pages`")
        database.execSQL("DROP TABLE IF EXISTS `page_elements`")
        database.execSQL("DROP TABLE IF EXISTS `elements`")
        database.execSQL("DROP TABLE IF EXISTS `form_elements`")
        database.execSQL("DROP TABLE IF EXISTS `submitted_elements`")
        database.execSQL("DROP TABLE IF EXISTS `submitted_forms`")
        database.execSQL("DROP TABLE IF EXISTS `submitted_form_elements`")
        database.execSQL("DROP TABLE IF EXISTS `element_options`")
        database.execSQL("DROP TABLE IF EXISTS `option_data`")
        database.execSQL("DROP TABLE IF EXISTS `news_categories`")
        database.execSQL("DROP TABLE IF EXISTS `popups`")
        database.execSQL("DROP TABLE IF EXISTS `popup_elements`")
        database.execSQL("DROP TABLE IF EXISTS `confidence_test_questions`")
        database.execSQL("DROP TABLE IF EXISTS `digital_certificate_questions`")
        database.execSQL("DROP TABLE IF EXISTS `digital_certificate_question_option`")
        database.execSQL("DROP TABLE IF EXISTS `digital_certificate_options`")
        database.execSQL("DROP TABLE IF EXISTS `quiz_content`")
        database.execSQL("DROP TABLE IF EXISTS `quiz_content_certificate_questions`")
        database.execSQL("DROP TABLE IF EXISTS `quiz_content_confidence_questions`")
        database.execSQL("DROP TABLE IF EXISTS `results`")
        database.execSQL("DROP TABLE IF EXISTS `image_data`")
        database.execSQL("DROP TABLE IF EXISTS `element_image_data`")
        database.execSQL("DROP TABLE IF EXISTS `file_data`")
        database.execSQL("DROP TABLE IF EXISTS `element_file_data`")
        // Callbacks hear about the destructive migration only after all 38 tables are gone. When
        // RoomOpenHelper falls back to a destructive migration, it calls createAllTables after
        // this method, so a callback's onDestructiveMigration sees a database without these
        // tables. A null mCallbacks skips the loop.
        val _callbacks: List<RoomDatabase.Callback>? = this@RoomDb_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(database)
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables has built a new file, so each callback's
      // onCreate sees the full schema and the stored identity hash. With mCallbacks null, nothing
      // is called.
      public override fun onCreate(database: SupportSQLiteDatabase): Unit {
        val _callbacks: List<RoomDatabase.Callback>? = this@RoomDb_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(database)
          }
        }
      }

      // Runs when the database is opened. The field mDatabase is assigned before internalInitInvalidationTracker(database) runs and
      // before any callback is invoked, so code reached from internalInitInvalidationTracker or from a callback that reads mDatabase
      // finds this database rather than a stale value. When mCallbacks is null, no callbacks are invoked
      // and nothing fails.
      public override fun onOpen(database: SupportSQLiteDatabase): Unit {
        this@RoomDb_Impl.mDatabase = database
        // internalInitInvalidationTracker sets up change tracking on this connection for the
        // tables named in createInvalidationTracker(). It runs before the callbacks, so any
        // tracking it sets up is already in place when a callback's onOpen touches the database.
        this@RoomDb_Impl.internalInitInvalidationTracker(database)
        val _callbacks: List<RoomDatabase.Callback>? = this@RoomDb_Impl.mCallbacks
        if (_callbacks != null) {
          // Callbacks are invoked in list order, and each receives the same database object that
          // was just stored in createAllTables.
          for (_callback: RoomDatabase.Callback in _callbacks) {
            // This loop runs on every open of the file, not only the first, so onOpen work in a
            // callback repeats each time the helper opens the database.
            _callback.onOpen(database)
          }
        }
      }

      // Nothing runs after the migrations. No table here is an FTS table, so there are no
      // content-sync triggers for this step to restore after onPreMigrate.
      public override fun onPostMigrate(database: SupportSQLiteDatabase): Unit {
      }

      public override fun onPreMigrate(database: SupportSQLiteDatabase): Unit {
        // Before any migration runs, dropFtsSyncTriggers removes triggers whose names mark them as
        // Room FTS content-sync triggers, so a migration that rebuilds tables does not fire them.
        dropFtsSyncTriggers(database)
      }

      // Checks each table in turn. For every table, an expected description is built and compared
      // with the description that TableInfo.a returns for the database and table name. The first
      // mismatch returns false together with the table name, the entity class, and both
      // descriptions. Tables after that one are not checked in the same call. The final true
      // result comes only when all 38 tables match.
      public override fun onValidateSchema(database: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The arguments to TableInfo.Column mirror the CREATE statement in createAllTables: column name, declared type,
        // true for NOT NULL, the column's place in the PRIMARY KEY clause (0 when outside it), the
        // DEFAULT text or null, and finally 1 for every column. Here role gets 1 and orgCode gets
        // 2, matching PRIMARY KEY(`role`, `orgCode`), and alertsList gets 0. Each map's initial
        // capacity equals its table's column count, which is 3 here.
        val _columnsAlerts: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsAlerts.put("role", TableInfo.Column("role", "TEXT", true, 1, null, 1))
        _columnsAlerts.put("orgCode", TableInfo.Column("orgCode", "TEXT", true, 2, null, 1))
        _columnsAlerts.put("alertsList", TableInfo.Column("alertsList", "TEXT", true, 0, null, 1))
        // An empty foreign-key set and an empty index set mean the expected table has neither. Any
        // index added to a table in createAllTables has to be added to that table's set here, or the two
        // descriptions disagree.
        val _foreignKeysAlerts: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAlerts: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        // The expected description bundles the table name, the column map and the two sets.
        // TableInfo.equals then decides whether it matches the description read from the file,
        // comparing column by column and index by index.
        val _infoAlerts: TableInfo = TableInfo("alerts", _columnsAlerts, _foreignKeysAlerts,
            _indicesAlerts)
        // TableInfo.read builds the description of the table as it exists in the file, from
        // SQLite's own column, foreign key and index listings. A missing table yields a
        // description with no columns, which cannot equal the expected one, so a missing table
        // makes validation fail rather than throw.
        val _existingAlerts: TableInfo = TableInfo.read(database, "alerts")
        if (!_infoAlerts.equals(_existingAlerts)) {
          // On a mismatch, the message begins with the table name followed by the entity class
          // name in parentheses, then both descriptions. trimIndent removes the shared leading
          // spaces, so the lines of the message start flush left.
          return RoomOpenHelper.ValidationResult(false, """
              alerts(com.zalmeno.ss.framework.datasource.cache.model.alerts.AlertsCacheEntity).
               Expected:
              ${_infoAlerts}
               Found:
              ${_existingAlerts}
              """.trimIndent())
        }
        // AppUserCache expects 20 columns. primaryKey is the only key column, at position 1.
        // foreignKey is an ordinary required TEXT column at position 0.
        val _columnsAppUserCache: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(20)
        _columnsAppUserCache.put("primaryKey", TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1))
        _columnsAppUserCache.put("foreignKey", TableInfo.Column("foreignKey", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("password", TableInfo.Column("password", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("username", TableInfo.Column("username", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("createdTime", TableInfo.Column("createdTime", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("updatedTime", TableInfo.Column("updatedTime", "TEXT", true, 0, null, 1))
        // Six columns carry the default text "NULL": schools, results, boards, topics,
        // unreadNotifications and topicSubscriptionAction. Each pairs false for nullability with
        // that default, matching TEXT DEFAULT NULL in the CREATE statement.
        _columnsAppUserCache.put("schools", TableInfo.Column("schools", "TEXT", false, 0, "NULL", 1))
        _columnsAppUserCache.put("results", TableInfo.Column("results", "TEXT", false, 0, "NULL", 1))
        _columnsAppUserCache.put("email", TableInfo.Column("email", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("tutorialCompleted", TableInfo.Column("tutorialCompleted", "INTEGER", true, 0, null, 1))
        _columnsAppUserCache.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("schema", TableInfo.Column("schema", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("ttl", TableInfo.Column("ttl", "INTEGER", true, 0, null, 1))
        _columnsAppUserCache.put("_etag", TableInfo.Column("_etag", "TEXT", true, 0, null, 1))
        // isAnonymous is the only NOT NULL column here with a default. The expected default is the
        // text "0", exactly as written after DEFAULT in the CREATE statement.
        _columnsAppUserCache.put("isAnonymous", TableInfo.Column("isAnonymous", "INTEGER", true, 0, "0", 1))
        _columnsAppUserCache.put("boards", TableInfo.Column("boards", "TEXT", false, 0, "NULL", 1))
        _columnsAppUserCache.put("topics", TableInfo.Column("topics", "TEXT", false, 0, "NULL", 1))
        _columnsAppUserCache.put("unreadNotifications", TableInfo.Column("unreadNotifications", "TEXT", false, 0, "NULL", 1))
        _columnsAppUserCache.put("topicSubscriptionAction", TableInfo.Column("topicSubscriptionAction", "TEXT", false, 0, "NULL", 1))
        val _foreignKeysAppUserCache: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAppUserCache: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAppUserCache: TableInfo = TableInfo("AppUserCache", _columnsAppUserCache,
            _foreignKeysAppUserCache, _indicesAppUserCache)
        // If the file's AppUserCache lacks, for example, topicSubscriptionAction, the found
        // description has 19 columns against 20 expected. Validation then stops at this table, and
        // none of the later tables is read.
        val _existingAppUserCache: TableInfo = TableInfo.read(database, "AppUserCache")
        if (!_infoAppUserCache.equals(_existingAppUserCache)) {
          return RoomOpenHelper.ValidationResult(false, """
              AppUserCache(com.zalmeno.ss.framework.datasource.cache.model.user.AppUserCache).
               Expected:
              ${_infoAppUserCache}
               Found:
              ${_existingAppUserCache}
              """.trimIndent())
        }
        // belbevel expects two columns: id at key position 1 and list at position 0, both
        // required.
        val _columnsBelbevel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsBelbevel.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsBelbevel.put("list", TableInfo.Column("list", "TEXT", true, 0, null, 1))
        val _foreignKeysBelbevel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBelbevel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBelbevel: TableInfo = TableInfo("belbevel",
            _columnsBelbevel, _foreignKeysBelbevel,
            _indicesBelbevel)
        val _existingBelbevel: TableInfo = TableInfo.read(database,
            "belbevel")
        if (!_infoBelbevel.equals(_existingBelbevel)) {
          return RoomOpenHelper.ValidationResult(false, """
              belbevel(com.zalmeno.ss.framework.datasource.cache.model.belbevel.BelbeVelCacheEntity).
               Expected:
              ${_infoBelbevel}
               Found:
              ${_existingBelbevel}
              """.trimIndent())
        }
        // directory follows alerts: role at key position 1, orgCode at 2, contactsList at 0, and
        // no indexes.
        val _columnsDirectory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsDirectory.put("role", TableInfo.Column("role", "TEXT", true, 1, null, 1))
        _columnsDirectory.put("orgCode", TableInfo.Column("orgCode", "TEXT", true, 2, null, 1))
        _columnsDirectory.put("contactsList", TableInfo.Column("contactsList", "TEXT", true, 0, null, 1))
        val _foreignKeysDirectory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDirectory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDirectory: TableInfo = TableInfo("directory", _columnsDirectory,
            _foreignKeysDirectory, _indicesDirectory)
        val _existingDirectory: TableInfo = TableInfo.read(database, "directory")
        if (!_infoDirectory.equals(_existingDirectory)) {
          return RoomOpenHelper.ValidationResult(false, """
              directory(com.zalmeno.ss.framework.datasource.cache.model.directory.DirectoryCacheEntity).
               Expected:
              ${_infoDirectory}
               Found:
              ${_existingDirectory}
              """.trimIndent())
        }
        // All three columns are required TEXT, and only questionUrl carries a key position.
        val _columnsDigitalTestQuestionsEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsDigitalTestQuestionsEntity.put("questionUrl", TableInfo.Column("questionUrl", "TEXT", true, 1, null, 1))
        _columnsDigitalTestQuestionsEntity.put("confidenceTestQuestions", TableInfo.Column("confidenceTestQuestions", "TEXT", true, 0, null, 1))
        _columnsDigitalTestQuestionsEntity.put("digitalCertificateQuestions", TableInfo.Column("digitalCertificateQuestions", "TEXT", true, 0, null, 1))
        val _foreignKeysDigitalTestQuestionsEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDigitalTestQuestionsEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDigitalTestQuestionsEntity: TableInfo = TableInfo("digital_test_questions_entity",
            _columnsDigitalTestQuestionsEntity, _foreignKeysDigitalTestQuestionsEntity,
            _indicesDigitalTestQuestionsEntity)
        val _existingDigitalTestQuestionsEntity: TableInfo = TableInfo.read(database,
            "digital_test_questions_entity")
        if (!_infoDigitalTestQuestionsEntity.equals(_existingDigitalTestQuestionsEntity)) {
          return RoomOpenHelper.ValidationResult(false, """
              digital_test_questions_entity(com.zalmeno.ss.framework.datasource.cache.model.valnetor.DigitalTestQuestionsCacheEntity).
               Expected:
              ${_infoDigitalTestQuestionsEntity}
               Found:
              ${_existingDigitalTestQuestionsEntity}
              """.trimIndent())
        }
        // The order of insertion into the map does not matter, because columns are matched by
        // name. url is put third, yet it gets key position 1, matching PRIMARY KEY(`url`).
        val _columnsHtml: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsHtml.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsHtml.put("eTag", TableInfo.Column("eTag", "TEXT", true, 0, null, 1))
        _columnsHtml.put("url", TableInfo.Column("url", "TEXT", true, 1, null, 1))
        _columnsHtml.put("html", TableInfo.Column("html", "TEXT", true, 0, null, 1))
        _columnsHtml.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, 1))
        _columnsHtml.put("role", TableInfo.Column("role", "TEXT", true, 0, null, 1))
        _columnsHtml.put("headerImg", TableInfo.Column("headerImg", "TEXT", true, 0, null, 1))
        val _foreignKeysHtml: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesHtml: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHtml: TableInfo = TableInfo("html", _columnsHtml, _foreignKeysHtml,
            _indicesHtml)
        val _existingHtml: TableInfo = TableInfo.read(database, "html")
        if (!_infoHtml.equals(_existingHtml)) {
          return RoomOpenHelper.ValidationResult(false, """
              html(com.zalmeno.ss.framework.datasource.cache.model.html.HtmlCacheEntity).
               Expected:
              ${_infoHtml}
               Found:
              ${_existingHtml}
              """.trimIndent())
        }
        // login_response expects five required TEXT columns, with primaryKey at position 1. Its
        // foreign key set is empty, matching a CREATE statement that has no FOREIGN KEY clause.
        val _columnsLoginResponse: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsLoginResponse.put("primaryKey", TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1))
        _columnsLoginResponse.put("accessToken", TableInfo.Column("accessToken", "TEXT", true, 0, null, 1))
        _columnsLoginResponse.put("refreshToken", TableInfo.Column("refreshToken", "TEXT", true, 0, null, 1))
        _columnsLoginResponse.put("appUserForeignKey", TableInfo.Column("appUserForeignKey", "TEXT", true, 0, null, 1))
        _columnsLoginResponse.put("customisedTileDataCacheModel", TableInfo.Column("customisedTileDataCacheModel", "TEXT", true, 0, null, 1))
        val _foreignKeysLoginResponse: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLoginResponse: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLoginResponse: TableInfo = TableInfo("login_response", _columnsLoginResponse,
            _foreignKeysLoginResponse, _indicesLoginResponse)
        val _existingLoginResponse: TableInfo = TableInfo.read(database,
            "login_response")
        if (!_infoLoginResponse.equals(_existingLoginResponse)) {
          return RoomOpenHelper.ValidationResult(false, """
              login_response(com.zalmeno.ss.framework.datasource.cache.model.user.LoginResponseCacheEntity).
               Expected:
              ${_infoLoginResponse}
               Found:
              ${_existingLoginResponse}
              """.trimIndent())
        }
        // The capacity 70 equals the number of columns in organisation: 44 required columns
        // followed by 26 nullable radius columns.
        val _columnsOrganisation: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(70)
        _columnsOrganisation.put("primaryKey", TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1))
        _columnsOrganisation.put("children", TableInfo.Column("children", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("lastUpdated", TableInfo.Column("lastUpdated", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("parentCode", TableInfo.Column("parentCode", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("parentId", TableInfo.Column("parentId", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("parentImageUrl", TableInfo.Column("parentImageUrl", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("parentName", TableInfo.Column("parentName", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("_attachments", TableInfo.Column("_attachments", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("_etag", TableInfo.Column("_etag", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("_rid", TableInfo.Column("_rid", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("_self", TableInfo.Column("_self", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("_ts", TableInfo.Column("_ts", "INTEGER", true, 0, null, 1))
        _columnsOrganisation.put("allowOnboarding", TableInfo.Column("allowOnboarding", "INTEGER", true, 0, null, 1))
        _columnsOrganisation.put("calendar_url", TableInfo.Column("calendar_url", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("terms_url", TableInfo.Column("terms_url", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("certificate_from", TableInfo.Column("certificate_from", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("groups", TableInfo.Column("groups", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("isPublic", TableInfo.Column("isPublic", "INTEGER", true, 0, null, 1))
        _columnsOrganisation.put("layoutPayloads", TableInfo.Column("layoutPayloads", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("news_url", TableInfo.Column("news_url", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("organisation_surveys", TableInfo.Column("organisation_surveys", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("parent_id", TableInfo.Column("parent_id", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("roles", TableInfo.Column("roles", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("schema", TableInfo.Column("schema", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("subMenus", TableInfo.Column("subMenus", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("courseGroups", TableInfo.Column("courseGroups", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("sections", TableInfo.Column("sections", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("roleId", TableInfo.Column("roleId", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("logoImageUrl", TableInfo.Column("logoImageUrl", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("headerImageUrl", TableInfo.Column("headerImageUrl", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("isGradient", TableInfo.Column("isGradient", "INTEGER", true, 0, null, 1))
        _columnsOrganisation.put("backgroundPrimaryColor", TableInfo.Column("backgroundPrimaryColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("backgroundSecondaryColor", TableInfo.Column("backgroundSecondaryColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("accentColor", TableInfo.Column("accentColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("primaryColor", TableInfo.Column("primaryColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("secondaryColor", TableInfo.Column("secondaryColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("textPrimaryColor", TableInfo.Column("textPrimaryColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("textSecondaryColor", TableInfo.Column("textSecondaryColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("toolbarColor", TableInfo.Column("toolbarColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("headerColor", TableInfo.Column("headerColor", "TEXT", true, 0, null, 1))
        // From here to the end of the map, every column is a nullable INTEGER radius with no
        // default, so each uses false, 0 and null. Thirteen components appear, each with an outer
        // and an inner entry.
        _columnsOrganisation.put("carousel_corner_radius", TableInfo.Column("carousel_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("carousel_inner_corner_radius", TableInfo.Column("carousel_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("mini_carousel_corner_radius", TableInfo.Column("mini_carousel_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("mini_carousel_inner_corner_radius", TableInfo.Column("mini_carousel_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("list_corner_radius", TableInfo.Column("list_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("list_inner_corner_radius", TableInfo.Column("list_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("grid_corner_radius", TableInfo.Column("grid_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("grid_inner_corner_radius", TableInfo.Column("grid_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("slate_corner_radius", TableInfo.Column("slate_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("slate_inner_corner_radius", TableInfo.Column("slate_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("card_corner_radius", TableInfo.Column("card_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("card_inner_corner_radius", TableInfo.Column("card_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("button_corner_radius", TableInfo.Column("button_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("button_inner_corner_radius", TableInfo.Column("button_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("tag_corner_radius", TableInfo.Column("tag_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("tag_inner_corner_radius", TableInfo.Column("tag_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("search_bar_corner_radius", TableInfo.Column("search_bar_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("search_bar_inner_corner_radius", TableInfo.Column("search_bar_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("popup_corner_radius", TableInfo.Column("popup_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("popup_inner_corner_radius", TableInfo.Column("popup_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("menu_corner_radius", TableInfo.Column("menu_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("menu_inner_corner_radius", TableInfo.Column("menu_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("text_box_corner_radius", TableInfo.Column("text_box_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("text_box_inner_corner_radius", TableInfo.Column("text_box_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("text_field_corner_radius", TableInfo.Column("text_field_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("text_field_inner_corner_radius", TableInfo.Column("text_field_inner_corner_radius", "INTEGER", false, 0, null, 1))
        val _foreignKeysOrganisation: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOrganisation: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOrganisation: TableInfo = TableInfo("organisation", _columnsOrganisation,
            _foreignKeysOrganisation, _indicesOrganisation)
        val _existingOrganisation: TableInfo = TableInfo.read(database, "organisation")
        if (!_infoOrganisation.equals(_existingOrganisation)) {
          return RoomOpenHelper.ValidationResult(false, """
              organisation(com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationCacheEntity).
               Expected:
              ${_infoOrganisation}
               Found:
              ${_existingOrganisation}
              """.trimIndent())
        }
        // organisation_list expects primaryKey as its only required column, and code, image_url,
        // name and parentId all use false.
        val _columnsOrganisationList: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsOrganisationList.put("primaryKey", TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1))
        _columnsOrganisationList.put("code", TableInfo.Column("code", "TEXT", false, 0, null, 1))
        _columnsOrganisationList.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, 1))
        _columnsOrganisationList.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsOrganisationList.put("parentId", TableInfo.Column("parentId", "TEXT", false, 0, null, 1))
        val _foreignKeysOrganisationList: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOrganisationList: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOrganisationList: TableInfo = TableInfo("organisation_list", _columnsOrganisationList,
            _foreignKeysOrganisationList, _indicesOrganisationList)
        val _existingOrganisationList: TableInfo = TableInfo.read(database,
            "organisation_list")
        if (!_infoOrganisationList.equals(_existingOrganisationList)) {
          return RoomOpenHelper.ValidationResult(false, """
              organisation_list(com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationListCacheEntity).
               Expected:
              ${_infoOrganisationList}
               Found:
              ${_existingOrganisationList}
              """.trimIndent())
        }
        // organisation_timestamp expects two required columns: primaryKey at position 1 and utc as
        // INTEGER.
        val _columnsOrganisationTimestamp: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsOrganisationTimestamp.put("primaryKey", TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1))
        _columnsOrganisationTimestamp.put("utc", TableInfo.Column("utc", "INTEGER", true, 0, null, 1))
        val _foreignKeysOrganisationTimestamp: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOrganisationTimestamp: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOrganisationTimestamp: TableInfo = TableInfo("organisation_timestamp",
            _columnsOrganisationTimestamp, _foreignKeysOrganisationTimestamp,
            _indicesOrganisationTimestamp)
        val _existingOrganisationTimestamp: TableInfo = TableInfo.read(database,
            "organisation_timestamp")
        if (!_infoOrganisationTimestamp.equals(_existingOrganisationTimestamp)) {
          return RoomOpenHelper.ValidationResult(false, """
              organisation_timestamp(com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationTimeStampCacheEntity).
               Expected:
              ${_infoOrganisationTimestamp}
               Found:
              ${_existingOrganisationTimestamp}
              """.trimIndent())
        }
        // payloads expects six required TEXT columns, and the key layOutPayLoads is spelled
        // exactly as in its CREATE statement.
        val _columnsPayloads: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsPayloads.put("primaryKey", TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1))
        _columnsPayloads.put("layOutPayLoads", TableInfo.Column("layOutPayLoads", "TEXT", true, 0, null, 1))
        _columnsPayloads.put("courseGroups", TableInfo.Column("courseGroups", "TEXT", true, 0, null, 1))
        _columnsPayloads.put("roles", TableInfo.Column("roles", "TEXT", true, 0, null, 1))
        _columnsPayloads.put("subMenus", TableInfo.Column("subMenus", "TEXT", true, 0, null, 1))
        _columnsPayloads.put("surveys", TableInfo.Column("surveys", "TEXT", true, 0, null, 1))
        val _foreignKeysPayloads: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPayloads: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPayloads: TableInfo = TableInfo("payloads", _columnsPayloads, _foreignKeysPayloads,
            _indicesPayloads)
        val _existingPayloads: TableInfo = TableInfo.read(database, "payloads")
        if (!_infoPayloads.equals(_existingPayloads)) {
          return RoomOpenHelper.ValidationResult(false, """
              payloads(com.zalmeno.ss.framework.datasource.cache.model.organisation.PayloadDataCacheEntity).
               Expected:
              ${_infoPayloads}
               Found:
              ${_existingPayloads}
              """.trimIndent())
        }
        // rssItems is the only nullable column of rss, so only it uses false.
        val _columnsRss: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsRss.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsRss.put("lastUpdated", TableInfo.Column("lastUpdated", "TEXT", true, 0, null, 1))
        _columnsRss.put("rssItems", TableInfo.Column("rssItems", "TEXT", false, 0, null, 1))
        val _foreignKeysRss: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRss: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRss: TableInfo = TableInfo("rss", _columnsRss, _foreignKeysRss, _indicesRss)
        val _existingRss: TableInfo = TableInfo.read(database, "rss")
        if (!_infoRss.equals(_existingRss)) {
          return RoomOpenHelper.ValidationResult(false, """
              rss(com.zalmeno.ss.framework.datasource.cache.model.rss.RssCacheEntity).
               Expected:
              ${_infoRss}
               Found:
              ${_existingRss}
              """.trimIndent())
        }
        // email is the only column of supportForm marked false, and all seven others are required.
        val _columnsSupportForm: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsSupportForm.put("primaryKey", TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1))
        _columnsSupportForm.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null, 1))
        _columnsSupportForm.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null, 1))
        _columnsSupportForm.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsSupportForm.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1))
        _columnsSupportForm.put("schoolName", TableInfo.Column("schoolName", "TEXT", true, 0, null, 1))
        _columnsSupportForm.put("role", TableInfo.Column("role", "TEXT", true, 0, null, 1))
        _columnsSupportForm.put("issue", TableInfo.Column("issue", "TEXT", true, 0, null, 1))
        val _foreignKeysSupportForm: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSupportForm: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSupportForm: TableInfo = TableInfo("supportForm", _columnsSupportForm,
            _foreignKeysSupportForm, _indicesSupportForm)
        val _existingSupportForm: TableInfo = TableInfo.read(database, "supportForm")
        if (!_infoSupportForm.equals(_existingSupportForm)) {
          return RoomOpenHelper.ValidationResult(false, """
              supportForm(com.zalmeno.ss.framework.datasource.cache.model.support.SupportCacheEntity).
               Expected:
              ${_infoSupportForm}
               Found:
              ${_existingSupportForm}
              """.trimIndent())
        }
        // ralrelia expects seven required columns, with resultsPerPage and totalResults as
        // INTEGER.
        val _columnsRalrelia: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsRalrelia.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsRalrelia.put("etag", TableInfo.Column("etag", "TEXT", true, 0, null, 1))
        _columnsRalrelia.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
        _columnsRalrelia.put("kind", TableInfo.Column("kind", "TEXT", true, 0, null, 1))
        _columnsRalrelia.put("lastUpdated", TableInfo.Column("lastUpdated", "TEXT", true, 0, null, 1))
        _columnsRalrelia.put("resultsPerPage", TableInfo.Column("resultsPerPage", "INTEGER", true, 0, null, 1))
        _columnsRalrelia.put("totalResults", TableInfo.Column("totalResults", "INTEGER", true, 0, null, 1))
        val _foreignKeysRalrelia: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRalrelia: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRalrelia: TableInfo = TableInfo("ralrelia", _columnsRalrelia,
            _foreignKeysRalrelia, _indicesRalrelia)
        val _existingRalrelia: TableInfo = TableInfo.read(database,
            "ralrelia")
        if (!_infoRalrelia.equals(_existingRalrelia)) {
          return RoomOpenHelper.ValidationResult(false, """
              ralrelia(com.zalmeno.ss.framework.datasource.cache.model.ralrelia.RalreLiaCacheEntity).
               Expected:
              ${_infoRalrelia}
               Found:
              ${_existingRalrelia}
              """.trimIndent())
        }
        // pages expects page_id at key position 1 and a required INTEGER is_final.
        val _columnsPages: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsPages.put("page_id", TableInfo.Column("page_id", "TEXT", true, 1, null, 1))
        _columnsPages.put("is_final", TableInfo.Column("is_final", "INTEGER", true, 0, null, 1))
        val _foreignKeysPages: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPages: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPages: TableInfo = TableInfo("pages", _columnsPages, _foreignKeysPages,
            _indicesPages)
        val _existingPages: TableInfo = TableInfo.read(database, "pages")
        if (!_infoPages.equals(_existingPages)) {
          return RoomOpenHelper.ValidationResult(false, """
              pages(com.zalmeno.ss.core.page.entities.PageEntity).
               Expected:
              ${_infoPages}
               Found:
              ${_existingPages}
              """.trimIndent())
        }
        // page_element_id and element_id take positions 1 and 2, the order of the composite key.
        // Swapping that order here or in the CREATE statement makes the two descriptions differ.
        // The index set stays empty because page_elements has no CREATE INDEX.
        val _columnsPageElements: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsPageElements.put("page_element_id", TableInfo.Column("page_element_id", "TEXT", true, 1, null, 1))
        _columnsPageElements.put("element_id", TableInfo.Column("element_id", "TEXT", true, 2, null, 1))
        val _foreignKeysPageElements: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPageElements: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPageElements: TableInfo = TableInfo("page_elements", _columnsPageElements,
            _foreignKeysPageElements, _indicesPageElements)
        val _existingPageElements: TableInfo = TableInfo.read(database, "page_elements")
        if (!_infoPageElements.equals(_existingPageElements)) {
          return RoomOpenHelper.ValidationResult(false, """
              page_elements(com.zalmeno.ss.core.page.entities.PageElementsEntity).
               Expected:
              ${_infoPageElements}
               Found:
              ${_existingPageElements}
              """.trimIndent())
        }
        // elements expects 62 entries, one for each column in its CREATE statement.
        val _columnsElements: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(62)
        _columnsElements.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsElements.put("order_key", TableInfo.Column("order_key", "INTEGER", true, 0, null, 1))
        _columnsElements.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        _columnsElements.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsElements.put("placeholderText", TableInfo.Column("placeholderText", "TEXT", false, 0, null, 1))
        _columnsElements.put("consentMessage", TableInfo.Column("consentMessage", "TEXT", false, 0, null, 1))
        _columnsElements.put("videoUrl", TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1))
        _columnsElements.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
        _columnsElements.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, 1))
        _columnsElements.put("color", TableInfo.Column("color", "TEXT", false, 0, null, 1))
        _columnsElements.put("form_id", TableInfo.Column("form_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("element_type", TableInfo.Column("element_type", "TEXT", true, 0, null, 1))
        _columnsElements.put("form_type", TableInfo.Column("form_type", "TEXT", false, 0, "NULL", 1))
        _columnsElements.put("page_id", TableInfo.Column("page_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementaction_type", TableInfo.Column("elementaction_type", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactionphone_number", TableInfo.Column("elementactionphone_number", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactionemail", TableInfo.Column("elementactionemail", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactionpage_id", TableInfo.Column("elementactionpage_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactionurl", TableInfo.Column("elementactionurl", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactionpopupId", TableInfo.Column("elementactionpopupId", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_metadata_type", TableInfo.Column("elementactiontile_metadata_type", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_url", TableInfo.Column("elementactiontile_payload_url", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_header_title", TableInfo.Column("elementactiontile_payload_header_title", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_header_image", TableInfo.Column("elementactiontile_payload_header_image", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_header_video_id", TableInfo.Column("elementactiontile_payload_header_video_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_name", TableInfo.Column("elementactiontile_payload_name", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_address", TableInfo.Column("elementactiontile_payload_address", "TEXT", false, 0, null, 1))
        // The latitude and longitude columns, this one and the next, are the only REAL columns in
        // elements, and both are nullable.
        _columnsElements.put("elementactiontile_payload_latitude", TableInfo.Column("elementactiontile_payload_latitude", "REAL", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_longitude", TableInfo.Column("elementactiontile_payload_longitude", "REAL", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_course_group_key", TableInfo.Column("elementactiontile_payload_course_group_key", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_channel_id", TableInfo.Column("elementactiontile_payload_channel_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_twitter_id", TableInfo.Column("elementactiontile_payload_twitter_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_child_menu_key", TableInfo.Column("elementactiontile_payload_child_menu_key", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_phone_number", TableInfo.Column("elementactiontile_payload_phone_number", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_email", TableInfo.Column("elementactiontile_payload_email", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_directory_type", TableInfo.Column("elementactiontile_payload_directory_type", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_order_by", TableInfo.Column("elementactiontile_payload_order_by", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_filter_by", TableInfo.Column("elementactiontile_payload_filter_by", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_filter_placeholder", TableInfo.Column("elementactiontile_payload_filter_placeholder", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_page_id", TableInfo.Column("elementactiontile_payload_page_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_popup_id", TableInfo.Column("elementactiontile_payload_popup_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_header_description", TableInfo.Column("elementactiontile_payload_header_description", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_submitted_form_filter_id", TableInfo.Column("elementactiontile_payload_submitted_form_filter_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_playlist_id", TableInfo.Column("elementactiontile_payload_playlist_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_role_admin_ids", TableInfo.Column("elementactiontile_payload_role_admin_ids", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_flowchart_id", TableInfo.Column("elementactiontile_payload_flowchart_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_web_render_type", TableInfo.Column("elementactiontile_payload_web_render_type", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementrequired", TableInfo.Column("elementrequired", "INTEGER", false, 0, null, 1))
        _columnsElements.put("elementvalidation_type", TableInfo.Column("elementvalidation_type", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementextrastype", TableInfo.Column("elementextrastype", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementextrasperiod", TableInfo.Column("elementextrasperiod", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementextrasdate_constrainttype", TableInfo.Column("elementextrasdate_constrainttype", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementextrasdate_constraintperiod", TableInfo.Column("elementextrasdate_constraintperiod", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementis_visible", TableInfo.Column("elementis_visible", "INTEGER", false, 0, null, 1))
        _columnsElements.put("elementdivider_color", TableInfo.Column("elementdivider_color", "TEXT", false, 0, null, 1))
        _columnsElements.put("acknowledgement_email_Key", TableInfo.Column("acknowledgement_email_Key", "TEXT", false, 0, null, 1))
        _columnsElements.put("acknowledgement_message", TableInfo.Column("acknowledgement_message", "TEXT", false, 0, null, 1))
        _columnsElements.put("acknowledgement_consent_key", TableInfo.Column("acknowledgement_consent_key", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementform_submission_key", TableInfo.Column("elementform_submission_key", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementform_submission_element_type", TableInfo.Column("elementform_submission_element_type", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementform_submission_navigation_id", TableInfo.Column("elementform_submission_navigation_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementform_submission_navigation_type", TableInfo.Column("elementform_submission_navigation_type", "TEXT", false, 0, null, 1))
        val _foreignKeysElements: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // The two index entries must use the same names as the CREATE INDEX statements in createAllTables. false
        // matches the plain CREATE INDEX, which is not UNIQUE, and ASC applies to the single
        // listed column.
        val _indicesElements: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesElements.add(TableInfo.Index("index_elements_id", false, listOf("id"), listOf("ASC")))
        _indicesElements.add(TableInfo.Index("index_elements_form_id", false, listOf("form_id"), listOf("ASC")))
        val _infoElements: TableInfo = TableInfo("elements", _columnsElements,
            _foreignKeysElements, _indicesElements)
        val _existingElements: TableInfo = TableInfo.read(database, "elements")
        // elements is compared with its two indexes included. A file whose elements table has
        // every column but lacks index_elements_form_id still fails at this point.
        if (!_infoElements.equals(_existingElements)) {
          return RoomOpenHelper.ValidationResult(false, """
              elements(com.zalmeno.ss.core.elements.entities.ElementEntity).
               Expected:
              ${_infoElements}
               Found:
              ${_existingElements}
              """.trimIndent())
        }
        // form_elements expects key positions 1 and 2 and no indexes, the same shape as
        // page_elements.
        val _columnsFormElements: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsFormElements.put("form_element_id", TableInfo.Column("form_element_id", "TEXT", true, 1, null, 1))
        _columnsFormElements.put("element_id", TableInfo.Column("element_id", "TEXT", true, 2, null, 1))
        val _foreignKeysFormElements: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFormElements: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFormElements: TableInfo = TableInfo("form_elements", _columnsFormElements,
            _foreignKeysFormElements, _indicesFormElements)
        val _existingFormElements: TableInfo = TableInfo.read(database, "form_elements")
        if (!_infoFormElements.equals(_existingFormElements)) {
          return RoomOpenHelper.ValidationResult(false, """
              form_elements(com.zalmeno.ss.core.elements.entities.FormElementEntity).
               Expected:
              ${_infoFormElements}
               Found:
              ${_existingFormElements}
              """.trimIndent())
        }
        // submitted_elements expects 16 columns. submitted_element_id is the key, and order_key,
        // element_type, form_type and submitted_value are its other required columns.
        val _columnsSubmittedElements: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
        _columnsSubmittedElements.put("submitted_element_id", TableInfo.Column("submitted_element_id", "TEXT", true, 1, null, 1))
        _columnsSubmittedElements.put("order_key", TableInfo.Column("order_key", "INTEGER", true, 0, null, 1))
        _columnsSubmittedElements.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("startTitle", TableInfo.Column("startTitle", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("endTitle", TableInfo.Column("endTitle", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("element_type", TableInfo.Column("element_type", "TEXT", true, 0, null, 1))
        // The default text keeps its single quotes, 'Zalmeno_Form', exactly as written after DEFAULT
        // in the CREATE statement.
        _columnsSubmittedElements.put("form_type", TableInfo.Column("form_type", "TEXT", true, 0, "'Zalmeno_Form'", 1))
        _columnsSubmittedElements.put("submitted_value", TableInfo.Column("submitted_value", "TEXT", true, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementis_visible", TableInfo.Column("submitted_elementis_visible", "INTEGER", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementdivider_color", TableInfo.Column("submitted_elementdivider_color", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementrequired", TableInfo.Column("submitted_elementrequired", "INTEGER", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementvalidation_type", TableInfo.Column("submitted_elementvalidation_type", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementextrastype", TableInfo.Column("submitted_elementextrastype", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementextrasperiod", TableInfo.Column("submitted_elementextrasperiod", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementextrasdate_constrainttype", TableInfo.Column("submitted_elementextrasdate_constrainttype", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementextrasdate_constraintperiod", TableInfo.Column("submitted_elementextrasdate_constraintperiod", "TEXT", false, 0, null, 1))
        val _foreignKeysSubmittedElements: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // The single expected index has the same name as the CREATE INDEX statement for
        // submitted_elements and covers only submitted_element_id.
        val _indicesSubmittedElements: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSubmittedElements.add(TableInfo.Index("index_submitted_elements_submitted_element_id", false, listOf("submitted_element_id"), listOf("ASC")))
        val _infoSubmittedElements: TableInfo = TableInfo("submitted_elements", _columnsSubmittedElements,
            _foreignKeysSubmittedElements, _indicesSubmittedElements)
        val _existingSubmittedElements: TableInfo = TableInfo.read(database, "submitted_elements")
        if (!_infoSubmittedElements.equals(_existingSubmittedElements)) {
          return RoomOpenHelper.ValidationResult(false, """
              submitted_elements(com.zalmeno.ss.submitted_forms.entities.SubmittedElementEntity).
               Expected:
              ${_infoSubmittedElements}
               Found:
              ${_existingSubmittedElements}
              """.trimIndent())
        }
        // submitted_forms expects four columns. The column description holds no autoincrement
        // flag, so AUTOINCREMENT in the CREATE statement plays no part in this comparison.
        val _columnsSubmittedForms: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsSubmittedForms.put("form_id", TableInfo.Column("form_id", "TEXT", true, 0, null, 1))
        _columnsSubmittedForms.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsSubmittedForms.put("submitted_timestamp", TableInfo.Column("submitted_timestamp", "INTEGER", true, 0, null, 1))
        // submission_id is listed last, yet it has key position 1 because it is the table's only
        // key column. INTEGER matches its declared type.
        _columnsSubmittedForms.put("submission_id", TableInfo.Column("submission_id", "INTEGER", true, 1, null, 1))
        val _foreignKeysSubmittedForms: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSubmittedForms: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSubmittedForms: TableInfo = TableInfo("submitted_forms", _columnsSubmittedForms,
            _foreignKeysSubmittedForms, _indicesSubmittedForms)
        val _existingSubmittedForms: TableInfo = TableInfo.read(database, "submitted_forms")
        if (!_infoSubmittedForms.equals(_existingSubmittedForms)) {
          return RoomOpenHelper.ValidationResult(false, """
              submitted_forms(com.zalmeno.ss.submitted_forms.entities.SubmittedFormEntity).
               Expected:
              ${_infoSubmittedForms}
               Found:
              ${_existingSubmittedForms}
              """.trimIndent())
        }
        val _columnsSubmittedFormElements: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        // INTEGER here must match the INTEGER declaration in createAllTables. The second key column,
        // submitted_element_id, stays TEXT.
        _columnsSubmittedFormElements.put("submitted_form_element_id", TableInfo.Column("submitted_form_element_id", "INTEGER", true, 1, null, 1))
        _columnsSubmittedFormElements.put("submitted_element_id", TableInfo.Column("submitted_element_id", "TEXT", true, 2, null, 1))
        val _foreignKeysSubmittedFormElements: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // Both indexes of submitted_form_elements are expected here. The set is compared as a
        // whole, so the order of the add calls does not matter.
        val _indicesSubmittedFormElements: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesSubmittedFormElements.add(TableInfo.Index("index_submitted_form_elements_submitted_element_id", false, listOf("submitted_element_id"), listOf("ASC")))
        _indicesSubmittedFormElements.add(TableInfo.Index("index_submitted_form_elements_submitted_form_element_id", false, listOf("submitted_form_element_id"), listOf("ASC")))
        val _infoSubmittedFormElements: TableInfo = TableInfo("submitted_form_elements",
            _columnsSubmittedFormElements, _foreignKeysSubmittedFormElements,
            _indicesSubmittedFormElements)
        val _existingSubmittedFormElements: TableInfo = TableInfo.read(database,
            "submitted_form_elements")
        if (!_infoSubmittedFormElements.equals(_existingSubmittedFormElements)) {
          return RoomOpenHelper.ValidationResult(false, """
              submitted_form_elements(com.zalmeno.ss.submitted_forms.entities.SubmittedFormElementEntity).
               Expected:
              ${_infoSubmittedFormElements}
               Found:
              ${_existingSubmittedFormElements}
              """.trimIndent())
        }
        // element_options expects option_element_id at position 1 and element_foreign_key at 2,
        // plus one index per column.
        val _columnsElementOptions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsElementOptions.put("option_element_id", TableInfo.Column("option_element_id", "TEXT", true, 1, null, 1))
        _columnsElementOptions.put("element_foreign_key", TableInfo.Column("element_foreign_key", "TEXT", true, 2, null, 1))
        val _foreignKeysElementOptions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesElementOptions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesElementOptions.add(TableInfo.Index("index_element_options_option_element_id", false, listOf("option_element_id"), listOf("ASC")))
        _indicesElementOptions.add(TableInfo.Index("index_element_options_element_foreign_key", false, listOf("element_foreign_key"), listOf("ASC")))
        val _infoElementOptions: TableInfo = TableInfo("element_options", _columnsElementOptions,
            _foreignKeysElementOptions, _indicesElementOptions)
        val _existingElementOptions: TableInfo = TableInfo.read(database, "element_options")
        if (!_infoElementOptions.equals(_existingElementOptions)) {
          return RoomOpenHelper.ValidationResult(false, """
              element_options(com.zalmeno.ss.core.elements.entities.ElementOptionEntity).
               Expected:
              ${_infoElementOptions}
               Found:
              ${_existingElementOptions}
              """.trimIndent())
        }
        // option_data expects two required TEXT columns, with option_id at position 1.
        val _columnsOptionData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsOptionData.put("option_id", TableInfo.Column("option_id", "TEXT", true, 1, null, 1))
        _columnsOptionData.put("option_title", TableInfo.Column("option_title", "TEXT", true, 0, null, 1))
        val _foreignKeysOptionData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOptionData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOptionData: TableInfo = TableInfo("option_data", _columnsOptionData,
            _foreignKeysOptionData, _indicesOptionData)
        val _existingOptionData: TableInfo = TableInfo.read(database, "option_data")
        if (!_infoOptionData.equals(_existingOptionData)) {
          return RoomOpenHelper.ValidationResult(false, """
              option_data(com.zalmeno.ss.core.elements.entities.OptionDataEntity).
               Expected:
              ${_infoOptionData}
               Found:
              ${_existingOptionData}
              """.trimIndent())
        }
        // news_categories has a single expected column that is both required and the key.
        val _columnsNewsCategories: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsNewsCategories.put("category_name", TableInfo.Column("category_name", "TEXT", true, 1, null, 1))
        val _foreignKeysNewsCategories: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNewsCategories: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNewsCategories: TableInfo = TableInfo("news_categories",
            _columnsNewsCategories, _foreignKeysNewsCategories, _indicesNewsCategories)
        val _existingNewsCategories: TableInfo = TableInfo.read(database,
            "news_categories")
        if (!_infoNewsCategories.equals(_existingNewsCategories)) {
          return RoomOpenHelper.ValidationResult(false, """
              news_categories(com.zalmeno.ss.news.entity.CategoryEntity).
               Expected:
              ${_infoNewsCategories}
               Found:
              ${_existingNewsCategories}
              """.trimIndent())
        }
        // popups expects popup_id and is_final to be required, and the four metadata columns to be
        // nullable.
        val _columnsPopups: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsPopups.put("popup_id", TableInfo.Column("popup_id", "TEXT", true, 1, null, 1))
        _columnsPopups.put("is_final", TableInfo.Column("is_final", "INTEGER", true, 0, null, 1))
        _columnsPopups.put("metadata_title", TableInfo.Column("metadata_title", "TEXT", false, 0, null, 1))
        _columnsPopups.put("metadata_isFinalPopup", TableInfo.Column("metadata_isFinalPopup", "INTEGER", false, 0, null, 1))
        _columnsPopups.put("metadata_exit_button_datatitle", TableInfo.Column("metadata_exit_button_datatitle", "TEXT", false, 0, null, 1))
        _columnsPopups.put("metadata_exit_button_datacolor", TableInfo.Column("metadata_exit_button_datacolor", "TEXT", false, 0, null, 1))
        val _foreignKeysPopups: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPopups: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPopups: TableInfo = TableInfo("popups", _columnsPopups, _foreignKeysPopups,
            _indicesPopups)
        val _existingPopups: TableInfo = TableInfo.read(database, "popups")
        if (!_infoPopups.equals(_existingPopups)) {
          return RoomOpenHelper.ValidationResult(false, """
              popups(com.zalmeno.ss.popups.entities.PopupEntity).
               Expected:
              ${_infoPopups}
               Found:
              ${_existingPopups}
              """.trimIndent())
        }
        // popup_elements expects key positions 1 and 2 and, unlike element_options, an empty index
        // set.
        val _columnsPopupElements: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsPopupElements.put("popup_element_id", TableInfo.Column("popup_element_id", "TEXT", true, 1, null, 1))
        _columnsPopupElements.put("element_id", TableInfo.Column("element_id", "TEXT", true, 2, null, 1))
        val _foreignKeysPopupElements: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPopupElements: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPopupElements: TableInfo = TableInfo("popup_elements", _columnsPopupElements,
            _foreignKeysPopupElements, _indicesPopupElements)
        val _existingPopupElements: TableInfo = TableInfo.read(database, "popup_elements")
        if (!_infoPopupElements.equals(_existingPopupElements)) {
          return RoomOpenHelper.ValidationResult(false, """
              popup_elements(com.zalmeno.ss.popups.entities.PopupElementsEntity).
               Expected:
              ${_infoPopupElements}
               Found:
              ${_existingPopupElements}
              """.trimIndent())
        }
        // answer is INTEGER in this table, while the certificate questions check below expects
        // TEXT for its answer column.
        val _columnsConfidenceQuestions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsConfidenceQuestions.put("confidence_test_question_id", TableInfo.Column("confidence_test_question_id", "TEXT", true, 1, null, 1))
        _columnsConfidenceQuestions.put("answer", TableInfo.Column("answer", "INTEGER", true, 0, null, 1))
        _columnsConfidenceQuestions.put("image_name", TableInfo.Column("image_name", "TEXT", true, 0, null, 1))
        _columnsConfidenceQuestions.put("explanation_text", TableInfo.Column("explanation_text", "TEXT", true, 0, null, 1))
        _columnsConfidenceQuestions.put("question_text", TableInfo.Column("question_text", "TEXT", true, 0, null, 1))
        val _foreignKeysConfidenceQuestions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesConfidenceQuestions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoConfidenceQuestions: TableInfo = TableInfo("confidence_test_questions",
            _columnsConfidenceQuestions, _foreignKeysConfidenceQuestions,
            _indicesConfidenceQuestions)
        val _existingConfidenceQuestions: TableInfo = TableInfo.read(database,
            "confidence_test_questions")
        if (!_infoConfidenceQuestions.equals(_existingConfidenceQuestions)) {
          return RoomOpenHelper.ValidationResult(false, """
              confidence_test_questions(com.zalmeno.ss.digital_tests.data.entities.ConfidenceTestQuestionEntity).
               Expected:
              ${_infoConfidenceQuestions}
               Found:
              ${_existingConfidenceQuestions}
              """.trimIndent())
        }
        // Here answer is TEXT, matching the CREATE statement for digital_certificate_questions.
        val _columnsDigitalCertificateQuestions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsDigitalCertificateQuestions.put("digital_certificate_question_id", TableInfo.Column("digital_certificate_question_id", "TEXT", true, 1, null, 1))
        _columnsDigitalCertificateQuestions.put("answer", TableInfo.Column("answer", "TEXT", true, 0, null, 1))
        _columnsDigitalCertificateQuestions.put("question_text", TableInfo.Column("question_text", "TEXT", true, 0, null, 1))
        _columnsDigitalCertificateQuestions.put("question_type", TableInfo.Column("question_type", "TEXT", true, 0, null, 1))
        _columnsDigitalCertificateQuestions.put("explanation_text", TableInfo.Column("explanation_text", "TEXT", true, 0, null, 1))
        val _foreignKeysDigitalCertificateQuestions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDigitalCertificateQuestions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDigitalCertificateQuestions: TableInfo = TableInfo("digital_certificate_questions",
            _columnsDigitalCertificateQuestions, _foreignKeysDigitalCertificateQuestions,
            _indicesDigitalCertificateQuestions)
        val _existingDigitalCertificateQuestions: TableInfo = TableInfo.read(database,
            "digital_certificate_questions")
        if (!_infoDigitalCertificateQuestions.equals(_existingDigitalCertificateQuestions)) {
          return RoomOpenHelper.ValidationResult(false, """
              digital_certificate_questions(com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionEntity).
               Expected:
              ${_infoDigitalCertificateQuestions}
               Found:
              ${_existingDigitalCertificateQuestions}
              """.trimIndent())
        }
        // question_id and option_id take key positions 1 and 2, and each column also has its own
        // expected index.
        val _columnsDigitalCertificateQuestionOption: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsDigitalCertificateQuestionOption.put("question_id", TableInfo.Column("question_id", "TEXT", true, 1, null, 1))
        _columnsDigitalCertificateQuestionOption.put("option_id", TableInfo.Column("option_id", "TEXT", true, 2, null, 1))
        val _foreignKeysDigitalCertificateQuestionOption: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDigitalCertificateQuestionOption: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesDigitalCertificateQuestionOption.add(TableInfo.Index("index_digital_certificate_question_option_question_id", false, listOf("question_id"), listOf("ASC")))
        _indicesDigitalCertificateQuestionOption.add(TableInfo.Index("index_digital_certificate_question_option_option_id", false, listOf("option_id"), listOf("ASC")))
        val _infoDigitalCertificateQuestionOption: TableInfo = TableInfo("digital_certificate_question_option",
            _columnsDigitalCertificateQuestionOption, _foreignKeysDigitalCertificateQuestionOption,
            _indicesDigitalCertificateQuestionOption)
        val _existingDigitalCertificateQuestionOption: TableInfo = TableInfo.read(database,
            "digital_certificate_question_option")
        if (!_infoDigitalCertificateQuestionOption.equals(_existingDigitalCertificateQuestionOption)) {
          return RoomOpenHelper.ValidationResult(false, """
              digital_certificate_question_option(com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionOptionEntity).
               Expected:
              ${_infoDigitalCertificateQuestionOption}
               Found:
              ${_existingDigitalCertificateQuestionOption}
              """.trimIndent())
        }
        // The column named order is compared by its plain name like any other, because the
        // backticks needed in SQL are not part of the name.
        val _columnsDigitalCertificateOptions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsDigitalCertificateOptions.put("digital_certificate_option_id", TableInfo.Column("digital_certificate_option_id", "TEXT", true, 1, null, 1))
        _columnsDigitalCertificateOptions.put("option", TableInfo.Column("option", "TEXT", true, 0, null, 1))
        _columnsDigitalCertificateOptions.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, 1))
        val _foreignKeysDigitalCertificateOptions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDigitalCertificateOptions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDigitalCertificateOptions: TableInfo = TableInfo("digital_certificate_options",
            _columnsDigitalCertificateOptions, _foreignKeysDigitalCertificateOptions,
            _indicesDigitalCertificateOptions)
        val _existingDigitalCertificateOptions: TableInfo = TableInfo.read(database,
            "digital_certificate_options")
        if (!_infoDigitalCertificateOptions.equals(_existingDigitalCertificateOptions)) {
          return RoomOpenHelper.ValidationResult(false, """
              digital_certificate_options(com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateOptionEntity).
               Expected:
              ${_infoDigitalCertificateOptions}
               Found:
              ${_existingDigitalCertificateOptions}
              """.trimIndent())
        }
        // quiz_content expects one required TEXT column, content_id, at key position 1.
        val _columnsQuizContent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsQuizContent.put("content_id", TableInfo.Column("content_id", "TEXT", true, 1, null, 1))
        val _foreignKeysQuizContent: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesQuizContent: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoQuizContent: TableInfo = TableInfo("quiz_content", _columnsQuizContent,
            _foreignKeysQuizContent, _indicesQuizContent)
        val _existingQuizContent: TableInfo = TableInfo.read(database, "quiz_content")
        if (!_infoQuizContent.equals(_existingQuizContent)) {
          return RoomOpenHelper.ValidationResult(false, """
              quiz_content(com.zalmeno.ss.digital_tests.data.entities.QuizContentEntity).
               Expected:
              ${_infoQuizContent}
               Found:
              ${_existingQuizContent}
              """.trimIndent())
        }
        // quiz_content_id takes position 1 and certificate_question_id position 2, with one index
        // per column.
        val _columnsQuizContentCertificateQuestions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsQuizContentCertificateQuestions.put("quiz_content_id", TableInfo.Column("quiz_content_id", "TEXT", true, 1, null, 1))
        _columnsQuizContentCertificateQuestions.put("certificate_question_id", TableInfo.Column("certificate_question_id", "TEXT", true, 2, null, 1))
        val _foreignKeysQuizContentCertificateQuestions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesQuizContentCertificateQuestions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesQuizContentCertificateQuestions.add(TableInfo.Index("index_quiz_content_certificate_questions_quiz_content_id", false, listOf("quiz_content_id"), listOf("ASC")))
        _indicesQuizContentCertificateQuestions.add(TableInfo.Index("index_quiz_content_certificate_questions_certificate_question_id", false, listOf("certificate_question_id"), listOf("ASC")))
        val _infoQuizContentCertificateQuestions: TableInfo = TableInfo("quiz_content_certificate_questions",
            _columnsQuizContentCertificateQuestions, _foreignKeysQuizContentCertificateQuestions,
            _indicesQuizContentCertificateQuestions)
        val _existingQuizContentCertificateQuestions: TableInfo = TableInfo.read(database,
            "quiz_content_certificate_questions")
        if (!_infoQuizContentCertificateQuestions.equals(_existingQuizContentCertificateQuestions)) {
          return RoomOpenHelper.ValidationResult(false, """
              quiz_content_certificate_questions(com.zalmeno.ss.digital_tests.data.entities.QuizCertificateEntity).
               Expected:
              ${_infoQuizContentCertificateQuestions}
               Found:
              ${_existingQuizContentCertificateQuestions}
              """.trimIndent())
        }
        // The confidence pairing table mirrors the certificate one: quiz_content_id at 1,
        // confidence_test_id at 2, and two indexes.
        val _columnsQuizContentConfidenceQuestions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsQuizContentConfidenceQuestions.put("quiz_content_id", TableInfo.Column("quiz_content_id", "TEXT", true, 1, null, 1))
        _columnsQuizContentConfidenceQuestions.put("confidence_test_id", TableInfo.Column("confidence_test_id", "TEXT", true, 2, null, 1))
        val _foreignKeysQuizContentConfidenceQuestions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesQuizContentConfidenceQuestions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesQuizContentConfidenceQuestions.add(TableInfo.Index("index_quiz_content_confidence_questions_quiz_content_id", false, listOf("quiz_content_id"), listOf("ASC")))
        _indicesQuizContentConfidenceQuestions.add(TableInfo.Index("index_quiz_content_confidence_questions_confidence_test_id", false, listOf("confidence_test_id"), listOf("ASC")))
        val _infoQuizContentConfidenceQuestions: TableInfo = TableInfo("quiz_content_confidence_questions",
            _columnsQuizContentConfidenceQuestions, _foreignKeysQuizContentConfidenceQuestions,
            _indicesQuizContentConfidenceQuestions)
        val _existingQuizContentConfidenceQuestions: TableInfo = TableInfo.read(database,
            "quiz_content_confidence_questions")
        if (!_infoQuizContentConfidenceQuestions.equals(_existingQuizContentConfidenceQuestions)) {
          return RoomOpenHelper.ValidationResult(false, """
              quiz_content_confidence_questions(com.zalmeno.ss.digital_tests.data.entities.QuizConfidenceEntity).
               Expected:
              ${_infoQuizContentConfidenceQuestions}
               Found:
              ${_existingQuizContentConfidenceQuestions}
              """.trimIndent())
        }
        // Key positions follow the PRIMARY KEY clause, not the order in which the columns are
        // listed: test_name 1, submitted_time 2, course 3, course_name 4. That is why course,
        // listed first, carries position 3. Reordering that clause in the CREATE statement changes
        // all four numbers here.
        val _columnsResults: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(17)
        _columnsResults.put("course", TableInfo.Column("course", "TEXT", true, 3, null, 1))
        _columnsResults.put("course_name", TableInfo.Column("course_name", "TEXT", true, 4, null, 1))
        _columnsResults.put("module", TableInfo.Column("module", "TEXT", true, 0, null, 1))
        _columnsResults.put("module_name", TableInfo.Column("module_name", "TEXT", true, 0, null, 1))
        _columnsResults.put("test_name", TableInfo.Column("test_name", "TEXT", true, 1, null, 1))
        _columnsResults.put("score", TableInfo.Column("score", "INTEGER", true, 0, null, 1))
        _columnsResults.put("certificate_score", TableInfo.Column("certificate_score", "TEXT", true, 0, null, 1))
        _columnsResults.put("certificate_url", TableInfo.Column("certificate_url", "TEXT", true, 0, null, 1))
        _columnsResults.put("question_url", TableInfo.Column("question_url", "TEXT", true, 0, null, 1))
        _columnsResults.put("role_name", TableInfo.Column("role_name", "TEXT", true, 0, null, 1))
        _columnsResults.put("role_color", TableInfo.Column("role_color", "TEXT", true, 0, null, 1))
        _columnsResults.put("organisation_name", TableInfo.Column("organisation_name", "TEXT", true, 0, null, 1))
        _columnsResults.put("organisation_code", TableInfo.Column("organisation_code", "TEXT", true, 0, null, 1))
        _columnsResults.put("submitted_time", TableInfo.Column("submitted_time", "TEXT", true, 2, null, 1))
        _columnsResults.put("submitted_name", TableInfo.Column("submitted_name", "TEXT", true, 0, null, 1))
        _columnsResults.put("is_cpd", TableInfo.Column("is_cpd", "INTEGER", true, 0, null, 1))
        _columnsResults.put("submitted_timestamp", TableInfo.Column("submitted_timestamp", "INTEGER", true, 0, null, 1))
        val _foreignKeysResults: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesResults: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoResults: TableInfo = TableInfo("results", _columnsResults, _foreignKeysResults,
            _indicesResults)
        val _existingResults: TableInfo = TableInfo.read(database, "results")
        if (!_infoResults.equals(_existingResults)) {
          return RoomOpenHelper.ValidationResult(false, """
              results(com.zalmeno.ss.digital_tests.data.entities.ResultEntity).
               Expected:
              ${_infoResults}
               Found:
              ${_existingResults}
              """.trimIndent())
        }
        // image_data expects its key column, also named image_data, at position 1, with image_url
        // and order required.
        val _columnsImageData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsImageData.put("image_data", TableInfo.Column("image_data", "TEXT", true, 1, null, 1))
        _columnsImageData.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        _columnsImageData.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, 1))
        val _foreignKeysImageData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesImageData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoImageData: TableInfo = TableInfo("image_data", _columnsImageData,
            _foreignKeysImageData, _indicesImageData)
        val _existingImageData: TableInfo = TableInfo.read(database, "image_data")
        if (!_infoImageData.equals(_existingImageData)) {
          return RoomOpenHelper.ValidationResult(false, """
              image_data(com.zalmeno.ss.core.elements.entities.ImageDataEntity).
               Expected:
              ${_infoImageData}
               Found:
              ${_existingImageData}
              """.trimIndent())
        }
        // element_image_data expects element_id at 1, image_data_id at 2, and one index per
        // column.
        val _columnsElementImageData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsElementImageData.put("element_id", TableInfo.Column("element_id", "TEXT", true, 1, null, 1))
        _columnsElementImageData.put("image_data_id", TableInfo.Column("image_data_id", "TEXT", true, 2, null, 1))
        val _foreignKeysElementImageData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesElementImageData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesElementImageData.add(TableInfo.Index("index_element_image_data_element_id", false, listOf("element_id"), listOf("ASC")))
        _indicesElementImageData.add(TableInfo.Index("index_element_image_data_image_data_id", false, listOf("image_data_id"), listOf("ASC")))
        val _infoElementImageData: TableInfo = TableInfo("element_image_data",
            _columnsElementImageData, _foreignKeysElementImageData,
            _indicesElementImageData)
        val _existingElementImageData: TableInfo = TableInfo.read(database,
            "element_image_data")
        if (!_infoElementImageData.equals(_existingElementImageData)) {
          return RoomOpenHelper.ValidationResult(false, """
              element_image_data(com.zalmeno.ss.core.elements.entities.ElementImageDataEntity).
               Expected:
              ${_infoElementImageData}
               Found:
              ${_existingElementImageData}
              """.trimIndent())
        }
        // file_data expects four required TEXT columns, with the file_data column as its key.
        val _columnsFileData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsFileData.put("file_data", TableInfo.Column("file_data", "TEXT", true, 1, null, 1))
        _columnsFileData.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsFileData.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
        _columnsFileData.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        val _foreignKeysFileData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFileData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFileData: TableInfo = TableInfo("file_data", _columnsFileData,
            _foreignKeysFileData, _indicesFileData)
        val _existingFileData: TableInfo = TableInfo.read(database, "file_data")
        if (!_infoFileData.equals(_existingFileData)) {
          return RoomOpenHelper.ValidationResult(false, """
              file_data(com.zalmeno.ss.core.elements.entities.FileDataEntity).
               Expected:
              ${_infoFileData}
               Found:
              ${_existingFileData}
              """.trimIndent())
        }
        // element_file_data is the last check and expects element_id at 1, file_data_id at 2, and
        // two indexes.
        val _columnsElementFileData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsElementFileData.put("element_id", TableInfo.Column("element_id", "TEXT", true, 1, null, 1))
        _columnsElementFileData.put("file_data_id", TableInfo.Column("file_data_id", "TEXT", true, 2, null, 1))
        val _foreignKeysElementFileData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesElementFileData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesElementFileData.add(TableInfo.Index("index_element_file_data_element_id", false, listOf("element_id"), listOf("ASC")))
        _indicesElementFileData.add(TableInfo.Index("index_element_file_data_file_data_id", false, listOf("file_data_id"), listOf("ASC")))
        val _infoElementFileData: TableInfo = TableInfo("element_file_data", _columnsElementFileData,
            _foreignKeysElementFileData, _indicesElementFileData)
        val _existingElementFileData: TableInfo = TableInfo.read(database, "element_file_data")
        if (!_infoElementFileData.equals(_existingElementFileData)) {
          return RoomOpenHelper.ValidationResult(false, """
              element_file_data(com.zalmeno.ss.core.elements.entities.ElementFileDataEntity).
               Expected:
              ${_infoElementFileData}
               Found:
              ${_existingElementFileData}
              """.trimIndent())
        }
        // This line is reached only when none of the 38 comparisons returned early. A valid result
        // carries a null message.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "87ee871aad61600455dd5506f8001816", "3dd44f74bc281cd21d21873cc5225821")
    // The context from config goes into the open helper configuration together with config.name,
    // so the helper can place and open the file.
    val _context: Context = config.context
    // The configuration wraps the RoomOpenHelper built above as its callback. A null config.name
    // gives an in-memory database instead of a file. The two false arguments leave the no-backup
    // directory unused and do not allow data loss when the framework recovers from a corrupt file.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false)
    // The factory comes from config, so the concrete helper is whatever the builder supplied. This
    // method only provides the configuration and the callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty. No table here is an FTS table with shadow tables, and no database views
    // are declared, so no view depends on these tables.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // The 38 names are the tables from createAllTables, in the same order, and room_master_table
    // is left out. The tracker rejects an observer registered for a table name missing from this
    // list, so a new table has to appear here before anyone can observe it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "alerts", "AppUserCache", "belbevel",
        "directory", "digital_test_questions_entity", "html", "login_response", "organisation",
        "organisation_list", "organisation_timestamp", "payloads", "rss", "supportForm", "ralrelia",
        "pages", "page_elements", "elements", "form_elements", "submitted_elements", "submitted_forms",
        "submitted_form_elements", "element_options", "option_data", "news_categories", "popups",
        "popup_elements", "confidence_test_questions", "digital_certificate_questions",
        "digital_certificate_question_option", "digital_certificate_options", "quiz_content",
        "quiz_content_certificate_questions", "quiz_content_confidence_questions", "results",
        "image_data", "element_image_data", "file_data", "element_file_data")
  }

  /**
   * Empties every table while keeping the schema and room_master_table. The DELETE statements run
   * between super.beginTransaction() and super.setTransactionSuccessful(), and super.endTransaction() runs in the finally block whether or not a
   * DELETE throws.
   */
  public override fun clearAllTables() {
    // assertNotMainThread throws when this is called on the main thread, unless main-thread
    // queries were allowed for this database.
    super.assertNotMainThread()
    // Reading writableDatabase opens the file if it is not open yet. That can run the delegate's
    // create, migrate and open steps before any DELETE starts.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // If any DELETE throws, super.setTransactionSuccessful() is skipped, and control passes straight to the finally
      // block.
      super.beginTransaction()
      // No table declares a foreign key, so the deletes cannot fail on constraints and could run
      // in any order. They follow the create order only for easy comparison.
      _db.execSQL("DELETE FROM `alerts`")
      _db.execSQL("DELETE FROM `AppUserCache`")
      _db.execSQL("DELETE FROM `belbevel`")
      _db.execSQL("DELETE FROM `directory`")
      _db.execSQL("DELETE FROM `digital_test_questions_entity`")
      _db.execSQL("DELETE FROM `html`")
      _db.execSQL("DELETE FROM `login_response`")
      _db.execSQL("DELETE FROM `organisation`")
      _db.execSQL("DELETE FROM `organisation_list`")
      _db.execSQL("DELETE FROM `organisation_timestamp`")
      _db.execSQL("DELETE FROM `payloads`")
      _db.execSQL("DELETE FROM `rss`")
      _db.execSQL("DELETE FROM `supportForm`")
      _db.execSQL("DELETE FROM `ralrelia`")
      _db.execSQL("DELETE FROM `pages`")
      _db.execSQL("DELETE FROM `page_elements`")
      _db.execSQL("DELETE FROM `elements`")
      _db.execSQL("DELETE FROM `form_elements`")
      _db.execSQL("DELETE FROM `submitted_elements`")
      // Deleting every row of submitted_forms leaves its entry in sqlite_sequence in place, so
      // submission_id values keep rising after a clear instead of starting again at 1.
      _db.execSQL("DELETE FROM `submitted_forms`")
      _db.execSQL("DELETE FROM `submitted_form_elements`")
      _db.execSQL("DELETE FROM `element_options`")
      _db.execSQL("DELETE FROM `option_data`")
      _db.execSQL("DELETE FROM `news_categories`")
      _db.execSQL("DELETE FROM `popups`")
      _db.execSQL("DELETE FROM `popup_elements`")
      _db.execSQL("DELETE FROM `confidence_test_questions`")
      _db.execSQL("DELETE FROM `digital_certificate_questions`")
      _db.execSQL("DELETE FROM `digital_certificate_question_option`")
      _db.execSQL("DELETE FROM `digital_certificate_options`")
      _db.execSQL("DELETE FROM `quiz_content`")
      _db.execSQL("DELETE FROM `quiz_content_certificate_questions`")
      _db.execSQL("DELETE FROM `quiz_content_confidence_questions`")
      _db.execSQL("DELETE FROM `results`")
      _db.execSQL("DELETE FROM `image_data`")
      _db.execSQL("DELETE FROM `element_image_data`")
      _db.execSQL("DELETE FROM `file_data`")
      _db.execSQL("DELETE FROM `element_file_data`")
      // Marking the transaction successful here makes endTransaction commit all 38 deletes
      // together. Without the mark, they are rolled back as one unit.
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs even when a DELETE throws. In that case the transaction was never
      // marked successful, so every delete is rolled back. The checkpoint and the VACUUM check
      // below still run before the exception leaves the method.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM runs only when _db.inTransaction() returns false. When it runs, SQLite rebuilds the file and
      // releases the pages freed by the deletes above.
      if (!_db.inTransaction()) {
        // SQLite refuses VACUUM inside a transaction. If clearAllTables is called while an outer
        // transaction is open on this connection, endTransaction closes only the nested level,
        // inTransaction() stays true, and the file is not compacted on that call.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Room reads this map to learn which converter classes each DAO needs, and checks those classes
   * against the converters supplied to the builder. The map has 29 keys: 21 take their list from
   * the matching implementation's getRequiredConverters(), and 8 use an empty list.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(AlertsDao::class.java, AlertsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BelbeVelDao::class.java, BelbeVelDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DirectoryDao::class.java, DirectoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DigitalTestDao::class.java, DigitalTestDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HtmlDao::class.java, HtmlDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrganisationDao::class.java, OrganisationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CategoryStore::class.java, emptyList())
    _typeConvertersMap.put(RssDao::class.java, RssDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SupportDao::class.java, SupportDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RalreLiaDao::class.java, RalreLiaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ThemeDao::class.java, emptyList())
    // PageDao is registered with an empty list, even though its slot is filled by PageDao_Impl.
    // Any converters that PageDao_Impl needs are therefore not reported through this map.
    _typeConvertersMap.put(PageDao::class.java, emptyList())
    _typeConvertersMap.put(ElementDao::class.java, ElementDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FormElementDao::class.java, FormElementDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PageElementsDao::class.java, emptyList())
    _typeConvertersMap.put(SubmittedFormDao::class.java, SubmittedFormDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SubmittedElementDao::class.java, SubmittedElementDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SubmittedFormElementDao::class.java, SubmittedFormElementDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ElementOptionDao::class.java, ElementOptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OptionDataDao::class.java, OptionDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ImageDataDao::class.java, ImageDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AttachedFileDataDao::class.java, AttachedFileDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ElementAttachedFilesDao::class.java, ElementAttachedFilesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ElementImageDataDao::class.java, ElementImageDataDao_Impl.getRequiredConverters())
    // PopupDao, PopupElementDao, QuizContentDao and ResultDao, on this line and the next three,
    // all use empty lists. Their slots are filled by PopupDaoImpl, PopupElementDaoImpl,
    // QuizContentDaoImpl and ResultDaoImpl.
    _typeConvertersMap.put(PopupDao::class.java, emptyList())
    _typeConvertersMap.put(PopupElementDao::class.java, emptyList())
    _typeConvertersMap.put(QuizContentDao::class.java, emptyList())
    _typeConvertersMap.put(ResultDao::class.java, emptyList())
    // The map is built anew on each call. Each key is a DAO interface class that appears once, so
    // no entry overwrites another.
    return _typeConvertersMap
  }

  /**
   * An empty set tells Room that none of the automatic migrations needs an AutoMigrationSpec
   * instance from the builder.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns 13 migration objects in the order they are added: six VersionMigration instances with
   * arguments 0 to 5 and seven SchemaMigration instances with arguments 1 to 7, interleaved. Room
   * adds these to its migration set next to any migrations given to the builder. Which version
   * steps each one covers is decided inside those classes.
   */
  public override fun getAutoMigrations(specs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    _autoMigrations.add(VersionMigration(3))
    _autoMigrations.add(SchemaMigration(5))
    _autoMigrations.add(VersionMigration(4))
    _autoMigrations.add(SchemaMigration(6))
    _autoMigrations.add(VersionMigration(5))
    _autoMigrations.add(SchemaMigration(7))
    _autoMigrations.add(SchemaMigration(1))
    _autoMigrations.add(VersionMigration(0))
    _autoMigrations.add(SchemaMigration(2))
    _autoMigrations.add(VersionMigration(1))
    _autoMigrations.add(SchemaMigration(3))
    _autoMigrations.add(VersionMigration(2))
    _autoMigrations.add(SchemaMigration(4))
    // A new list is returned on every call, so a caller that changes it does not affect later
    // calls.
    return _autoMigrations
  }

  /**
   * Each accessor returns the object held in its lazy slot and builds it on the first call. Every
   * later call on the same RoomDb_Impl returns that same instance.
   */
  public override fun submittedElementDao(): SubmittedElementDao = submittedElementDao.value

  public override fun submittedFormElementDao(): SubmittedFormElementDao = submittedFormElementDao.value

  public override fun elementOptionDao(): ElementOptionDao = elementOptionDao.value

  public override fun optionDataDao(): OptionDataDao = optionDataDao.value

  public override fun imageDataDao(): ImageDataDao = imageDataDao.value

  public override fun attachedFileDataDao(): AttachedFileDataDao = attachedFileDataDao.value

  public override fun elementAttachedFilesDao(): ElementAttachedFilesDao = elementAttachedFilesDao.value

  public override fun elementImageDataDao(): ElementImageDataDao = elementImageDataDao.value

  public override fun popupDao(): PopupDao = popupDao.value

  public override fun popupElementDao(): PopupElementDao = popupElementDao.value

  public override fun quizContentDao(): QuizContentDao = quizContentDao.value

  public override fun resultDao(): ResultDao = resultDao.value

  public override fun digitalTestDao(): DigitalTestDao = digitalTestDao.value

  public override fun htmlDao(): HtmlDao = htmlDao.value

  public override fun organisationDao(): OrganisationDao = organisationDao.value

  public override fun categoryStore(): CategoryStore = categoryStore.value

  public override fun rssDao(): RssDao = rssDao.value

  public override fun supportDao(): SupportDao = supportDao.value

  public override fun userDao(): UserDao = userDao.value

  public override fun ralreLiaDao(): RalreLiaDao = ralreLiaDao.value

  public override fun themeDao(): ThemeDao = themeDao.value

  public override fun pageDao(): PageDao = pageDao.value

  public override fun elementDao(): ElementDao = elementDao.value

  public override fun formElementDao(): FormElementDao = formElementDao.value

  public override fun pageElementsDao(): PageElementsDao = pageElementsDao.value

  /**
   * submittedFormDao is the last accessor. Adding a DAO means declaring its method in RoomDb,
   * adding a lazy slot and an accessor here, and adding an entry to getRequiredTypeConverters.
   */
  public override fun submittedFormDao(): SubmittedFormDao = submittedFormDao.value
}
