/*
 * Room converter for a nullable CourseGroupCache list stored as Gson JSON text.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.organisation.CourseGroupCache

class CourseGroupTypeConverter {
    @TypeConverter
    fun listToString(list: List<CourseGroupCache>?): String? {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToList(json: String?): List<CourseGroupCache>? {
        // Gson writes a null list as the text null, which parses back to null, while empty text
        // reads as an empty list.
        return if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            val type = object : TypeToken<List<CourseGroupCache>>() {}.type
            Gson().fromJson(json, type)
        }
    }
}
