/*
 * Writes a non-null list of TileCacheModel as Gson JSON text for Room and parses it back into a
 * list.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.organisation.TileCacheModel

class TileCacheTypeConverter {
    @TypeConverter
    fun listToString(sections: List<TileCacheModel?>): String {
        return Gson().toJson(sections)
    }

    @TypeConverter
    fun stringToList(value: String?): List<TileCacheModel?> {
        // Null or empty text returns an empty list, so this branch never hands callers null.
        if (value.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<TileCacheModel?>?>() {
        }.getType()
        return Gson().fromJson<List<TileCacheModel?>>(value, listType)
    }
}
