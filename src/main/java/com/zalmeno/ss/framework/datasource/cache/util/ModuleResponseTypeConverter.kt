/*
 * Stores a non-null list of ModuleResponseCache in a Room column as Gson JSON text and parses it
 * back on read.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.user.ModuleResponseCache

class ModuleResponseTypeConverter {
    @TypeConverter
    fun listToString(surveys: List<ModuleResponseCache?>): String {
        return Gson().toJson(surveys)
    }

    @TypeConverter
    fun stringToList(value: String?): List<ModuleResponseCache?> {
        // Null or empty text reads as an empty list instead of null.
        if (value.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<ModuleResponseCache?>?>() {
        }.getType()
        return Gson().fromJson<List<ModuleResponseCache?>>(value, listType)
    }
}
