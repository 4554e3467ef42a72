package com.zalmeno.ss.framework.datasource.cache.model.organisation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * The key defaults to "1", so rows built without an explicit key share one primary key and the
 * table holds a single such payload. Each list is stored in one column, so
 * PayloadDataTypeConverter must convert every list type used here.
 */
@Entity(tableName = "payload_data")
class PayloadDataCacheEntity(

    @PrimaryKey
    @ColumnInfo(name = "payload")
    val primaryKey: String = "1",

    @TypeConverters(value = [PayloadDataTypeConverter::class])
    @ColumnInfo(name = "layout")
    val layOutPayLoads: List<LayOutPayLoadCacheEntity>,

    @TypeConverters(value = [PayloadDataTypeConverter::class])
    @ColumnInfo(name = "courseGroupsDetails")
    val courseGroups: List<CourseGroupCache>,

    @TypeConverters(value = [PayloadDataTypeConverter::class])
    @ColumnInfo(name = "rolesDetails")
    val roles: List<RoleCache>,

    @TypeConverters(value = [PayloadDataTypeConverter::class])
    @ColumnInfo(name = "subMenuDetails")
    val subMenus: List<SubMenuCache>,

    @TypeConverters(value = [PayloadDataTypeConverter::class])
    @ColumnInfo(name = "surveyDetails")
    val surveys: List<SurveyCache>

)
