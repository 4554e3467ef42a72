/*
 * Room converter writing a CourseCache list as Gson JSON and reading it back typed.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.organisation.CourseCache

class CourseTypeConverter {
    @TypeConverter
    fun listToString(list: List<CourseCache>?): String {
        val gson = Gson()
        // The result is non-null even for a null list, because Gson writes it as the text null.
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToList(json: String?): List<CourseCache>? {
        return if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            val type = object : TypeToken<List<CourseCache>>() {}.type
            Gson().fromJson(json, type)
        }
    }
}
