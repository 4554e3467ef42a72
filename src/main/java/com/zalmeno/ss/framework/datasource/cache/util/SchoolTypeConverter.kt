/*
 * Stores a list of SchoolCacheModel in Room as Gson JSON text and rebuilds the list when read.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.user.SchoolCacheModel

class SchoolTypeConverter {
    @TypeConverter
    fun listToString(list: List<SchoolCacheModel?>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToList(value: String?): List<SchoolCacheModel?>? {
        if (value.isNullOrEmpty()) {
            // Only null or empty text gives an empty list; the text null written for a null list
            // parses as null.
            return emptyList()
        }
        val listType = object : TypeToken<List<SchoolCacheModel?>?>() {
        }.getType()
        return Gson().fromJson<List<SchoolCacheModel?>>(value, listType)
    }
}
