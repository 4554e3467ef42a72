package com.zalmeno.ss.db

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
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
import i4.c_2
import migration.VersionMigration
import app.news.db.CategoryStore
import app.news.db.NewsCategoryDao
import app.pages.PageDao
import pages.PageDaoImpl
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
 * statements, the per-table checks in g, the InvalidationTracker call in e() and the DELETE
 * statements in d(). Adding, renaming or removing a table means editing all five in step.
 */
public class RoomDb_Impl : RoomDb() {

  /**
   * Each DAO sits behind Kotlin's lazy, whose default mode is synchronized. The implementation is
   * built once, on first access, and the same instance is returned to every later caller on any
   * thread. A DAO that is never asked for is never built. Every implementation receives this
   * database instance as its only constructor argument.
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
   * interface. k() registers CategoryStore with an empty converter list.
   */
  public val categoryStore: Lazy<CategoryStore> = lazy { NewsCategoryDao(this) }

  public val rssDao: Lazy<RssDao> = lazy { RssDao_Impl(this) }

  public val supportDao: Lazy<SupportDao> = lazy { SupportDao_Impl(this) }

  public val userDao: Lazy<UserDao> = lazy { UserDao_Impl(this) }

  public val ralreLiaDao: Lazy<RalreLiaDao> = lazy { RalreLiaDao_Impl(this) }

  /**
   * The ThemeDao slot is filled by PayloadDao. k() registers ThemeDao with no type converters.
   */
  public val themeDao: Lazy<ThemeDao> = lazy { PayloadDao(this) }

  public val pageDao: Lazy<PageDao> = lazy { PageDaoImpl(this) }

  public val elementDao: Lazy<ElementDao> = lazy { ElementDao_Impl(this) }

  public val formElementDao: Lazy<FormElementDao> = lazy { FormElementDao_Impl(this) }

  public val pageElementsDao: Lazy<PageElementsDao> = lazy { PageElementsDaoImpl(this) }

  public val submittedFormDao: Lazy<SubmittedFormDao> = lazy { SubmittedFormDao_Impl(this) }

  /**
   * Builds the open helper configuration for config. The anonymous delegate holds the full schema:
   * a creates it, b drops it, d runs on open and g checks an existing file against it. The
   * resulting configuration is handed to config.c.a, and whatever that returns is the result.
   */
  public override fun f(config: DatabaseConfiguration): k4.c_2 {
    // The 17 passed to RoomOpenHelper.Delegate is the schema version, taken from the Room
    // library's constructor. The two string literals after the delegate close this call. The first
    // of them must equal the hash that a writes into room_master_table.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(17) {
      // Creates every table and index. Every statement uses IF NOT EXISTS, so running this against
      // a file that already holds some of these tables leaves those tables untouched, even when
      // their columns differ from the statements here. Such differences are caught only by the
      // comparison in g.
      public override fun a(database: FrameworkSQLiteDatabase): Unit {
        database.r("CREATE TABLE IF NOT EXISTS `alerts` (`role` TEXT NOT NULL, `orgCode` TEXT NOT NULL, `alertsList` TEXT NOT NULL, PRIMARY KEY(`role`, `orgCode`))")
        // The DEFAULT clauses here must stay in step with g. The five DEFAULT NULL columns are
        // expected there with the string "NULL", and isAnonymous is expected with "0". Changing a
        // DEFAULT here without changing g makes the two descriptions disagree.
        database.r("CREATE TABLE IF NOT EXISTS `AppUserCache` (`primaryKey` TEXT NOT NULL, `foreignKey` TEXT NOT NULL, `password` TEXT NOT NULL, `name` TEXT NOT NULL, `username` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `updatedTime` TEXT NOT NULL, `schools` TEXT DEFAULT NULL, `results` TEXT DEFAULT NULL, `email` TEXT NOT NULL, `tutorialCompleted` INTEGER NOT NULL, `id` TEXT NOT NULL, `schema` TEXT NOT NULL, `ttl` INTEGER NOT NULL, `_etag` TEXT NOT NULL, `isAnonymous` INTEGER NOT NULL DEFAULT 0, `boards` TEXT DEFAULT NULL, `topics` TEXT DEFAULT NULL, `unreadNotifications` TEXT DEFAULT NULL, `topicSubscriptionAction` TEXT DEFAULT NULL, PRIMARY KEY(`primaryKey`))")
        database.r("CREATE TABLE IF NOT EXISTS `belbevel` (`id` TEXT NOT NULL, `list` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.r("CREATE TABLE IF NOT EXISTS `directory` (`role` TEXT NOT NULL, `orgCode` TEXT NOT NULL, `contactsList` TEXT NOT NULL, PRIMARY KEY(`role`, `orgCode`))")
        database.r("CREATE TABLE IF NOT EXISTS `digital_test_questions_entity` (`questionUrl` TEXT NOT NULL, `confidenceTestQuestions` TEXT NOT NULL, `digitalCertificateQuestions` TEXT NOT NULL, PRIMARY KEY(`questionUrl`))")
        database.r("CREATE TABLE IF NOT EXISTS `html` (`title` TEXT NOT NULL, `eTag` TEXT NOT NULL, `url` TEXT NOT NULL, `html` TEXT NOT NULL, `icon` TEXT NOT NULL, `role` TEXT NOT NULL, `headerImg` TEXT NOT NULL, PRIMARY KEY(`url`))")
        database.r("CREATE TABLE IF NOT EXISTS `login_response` (`primaryKey` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `appUserForeignKey` TEXT NOT NULL, `customisedTileDataCacheModel` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))")
        // organisation has 70 columns. The 26 corner-radius INTEGER columns are the only nullable
        // ones, and none of them has a DEFAULT. The other 44 columns are NOT NULL.
        database.r("CREATE TABLE IF NOT EXISTS `organisation` (`primaryKey` TEXT NOT NULL, `children` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, `parentCode` TEXT NOT NULL, `parentId` TEXT NOT NULL, `parentImageUrl` TEXT NOT NULL, `parentName` TEXT NOT NULL, `_attachments` TEXT NOT NULL, `_etag` TEXT NOT NULL, `_rid` TEXT NOT NULL, `_self` TEXT NOT NULL, `_ts` INTEGER NOT NULL, `allowOnboarding` INTEGER NOT NULL, `calendar_url` TEXT NOT NULL, `terms_url` TEXT NOT NULL, `certificate_from` TEXT NOT NULL, `code` TEXT NOT NULL, `groups` TEXT NOT NULL, `id` TEXT NOT NULL, `isPublic` INTEGER NOT NULL, `layoutPayloads` TEXT NOT NULL, `name` TEXT NOT NULL, `news_url` TEXT NOT NULL, `organisation_surveys` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `roles` TEXT NOT NULL, `schema` TEXT NOT NULL, `url` TEXT NOT NULL, `subMenus` TEXT NOT NULL, `courseGroups` TEXT NOT NULL, `sections` TEXT NOT NULL, `roleId` TEXT NOT NULL, `logoImageUrl` TEXT NOT NULL, `headerImageUrl` TEXT NOT NULL, `isGradient` INTEGER NOT NULL, `backgroundPrimaryColor` TEXT NOT NULL, `backgroundSecondaryColor` TEXT NOT NULL, `accentColor` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, `secondaryColor` TEXT NOT NULL, `textPrimaryColor` TEXT NOT NULL, `textSecondaryColor` TEXT NOT NULL, `toolbarColor` TEXT NOT NULL, `headerColor` TEXT NOT NULL, `carousel_corner_radius` INTEGER, `carousel_inner_corner_radius` INTEGER, `mini_carousel_corner_radius` INTEGER, `mini_carousel_inner_corner_radius` INTEGER, `list_corner_radius` INTEGER, `list_inner_corner_radius` INTEGER, `grid_corner_radius` INTEGER, `grid_inner_corner_radius` INTEGER, `slate_corner_radius` INTEGER, `slate_inner_corner_radius` INTEGER, `card_corner_radius` INTEGER, `card_inner_corner_radius` INTEGER, `button_corner_radius` INTEGER, `button_inner_corner_radius` INTEGER, `tag_corner_radius` INTEGER, `tag_inner_corner_radius` INTEGER, `search_bar_corner_radius` INTEGER, `search_bar_inner_corner_radius` INTEGER, `popup_corner_radius` INTEGER, `popup_inner_corner_radius` INTEGER, `menu_corner_radius` INTEGER, `menu_inner_corner_radius` INTEGER, `text_box_corner_radius` INTEGER, `text_box_inner_corner_radius` INTEGER, `text_field_corner_radius` INTEGER, `text_field_inner_corner_radius` INTEGER, PRIMARY KEY(`primaryKey`))")
        // Apart from primaryKey, every column of organisation_list is nullable, which g mirrors
        // with false for each of them.
        database.r("CREATE TABLE IF NOT EXISTS `organisation_list` (`primaryKey` TEXT NOT NULL, `code` TEXT, `image_url` TEXT, `name` TEXT, `parentId` TEXT, PRIMARY KEY(`primaryKey`))")
        database.r("CREATE TABLE IF NOT EXISTS `organisation_timestamp` (`primaryKey` TEXT NOT NULL, `utc` INTEGER NOT NULL, PRIMARY KEY(`primaryKey`))")
        database.r("CREATE TABLE IF NOT EXISTS `payloads` (`primaryKey` TEXT NOT NULL, `layOutPayLoads` TEXT NOT NULL, `courseGroups` TEXT NOT NULL, `roles` TEXT NOT NULL, `subMenus` TEXT NOT NULL, `surveys` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))")
        database.r("CREATE TABLE IF NOT EXISTS `rss` (`id` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, `rssItems` TEXT, PRIMARY KEY(`id`))")
        database.r("CREATE TABLE IF NOT EXISTS `supportForm` (`primaryKey` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT, `phoneNumber` TEXT NOT NULL, `schoolName` TEXT NOT NULL, `role` TEXT NOT NULL, `issue` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))")
        database.r("CREATE TABLE IF NOT EXISTS `ralrelia` (`id` TEXT NOT NULL, `etag` TEXT NOT NULL, `items` TEXT NOT NULL, `kind` TEXT NOT NULL, `lastUpdated` TEXT NOT NULL, `resultsPerPage` INTEGER NOT NULL, `totalResults` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        database.r("CREATE TABLE IF NOT EXISTS `pages` (`page_id` TEXT NOT NULL, `is_final` INTEGER NOT NULL, PRIMARY KEY(`page_id`))")
        database.r("CREATE TABLE IF NOT EXISTS `page_elements` (`page_element_id` TEXT NOT NULL, `element_id` TEXT NOT NULL, PRIMARY KEY(`page_element_id`, `element_id`))")
        // elements has 62 columns, and only id, order_key and element_type are NOT NULL. form_type
        // is the only one with a DEFAULT clause, DEFAULT NULL, and g therefore expects "NULL" for
        // it and null for the rest.
        database.r("CREATE TABLE IF NOT EXISTS `elements` (`id` TEXT NOT NULL, `order_key` INTEGER NOT NULL, `text` TEXT, `title` TEXT, `placeholderText` TEXT, `consentMessage` TEXT, `videoUrl` TEXT, `imageUrl` TEXT, `icon` TEXT, `color` TEXT, `form_id` TEXT, `element_type` TEXT NOT NULL, `form_type` TEXT DEFAULT NULL, `page_id` TEXT, `elementaction_type` TEXT, `elementactionphone_number` TEXT, `elementactionemail` TEXT, `elementactionpage_id` TEXT, `elementactionurl` TEXT, `elementactionpopupId` TEXT, `elementactiontile_metadata_type` TEXT, `elementactiontile_payload_url` TEXT, `elementactiontile_payload_header_title` TEXT, `elementactiontile_payload_header_image` TEXT, `elementactiontile_payload_header_video_id` TEXT, `elementactiontile_payload_name` TEXT, `elementactiontile_payload_address` TEXT, `elementactiontile_payload_latitude` REAL, `elementactiontile_payload_longitude` REAL, `elementactiontile_payload_course_group_key` TEXT, `elementactiontile_payload_channel_id` TEXT, `elementactiontile_payload_twitter_id` TEXT, `elementactiontile_payload_child_menu_key` TEXT, `elementactiontile_payload_phone_number` TEXT, `elementactiontile_payload_email` TEXT, `elementactiontile_payload_directory_type` TEXT, `elementactiontile_payload_order_by` TEXT, `elementactiontile_payload_filter_by` TEXT, `elementactiontile_payload_filter_placeholder` TEXT, `elementactiontile_payload_page_id` TEXT, `elementactiontile_payload_popup_id` TEXT, `elementactiontile_payload_header_description` TEXT, `elementactiontile_payload_submitted_form_filter_id` TEXT, `elementactiontile_payload_playlist_id` TEXT, `elementactiontile_payload_role_admin_ids` TEXT, `elementactiontile_payload_flowchart_id` TEXT, `elementactiontile_payload_web_render_type` TEXT, `elementrequired` INTEGER, `elementvalidation_type` TEXT, `elementextrastype` TEXT, `elementextrasperiod` TEXT, `elementextrasdate_constrainttype` TEXT, `elementextrasdate_constraintperiod` TEXT, `elementis_visible` INTEGER, `elementdivider_color` TEXT, `acknowledgement_email_Key` TEXT, `acknowledgement_message` TEXT, `acknowledgement_consent_key` TEXT, `elementform_submission_key` TEXT, `elementform_submission_element_type` TEXT, `elementform_submission_navigation_id` TEXT, `elementform_submission_navigation_type` TEXT, PRIMARY KEY(`id`))")
        database.r("CREATE INDEX IF NOT EXISTS `index_elements_id` ON `elements` (`id`)")
        database.r("CREATE INDEX IF NOT EXISTS `index_elements_form_id` ON `elements` (`form_id`)")
        database.r("CREATE TABLE IF NOT EXISTS `form_elements` (`form_element_id` TEXT NOT NULL, `element_id` TEXT NOT NULL, PRIMARY KEY(`form_element_id`, `element_id`))")
        // Rows inserted without a form_type receive the literal Zalmeno_Form. The default text in g
        // includes the single quotes, so it reads 'Zalmeno_Form' and must keep them.
        database.r("CREATE TABLE IF NOT EXISTS `submitted_elements` (`submitted_element_id` TEXT NOT NULL, `order_key` INTEGER NOT NULL, `title` TEXT, `startTitle` TEXT, `endTitle` TEXT, `element_type` TEXT NOT NULL, `form_type` TEXT NOT NULL DEFAULT 'Zalmeno_Form', `submitted_value` TEXT NOT NULL, `submitted_elementis_visible` INTEGER, `submitted_elementdivider_color` TEXT, `submitted_elementrequired` INTEGER, `submitted_elementvalidation_type` TEXT, `submitted_elementextrastype` TEXT, `submitted_elementextrasperiod` TEXT, `submitted_elementextrasdate_constrainttype` TEXT, `submitted_elementextrasdate_constraintperiod` TEXT, PRIMARY KEY(`submitted_element_id`))")
        database.r("CREATE INDEX IF NOT EXISTS `index_submitted_elements_submitted_element_id` ON `submitted_elements` (`submitted_element_id`)")
        // submission_id is declared last but is the INTEGER PRIMARY KEY with AUTOINCREMENT. SQLite
        // therefore hands out ids that keep rising and are never reused, even after rows are
        // deleted. For example, if the highest id ever issued was 12 and every row is then
        // deleted, the next insert still gets 13.
        database.r("CREATE TABLE IF NOT EXISTS `submitted_forms` (`form_id` TEXT NOT NULL, `title` TEXT NOT NULL, `submitted_timestamp` INTEGER NOT NULL, `submission_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Unlike the other link tables, the first key column here is INTEGER rather than TEXT. g
        // checks that type, so both places must change together.
        database.r("CREATE TABLE IF NOT EXISTS `submitted_form_elements` (`submitted_form_element_id` INTEGER NOT NULL, `submitted_element_id` TEXT NOT NULL, PRIMARY KEY(`submitted_form_element_id`, `submitted_element_id`))")
        database.r("CREATE INDEX IF NOT EXISTS `index_submitted_form_elements_submitted_element_id` ON `submitted_form_elements` (`submitted_element_id`)")
        database.r("CREATE INDEX IF NOT EXISTS `index_submitted_form_elements_submitted_form_element_id` ON `submitted_form_elements` (`submitted_form_element_id`)")
        // Each of these link tables pairs a composite primary key with one single-column index per
        // key column. The index names follow the pattern index_<table>_<column>, and the same
        // names appear in the index sets in g.
        database.r("CREATE TABLE IF NOT EXISTS `element_options` (`option_element_id` TEXT NOT NULL, `element_foreign_key` TEXT NOT NULL, PRIMARY KEY(`option_element_id`, `element_foreign_key`))")
        database.r("CREATE INDEX IF NOT EXISTS `index_element_options_option_element_id` ON `element_options` (`option_element_id`)")
        database.r("CREATE INDEX IF NOT EXISTS `index_element_options_element_foreign_key` ON `element_options` (`element_foreign_key`)")
        database.r("CREATE TABLE IF NOT EXISTS `option_data` (`option_id` TEXT NOT NULL, `option_title` TEXT NOT NULL, PRIMARY KEY(`option_id`))")
        database.r("CREATE TABLE IF NOT EXISTS `news_categories` (`category_name` TEXT NOT NULL, PRIMARY KEY(`category_name`))")
        database.r("CREATE TABLE IF NOT EXISTS `popups` (`popup_id` TEXT NOT NULL, `is_final` INTEGER NOT NULL, `metadata_title` TEXT, `metadata_isFinalPopup` INTEGER, `metadata_exit_button_datatitle` TEXT, `metadata_exit_button_datacolor` TEXT, PRIMARY KEY(`popup_id`))")
        database.r("CREATE TABLE IF NOT EXISTS `popup_elements` (`popup_element_id` TEXT NOT NULL, `element_id` TEXT NOT NULL, PRIMARY KEY(`popup_element_id`, `element_id`))")
        database.r("CREATE TABLE IF NOT EXISTS `confidence_test_questions` (`confidence_test_question_id` TEXT NOT NULL, `answer` INTEGER NOT NULL, `image_name` TEXT NOT NULL, `explanation_text` TEXT NOT NULL, `question_text` TEXT NOT NULL, PRIMARY KEY(`confidence_test_question_id`))")
        database.r("CREATE TABLE IF NOT EXISTS `digital_certificate_questions` (`digital_certificate_question_id` TEXT NOT NULL, `answer` TEXT NOT NULL, `question_text` TEXT NOT NULL, `question_type` TEXT NOT NULL, `explanation_text` TEXT NOT NULL, PRIMARY KEY(`digital_certificate_question_id`))")
        database.r("CREATE TABLE IF NOT EXISTS `digital_certificate_question_option` (`question_id` TEXT NOT NULL, `option_id` TEXT NOT NULL, PRIMARY KEY(`question_id`, `option_id`))")
        database.r("CREATE INDEX IF NOT EXISTS `index_digital_certificate_question_option_question_id` ON `digital_certificate_question_option` (`question_id`)")
        database.r("CREATE INDEX IF NOT EXISTS `index_digital_certificate_question_option_option_id` ON `digital_certificate_question_option` (`option_id`)")
        database.r("CREATE TABLE IF NOT EXISTS `digital_certificate_options` (`digital_certificate_option_id` TEXT NOT NULL, `option` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`digital_certificate_option_id`))")
        database.r("CREATE TABLE IF NOT EXISTS `quiz_content` (`content_id` TEXT NOT NULL, PRIMARY KEY(`content_id`))")
        database.r("CREATE TABLE IF NOT EXISTS `quiz_content_certificate_questions` (`quiz_content_id` TEXT NOT NULL, `certificate_question_id` TEXT NOT NULL, PRIMARY KEY(`quiz_content_id`, `certificate_question_id`))")
        database.r("CREATE INDEX IF NOT EXISTS `index_quiz_content_certificate_questions_quiz_content_id` ON `quiz_content_certificate_questions` (`quiz_content_id`)")
        database.r("CREATE INDEX IF NOT EXISTS `index_quiz_content_certificate_questions_certificate_question_id` ON `quiz_content_certificate_questions` (`certificate_question_id`)")
        database.r("CREATE TABLE IF NOT EXISTS `quiz_content_confidence_questions` (`quiz_content_id` TEXT NOT NULL, `confidence_test_id` TEXT NOT NULL, PRIMARY KEY(`quiz_content_id`, `confidence_test_id`))")
        database.r("CREATE INDEX IF NOT EXISTS `index_quiz_content_confidence_questions_quiz_content_id` ON `quiz_content_confidence_questions` (`quiz_content_id`)")
        database.r("CREATE INDEX IF NOT EXISTS `index_quiz_content_confidence_questions_confidence_test_id` ON `quiz_content_confidence_questions` (`confidence_test_id`)")
        // The primary key spans four columns in the order test_name, submitted_time, course,
        // course_name. Two rows clash only when all four values are equal, so module, score and
        // the other columns play no part in uniqueness.
        database.r("CREATE TABLE IF NOT EXISTS `results` (`course` TEXT NOT NULL, `course_name` TEXT NOT NULL, `module` TEXT NOT NULL, `module_name` TEXT NOT NULL, `test_name` TEXT NOT NULL, `score` INTEGER NOT NULL, `certificate_score` TEXT NOT NULL, `certificate_url` TEXT NOT NULL, `question_url` TEXT NOT NULL, `role_name` TEXT NOT NULL, `role_color` TEXT NOT NULL, `organisation_name` TEXT NOT NULL, `organisation_code` TEXT NOT NULL, `submitted_time` TEXT NOT NULL, `submitted_name` TEXT NOT NULL, `is_cpd` INTEGER NOT NULL, `submitted_timestamp` INTEGER NOT NULL, PRIMARY KEY(`test_name`, `submitted_time`, `course`, `course_name`))")
        database.r("CREATE TABLE IF NOT EXISTS `image_data` (`image_data` TEXT NOT NULL, `image_url` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`image_data`))")
        database.r("CREATE TABLE IF NOT EXISTS `element_image_data` (`element_id` TEXT NOT NULL, `image_data_id` TEXT NOT NULL, PRIMARY KEY(`element_id`, `image_data_id`))")
        database.r("CREATE INDEX IF NOT EXISTS `index_element_image_data_element_id` ON `element_image_data` (`element_id`)")
        database.r("CREATE INDEX IF NOT EXISTS `index_element_image_data_image_data_id` ON `element_image_data` (`image_data_id`)")
        database.r("CREATE TABLE IF NOT EXISTS `file_data` (`file_data` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`file_data`))")
        database.r("CREATE TABLE IF NOT EXISTS `element_file_data` (`element_id` TEXT NOT NULL, `file_data_id` TEXT NOT NULL, PRIMARY KEY(`element_id`, `file_data_id`))")
        database.r("CREATE INDEX IF NOT EXISTS `index_element_file_data_element_id` ON `element_file_data` (`element_id`)")
        database.r("CREATE INDEX IF NOT EXISTS `index_element_file_data_file_data_id` ON `element_file_data` (`file_data_id`)")
        // room_master_table is absent from the DROP list in b, the tracker list in e() and the
        // DELETE list in d(), so it outlives all three.
        database.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE against the id primary key leaves exactly one row however often this
        // runs. The hash literal is the same string passed to RoomOpenHelper at the end of the
        // delegate, and the two must always be edited together.
        database.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87ee871aad61600455dd5506f8001816')")
      }

      // Drops every table that a creates, in the same order. IF EXISTS makes a missing table a
      // no-op instead of an error. SQLite removes a table's indexes along with the table, so no
      // DROP INDEX is needed. room_master_table is not dropped here.
      public override fun b(database: FrameworkSQLiteDatabase): Unit {
        database.r("DROP TABLE IF EXISTS `alerts`")
        database.r("DROP TABLE IF EXISTS `AppUserCache`")
        database.r("DROP TABLE IF EXISTS `belbevel`")
        database.r("DROP TABLE IF EXISTS `directory`")
        database.r("DROP TABLE IF EXISTS `digital_test_questions_entity`")
        database.r("DROP TABLE IF EXISTS `html`")
        database.r("DROP TABLE IF EXISTS `login_response`")
        database.r("DROP TABLE IF EXISTS `organisation`")
        database.r("DROP TABLE IF EXISTS `organisation_list`")
        database.r("DROP TABLE IF EXISTS `organisation_timestamp`")
        database.r("DROP TABLE IF EXISTS `payloads`")
        database.r("DROP TABLE IF EXISTS `rss`")
        database.r("DROP TABLE IF EXISTS `supportForm`")
        database.r("DROP TABLE IF EXISTS `ralrelia`")
        database.r("DROP TABLE IF EXISTS `pages`")
        database.r("DROP TABLE IF EXISTS `page_elements`")
        database.r("DROP TABLE IF EXISTS `elements`")
        database.r("DROP TABLE IF EXISTS `form_elements`")
        database.r("DROP TABLE IF EXISTS `submitted_elements`")
        database.r("DROP TABLE IF EXISTS `submitted_forms`")
        database.r("DROP TABLE IF EXISTS `submitted_form_elements`")
        database.r("DROP TABLE IF EXISTS `element_options`")
        database.r("DROP TABLE IF EXISTS `option_data`")
        database.r("DROP TABLE IF EXISTS `news_categories`")
        database.r("DROP TABLE IF EXISTS `popups`")
        database.r("DROP TABLE IF EXISTS `popup_elements`")
        database.r("DROP TABLE IF EXISTS `confidence_test_questions`")
        database.r("DROP TABLE IF EXISTS `digital_certificate_questions`")
        database.r("DROP TABLE IF EXISTS `digital_certificate_question_option`")
        database.r("DROP TABLE IF EXISTS `digital_certificate_options`")
        database.r("DROP TABLE IF EXISTS `quiz_content`")
        database.r("DROP TABLE IF EXISTS `quiz_content_certificate_questions`")
        database.r("DROP TABLE IF EXISTS `quiz_content_confidence_questions`")
        database.r("DROP TABLE IF EXISTS `results`")
        database.r("DROP TABLE IF EXISTS `image_data`")
        database.r("DROP TABLE IF EXISTS `element_image_data`")
        database.r("DROP TABLE IF EXISTS `file_data`")
        database.r("DROP TABLE IF EXISTS `element_file_data`")
        val _callbacks: List<RoomDatabase.Callback>? = this@RoomDb_Impl.g
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
          }
        }
      }

      public override fun c(database: FrameworkSQLiteDatabase): Unit {
        val _callbacks: List<RoomDatabase.Callback>? = this@RoomDb_Impl.g
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
          }
        }
      }

      // Runs when the database is opened. The field a is assigned before n(database) runs and
      // before any callback is invoked, so code reached from n or from a callback that reads a
      // finds this database rather than a stale value. When g is null, no callbacks are invoked
      // and nothing fails.
      public override fun d(database: FrameworkSQLiteDatabase): Unit {
        this@RoomDb_Impl.a = database
        this@RoomDb_Impl.n(database)
        val _callbacks: List<RoomDatabase.Callback>? = this@RoomDb_Impl.g
        if (_callbacks != null) {
          // Callbacks are invoked in list order, and each receives the same database object that
          // was just stored in a.
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.a(database)
          }
        }
      }

      public override fun e(): Unit {
      }

      public override fun f(database: FrameworkSQLiteDatabase): Unit {
        i4.b_2.a(database)
      }

      // Checks each table in turn. For every table, an expected description is built and compared
      // with the description that c_2.a returns for the database and table name. The first
      // mismatch returns false together with the table name, the entity class, and both
      // descriptions. Tables after that one are not checked in the same call. The final true
      // result comes only when all 38 tables match.
      public override fun g(database: FrameworkSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The arguments to c_2.a_2 mirror the CREATE statement in a: column name, declared type,
        // true for NOT NULL, the column's place in the PRIMARY KEY clause (0 when outside it), the
        // DEFAULT text or null, and finally 1 for every column. Here role gets 1 and orgCode gets
        // 2, matching PRIMARY KEY(`role`, `orgCode`), and alertsList gets 0. Each map's initial
        // capacity equals its table's column count, which is 3 here.
        val _columnsAlerts: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(3)
        _columnsAlerts.put("role", c_2.a_2("role", "TEXT", true, 1, null, 1))
        _columnsAlerts.put("orgCode", c_2.a_2("orgCode", "TEXT", true, 2, null, 1))
        _columnsAlerts.put("alertsList", c_2.a_2("alertsList", "TEXT", true, 0, null, 1))
        // An empty foreign-key set and an empty index set mean the expected table has neither. Any
        // index added to a table in a has to be added to that table's set here, or the two
        // descriptions disagree.
        val _foreignKeysAlerts: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesAlerts: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoAlerts: c_2 = c_2("alerts", _columnsAlerts, _foreignKeysAlerts,
            _indicesAlerts)
        val _existingAlerts: c_2 = c_2.a(database, "alerts")
        // Comparison uses equals on the two descriptions. The message below embeds both through
        // string templates, so their text forms show exactly where they differ.
        if (!_infoAlerts.equals(_existingAlerts)) {
          return RoomOpenHelper.ValidationResult(false, """
              alerts(com.zalmeno.ss.framework.datasource.cache.model.alerts.AlertsCacheEntity).
               Expected:
              ${_infoAlerts}
               Found:
              ${_existingAlerts}
              """.trimIndent())
        }
        val _columnsAppUserCache: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(20)
        _columnsAppUserCache.put("primaryKey", c_2.a_2("primaryKey", "TEXT", true, 1, null, 1))
        _columnsAppUserCache.put("foreignKey", c_2.a_2("foreignKey", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("password", c_2.a_2("password", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("name", c_2.a_2("name", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("username", c_2.a_2("username", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("createdTime", c_2.a_2("createdTime", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("updatedTime", c_2.a_2("updatedTime", "TEXT", true, 0, null, 1))
        // A column declared DEFAULT NULL is expected with the string "NULL", while a column with
        // no DEFAULT clause is expected with null. rssItems in rss is one of the latter. Mixing
        // the two up makes the comparison fail even when nullability matches.
        _columnsAppUserCache.put("schools", c_2.a_2("schools", "TEXT", false, 0, "NULL", 1))
        _columnsAppUserCache.put("results", c_2.a_2("results", "TEXT", false, 0, "NULL", 1))
        _columnsAppUserCache.put("email", c_2.a_2("email", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("tutorialCompleted", c_2.a_2("tutorialCompleted", "INTEGER", true, 0, null, 1))
        _columnsAppUserCache.put("id", c_2.a_2("id", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("schema", c_2.a_2("schema", "TEXT", true, 0, null, 1))
        _columnsAppUserCache.put("ttl", c_2.a_2("ttl", "INTEGER", true, 0, null, 1))
        _columnsAppUserCache.put("_etag", c_2.a_2("_etag", "TEXT", true, 0, null, 1))
        // The "0" default matches DEFAULT 0 in the CREATE statement. It is a NOT NULL column, so
        // rows written without it store 0 rather than failing.
        _columnsAppUserCache.put("isAnonymous", c_2.a_2("isAnonymous", "INTEGER", true, 0, "0", 1))
        _columnsAppUserCache.put("boards", c_2.a_2("boards", "TEXT", false, 0, "NULL", 1))
        _columnsAppUserCache.put("topics", c_2.a_2("topics", "TEXT", false, 0, "NULL", 1))
        _columnsAppUserCache.put("unreadNotifications", c_2.a_2("unreadNotifications", "TEXT", false, 0, "NULL", 1))
        _columnsAppUserCache.put("topicSubscriptionAction", c_2.a_2("topicSubscriptionAction", "TEXT", false, 0, "NULL", 1))
        val _foreignKeysAppUserCache: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesAppUserCache: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoAppUserCache: c_2 = c_2("AppUserCache", _columnsAppUserCache,
            _foreignKeysAppUserCache, _indicesAppUserCache)
        val _existingAppUserCache: c_2 = c_2.a(database, "AppUserCache")
        if (!_infoAppUserCache.equals(_existingAppUserCache)) {
          return RoomOpenHelper.ValidationResult(false, """
              AppUserCache(com.zalmeno.ss.framework.datasource.cache.model.user.AppUserCache).
               Expected:
              ${_infoAppUserCache}
               Found:
              ${_existingAppUserCache}
              """.trimIndent())
        }
        val _columnsBelbevel: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsBelbevel.put("id", c_2.a_2("id", "TEXT", true, 1, null, 1))
        _columnsBelbevel.put("list", c_2.a_2("list", "TEXT", true, 0, null, 1))
        val _foreignKeysBelbevel: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesBelbevel: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoBelbevel: c_2 = c_2("belbevel",
            _columnsBelbevel, _foreignKeysBelbevel,
            _indicesBelbevel)
        val _existingBelbevel: c_2 = c_2.a(database,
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
        val _columnsDirectory: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(3)
        _columnsDirectory.put("role", c_2.a_2("role", "TEXT", true, 1, null, 1))
        _columnsDirectory.put("orgCode", c_2.a_2("orgCode", "TEXT", true, 2, null, 1))
        _columnsDirectory.put("contactsList", c_2.a_2("contactsList", "TEXT", true, 0, null, 1))
        val _foreignKeysDirectory: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesDirectory: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoDirectory: c_2 = c_2("directory", _columnsDirectory,
            _foreignKeysDirectory, _indicesDirectory)
        val _existingDirectory: c_2 = c_2.a(database, "directory")
        if (!_infoDirectory.equals(_existingDirectory)) {
          return RoomOpenHelper.ValidationResult(false, """
              directory(com.zalmeno.ss.framework.datasource.cache.model.directory.DirectoryCacheEntity).
               Expected:
              ${_infoDirectory}
               Found:
              ${_existingDirectory}
              """.trimIndent())
        }
        val _columnsDigitalTestQuestionsEntity: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(3)
        _columnsDigitalTestQuestionsEntity.put("questionUrl", c_2.a_2("questionUrl", "TEXT", true, 1, null, 1))
        _columnsDigitalTestQuestionsEntity.put("confidenceTestQuestions", c_2.a_2("confidenceTestQuestions", "TEXT", true, 0, null, 1))
        _columnsDigitalTestQuestionsEntity.put("digitalCertificateQuestions", c_2.a_2("digitalCertificateQuestions", "TEXT", true, 0, null, 1))
        val _foreignKeysDigitalTestQuestionsEntity: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesDigitalTestQuestionsEntity: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoDigitalTestQuestionsEntity: c_2 = c_2("digital_test_questions_entity",
            _columnsDigitalTestQuestionsEntity, _foreignKeysDigitalTestQuestionsEntity,
            _indicesDigitalTestQuestionsEntity)
        val _existingDigitalTestQuestionsEntity: c_2 = c_2.a(database,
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
        val _columnsHtml: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(7)
        _columnsHtml.put("title", c_2.a_2("title", "TEXT", true, 0, null, 1))
        _columnsHtml.put("eTag", c_2.a_2("eTag", "TEXT", true, 0, null, 1))
        _columnsHtml.put("url", c_2.a_2("url", "TEXT", true, 1, null, 1))
        _columnsHtml.put("html", c_2.a_2("html", "TEXT", true, 0, null, 1))
        _columnsHtml.put("icon", c_2.a_2("icon", "TEXT", true, 0, null, 1))
        _columnsHtml.put("role", c_2.a_2("role", "TEXT", true, 0, null, 1))
        _columnsHtml.put("headerImg", c_2.a_2("headerImg", "TEXT", true, 0, null, 1))
        val _foreignKeysHtml: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesHtml: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoHtml: c_2 = c_2("html", _columnsHtml, _foreignKeysHtml,
            _indicesHtml)
        val _existingHtml: c_2 = c_2.a(database, "html")
        if (!_infoHtml.equals(_existingHtml)) {
          return RoomOpenHelper.ValidationResult(false, """
              html(com.zalmeno.ss.framework.datasource.cache.model.html.HtmlCacheEntity).
               Expected:
              ${_infoHtml}
               Found:
              ${_existingHtml}
              """.trimIndent())
        }
        // login_response has a single-column primary key, and all five of its columns are NOT
        // NULL.
        val _columnsLoginResponse: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(5)
        _columnsLoginResponse.put("primaryKey", c_2.a_2("primaryKey", "TEXT", true, 1, null, 1))
        _columnsLoginResponse.put("accessToken", c_2.a_2("accessToken", "TEXT", true, 0, null, 1))
        _columnsLoginResponse.put("refreshToken", c_2.a_2("refreshToken", "TEXT", true, 0, null, 1))
        _columnsLoginResponse.put("appUserForeignKey", c_2.a_2("appUserForeignKey", "TEXT", true, 0, null, 1))
        _columnsLoginResponse.put("customisedTileDataCacheModel", c_2.a_2("customisedTileDataCacheModel", "TEXT", true, 0, null, 1))
        val _foreignKeysLoginResponse: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesLoginResponse: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoLoginResponse: c_2 = c_2("login_response", _columnsLoginResponse,
            _foreignKeysLoginResponse, _indicesLoginResponse)
        val _existingLoginResponse: c_2 = c_2.a(database,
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
        // Capacity 70 equals the organisation column count: 44 NOT NULL columns followed by 26
        // nullable corner-radius columns.
        val _columnsOrganisation: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(70)
        _columnsOrganisation.put("primaryKey", c_2.a_2("primaryKey", "TEXT", true, 1, null, 1))
        _columnsOrganisation.put("children", c_2.a_2("children", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("lastUpdated", c_2.a_2("lastUpdated", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("parentCode", c_2.a_2("parentCode", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("parentId", c_2.a_2("parentId", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("parentImageUrl", c_2.a_2("parentImageUrl", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("parentName", c_2.a_2("parentName", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("_attachments", c_2.a_2("_attachments", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("_etag", c_2.a_2("_etag", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("_rid", c_2.a_2("_rid", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("_self", c_2.a_2("_self", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("_ts", c_2.a_2("_ts", "INTEGER", true, 0, null, 1))
        _columnsOrganisation.put("allowOnboarding", c_2.a_2("allowOnboarding", "INTEGER", true, 0, null, 1))
        _columnsOrganisation.put("calendar_url", c_2.a_2("calendar_url", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("terms_url", c_2.a_2("terms_url", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("certificate_from", c_2.a_2("certificate_from", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("code", c_2.a_2("code", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("groups", c_2.a_2("groups", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("id", c_2.a_2("id", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("isPublic", c_2.a_2("isPublic", "INTEGER", true, 0, null, 1))
        _columnsOrganisation.put("layoutPayloads", c_2.a_2("layoutPayloads", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("name", c_2.a_2("name", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("news_url", c_2.a_2("news_url", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("organisation_surveys", c_2.a_2("organisation_surveys", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("parent_id", c_2.a_2("parent_id", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("roles", c_2.a_2("roles", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("schema", c_2.a_2("schema", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("url", c_2.a_2("url", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("subMenus", c_2.a_2("subMenus", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("courseGroups", c_2.a_2("courseGroups", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("sections", c_2.a_2("sections", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("roleId", c_2.a_2("roleId", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("logoImageUrl", c_2.a_2("logoImageUrl", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("headerImageUrl", c_2.a_2("headerImageUrl", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("isGradient", c_2.a_2("isGradient", "INTEGER", true, 0, null, 1))
        _columnsOrganisation.put("backgroundPrimaryColor", c_2.a_2("backgroundPrimaryColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("backgroundSecondaryColor", c_2.a_2("backgroundSecondaryColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("accentColor", c_2.a_2("accentColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("primaryColor", c_2.a_2("primaryColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("secondaryColor", c_2.a_2("secondaryColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("textPrimaryColor", c_2.a_2("textPrimaryColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("textSecondaryColor", c_2.a_2("textSecondaryColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("toolbarColor", c_2.a_2("toolbarColor", "TEXT", true, 0, null, 1))
        _columnsOrganisation.put("headerColor", c_2.a_2("headerColor", "TEXT", true, 0, null, 1))
        // The corner-radius columns from here to the end of the organisation block are nullable
        // INTEGER with no DEFAULT, so each is expected with false and null.
        _columnsOrganisation.put("carousel_corner_radius", c_2.a_2("carousel_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("carousel_inner_corner_radius", c_2.a_2("carousel_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("mini_carousel_corner_radius", c_2.a_2("mini_carousel_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("mini_carousel_inner_corner_radius", c_2.a_2("mini_carousel_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("list_corner_radius", c_2.a_2("list_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("list_inner_corner_radius", c_2.a_2("list_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("grid_corner_radius", c_2.a_2("grid_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("grid_inner_corner_radius", c_2.a_2("grid_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("slate_corner_radius", c_2.a_2("slate_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("slate_inner_corner_radius", c_2.a_2("slate_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("card_corner_radius", c_2.a_2("card_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("card_inner_corner_radius", c_2.a_2("card_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("button_corner_radius", c_2.a_2("button_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("button_inner_corner_radius", c_2.a_2("button_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("tag_corner_radius", c_2.a_2("tag_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("tag_inner_corner_radius", c_2.a_2("tag_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("search_bar_corner_radius", c_2.a_2("search_bar_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("search_bar_inner_corner_radius", c_2.a_2("search_bar_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("popup_corner_radius", c_2.a_2("popup_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("popup_inner_corner_radius", c_2.a_2("popup_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("menu_corner_radius", c_2.a_2("menu_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("menu_inner_corner_radius", c_2.a_2("menu_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("text_box_corner_radius", c_2.a_2("text_box_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("text_box_inner_corner_radius", c_2.a_2("text_box_inner_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("text_field_corner_radius", c_2.a_2("text_field_corner_radius", "INTEGER", false, 0, null, 1))
        _columnsOrganisation.put("text_field_inner_corner_radius", c_2.a_2("text_field_inner_corner_radius", "INTEGER", false, 0, null, 1))
        val _foreignKeysOrganisation: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesOrganisation: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoOrganisation: c_2 = c_2("organisation", _columnsOrganisation,
            _foreignKeysOrganisation, _indicesOrganisation)
        val _existingOrganisation: c_2 = c_2.a(database, "organisation")
        if (!_infoOrganisation.equals(_existingOrganisation)) {
          return RoomOpenHelper.ValidationResult(false, """
              organisation(com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationCacheEntity).
               Expected:
              ${_infoOrganisation}
               Found:
              ${_existingOrganisation}
              """.trimIndent())
        }
        // Only primaryKey is NOT NULL in organisation_list. The other four columns are expected
        // with false, matching the CREATE statement.
        val _columnsOrganisationList: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(5)
        _columnsOrganisationList.put("primaryKey", c_2.a_2("primaryKey", "TEXT", true, 1, null, 1))
        _columnsOrganisationList.put("code", c_2.a_2("code", "TEXT", false, 0, null, 1))
        _columnsOrganisationList.put("image_url", c_2.a_2("image_url", "TEXT", false, 0, null, 1))
        _columnsOrganisationList.put("name", c_2.a_2("name", "TEXT", false, 0, null, 1))
        _columnsOrganisationList.put("parentId", c_2.a_2("parentId", "TEXT", false, 0, null, 1))
        val _foreignKeysOrganisationList: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesOrganisationList: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoOrganisationList: c_2 = c_2("organisation_list", _columnsOrganisationList,
            _foreignKeysOrganisationList, _indicesOrganisationList)
        val _existingOrganisationList: c_2 = c_2.a(database,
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
        val _columnsOrganisationTimestamp: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsOrganisationTimestamp.put("primaryKey", c_2.a_2("primaryKey", "TEXT", true, 1, null, 1))
        _columnsOrganisationTimestamp.put("utc", c_2.a_2("utc", "INTEGER", true, 0, null, 1))
        val _foreignKeysOrganisationTimestamp: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesOrganisationTimestamp: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoOrganisationTimestamp: c_2 = c_2("organisation_timestamp",
            _columnsOrganisationTimestamp, _foreignKeysOrganisationTimestamp,
            _indicesOrganisationTimestamp)
        val _existingOrganisationTimestamp: c_2 = c_2.a(database,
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
        val _columnsPayloads: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(6)
        _columnsPayloads.put("primaryKey", c_2.a_2("primaryKey", "TEXT", true, 1, null, 1))
        _columnsPayloads.put("layOutPayLoads", c_2.a_2("layOutPayLoads", "TEXT", true, 0, null, 1))
        _columnsPayloads.put("courseGroups", c_2.a_2("courseGroups", "TEXT", true, 0, null, 1))
        _columnsPayloads.put("roles", c_2.a_2("roles", "TEXT", true, 0, null, 1))
        _columnsPayloads.put("subMenus", c_2.a_2("subMenus", "TEXT", true, 0, null, 1))
        _columnsPayloads.put("surveys", c_2.a_2("surveys", "TEXT", true, 0, null, 1))
        val _foreignKeysPayloads: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesPayloads: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoPayloads: c_2 = c_2("payloads", _columnsPayloads, _foreignKeysPayloads,
            _indicesPayloads)
        val _existingPayloads: c_2 = c_2.a(database, "payloads")
        if (!_infoPayloads.equals(_existingPayloads)) {
          return RoomOpenHelper.ValidationResult(false, """
              payloads(com.zalmeno.ss.framework.datasource.cache.model.organisation.PayloadDataCacheEntity).
               Expected:
              ${_infoPayloads}
               Found:
              ${_existingPayloads}
              """.trimIndent())
        }
        val _columnsRss: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(3)
        _columnsRss.put("id", c_2.a_2("id", "TEXT", true, 1, null, 1))
        _columnsRss.put("lastUpdated", c_2.a_2("lastUpdated", "TEXT", true, 0, null, 1))
        // rssItems is the only nullable rss column. It has no DEFAULT clause, so its expected
        // default is null, not "NULL".
        _columnsRss.put("rssItems", c_2.a_2("rssItems", "TEXT", false, 0, null, 1))
        val _foreignKeysRss: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesRss: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoRss: c_2 = c_2("rss", _columnsRss, _foreignKeysRss, _indicesRss)
        val _existingRss: c_2 = c_2.a(database, "rss")
        if (!_infoRss.equals(_existingRss)) {
          return RoomOpenHelper.ValidationResult(false, """
              rss(com.zalmeno.ss.framework.datasource.cache.model.rss.RssCacheEntity).
               Expected:
              ${_infoRss}
               Found:
              ${_existingRss}
              """.trimIndent())
        }
        val _columnsSupportForm: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(8)
        _columnsSupportForm.put("primaryKey", c_2.a_2("primaryKey", "TEXT", true, 1, null, 1))
        _columnsSupportForm.put("firstName", c_2.a_2("firstName", "TEXT", true, 0, null, 1))
        _columnsSupportForm.put("lastName", c_2.a_2("lastName", "TEXT", true, 0, null, 1))
        // email is the only nullable column in supportForm. Every other column, including
        // phoneNumber, is NOT NULL.
        _columnsSupportForm.put("email", c_2.a_2("email", "TEXT", false, 0, null, 1))
        _columnsSupportForm.put("phoneNumber", c_2.a_2("phoneNumber", "TEXT", true, 0, null, 1))
        _columnsSupportForm.put("schoolName", c_2.a_2("schoolName", "TEXT", true, 0, null, 1))
        _columnsSupportForm.put("role", c_2.a_2("role", "TEXT", true, 0, null, 1))
        _columnsSupportForm.put("issue", c_2.a_2("issue", "TEXT", true, 0, null, 1))
        val _foreignKeysSupportForm: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesSupportForm: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoSupportForm: c_2 = c_2("supportForm", _columnsSupportForm,
            _foreignKeysSupportForm, _indicesSupportForm)
        val _existingSupportForm: c_2 = c_2.a(database, "supportForm")
        if (!_infoSupportForm.equals(_existingSupportForm)) {
          return RoomOpenHelper.ValidationResult(false, """
              supportForm(com.zalmeno.ss.framework.datasource.cache.model.support.SupportCacheEntity).
               Expected:
              ${_infoSupportForm}
               Found:
              ${_existingSupportForm}
              """.trimIndent())
        }
        val _columnsRalrelia: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(7)
        _columnsRalrelia.put("id", c_2.a_2("id", "TEXT", true, 1, null, 1))
        _columnsRalrelia.put("etag", c_2.a_2("etag", "TEXT", true, 0, null, 1))
        _columnsRalrelia.put("items", c_2.a_2("items", "TEXT", true, 0, null, 1))
        _columnsRalrelia.put("kind", c_2.a_2("kind", "TEXT", true, 0, null, 1))
        _columnsRalrelia.put("lastUpdated", c_2.a_2("lastUpdated", "TEXT", true, 0, null, 1))
        _columnsRalrelia.put("resultsPerPage", c_2.a_2("resultsPerPage", "INTEGER", true, 0, null, 1))
        _columnsRalrelia.put("totalResults", c_2.a_2("totalResults", "INTEGER", true, 0, null, 1))
        val _foreignKeysRalrelia: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesRalrelia: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoRalrelia: c_2 = c_2("ralrelia", _columnsRalrelia,
            _foreignKeysRalrelia, _indicesRalrelia)
        val _existingRalrelia: c_2 = c_2.a(database,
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
        val _columnsPages: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsPages.put("page_id", c_2.a_2("page_id", "TEXT", true, 1, null, 1))
        _columnsPages.put("is_final", c_2.a_2("is_final", "INTEGER", true, 0, null, 1))
        val _foreignKeysPages: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesPages: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoPages: c_2 = c_2("pages", _columnsPages, _foreignKeysPages,
            _indicesPages)
        val _existingPages: c_2 = c_2.a(database, "pages")
        if (!_infoPages.equals(_existingPages)) {
          return RoomOpenHelper.ValidationResult(false, """
              pages(com.zalmeno.ss.core.page.entities.PageEntity).
               Expected:
              ${_infoPages}
               Found:
              ${_existingPages}
              """.trimIndent())
        }
        // Both columns carry a nonzero key place, 1 and 2, because page_elements is keyed on the
        // pair. The same element_id can therefore appear under several page_element_id values.
        val _columnsPageElements: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsPageElements.put("page_element_id", c_2.a_2("page_element_id", "TEXT", true, 1, null, 1))
        _columnsPageElements.put("element_id", c_2.a_2("element_id", "TEXT", true, 2, null, 1))
        val _foreignKeysPageElements: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesPageElements: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoPageElements: c_2 = c_2("page_elements", _columnsPageElements,
            _foreignKeysPageElements, _indicesPageElements)
        val _existingPageElements: c_2 = c_2.a(database, "page_elements")
        if (!_infoPageElements.equals(_existingPageElements)) {
          return RoomOpenHelper.ValidationResult(false, """
              page_elements(com.zalmeno.ss.core.page.entities.PageElementsEntity).
               Expected:
              ${_infoPageElements}
               Found:
              ${_existingPageElements}
              """.trimIndent())
        }
        // Capacity 62 equals the elements column count. Of these, only id, order_key and
        // element_type are expected with true for NOT NULL.
        val _columnsElements: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(62)
        _columnsElements.put("id", c_2.a_2("id", "TEXT", true, 1, null, 1))
        _columnsElements.put("order_key", c_2.a_2("order_key", "INTEGER", true, 0, null, 1))
        _columnsElements.put("text", c_2.a_2("text", "TEXT", false, 0, null, 1))
        _columnsElements.put("title", c_2.a_2("title", "TEXT", false, 0, null, 1))
        _columnsElements.put("placeholderText", c_2.a_2("placeholderText", "TEXT", false, 0, null, 1))
        _columnsElements.put("consentMessage", c_2.a_2("consentMessage", "TEXT", false, 0, null, 1))
        _columnsElements.put("videoUrl", c_2.a_2("videoUrl", "TEXT", false, 0, null, 1))
        _columnsElements.put("imageUrl", c_2.a_2("imageUrl", "TEXT", false, 0, null, 1))
        _columnsElements.put("icon", c_2.a_2("icon", "TEXT", false, 0, null, 1))
        _columnsElements.put("color", c_2.a_2("color", "TEXT", false, 0, null, 1))
        _columnsElements.put("form_id", c_2.a_2("form_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("element_type", c_2.a_2("element_type", "TEXT", true, 0, null, 1))
        // form_type is the one elements column declared DEFAULT NULL, so it alone carries "NULL"
        // here. Every other nullable column in elements carries null.
        _columnsElements.put("form_type", c_2.a_2("form_type", "TEXT", false, 0, "NULL", 1))
        _columnsElements.put("page_id", c_2.a_2("page_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementaction_type", c_2.a_2("elementaction_type", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactionphone_number", c_2.a_2("elementactionphone_number", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactionemail", c_2.a_2("elementactionemail", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactionpage_id", c_2.a_2("elementactionpage_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactionurl", c_2.a_2("elementactionurl", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactionpopupId", c_2.a_2("elementactionpopupId", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_metadata_type", c_2.a_2("elementactiontile_metadata_type", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_url", c_2.a_2("elementactiontile_payload_url", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_header_title", c_2.a_2("elementactiontile_payload_header_title", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_header_image", c_2.a_2("elementactiontile_payload_header_image", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_header_video_id", c_2.a_2("elementactiontile_payload_header_video_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_name", c_2.a_2("elementactiontile_payload_name", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_address", c_2.a_2("elementactiontile_payload_address", "TEXT", false, 0, null, 1))
        // latitude and longitude are the only REAL columns in the schema. The type text must read
        // REAL here to match the CREATE statement.
        _columnsElements.put("elementactiontile_payload_latitude", c_2.a_2("elementactiontile_payload_latitude", "REAL", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_longitude", c_2.a_2("elementactiontile_payload_longitude", "REAL", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_course_group_key", c_2.a_2("elementactiontile_payload_course_group_key", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_channel_id", c_2.a_2("elementactiontile_payload_channel_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_twitter_id", c_2.a_2("elementactiontile_payload_twitter_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_child_menu_key", c_2.a_2("elementactiontile_payload_child_menu_key", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_phone_number", c_2.a_2("elementactiontile_payload_phone_number", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_email", c_2.a_2("elementactiontile_payload_email", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_directory_type", c_2.a_2("elementactiontile_payload_directory_type", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_order_by", c_2.a_2("elementactiontile_payload_order_by", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_filter_by", c_2.a_2("elementactiontile_payload_filter_by", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_filter_placeholder", c_2.a_2("elementactiontile_payload_filter_placeholder", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_page_id", c_2.a_2("elementactiontile_payload_page_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_popup_id", c_2.a_2("elementactiontile_payload_popup_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_header_description", c_2.a_2("elementactiontile_payload_header_description", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_submitted_form_filter_id", c_2.a_2("elementactiontile_payload_submitted_form_filter_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_playlist_id", c_2.a_2("elementactiontile_payload_playlist_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_role_admin_ids", c_2.a_2("elementactiontile_payload_role_admin_ids", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_flowchart_id", c_2.a_2("elementactiontile_payload_flowchart_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementactiontile_payload_web_render_type", c_2.a_2("elementactiontile_payload_web_render_type", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementrequired", c_2.a_2("elementrequired", "INTEGER", false, 0, null, 1))
        _columnsElements.put("elementvalidation_type", c_2.a_2("elementvalidation_type", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementextrastype", c_2.a_2("elementextrastype", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementextrasperiod", c_2.a_2("elementextrasperiod", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementextrasdate_constrainttype", c_2.a_2("elementextrasdate_constrainttype", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementextrasdate_constraintperiod", c_2.a_2("elementextrasdate_constraintperiod", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementis_visible", c_2.a_2("elementis_visible", "INTEGER", false, 0, null, 1))
        _columnsElements.put("elementdivider_color", c_2.a_2("elementdivider_color", "TEXT", false, 0, null, 1))
        _columnsElements.put("acknowledgement_email_Key", c_2.a_2("acknowledgement_email_Key", "TEXT", false, 0, null, 1))
        _columnsElements.put("acknowledgement_message", c_2.a_2("acknowledgement_message", "TEXT", false, 0, null, 1))
        _columnsElements.put("acknowledgement_consent_key", c_2.a_2("acknowledgement_consent_key", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementform_submission_key", c_2.a_2("elementform_submission_key", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementform_submission_element_type", c_2.a_2("elementform_submission_element_type", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementform_submission_navigation_id", c_2.a_2("elementform_submission_navigation_id", "TEXT", false, 0, null, 1))
        _columnsElements.put("elementform_submission_navigation_type", c_2.a_2("elementform_submission_navigation_type", "TEXT", false, 0, null, 1))
        val _foreignKeysElements: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        // The two index entries must use the same names as the CREATE INDEX statements in a. false
        // matches the plain CREATE INDEX, which is not UNIQUE, and ASC applies to the single
        // listed column.
        val _indicesElements: HashSet<c_2.d_2> = HashSet<c_2.d_2>(2)
        _indicesElements.add(c_2.d_2("index_elements_id", false, listOf("id"), listOf("ASC")))
        _indicesElements.add(c_2.d_2("index_elements_form_id", false, listOf("form_id"), listOf("ASC")))
        val _infoElements: c_2 = c_2("elements", _columnsElements,
            _foreignKeysElements, _indicesElements)
        val _existingElements: c_2 = c_2.a(database, "elements")
        if (!_infoElements.equals(_existingElements)) {
          return RoomOpenHelper.ValidationResult(false, """
              elements(com.zalmeno.ss.core.elements.entities.ElementEntity).
               Expected:
              ${_infoElements}
               Found:
              ${_existingElements}
              """.trimIndent())
        }
        val _columnsFormElements: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsFormElements.put("form_element_id", c_2.a_2("form_element_id", "TEXT", true, 1, null, 1))
        _columnsFormElements.put("element_id", c_2.a_2("element_id", "TEXT", true, 2, null, 1))
        val _foreignKeysFormElements: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesFormElements: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoFormElements: c_2 = c_2("form_elements", _columnsFormElements,
            _foreignKeysFormElements, _indicesFormElements)
        val _existingFormElements: c_2 = c_2.a(database, "form_elements")
        if (!_infoFormElements.equals(_existingFormElements)) {
          return RoomOpenHelper.ValidationResult(false, """
              form_elements(com.zalmeno.ss.core.elements.entities.FormElementEntity).
               Expected:
              ${_infoFormElements}
               Found:
              ${_existingFormElements}
              """.trimIndent())
        }
        // Capacity 16 equals the submitted_elements column count. Only submitted_element_id,
        // order_key, element_type, form_type and submitted_value are NOT NULL.
        val _columnsSubmittedElements: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(16)
        _columnsSubmittedElements.put("submitted_element_id", c_2.a_2("submitted_element_id", "TEXT", true, 1, null, 1))
        _columnsSubmittedElements.put("order_key", c_2.a_2("order_key", "INTEGER", true, 0, null, 1))
        _columnsSubmittedElements.put("title", c_2.a_2("title", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("startTitle", c_2.a_2("startTitle", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("endTitle", c_2.a_2("endTitle", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("element_type", c_2.a_2("element_type", "TEXT", true, 0, null, 1))
        // The default text keeps its single quotes, 'Zalmeno_Form', exactly as written after DEFAULT
        // in the CREATE statement.
        _columnsSubmittedElements.put("form_type", c_2.a_2("form_type", "TEXT", true, 0, "'Zalmeno_Form'", 1))
        _columnsSubmittedElements.put("submitted_value", c_2.a_2("submitted_value", "TEXT", true, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementis_visible", c_2.a_2("submitted_elementis_visible", "INTEGER", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementdivider_color", c_2.a_2("submitted_elementdivider_color", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementrequired", c_2.a_2("submitted_elementrequired", "INTEGER", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementvalidation_type", c_2.a_2("submitted_elementvalidation_type", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementextrastype", c_2.a_2("submitted_elementextrastype", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementextrasperiod", c_2.a_2("submitted_elementextrasperiod", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementextrasdate_constrainttype", c_2.a_2("submitted_elementextrasdate_constrainttype", "TEXT", false, 0, null, 1))
        _columnsSubmittedElements.put("submitted_elementextrasdate_constraintperiod", c_2.a_2("submitted_elementextrasdate_constraintperiod", "TEXT", false, 0, null, 1))
        val _foreignKeysSubmittedElements: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesSubmittedElements: HashSet<c_2.d_2> = HashSet<c_2.d_2>(1)
        _indicesSubmittedElements.add(c_2.d_2("index_submitted_elements_submitted_element_id", false, listOf("submitted_element_id"), listOf("ASC")))
        val _infoSubmittedElements: c_2 = c_2("submitted_elements", _columnsSubmittedElements,
            _foreignKeysSubmittedElements, _indicesSubmittedElements)
        val _existingSubmittedElements: c_2 = c_2.a(database, "submitted_elements")
        if (!_infoSubmittedElements.equals(_existingSubmittedElements)) {
          return RoomOpenHelper.ValidationResult(false, """
              submitted_elements(com.zalmeno.ss.submitted_forms.entities.SubmittedElementEntity).
               Expected:
              ${_infoSubmittedElements}
               Found:
              ${_existingSubmittedElements}
              """.trimIndent())
        }
        // The key place comes from the fourth argument, not from the order of the put calls or the
        // column order in CREATE. submission_id is declared last yet is expected as key column 1.
        val _columnsSubmittedForms: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(4)
        _columnsSubmittedForms.put("form_id", c_2.a_2("form_id", "TEXT", true, 0, null, 1))
        _columnsSubmittedForms.put("title", c_2.a_2("title", "TEXT", true, 0, null, 1))
        _columnsSubmittedForms.put("submitted_timestamp", c_2.a_2("submitted_timestamp", "INTEGER", true, 0, null, 1))
        _columnsSubmittedForms.put("submission_id", c_2.a_2("submission_id", "INTEGER", true, 1, null, 1))
        val _foreignKeysSubmittedForms: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesSubmittedForms: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoSubmittedForms: c_2 = c_2("submitted_forms", _columnsSubmittedForms,
            _foreignKeysSubmittedForms, _indicesSubmittedForms)
        val _existingSubmittedForms: c_2 = c_2.a(database, "submitted_forms")
        if (!_infoSubmittedForms.equals(_existingSubmittedForms)) {
          return RoomOpenHelper.ValidationResult(false, """
              submitted_forms(com.zalmeno.ss.submitted_forms.entities.SubmittedFormEntity).
               Expected:
              ${_infoSubmittedForms}
               Found:
              ${_existingSubmittedForms}
              """.trimIndent())
        }
        val _columnsSubmittedFormElements: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        // INTEGER here must match the INTEGER declaration in a. The second key column,
        // submitted_element_id, stays TEXT.
        _columnsSubmittedFormElements.put("submitted_form_element_id", c_2.a_2("submitted_form_element_id", "INTEGER", true, 1, null, 1))
        _columnsSubmittedFormElements.put("submitted_element_id", c_2.a_2("submitted_element_id", "TEXT", true, 2, null, 1))
        val _foreignKeysSubmittedFormElements: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesSubmittedFormElements: HashSet<c_2.d_2> = HashSet<c_2.d_2>(2)
        _indicesSubmittedFormElements.add(c_2.d_2("index_submitted_form_elements_submitted_element_id", false, listOf("submitted_element_id"), listOf("ASC")))
        _indicesSubmittedFormElements.add(c_2.d_2("index_submitted_form_elements_submitted_form_element_id", false, listOf("submitted_form_element_id"), listOf("ASC")))
        val _infoSubmittedFormElements: c_2 = c_2("submitted_form_elements",
            _columnsSubmittedFormElements, _foreignKeysSubmittedFormElements,
            _indicesSubmittedFormElements)
        val _existingSubmittedFormElements: c_2 = c_2.a(database,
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
        val _columnsElementOptions: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsElementOptions.put("option_element_id", c_2.a_2("option_element_id", "TEXT", true, 1, null, 1))
        _columnsElementOptions.put("element_foreign_key", c_2.a_2("element_foreign_key", "TEXT", true, 2, null, 1))
        val _foreignKeysElementOptions: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesElementOptions: HashSet<c_2.d_2> = HashSet<c_2.d_2>(2)
        _indicesElementOptions.add(c_2.d_2("index_element_options_option_element_id", false, listOf("option_element_id"), listOf("ASC")))
        _indicesElementOptions.add(c_2.d_2("index_element_options_element_foreign_key", false, listOf("element_foreign_key"), listOf("ASC")))
        val _infoElementOptions: c_2 = c_2("element_options", _columnsElementOptions,
            _foreignKeysElementOptions, _indicesElementOptions)
        val _existingElementOptions: c_2 = c_2.a(database, "element_options")
        if (!_infoElementOptions.equals(_existingElementOptions)) {
          return RoomOpenHelper.ValidationResult(false, """
              element_options(com.zalmeno.ss.core.elements.entities.ElementOptionEntity).
               Expected:
              ${_infoElementOptions}
               Found:
              ${_existingElementOptions}
              """.trimIndent())
        }
        val _columnsOptionData: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsOptionData.put("option_id", c_2.a_2("option_id", "TEXT", true, 1, null, 1))
        _columnsOptionData.put("option_title", c_2.a_2("option_title", "TEXT", true, 0, null, 1))
        val _foreignKeysOptionData: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesOptionData: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoOptionData: c_2 = c_2("option_data", _columnsOptionData,
            _foreignKeysOptionData, _indicesOptionData)
        val _existingOptionData: c_2 = c_2.a(database, "option_data")
        if (!_infoOptionData.equals(_existingOptionData)) {
          return RoomOpenHelper.ValidationResult(false, """
              option_data(com.zalmeno.ss.core.elements.entities.OptionDataEntity).
               Expected:
              ${_infoOptionData}
               Found:
              ${_existingOptionData}
              """.trimIndent())
        }
        val _columnsNewsCategories: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(1)
        _columnsNewsCategories.put("category_name", c_2.a_2("category_name", "TEXT", true, 1, null, 1))
        val _foreignKeysNewsCategories: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesNewsCategories: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoNewsCategories: c_2 = c_2("news_categories",
            _columnsNewsCategories, _foreignKeysNewsCategories, _indicesNewsCategories)
        val _existingNewsCategories: c_2 = c_2.a(database,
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
        val _columnsPopups: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(6)
        _columnsPopups.put("popup_id", c_2.a_2("popup_id", "TEXT", true, 1, null, 1))
        _columnsPopups.put("is_final", c_2.a_2("is_final", "INTEGER", true, 0, null, 1))
        _columnsPopups.put("metadata_title", c_2.a_2("metadata_title", "TEXT", false, 0, null, 1))
        _columnsPopups.put("metadata_isFinalPopup", c_2.a_2("metadata_isFinalPopup", "INTEGER", false, 0, null, 1))
        _columnsPopups.put("metadata_exit_button_datatitle", c_2.a_2("metadata_exit_button_datatitle", "TEXT", false, 0, null, 1))
        _columnsPopups.put("metadata_exit_button_datacolor", c_2.a_2("metadata_exit_button_datacolor", "TEXT", false, 0, null, 1))
        val _foreignKeysPopups: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesPopups: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoPopups: c_2 = c_2("popups", _columnsPopups, _foreignKeysPopups,
            _indicesPopups)
        val _existingPopups: c_2 = c_2.a(database, "popups")
        if (!_infoPopups.equals(_existingPopups)) {
          return RoomOpenHelper.ValidationResult(false, """
              popups(com.zalmeno.ss.popups.entities.PopupEntity).
               Expected:
              ${_infoPopups}
               Found:
              ${_existingPopups}
              """.trimIndent())
        }
        val _columnsPopupElements: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsPopupElements.put("popup_element_id", c_2.a_2("popup_element_id", "TEXT", true, 1, null, 1))
        _columnsPopupElements.put("element_id", c_2.a_2("element_id", "TEXT", true, 2, null, 1))
        val _foreignKeysPopupElements: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesPopupElements: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoPopupElements: c_2 = c_2("popup_elements", _columnsPopupElements,
            _foreignKeysPopupElements, _indicesPopupElements)
        val _existingPopupElements: c_2 = c_2.a(database, "popup_elements")
        if (!_infoPopupElements.equals(_existingPopupElements)) {
          return RoomOpenHelper.ValidationResult(false, """
              popup_elements(com.zalmeno.ss.popups.entities.PopupElementsEntity).
               Expected:
              ${_infoPopupElements}
               Found:
              ${_existingPopupElements}
              """.trimIndent())
        }
        val _columnsConfidenceQuestions: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(5)
        _columnsConfidenceQuestions.put("confidence_test_question_id", c_2.a_2("confidence_test_question_id", "TEXT", true, 1, null, 1))
        _columnsConfidenceQuestions.put("answer", c_2.a_2("answer", "INTEGER", true, 0, null, 1))
        _columnsConfidenceQuestions.put("image_name", c_2.a_2("image_name", "TEXT", true, 0, null, 1))
        _columnsConfidenceQuestions.put("explanation_text", c_2.a_2("explanation_text", "TEXT", true, 0, null, 1))
        _columnsConfidenceQuestions.put("question_text", c_2.a_2("question_text", "TEXT", true, 0, null, 1))
        val _foreignKeysConfidenceQuestions: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesConfidenceQuestions: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoConfidenceQuestions: c_2 = c_2("confidence_test_questions",
            _columnsConfidenceQuestions, _foreignKeysConfidenceQuestions,
            _indicesConfidenceQuestions)
        val _existingConfidenceQuestions: c_2 = c_2.a(database,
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
        val _columnsDigitalCertificateQuestions: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(5)
        _columnsDigitalCertificateQuestions.put("digital_certificate_question_id", c_2.a_2("digital_certificate_question_id", "TEXT", true, 1, null, 1))
        _columnsDigitalCertificateQuestions.put("answer", c_2.a_2("answer", "TEXT", true, 0, null, 1))
        _columnsDigitalCertificateQuestions.put("question_text", c_2.a_2("question_text", "TEXT", true, 0, null, 1))
        _columnsDigitalCertificateQuestions.put("question_type", c_2.a_2("question_type", "TEXT", true, 0, null, 1))
        _columnsDigitalCertificateQuestions.put("explanation_text", c_2.a_2("explanation_text", "TEXT", true, 0, null, 1))
        val _foreignKeysDigitalCertificateQuestions: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesDigitalCertificateQuestions: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoDigitalCertificateQuestions: c_2 = c_2("digital_certificate_questions",
            _columnsDigitalCertificateQuestions, _foreignKeysDigitalCertificateQuestions,
            _indicesDigitalCertificateQuestions)
        val _existingDigitalCertificateQuestions: c_2 = c_2.a(database,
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
        val _columnsDigitalCertificateQuestionOption: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsDigitalCertificateQuestionOption.put("question_id", c_2.a_2("question_id", "TEXT", true, 1, null, 1))
        _columnsDigitalCertificateQuestionOption.put("option_id", c_2.a_2("option_id", "TEXT", true, 2, null, 1))
        val _foreignKeysDigitalCertificateQuestionOption: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesDigitalCertificateQuestionOption: HashSet<c_2.d_2> = HashSet<c_2.d_2>(2)
        _indicesDigitalCertificateQuestionOption.add(c_2.d_2("index_digital_certificate_question_option_question_id", false, listOf("question_id"), listOf("ASC")))
        _indicesDigitalCertificateQuestionOption.add(c_2.d_2("index_digital_certificate_question_option_option_id", false, listOf("option_id"), listOf("ASC")))
        val _infoDigitalCertificateQuestionOption: c_2 = c_2("digital_certificate_question_option",
            _columnsDigitalCertificateQuestionOption, _foreignKeysDigitalCertificateQuestionOption,
            _indicesDigitalCertificateQuestionOption)
        val _existingDigitalCertificateQuestionOption: c_2 = c_2.a(database,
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
        val _columnsDigitalCertificateOptions: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(3)
        _columnsDigitalCertificateOptions.put("digital_certificate_option_id", c_2.a_2("digital_certificate_option_id", "TEXT", true, 1, null, 1))
        _columnsDigitalCertificateOptions.put("option", c_2.a_2("option", "TEXT", true, 0, null, 1))
        _columnsDigitalCertificateOptions.put("order", c_2.a_2("order", "INTEGER", true, 0, null, 1))
        val _foreignKeysDigitalCertificateOptions: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesDigitalCertificateOptions: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoDigitalCertificateOptions: c_2 = c_2("digital_certificate_options",
            _columnsDigitalCertificateOptions, _foreignKeysDigitalCertificateOptions,
            _indicesDigitalCertificateOptions)
        val _existingDigitalCertificateOptions: c_2 = c_2.a(database,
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
        val _columnsQuizContent: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(1)
        _columnsQuizContent.put("content_id", c_2.a_2("content_id", "TEXT", true, 1, null, 1))
        val _foreignKeysQuizContent: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesQuizContent: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoQuizContent: c_2 = c_2("quiz_content", _columnsQuizContent,
            _foreignKeysQuizContent, _indicesQuizContent)
        val _existingQuizContent: c_2 = c_2.a(database, "quiz_content")
        if (!_infoQuizContent.equals(_existingQuizContent)) {
          return RoomOpenHelper.ValidationResult(false, """
              quiz_content(com.zalmeno.ss.digital_tests.data.entities.QuizContentEntity).
               Expected:
              ${_infoQuizContent}
               Found:
              ${_existingQuizContent}
              """.trimIndent())
        }
        val _columnsQuizContentCertificateQuestions: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsQuizContentCertificateQuestions.put("quiz_content_id", c_2.a_2("quiz_content_id", "TEXT", true, 1, null, 1))
        _columnsQuizContentCertificateQuestions.put("certificate_question_id", c_2.a_2("certificate_question_id", "TEXT", true, 2, null, 1))
        val _foreignKeysQuizContentCertificateQuestions: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesQuizContentCertificateQuestions: HashSet<c_2.d_2> = HashSet<c_2.d_2>(2)
        _indicesQuizContentCertificateQuestions.add(c_2.d_2("index_quiz_content_certificate_questions_quiz_content_id", false, listOf("quiz_content_id"), listOf("ASC")))
        _indicesQuizContentCertificateQuestions.add(c_2.d_2("index_quiz_content_certificate_questions_certificate_question_id", false, listOf("certificate_question_id"), listOf("ASC")))
        val _infoQuizContentCertificateQuestions: c_2 = c_2("quiz_content_certificate_questions",
            _columnsQuizContentCertificateQuestions, _foreignKeysQuizContentCertificateQuestions,
            _indicesQuizContentCertificateQuestions)
        val _existingQuizContentCertificateQuestions: c_2 = c_2.a(database,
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
        val _columnsQuizContentConfidenceQuestions: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsQuizContentConfidenceQuestions.put("quiz_content_id", c_2.a_2("quiz_content_id", "TEXT", true, 1, null, 1))
        _columnsQuizContentConfidenceQuestions.put("confidence_test_id", c_2.a_2("confidence_test_id", "TEXT", true, 2, null, 1))
        val _foreignKeysQuizContentConfidenceQuestions: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesQuizContentConfidenceQuestions: HashSet<c_2.d_2> = HashSet<c_2.d_2>(2)
        _indicesQuizContentConfidenceQuestions.add(c_2.d_2("index_quiz_content_confidence_questions_quiz_content_id", false, listOf("quiz_content_id"), listOf("ASC")))
        _indicesQuizContentConfidenceQuestions.add(c_2.d_2("index_quiz_content_confidence_questions_confidence_test_id", false, listOf("confidence_test_id"), listOf("ASC")))
        val _infoQuizContentConfidenceQuestions: c_2 = c_2("quiz_content_confidence_questions",
            _columnsQuizContentConfidenceQuestions, _foreignKeysQuizContentConfidenceQuestions,
            _indicesQuizContentConfidenceQuestions)
        val _existingQuizContentConfidenceQuestions: c_2 = c_2.a(database,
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
        // Key places follow PRIMARY KEY(`test_name`, `submitted_time`, `course`, `course_name`):
        // test_name 1, submitted_time 2, course 3, course_name 4. Every other column gets 0, and
        // all 17 columns are NOT NULL.
        val _columnsResults: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(17)
        _columnsResults.put("course", c_2.a_2("course", "TEXT", true, 3, null, 1))
        _columnsResults.put("course_name", c_2.a_2("course_name", "TEXT", true, 4, null, 1))
        _columnsResults.put("module", c_2.a_2("module", "TEXT", true, 0, null, 1))
        _columnsResults.put("module_name", c_2.a_2("module_name", "TEXT", true, 0, null, 1))
        _columnsResults.put("test_name", c_2.a_2("test_name", "TEXT", true, 1, null, 1))
        _columnsResults.put("score", c_2.a_2("score", "INTEGER", true, 0, null, 1))
        _columnsResults.put("certificate_score", c_2.a_2("certificate_score", "TEXT", true, 0, null, 1))
        _columnsResults.put("certificate_url", c_2.a_2("certificate_url", "TEXT", true, 0, null, 1))
        _columnsResults.put("question_url", c_2.a_2("question_url", "TEXT", true, 0, null, 1))
        _columnsResults.put("role_name", c_2.a_2("role_name", "TEXT", true, 0, null, 1))
        _columnsResults.put("role_color", c_2.a_2("role_color", "TEXT", true, 0, null, 1))
        _columnsResults.put("organisation_name", c_2.a_2("organisation_name", "TEXT", true, 0, null, 1))
        _columnsResults.put("organisation_code", c_2.a_2("organisation_code", "TEXT", true, 0, null, 1))
        _columnsResults.put("submitted_time", c_2.a_2("submitted_time", "TEXT", true, 2, null, 1))
        _columnsResults.put("submitted_name", c_2.a_2("submitted_name", "TEXT", true, 0, null, 1))
        _columnsResults.put("is_cpd", c_2.a_2("is_cpd", "INTEGER", true, 0, null, 1))
        _columnsResults.put("submitted_timestamp", c_2.a_2("submitted_timestamp", "INTEGER", true, 0, null, 1))
        val _foreignKeysResults: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesResults: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoResults: c_2 = c_2("results", _columnsResults, _foreignKeysResults,
            _indicesResults)
        val _existingResults: c_2 = c_2.a(database, "results")
        if (!_infoResults.equals(_existingResults)) {
          return RoomOpenHelper.ValidationResult(false, """
              results(com.zalmeno.ss.digital_tests.data.entities.ResultEntity).
               Expected:
              ${_infoResults}
               Found:
              ${_existingResults}
              """.trimIndent())
        }
        val _columnsImageData: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(3)
        // The key column of image_data is itself named image_data, and the same holds for
        // file_data below. The string passed to put is the column name, not the table name.
        _columnsImageData.put("image_data", c_2.a_2("image_data", "TEXT", true, 1, null, 1))
        _columnsImageData.put("image_url", c_2.a_2("image_url", "TEXT", true, 0, null, 1))
        _columnsImageData.put("order", c_2.a_2("order", "INTEGER", true, 0, null, 1))
        val _foreignKeysImageData: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesImageData: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoImageData: c_2 = c_2("image_data", _columnsImageData,
            _foreignKeysImageData, _indicesImageData)
        val _existingImageData: c_2 = c_2.a(database, "image_data")
        if (!_infoImageData.equals(_existingImageData)) {
          return RoomOpenHelper.ValidationResult(false, """
              image_data(com.zalmeno.ss.core.elements.entities.ImageDataEntity).
               Expected:
              ${_infoImageData}
               Found:
              ${_existingImageData}
              """.trimIndent())
        }
        val _columnsElementImageData: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsElementImageData.put("element_id", c_2.a_2("element_id", "TEXT", true, 1, null, 1))
        _columnsElementImageData.put("image_data_id", c_2.a_2("image_data_id", "TEXT", true, 2, null, 1))
        val _foreignKeysElementImageData: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesElementImageData: HashSet<c_2.d_2> = HashSet<c_2.d_2>(2)
        _indicesElementImageData.add(c_2.d_2("index_element_image_data_element_id", false, listOf("element_id"), listOf("ASC")))
        _indicesElementImageData.add(c_2.d_2("index_element_image_data_image_data_id", false, listOf("image_data_id"), listOf("ASC")))
        val _infoElementImageData: c_2 = c_2("element_image_data",
            _columnsElementImageData, _foreignKeysElementImageData,
            _indicesElementImageData)
        val _existingElementImageData: c_2 = c_2.a(database,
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
        val _columnsFileData: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(4)
        _columnsFileData.put("file_data", c_2.a_2("file_data", "TEXT", true, 1, null, 1))
        _columnsFileData.put("name", c_2.a_2("name", "TEXT", true, 0, null, 1))
        _columnsFileData.put("url", c_2.a_2("url", "TEXT", true, 0, null, 1))
        _columnsFileData.put("type", c_2.a_2("type", "TEXT", true, 0, null, 1))
        val _foreignKeysFileData: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesFileData: HashSet<c_2.d_2> = HashSet<c_2.d_2>(0)
        val _infoFileData: c_2 = c_2("file_data", _columnsFileData,
            _foreignKeysFileData, _indicesFileData)
        val _existingFileData: c_2 = c_2.a(database, "file_data")
        if (!_infoFileData.equals(_existingFileData)) {
          return RoomOpenHelper.ValidationResult(false, """
              file_data(com.zalmeno.ss.core.elements.entities.FileDataEntity).
               Expected:
              ${_infoFileData}
               Found:
              ${_existingFileData}
              """.trimIndent())
        }
        val _columnsElementFileData: HashMap<String, c_2.a_2> = HashMap<String, c_2.a_2>(2)
        _columnsElementFileData.put("element_id", c_2.a_2("element_id", "TEXT", true, 1, null, 1))
        _columnsElementFileData.put("file_data_id", c_2.a_2("file_data_id", "TEXT", true, 2, null, 1))
        val _foreignKeysElementFileData: HashSet<c_2.b_2> = HashSet<c_2.b_2>(0)
        val _indicesElementFileData: HashSet<c_2.d_2> = HashSet<c_2.d_2>(2)
        _indicesElementFileData.add(c_2.d_2("index_element_file_data_element_id", false, listOf("element_id"), listOf("ASC")))
        _indicesElementFileData.add(c_2.d_2("index_element_file_data_file_data_id", false, listOf("file_data_id"), listOf("ASC")))
        val _infoElementFileData: c_2 = c_2("element_file_data", _columnsElementFileData,
            _foreignKeysElementFileData, _indicesElementFileData)
        val _existingElementFileData: c_2 = c_2.a(database, "element_file_data")
        if (!_infoElementFileData.equals(_existingElementFileData)) {
          return RoomOpenHelper.ValidationResult(false, """
              element_file_data(com.zalmeno.ss.core.elements.entities.ElementFileDataEntity).
               Expected:
              ${_infoElementFileData}
               Found:
              ${_existingElementFileData}
              """.trimIndent())
        }
        // Reached only when all 38 tables matched. No message is attached to a passing result.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "87ee871aad61600455dd5506f8001816", "3dd44f74bc281cd21d21873cc5225821")
    val _context: Context = config.a
    val _sqliteConfig: k4.c_2.b_2 = k4.c_2.b_2(_context, config.b, _openCallback, false, false)
    return config.c.a(_sqliteConfig)
  }

  /**
   * Builds the change tracker over every table this database owns. The shadow-table map and the
   * view map are both empty, so only the table names listed here are tracked. A table left out of
   * this list is not tracked by the InvalidationTracker.
   */
  public override fun e(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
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
   * between super.c() and super.r(), and super.m() runs in the finally block whether or not a
   * DELETE throws.
   */
  public override fun d() {
    super.a()
    val _db: k4.b_2 = super.i().z0()
    try {
      // If any DELETE throws, super.r() is skipped, and control passes straight to the finally
      // block.
      super.c()
      _db.r("DELETE FROM `alerts`")
      _db.r("DELETE FROM `AppUserCache`")
      _db.r("DELETE FROM `belbevel`")
      _db.r("DELETE FROM `directory`")
      _db.r("DELETE FROM `digital_test_questions_entity`")
      _db.r("DELETE FROM `html`")
      _db.r("DELETE FROM `login_response`")
      _db.r("DELETE FROM `organisation`")
      _db.r("DELETE FROM `organisation_list`")
      _db.r("DELETE FROM `organisation_timestamp`")
      _db.r("DELETE FROM `payloads`")
      _db.r("DELETE FROM `rss`")
      _db.r("DELETE FROM `supportForm`")
      _db.r("DELETE FROM `ralrelia`")
      _db.r("DELETE FROM `pages`")
      _db.r("DELETE FROM `page_elements`")
      _db.r("DELETE FROM `elements`")
      _db.r("DELETE FROM `form_elements`")
      _db.r("DELETE FROM `submitted_elements`")
      // Deleting rows does not reset SQLite's AUTOINCREMENT counter for submitted_forms. Ids
      // issued after a clear continue from the highest id ever used.
      _db.r("DELETE FROM `submitted_forms`")
      _db.r("DELETE FROM `submitted_form_elements`")
      _db.r("DELETE FROM `element_options`")
      _db.r("DELETE FROM `option_data`")
      _db.r("DELETE FROM `news_categories`")
      _db.r("DELETE FROM `popups`")
      _db.r("DELETE FROM `popup_elements`")
      _db.r("DELETE FROM `confidence_test_questions`")
      _db.r("DELETE FROM `digital_certificate_questions`")
      _db.r("DELETE FROM `digital_certificate_question_option`")
      _db.r("DELETE FROM `digital_certificate_options`")
      _db.r("DELETE FROM `quiz_content`")
      _db.r("DELETE FROM `quiz_content_certificate_questions`")
      _db.r("DELETE FROM `quiz_content_confidence_questions`")
      _db.r("DELETE FROM `results`")
      _db.r("DELETE FROM `image_data`")
      _db.r("DELETE FROM `element_image_data`")
      _db.r("DELETE FROM `file_data`")
      _db.r("DELETE FROM `element_file_data`")
      super.r()
    } finally {
      // The checkpoint and the optional VACUUM also run after a failed DELETE, because they sit in
      // finally.
      super.m()
      _db.C0("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM runs only when _db.O() returns false. When it runs, SQLite rebuilds the file and
      // releases the pages freed by the deletes above.
      if (!_db.O()) {
        _db.r("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares. Interfaces whose
   * implementation is not named after the interface, or that need none, are given an empty list.
   * Every DAO exposed by this class appears once as a key.
   */
  public override fun k(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(AlertsDao::class.java, AlertsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BelbeVelDao::class.java, BelbeVelDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DirectoryDao::class.java, DirectoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DigitalTestDao::class.java, DigitalTestDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HtmlDao::class.java, HtmlDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrganisationDao::class.java, OrganisationDao_Impl.getRequiredConverters())
    // CategoryStore, ThemeDao, PageDao, PageElementsDao, PopupDao, PopupElementDao, QuizContentDao
    // and ResultDao are all registered with emptyList() rather than a list from their
    // implementation class.
    _typeConvertersMap.put(CategoryStore::class.java, emptyList())
    _typeConvertersMap.put(RssDao::class.java, RssDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SupportDao::class.java, SupportDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RalreLiaDao::class.java, RalreLiaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ThemeDao::class.java, emptyList())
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
    _typeConvertersMap.put(PopupDao::class.java, emptyList())
    _typeConvertersMap.put(PopupElementDao::class.java, emptyList())
    _typeConvertersMap.put(QuizContentDao::class.java, emptyList())
    _typeConvertersMap.put(ResultDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns a new, empty set on every call. No auto-migration spec classes are registered.
   */
  public override fun j(): Set<Class<out a.a_2>> {
    val _autoMigrationSpecsSet: HashSet<Class<out a.a_2>> = HashSet<Class<out a.a_2>>()
    return _autoMigrationSpecsSet
  }

  /**
   * specs is not read. A fresh list is built on every call and returned in the exact order of the
   * add calls below, with VersionMigration and SchemaMigration entries interleaved. Nothing here
   * sorts the list or removes duplicates.
   */
  public override fun h(specs: LinkedHashMap<*, *>): List<*> {
    val _autoMigrations: MutableList<Any> = mutableListOf<Any>()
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
    return _autoMigrations
  }

  /**
   * Each accessor below returns the lazy value of the matching property. The first call on any
   * thread constructs the implementation, and every later call returns that same instance.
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

  public override fun submittedFormDao(): SubmittedFormDao = submittedFormDao.value
}
