/*
 * Stores an untyped list as Gson JSON text; null or empty text reads back as an empty list.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AnyTypeConverter {
    @TypeConverter
    fun listToString(list: List<Any>?): String? {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToList(json: String?): List<Any> {
        return if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            // With Any as the element type, Gson yields generic values: Double for numbers and
            // maps for objects.
            val type = object : TypeToken<List<Any>>() {}.type
            Gson().fromJson(json, type)
        }
    }
}
