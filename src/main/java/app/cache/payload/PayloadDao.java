/*
 * Reads the single cached payload row from the Room table payloads as a suspending call.
 * getPayloadData builds the query, wraps the cursor work in a Callable and hands it with a
 * CancellationSignal to CoroutinesRoom.execute, which runs it and resumes the continuation with
 * the result. Inside the callable only the first row is read, and each JSON column becomes a list
 * through its own type converter; the converters are fields reused across calls.
 */
package app.cache.payload;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.zalmeno.ss.framework.datasource.cache.model.organisation.CourseGroupCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.LayOutPayLoadCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.PayloadDataCacheEntity;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.RoleCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.SubMenuCache;
import com.zalmeno.ss.framework.datasource.cache.model.organisation.SurveyCache;
import com.zalmeno.ss.framework.datasource.cache.util.CourseGroupTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.LayoutPayloadTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.RoleListTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.SubMenuTypeConverter;
import com.zalmeno.ss.framework.datasource.cache.util.SurveyTypeConverter;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Holds one converter per list column and the database that every query runs against.
 */
public final class PayloadDao implements ThemeDao {

    public final LayoutPayloadTypeConverter layoutPayloadConverter = new LayoutPayloadTypeConverter();
    public final CourseGroupTypeConverter courseGroupConverter = new CourseGroupTypeConverter();
    public final RoleListTypeConverter roleListConverter = new RoleListTypeConverter();
    public final SubMenuTypeConverter subMenuConverter = new SubMenuTypeConverter();
    public final SurveyTypeConverter surveyConverter = new SurveyTypeConverter();
    public final RoomDatabase database;

    public PayloadDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object getPayloadData(Continuation<? super PayloadDataCacheEntity> continuation) {
        // No bind arguments; the query is released in the finally block below, so it is used once
        // per call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM payloads", 0);
        // Passed to both DBUtil.query and CoroutinesRoom.execute, which lets the running query be
        // cancelled when the calling coroutine is cancelled.
        CancellationSignal signal = new CancellationSignal();
        Callable<PayloadDataCacheEntity> callable = new Callable<PayloadDataCacheEntity>() {
            @Override
            public PayloadDataCacheEntity call() {
                Cursor cursor = DBUtil.query(database, query, false, signal);
                PayloadDataCacheEntity result;
                try {
                    // Indexes are looked up by name, so the table's column order does not matter
                    // to the reads below.
                    int primaryKeyIndex = CursorUtil.getColumnIndex(cursor, "primaryKey");
                    int layoutsIndex = CursorUtil.getColumnIndex(cursor, "layOutPayLoads");
                    int courseGroupsIndex = CursorUtil.getColumnIndex(cursor, "courseGroups");
                    int rolesIndex = CursorUtil.getColumnIndex(cursor, "roles");
                    int subMenusIndex = CursorUtil.getColumnIndex(cursor, "subMenus");
                    int surveysIndex = CursorUtil.getColumnIndex(cursor, "surveys");
                    String subMenusJson = null;
                    // Stays null when the table has no rows, so the continuation then receives
                    // null rather than an exception.
                    result = null;
                    // Only the first row is read; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        String primaryKey = cursor.getString(primaryKeyIndex);
                        String layoutsJson = cursor.isNull(layoutsIndex) ? null : cursor.getString(layoutsIndex);
                        List<LayOutPayLoadCacheEntity> layouts = layoutPayloadConverter.stringToList(layoutsJson);
                        // layouts and courseGroups must convert to non-null lists; a null here
                        // aborts the read with IllegalStateException, which reaches the caller
                        // after the finally block has run.
                        if (layouts == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.zalmeno.ss.framework.datasource.cache.model.organisation.LayOutPayLoadCacheEntity>', but it was NULL.");
                        }
                        String courseGroupsJson = cursor.isNull(courseGroupsIndex) ? null : cursor.getString(courseGroupsIndex);
                        List<CourseGroupCache> courseGroups = courseGroupConverter.stringToList(courseGroupsJson);
                        if (courseGroups == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.zalmeno.ss.framework.datasource.cache.model.organisation.CourseGroupCache>', but it was NULL.");
                        }
                        String rolesJson = cursor.isNull(rolesIndex) ? null : cursor.getString(rolesIndex);
                        // Unlike the two lists above, roles, subMenus and surveys are passed to
                        // the entity even if their converter returns null.
                        List<RoleCache> roles = roleListConverter.stringToList(rolesJson);
                        // subMenusJson keeps its initial null when the column is NULL, and the
                        // converter is called with that null.
                        if (!cursor.isNull(subMenusIndex)) {
                            subMenusJson = cursor.getString(subMenusIndex);
                        }
                        List<SubMenuCache> subMenus = subMenuConverter.stringToList(subMenusJson);
                        String surveysJson = cursor.getString(surveysIndex);
                        List<SurveyCache> surveys = surveyConverter.stringToList(surveysJson);
                        result = new PayloadDataCacheEntity(primaryKey, layouts, courseGroups, roles, subMenus, surveys);
                    }
                } finally {
                    // Closing the cursor and releasing the query run even when a converter check
                    // throws.
                    cursor.close();
                    query.release();
                }
                return result;
            }
        };
        // The false argument runs the callable outside a transaction; the returned Object follows
        // Kotlin's suspend convention, either the result or a marker that the call suspended.
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

}
