/*
 * Room converter that serialises a CourseResponseCache list to JSON with Gson for storage and
 * deserialises it on read, treating null or empty text as an empty list.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.user.CourseResponseCache

class CourseResponseTypeConverter {
    @TypeConverter
    fun listToString(surveys: List<CourseResponseCache>): String {
        val gson = Gson()
        return gson.toJson(surveys)
    }

    @TypeConverter
    fun stringToList(json: String?): List<CourseResponseCache> {
        return if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            // TypeToken keeps the element type for Gson.
            val type = object : TypeToken<List<CourseResponseCache>>() {}.type
            Gson().fromJson(json, type)
        }
    }
}
