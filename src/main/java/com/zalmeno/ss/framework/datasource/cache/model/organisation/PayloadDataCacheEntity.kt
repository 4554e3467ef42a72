package com.zalmeno.ss.framework.datasource.cache.model.organisation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.zalmeno.ss.framework.datasource.cache.util.CourseGroupTypeConverter
import com.zalmeno.ss.framework.datasource.cache.util.LayoutPayloadTypeConverter
import com.zalmeno.ss.framework.datasource.cache.util.RoleListTypeConverter
import com.zalmeno.ss.framework.datasource.cache.util.SubMenuTypeConverter
import com.zalmeno.ss.framework.datasource.cache.util.SurveyTypeConverter

/**
 * The key defaults to "1", so rows built without an explicit key share one primary key and the
 * table holds a single such payload. Each list is stored in one column through its own converter.
 */
@Entity(tableName = "payload_data")
class PayloadDataCacheEntity(

    @PrimaryKey
    @ColumnInfo(name = "payload")
    val primaryKey: String = "1",

    @TypeConverters(value = [LayoutPayloadTypeConverter::class])
    @ColumnInfo(name = "layout")
    val layOutPayLoads: List<LayOutPayLoadCacheEntity>,

    @TypeConverters(value = [CourseGroupTypeConverter::class])
    @ColumnInfo(name = "courseGroupsDetails")
    val courseGroups: List<CourseGroupCache>,

    @TypeConverters(value = [RoleListTypeConverter::class])
    @ColumnInfo(name = "rolesDetails")
    val roles: List<RoleCache>,

    @TypeConverters(value = [SubMenuTypeConverter::class])
    @ColumnInfo(name = "subMenuDetails")
    val subMenus: List<SubMenuCache>,

    @TypeConverters(value = [SurveyTypeConverter::class])
    @ColumnInfo(name = "surveyDetails")
    val surveys: List<SurveyCache>

)
