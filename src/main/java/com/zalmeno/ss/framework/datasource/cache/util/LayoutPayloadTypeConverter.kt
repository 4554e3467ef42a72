/*
 * Converts a list of LayOutPayLoadCacheEntity to and from Gson JSON text for a Room column.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.organisation.LayOutPayLoadCacheEntity

class LayoutPayloadTypeConverter {
    @TypeConverter
    fun listToString(list: List<LayOutPayLoadCacheEntity?>?): String? {
        return if (list != null) Gson().toJson(list) else null
    }

    @TypeConverter
    fun stringToList(value: String?): List<LayOutPayLoadCacheEntity?>? {
        // Null or empty text yields an empty list, so a list written as null comes back empty
        // rather than null.
        if (value.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<LayOutPayLoadCacheEntity?>?>() {
        }.getType()
        return Gson().fromJson<List<LayOutPayLoadCacheEntity?>>(value, listType)
    }
}
